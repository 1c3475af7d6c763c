/*
 * Binds an article into a compact list row. For related articles in Sunflower mode, it instead
 * hands the article to a LeftTextRightImage holder that replaces the row. The constructor picks
 * the row view through resolveItemView, and onBindViewHolder checks that view's tag to pick its
 * path, so the two must stay in step. Callers set forceDisplayDate and highlightEnabled before
 * binding, and both persist across rebinds of the holder.
 */
package com.zalnodex.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TimerManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.sunflower.feature.article.Article;
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.LeftTextRightImage;
import com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder.NewsViewHolder;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

public class ArticlesListCellItemListHolder extends BaseViewHolder {
    public final ImageView item_image, sort_icon;
    public final View cell_image_container, adultOverlay;
    public final TextView item_content, item_min, item_cal, cell_ranking, item_sort;
    public final View item_video_icon;
    public final View cell_content_container;
    public View highlightView;
    /**
     * Fixed at construction. It selects the layout and the Sunflower path, hides the social count,
     * and changes the title line limit on HKML.
     */
    public boolean isRelated;
    /**
     * Left padding of the image container in pixels, read once from padding_default_10. Ranked
     * rows remove it.
     */
    public int defaultPadding;
    /**
     * Read only on TWML, and kept until the next call to the boolean overload.
     */
    public boolean forceDisplayDate;
    public boolean highlightEnabled;



    public ArticlesListCellItemListHolder(View itemView, Context context) {
        this(itemView, context, false);
    }

    // Related articles in Sunflower mode are rendered by a LeftTextRightImage holder stored as the view's tag
    private static View resolveItemView(View itemView, boolean isRelated) {
        // The new holder stores itself as the view's tag, which is how onBindViewHolder later
        // recognizes the Sunflower path.
        if (SettingManager.getInstance().isSunflower() && isRelated && itemView instanceof ViewGroup) {
            LeftTextRightImage newsHolder = new LeftTextRightImage((ViewGroup) itemView, null);
            newsHolder.itemView.setTag(newsHolder);
            return newsHolder.itemView;
        } else {
            return itemView;
        }
    }

    /**
     * Calls recycled() first to reset the holder, and passes the click listener on only if it
     * implements NewsViewHolder.Listener. Both positions are sent as NO_POSITION.
     */
    public final void bindSunflowerItem(LeftTextRightImage newsHolder, ArticleListModel item){
        newsHolder.recycled();
        if(mListOnItemClickListener instanceof NewsViewHolder.Listener){
            newsHolder.setListener((NewsViewHolder.Listener) mListOnItemClickListener);
        }
        ArrayMap<String, Object> data = new ArrayMap<>();
        data.put("ADAPTER_POSITION", RecyclerView.NO_POSITION);
        data.put("REPOSITORY_POSITION", RecyclerView.NO_POSITION);
        data.put("VIEWHOLDER_TYPE", NewsViewHolder.Type.LeftTextRightImage);
        data.put("VIEWHOLDER_DATA", new Article(item));
        newsHolder.setData(data);
    }

    public ArticlesListCellItemListHolder(View itemView, Context context, boolean isRelated) {
        // The base class receives the view that may have been replaced, while the lookups below
        // search the itemView that was passed in.
        super(resolveItemView(itemView, isRelated));
        defaultPadding = (int) context.getResources().getDimension(R.dimen.padding_default_10);
        cell_image_container = itemView.findViewById(R.id.cell_image_container);
        // Without an image container the overlay is null.
        adultOverlay = cell_image_container != null ? cell_image_container.findViewById(R.id.rl_adult_overlay) : null;
        cell_content_container = itemView.findViewById(R.id.cell_content_container);
        item_image = itemView.findViewById(R.id.item_image);

        if (Utils.isTWML()) {
            item_image.setBackgroundColor(itemView.getResources().getColor(R.color.transparent99));
        }
        item_content = itemView.findViewById(R.id.item_content);
        updateTitleWithProductSettings(item_content);

        item_cal = itemView.findViewById(R.id.item_cal);
        item_min = itemView.findViewById(R.id.item_min);
        item_sort = itemView.findViewById(R.id.item_sort);
        item_video_icon = itemView.findViewById(R.id.item_video_icon);
        sort_icon = itemView.findViewById(R.id.sort_icon);
        cell_ranking = itemView.findViewById(R.id.cell_ranking);

        this.isRelated = isRelated;
        // The related layout has no highlight view, so highlightView stays null and the highlight
        // step is skipped.
        if(!isRelated){
            highlightView = itemView.findViewById(R.id.item_highlight);
        }
    }

    static public int getLayoutResourceId(boolean isRelated) {
        if (!isRelated) {
            return R.layout.listcell_article_item_list;
        } else {
            return R.layout.listcell_relate_article_item;
        }
    }

    @Override
    public boolean isShowLargeSizeImage() {
        // Large images are used only on HKML and only when the base class also agrees.
        return Utils.isHKML() && super.isShowLargeSizeImage();
    }

    public void onBindViewHolder(ArticleListModel articleItem, boolean forceDisplayDate) {
        this.forceDisplayDate = forceDisplayDate;
        // With a null side menu, the label styling below receives a null menu id.
        onBindViewHolder(articleItem, null);
    }

    public void setShouldShowHighLight(boolean enable){
        this.highlightEnabled = enable;
    }

