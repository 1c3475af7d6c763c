/*
 * Binds one ArticleListModel into a large highlight list cell: a ranking number, padding, the
 * time, a category label, a highlight marker, the image with its video icon and adult overlay, a
 * social count, the title, and an optional language-switch button. The one-argument bind passes a
 * null side menu to the two-argument bind, which does all the work. The shouldShowHighLight and
 * paddingTopNeeded fields must be set before binding, because each bind reads them. The result of
 * loading the image is kept in imageLoaded and then decides the video icon, the adult overlay and
 * the image background.
 */
package com.zalnodex.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.manager.AppRestartManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TimerManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

/**
 * The views are found once in the constructor and reused across binds. For this reason every bind
 * sets each view's visibility in both branches.
 */
public class HightlightBigHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

    public Context context;
    public RelativeLayout contentContainer;
    public RelativeLayout titleContainer;
    public LinearLayout moreArticlesContainer;
    public ImageView itemImage;
    public ImageView sortIcon;
    public TextView categoryLabel;
    public TextView timeText;
    public TextView socialCountText;
    public View highlightView;
    public TextView titleText;
    public View videoIcon;
    public TextView rankingText;
    public View adultOverlay;
    /**
     * This defaults to false, so the highlight marker stays invisible until a caller turns it on.
     */
    public boolean shouldShowHighLight;
    public boolean imageLoaded = false;
    /**
     * This is true by default. In that case the content container gets the default padding on top
     * as well as on the bottom.
     */
    public boolean paddingTopNeeded = true;

    public HightlightBigHolder(Context context, View view) {
        super(view);
        this.context = context;
        contentContainer = view.findViewById(R.id.content_container);
        titleContainer = view.findViewById(R.id.title_container);
        moreArticlesContainer = view.findViewById(R.id.more_articles_container);
        itemImage = view.findViewById(R.id.item_image);
        sortIcon = view.findViewById(R.id.sort_icon);
        categoryLabel = view.findViewById(R.id.item_cal);
        timeText = view.findViewById(R.id.item_min);
        socialCountText = view.findViewById(R.id.item_sort);
        highlightView = view.findViewById(R.id.item_highlight);
        titleText = view.findViewById(R.id.item_title);
        // The product title settings are applied once, at construction. The text size is still set
        // again on every bind from mTitleTextSize.
        updateTitleWithProductSettings(titleText);
        videoIcon = view.findViewById(R.id.item_video_icon);
        rankingText = view.findViewById(R.id.cell_ranking);
        adultOverlay = view.findViewById(R.id.rl_adult_overlay);
    }

    /**
     * This is true only when Utils reports TWML or TWN.
     */
    public boolean isApplyVideo16To9AspectRatioRule() {
        return Utils.isTWML() || Utils.isTWN();
    }

    public void setApplyFirstRowBackgroundColor(boolean applyForFirstRow) {

    }

    public static int getLayoutResourceId() {
        return R.layout.listcell_highlight_item_big;
    }

    @Override
    public boolean isShowLargeSizeImage() {
        return true;
    }

    public void setPaddingTopNeeded(boolean paddingTopNeeded) {
        this.paddingTopNeeded = paddingTopNeeded;
    }

    public void setShouldShowHighLight(boolean shouldShowHighLight) {
        this.shouldShowHighLight = shouldShowHighLight;
    }

    @Override
    public void onBindViewHolder(ArticleListModel articleListModel) {
        onBindViewHolder(articleListModel, null);
    }

    public void onBindViewHolder(ArticleListModel articleListModel, SideMenuModel sideMenuModel) {
        // The dimension is a float in pixels. The cast truncates it, so 10.5 becomes 10.
        int padding = (int)(context.getResources().getDimension(R.dimen.padding_default_10));
        // The ranking number shows only for layout type "1" with a non-empty order. For example,
        // order "3" shows "3" in the brand color, and the title container then loses its side
        // padding so the number can sit beside the title.
        if(TextUtils.equals(mLayoutType, "1") && !TextUtils.isEmpty(articleListModel.getOrder())) {
            rankingText.setText(articleListModel.getOrder());
            rankingText.setVisibility(View.VISIBLE);
            rankingText.setTextColor(BrandManager.getInstance().getCurrentColor());
            titleContainer.setPadding(0, padding, 0, 0);
        } else {
            rankingText.setVisibility(View.GONE);
            titleContainer.setPadding(padding, padding, padding, 0);
        }
        // The bottom padding is always applied. The top padding depends on paddingTopNeeded.
        contentContainer.setPadding(0, paddingTopNeeded ? padding : 0, 0, padding);

        timeText.setText(TimerManager.convertTimeStampForListingPage(articleListModel.isForceToShowDate(), articleListModel.getDisplayTime()));
        // The category label is hidden in the English version even when a label exists. The side
        // menu's id, if there is one, is passed on to style the label.
        if (!TextUtils.isEmpty(articleListModel.getLabel()) && !SettingManager.getInstance().isEngVersion()) {
            categoryLabel.setVisibility(View.VISIBLE);
            String menuId = null;
            if (sideMenuModel != null) {
                menuId = sideMenuModel.getMenuId();
            }
            TextViewUtils.setCategoryLabelText(categoryLabel, articleListModel.getLabel());
            TextViewUtils.setCategoryLabelStyle(categoryLabel, articleListModel, true, menuId);
        } else {
            categoryLabel.setVisibility(View.GONE);
        }
        // On the side menu whose display name matches the highlight string resource, the marker is
        // never shown, whatever shouldShowHighLight says.
        if (sideMenuModel != null && TextUtils.equals(sideMenuModel.getDisplayName(), context.getResources().getString(R.string.hightlight))){
            highlightView.setVisibility(View.INVISIBLE);
        }else{
            if (shouldShowHighLight){
                // The marker shows only when the highlight field is exactly "1". INVISIBLE rather
                // than GONE keeps its space, so the layout stays the same in both cases.
                highlightView.setVisibility(TextUtils.equals(articleListModel.getHighlight(), "1") ? View.VISIBLE : View.INVISIBLE);
            }else{
                highlightView.setVisibility(View.INVISIBLE);
            }
        }
        imageLoaded = loadListingCellImage(articleListModel, itemImage);

        // The video icon follows only whether the image loaded. The article's media type is not
        // checked here.
        videoIcon.setVisibility(imageLoaded ? View.VISIBLE : View.GONE);

        // The overlay covers only 18+ articles whose image loaded and whose user has not confirmed
        // being above 18.
        adultOverlay.setVisibility((articleListModel.is18Plus() && imageLoaded && articleListModel.getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18)
                ? View.VISIBLE : View.GONE);

        // If the count for the current sort key is empty, the view count is used instead. The icon
        // still comes from getSortBy().
        String socialStatistic = getSocialCount(articleListModel.getSocial(), getSortBy());
        if (TextUtils.isEmpty(socialStatistic)) {
            socialStatistic = getSocialCount(articleListModel.getSocial(), "VIEW");
        }
        // An empty count or a count of "0" hides both the icon and the number. INVISIBLE keeps
        // their space in the row.
        if (TextUtils.isEmpty(socialStatistic) || TextUtils.equals(socialStatistic, "0")) {
            sortIcon.setVisibility(View.INVISIBLE);
            socialCountText.setVisibility(View.INVISIBLE);
        } else {
            sortIcon.setImageResource(getSocialIcon(getSortBy()));
            // The sort icon is tinted a fixed mid grey.
            setImageColorFilter(sortIcon, Color.parseColor("#808080"));
            sortIcon.setVisibility(View.VISIBLE);
            socialCountText.setText(Utils.formatNumberCount(socialStatistic));
            socialCountText.setVisibility(View.VISIBLE);
        }

        titleText.setTextSize(mTitleTextSize);
        if (TextUtils.isEmpty(articleListModel.getTitle())) {
            titleText.setVisibility(View.GONE);
        } else {
            // The title is parsed as HTML, so tags and entities in it are rendered rather than
            // shown as text.
            titleText.setText(Html.fromHtml(articleListModel.getTitle()));
            titleText.setVisibility(View.VISIBLE);
        }
        // A loaded image gets a transparent background. Otherwise the placeholder background color
        // fills the empty frame.
        itemImage.setBackgroundColor(ContextCompat.getColor(itemImage.getContext(), imageLoaded ? R.color.transparent99 : R.color.image_view_background_color));
        // This layout may have no more-articles container, so the button logic runs only when the
        // view was found.
        if (moreArticlesContainer != null) {
            // The button shows only while the app is not in the English version. Its click
            // therefore switches the app to English.
            if (articleListModel.isShowMoreButtonForENG() && !SettingManager.getInstance().isEngVersion()) {
                moreArticlesContainer.setVisibility(View.VISIBLE);
                moreArticlesContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The setting is flipped first. The app is restarted only when the context
                        // is an Activity, otherwise the new setting is left in place without a
                        // restart.
                        SettingManager.getInstance().setEnglishVersion(!SettingManager.getInstance().isEngVersion());
                        if (context != null && context instanceof Activity) {
                            AppRestartManager.getInstance().restartApp((Activity) context);
                        }
                    }
                });
            } else {
                moreArticlesContainer.setVisibility(View.GONE);
            }
        }
    }

}
