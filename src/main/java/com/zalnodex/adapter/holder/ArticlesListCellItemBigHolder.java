/*
 * Binds an article to the large-image list row. It loads the image, toggles the video icon and
 * adult overlay, and sets the ranking, display time, title, category label and a social count.
 * isShowLargeSizeImage returns true, so this row always asks for the large image.
 */
package com.zalnodex.adapter.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.manager.TimerManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

public class ArticlesListCellItemBigHolder extends BaseViewHolder<ArticleListModel> implements BaseHolderInterface<ArticleListModel> {

    public final ViewGroup item_container;
    public final LinearLayout item_content_container;
    public final ImageView item_image;
    public final TextView item_cal, item_min, item_title, cell_ranking;
    public final TextView itemSort;
    public final ImageView sortIcon;
    public View cell_ranking_splitline;
    public View videoIcon;
    public View adultOverlay;

    public ArticlesListCellItemBigHolder(View itemView) {
        super(itemView);
        item_container = itemView.findViewById(R.id.item_container);
        item_content_container = itemView.findViewById(R.id.item_content_container);
        item_image = itemView.findViewById(R.id.item_image);
        item_cal = itemView.findViewById(R.id.item_cal);
        item_min = itemView.findViewById(R.id.item_min);
        item_title = itemView.findViewById(R.id.item_title);
        // Product title settings are applied once, when the holder is built, not on each bind.
        updateTitleWithProductSettings(item_title);
        cell_ranking = itemView.findViewById(R.id.cell_ranking);
        cell_ranking_splitline = itemView.findViewById(R.id.cell_ranking_splitline);
        itemSort = itemView.findViewById(R.id.item_sort);
        sortIcon = itemView.findViewById(R.id.sort_icon);
        videoIcon = itemView.findViewById(R.id.item_video_icon);
        adultOverlay = itemView.findViewById(R.id.rl_adult_overlay);
    }

    static public int getLayoutResourceId() {
        return R.layout.listcell_article_item_big;
    }

    @Override
    public boolean isShowLargeSizeImage() {
        return true;
    }

    @Override
    public void onBindViewHolder(ArticleListModel articleItem) {
        // The result of loadListingCellImage drives both the video icon and the adult overlay.
        boolean isItemVideoVisible = loadListingCellImage(articleItem, item_image);

        videoIcon.setVisibility(isItemVideoVisible ? View.VISIBLE : View.GONE);
        // The overlay shows only for an 18+ article whose image call returned true and whose user
        // has not confirmed being above 18.
        adultOverlay.setVisibility(articleItem.is18Plus() && isItemVideoVisible && articleItem.getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18 ?
                View.VISIBLE : View.GONE);
        // Layout type "7" never shows ranking; in other layouts ranking views are made visible
        // only when an order exists and are hidden otherwise.
        if (TextUtils.equals(mLayoutType, "7")) {
            cell_ranking.setVisibility(View.GONE);
            cell_ranking_splitline.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(articleItem.getOrder())) {
                cell_ranking.setText(articleItem.getOrder());
                cell_ranking.setVisibility(View.VISIBLE);
                cell_ranking_splitline.setVisibility(View.VISIBLE);
            } else {
                cell_ranking.setVisibility(View.GONE);
                cell_ranking_splitline.setVisibility(View.GONE);
            }
        }

        // The article's own force-date flag decides whether a date or a relative time is shown.
        item_min.setText(TimerManager.convertTimeStampForListingPage(articleItem.isForceToShowDate(), articleItem.getDisplayTime()));

        // Setting the size on each bind lets a change to mTitleTextSize reach recycled rows.
        item_title.setTextSize(mTitleTextSize);

        // The title is parsed as HTML, so its markup is rendered rather than shown as text.
        item_title.setText(Html.fromHtml(articleItem.getTitle()));
        TextViewUtils.setCategoryLabelText(item_cal, articleItem.getLabel());
        TextViewUtils.setCategoryLabelStyle(item_cal, articleItem, true, null);
        // Falls back to the view count when the sort-by count is empty. The icon below still
        // follows getSortBy() even when the number comes from the VIEW fallback.
        String socialCount = getSocialCount(articleItem.getSocial(), getSortBy());
        if (TextUtils.isEmpty(socialCount)) {
            socialCount = getSocialCount(articleItem.getSocial(), "VIEW");
        }
        // A count of "0" is treated like no count. The views are set INVISIBLE without a count
        // and VISIBLE with one.
        if (!TextUtils.isEmpty(socialCount) && !TextUtils.equals(socialCount, "0")) {
            sortIcon.setImageResource(getSocialIcon(getSortBy()));
            sortIcon.setColorFilter(sortIcon.getContext().getResources().getColor(R.color.black00));
            itemSort.setText(Utils.formatNumberCount(socialCount));
            sortIcon.setVisibility(View.VISIBLE);
            itemSort.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the space, so the row layout does not shift between articles.
            sortIcon.setVisibility(View.INVISIBLE);
            itemSort.setVisibility(View.INVISIBLE);
        }
    }
}
