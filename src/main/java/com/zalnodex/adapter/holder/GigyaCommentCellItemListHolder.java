/*
 * Binds one comment row: the author's avatar, the author's name and the message rendered as HTML.
 * The message text size comes from a value the caller stores with setTextSize before binding. The
 * caller can hide or show the whole row through showContainer.
 */
package com.zalnodex.adapter.holder;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.network.model.motherlode.articledetail.FbComment;

public class GigyaCommentCellItemListHolder extends BaseViewHolder implements BaseHolderInterface<FbComment> {
    public final ViewGroup item_container;
    public final ViewGroup vgGigyaComment;
    public final ImageView ivCommentUserProfile;
    public final TextView tvCommentUserName;
    public final TextView tvCommenContent;

    /**
     * Zero until setTextSize is called; the value is applied to the message on every bind.
     */
    public float textSize;


    public static int getLayoutResourceId() {
        return R.layout.listcell_gigya_comment;
    }

    public GigyaCommentCellItemListHolder(View itemView) {
        super(itemView);
        item_container = (ViewGroup) itemView.findViewById(R.id.item_container);
        vgGigyaComment = (ViewGroup) itemView.findViewById(R.id.vgGigyaComment);
        ivCommentUserProfile = (ImageView) itemView.findViewById(R.id.ivCommentUserProfile);
        tvCommentUserName = (TextView) itemView.findViewById(R.id.tvCommentUserName);
        tvCommenContent = (TextView) itemView.findViewById(R.id.tvCommenContent);
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    /**
     * Hides or shows the whole row through its inner container, which keeps the item in the list
     * with its content collapsed or restored.
     */
    public void showContainer(int position, int visibility) {
        item_container.setVisibility(visibility);
    }

    @Override
    public void onBindViewHolder(FbComment mItem) {
        // A recycled row may have been hidden through showContainer, so each bind shows it again.
        item_container.setVisibility(View.VISIBLE);
        ImageLoaderManager.getInstance().displayImage(mItem.getFrom().getAvatarURL(), ivCommentUserProfile);
        tvCommentUserName.setText(mItem.getFrom().getName());
        tvCommenContent.setText(Html.fromHtml(mItem.getMessage()));
        tvCommenContent.setTextSize(textSize);
    }

}
