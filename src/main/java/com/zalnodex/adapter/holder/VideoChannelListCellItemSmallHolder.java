/*
 * Binds an ArticleListModel into a video channel cell with an aspect-ratio image, a title and a
 * mask holding either an adult overlay or a play overlay. The one-argument bind passes a null side
 * menu, which keeps the video icon hidden. A selected item is darkened. Deselecting an 18+ item
 * resets its adult confirmation, which brings the adult overlay back.
 */
package com.zalnodex.adapter.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.customview.AspectRatioImageView;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.Utils;

public class VideoChannelListCellItemSmallHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

    public ViewGroup rl_mask;
    public View adultOverlay;
    public View playOverlay;
    public TextView item_content;
    public AspectRatioImageView item_image;
    public View item_container;
    public View videoIcon;
    
    public VideoChannelListCellItemSmallHolder(View view) {
        super(view);
        
        item_content = itemView.findViewById(R.id.item_content);
        updateTitleWithProductSettings(item_content);
        rl_mask = itemView.findViewById(R.id.fl_mask);
        
        adultOverlay = itemView.findViewById(R.id.rl_adult_overlay);
        playOverlay = rl_mask.findViewById(R.id.rl_play_overlay);
        item_image = itemView.findViewById(R.id.item_image);
        item_container = itemView.findViewById(R.id.item_container);
        videoIcon = view.findViewById(R.id.item_video_icon);
    }

    @Override
    public boolean isShowLargeSizeImage() {
        // A large image is used unless Utils reports HKML, in which case the base class decides.
        return !Utils.isHKML() || super.isShowLargeSizeImage();
    }
    
    @Override
    public void onBindViewHolder(ArticleListModel articleListModel) {
        onBindViewHolder(articleListModel, null);
    }
    
    public void onBindViewHolder(ArticleListModel articleListModel, SideMenuModel sideMenuModel) {
        // The icon is reset on every bind because the holder is recycled. Only the branch below
        // turns it back on.
        videoIcon.setVisibility(View.GONE);
        boolean imageLoaded = loadListingCellImage(articleListModel, item_image);

        // The icon shows only when there is a side menu, its layout is not "fullscreen_video", and
        // the image loaded.
        if (sideMenuModel != null
                && !TextUtils.equals(sideMenuModel.getLayout(), "fullscreen_video")) {
            if (imageLoaded) {
                videoIcon.setVisibility(View.VISIBLE);
            }
        }

        // The video title is preferred. The article title is used when the video title is empty.
        String title = articleListModel.getVideoTitle();
        if (TextUtils.isEmpty(title)) {
            title = articleListModel.getTitle();
        }
        
        item_content.setTextSize(mSubTitleTextSize);
        if (!TextUtils.isEmpty(title)) {
            if (Utils.isTWML()) {
                title = title.replace("\u3000", "<br/>");
            }
            item_content.setText(Html.fromHtml(title));
        }

        // A selected item's image gets a black filter. An unselected one is cleared.
        if (articleListModel.isSelected()) {
            item_image.addBlackColorFilter();
        } else {
            item_image.clearColorFilter();
            if (articleListModel.is18Plus()) {
                // Deselected 18+ items are marked NOT_CONFIRMED, so the check below shows the
                // adult overlay again once the image has loaded.
                articleListModel.setAdultUserConfirmed(ArticleListModel.AdultUserConfirmed.NOT_CONFIRMED);
            }
        }

        // An item counts as adult here when it is 18+, its image loaded, and it is not confirmed
        // above 18.
        boolean isAdult = articleListModel.is18Plus() && imageLoaded && articleListModel.getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18;

        // The mask shows for a selected item or an adult one. Inside it, exactly one of the adult
        // and play overlays is visible.
        rl_mask.setVisibility(articleListModel.isSelected() || isAdult ? View.VISIBLE : View.GONE);
        adultOverlay.setVisibility(isAdult ? View.VISIBLE : View.GONE);
        playOverlay.setVisibility(isAdult ? View.GONE : View.VISIBLE);
    }

    public static int getLayoutResourceId() {
        return R.layout.listcell_video_channel_item;
    }
}
