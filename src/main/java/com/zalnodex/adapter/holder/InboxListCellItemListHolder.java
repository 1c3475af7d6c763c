/*
 * Binds an ArticleListModel into an inbox list row: the image with its video icon and adult
 * overlay, the display time, the title and a category label. The constructor finds the views once
 * and shrinks the adult overlay's text for this small row. Each bind then loads the image first,
 * because whether it loaded decides the overlay and the video icon. Visibility is set in both
 * branches of each check so that a recycled row does not keep an earlier item's state.
 */
package com.zalnodex.adapter.holder;

import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.manager.TimerManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.exts.view.TextViewUtils;

public class InboxListCellItemListHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {
    public static int getLayoutResourceId() {
        return R.layout.list_item_urbanair_inbox;
    }

    public final TextView item_content;
    public final TextView item_cal;
    public final TextView item_min;
    public final ImageView item_image;
    public final View item_video_icon;
    public final View item_image_container;
    public final View adultOverlay;

    public InboxListCellItemListHolder( View view) {
        super(view);

        item_image = view.findViewById(R.id.item_image);
        item_video_icon = view.findViewById(R.id.item_video_icon);
        item_content = view.findViewById(R.id.item_content);
        updateTitleWithProductSettings(item_content);
        item_cal = view.findViewById(R.id.item_cal);
        item_min = view.findViewById(R.id.item_min);
        item_image_container = view.findViewById(R.id.item_image_container);
        adultOverlay = view.findViewById(R.id.rl_adult_overlay);
        // The adult text is set to 9sp with a top margin of 5 pixels so it fits the small overlay
        // in this row. Both are set once here rather than on every bind.
        TextView adultText = adultOverlay.findViewById(R.id.tv_adult_text);
        adultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        RelativeLayout.LayoutParams adultTextLayOutParams = (RelativeLayout.LayoutParams) adultText.getLayoutParams();
        adultTextLayOutParams.setMargins(0,5,0,0);
    }
    
    @Override
    public void onBindViewHolder(ArticleListModel articleListModel) {
        // The load result is kept locally. It controls the adult overlay and the video icon below.
        boolean imageLoaded = loadListingCellImage(articleListModel, item_image);

        // The overlay shows only for an 18+ article whose image loaded and whose user has not
        // confirmed being above 18.
        adultOverlay.setVisibility((articleListModel.is18Plus() && imageLoaded
                        && articleListModel.getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18)
                ? View.VISIBLE : View.GONE);

        // An article without a media group hides both the image container and the image, so the
        // text takes the whole row.
        if (articleListModel.getMediaGroup() == null) {
            item_image_container.setVisibility(View.GONE);
            item_image.setVisibility(View.GONE);
        }  else {
            item_image_container.setVisibility(View.VISIBLE);
            // In the media branch, the video icon follows only the image load result.
            item_video_icon.setVisibility(imageLoaded ? View.VISIBLE : View.GONE);
        }

        // The time row is hidden when the display time is empty. Otherwise it is formatted for a
        // listing page, and isForceToShowDate decides whether a date is forced.
        if (!TextUtils.isEmpty(articleListModel.getDisplayTime())){
            item_min.setVisibility(View.VISIBLE);
            item_min.setText(TimerManager.convertTimeStampForListingPage(articleListModel.isForceToShowDate(), articleListModel.getDisplayTime()));
        } else {
            item_min.setVisibility(View.GONE);
        }
        
        // The title uses the subtitle text size inherited from the base holder, not the title
        // size.
        item_content.setTextSize(mSubTitleTextSize);
        // The title is rendered as HTML.
        item_content.setText(Html.fromHtml(articleListModel.getTitle()));

        if (!TextUtils.isEmpty(articleListModel.getLabel())) {
            item_cal.setVisibility(View.VISIBLE);
            TextViewUtils.setCategoryLabelText(item_cal, articleListModel.getLabel());
            // A null menu id is passed because this row has no side menu context.
            TextViewUtils.setCategoryLabelStyle(item_cal, articleListModel, true, null);
        } else {
            item_cal.setVisibility(View.GONE);
        }
    }
}