    public void onBindViewHolder(ArticleListModel articleItem, SideMenuModel sideMenuModel) {
        boolean isItemVideoVisible = false;
        // Sunflower rows return here, and none of the views below are touched.
        if(itemView.getTag() instanceof LeftTextRightImage){
            bindSunflowerItem((LeftTextRightImage) itemView.getTag(), articleItem);
            return;
        }

        if (highlightView != null) {
            if (highlightEnabled) {
                // Only a highlight value of "1" shows the marker. INVISIBLE keeps its space.
                int visibility = TextUtils.equals(articleItem.getHighlight(), "1") ? View.VISIBLE : View.INVISIBLE;
                highlightView.setVisibility(visibility);
            } else {
                highlightView.setVisibility(View.INVISIBLE);
            }
        }


        // Ranking appears only in layout type "1" with a non-empty order. Image padding is cleared
        // so the number sits flush, and the number takes the brand's current color.
        if (TextUtils.equals(mLayoutType, "1") && !TextUtils.isEmpty(articleItem.getOrder())) {
            if (TextUtils.equals(articleItem.getDisplayLayoutPreset(), "TEXTONLY")) {
                cell_content_container.setPadding(0, 0, 0, 0);
            }
            cell_image_container.setPadding(0, 0, 0, 0);
            cell_ranking.setText(articleItem.getOrder());
            cell_ranking.setVisibility(View.VISIBLE);

            cell_ranking.setTextColor(BrandManager.getInstance().getCurrentColor());
        } else {
            // Restoring the default padding matters because a recycled row may have had it cleared
            // by the ranked branch.
            cell_image_container.setPadding(defaultPadding, 0, 0, 0);
            cell_ranking.setVisibility(View.GONE);

        }
        if(Utils.isTWN()) {
            // On TWN, the placeholder is set before loading, so a recycled row does not keep
            // showing the previous image.
            item_image.setImageResource(BrandManager.getInstance().getImageSquarePlaceHolder());
        }
        if (TextUtils.equals(articleItem.getDisplayLayoutPreset(), "TEXTONLY")) {
            cell_image_container.setVisibility(View.GONE);
        } else {
            cell_image_container.setVisibility(View.VISIBLE);

            // TEXTONLY rows skip image loading, so their video icon stays hidden.
            isItemVideoVisible = loadListingCellImage(articleItem, item_image);

            if (articleItem.is18Plus() && isItemVideoVisible) {
                // In this row the adult text is hidden and only the overlay is shown.
                adultOverlay.findViewById(R.id.tv_adult_text).setVisibility(View.GONE);
                adultOverlay.setVisibility(View.VISIBLE);
            } else {
                adultOverlay.setVisibility(View.GONE);
            }
        }
        item_video_icon.setVisibility(isItemVideoVisible ?  View.VISIBLE : View.GONE);

        if(!TextUtils.isEmpty(articleItem.getDisplayTime())){
            item_min.setVisibility(View.VISIBLE);
            // On TWML, forceDisplayDate overrides the article's own force-date flag.
            if(Utils.isTWML() && forceDisplayDate){
                item_min.setText(TimerManager.convertTimeStampForListingPage(true, articleItem.getDisplayTime()));
            }else{
                item_min.setText(TimerManager.convertTimeStampForListingPage(articleItem.isForceToShowDate(), articleItem.getDisplayTime()));
            }
        }else{
            item_min.setVisibility(View.GONE);
        }

        item_content.setTextSize(mTitleTextSize);
        if(isRelated && Utils.isHKML()){
            // Related rows on HKML pass -1 instead of 2 as the line argument.
            TextViewUtils.setMultilineEllipsize(item_content, articleItem.getTitle(), -1);
        } else{
            TextViewUtils.setMultilineEllipsize(item_content, articleItem.getTitle(), 2);
        }
        if(!TextUtils.isEmpty(articleItem.getLabel())){
            item_cal.setVisibility(View.VISIBLE);
            // The menu id is null when no side menu was given.
            String menuId = sideMenuModel != null ? sideMenuModel.getMenuId() : null;
            TextViewUtils.setCategoryLabelText(item_cal, articleItem.getLabel());
            TextViewUtils.setCategoryLabelStyle(item_cal, articleItem, true, menuId);
        }else{
            item_cal.setVisibility(View.GONE);
        }

        // Both views are reset to visible on each bind, so a row hidden before can show a count
        // again.
        sort_icon.setVisibility(View.VISIBLE);
        item_sort.setVisibility(View.VISIBLE);
        String socialCount = getSocialCount(articleItem.getSocial(), getSortBy());
        if (TextUtils.isEmpty(socialCount)) {
            socialCount = getSocialCount(articleItem.getSocial(), "VIEW");
        }
        // Hide social count if it is empty or zero, or if it is for related articles
        if (TextUtils.isEmpty(socialCount) || TextUtils.equals(socialCount, "0") || isRelated) {
            sort_icon.setVisibility(View.INVISIBLE);
            item_sort.setVisibility(View.INVISIBLE);
        } else {
            sort_icon.setImageResource(getSocialIcon(getSortBy()));
            // Tints the icon a fixed grey.
            setImageColorFilter(sort_icon, Color.parseColor("#808080"));
            item_sort.setText(Utils.formatNumberCount(socialCount));
        }
    }
}
