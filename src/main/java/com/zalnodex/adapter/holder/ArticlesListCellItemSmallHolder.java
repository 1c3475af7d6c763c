/*
 * Shows up to two article sub-items side by side in one list row. Each slot has a title, label,
 * time, image, social count, video icon, adult overlay and highlight mark. Views for the two slots
 * sit in parallel length-2 arrays indexed by slot, and binding fills them from the first two
 * sub-items, hiding the second slot's content when there is only one. Clicking a slot clears the
 * selection index on every sub-item, records the slot index on the clicked one and forwards it to
 * the click listener. Highlight marks depend on a flag and a counter set from outside before
 * binding, and binding raises the counter as it checks slots.
 */
package com.zalnodex.adapter.holder;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.manager.TimerManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

import java.util.ArrayList;

public class ArticlesListCellItemSmallHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {

    public final RelativeLayout item_lin;
    public final ViewGroup item_container;
    /**
     * Each array has fixed length 2, so only the first two sub-items are shown. The bind loop
     * stops at the array length, so further sub-items are not shown.
     */
    public View[] videoIcon = new View[2];
    public View[] adultOverlay = new View[2];

    public TextView[] title = new TextView[2];

    public TextView[] cal = new TextView[2];

    public TextView[] sort = new TextView[2];

    public ImageView[] sort_icon = new ImageView[2];

    public TextView[] min = new TextView[2];

    public ImageView[] image = new ImageView[2];

    // For second item
    public final RelativeLayout item_lin_2;
    public ListOnItemClickListener itemClickListener;
    public View highlight;
    public View highlight_2;
    /**
     * Counts slots checked while highlighting was allowed; it carries over between binds, only
     * setItemPosition lowers it, and once it passes 1 no highlight is shown.
     */
    public int highlightedCount;
    /**
     * When false, each bound slot's highlight mark is hidden.
     */
    public boolean highlightEnabled;

    /**
     * Constructor
     *
     * @param itemView layout item view
     */
    public ArticlesListCellItemSmallHolder(View itemView, ListOnItemClickListener listOnItemClickListener) {
        super(itemView);
        this.itemClickListener = listOnItemClickListener;

        item_container = itemView.findViewById(R.id.item_container);
        // first item layout
        item_lin = itemView.findViewById(R.id.item_lin);
        // Views for first item
        title[0] = itemView.findViewById(R.id.item_content);
        updateTitleWithProductSettings(title[0]);
        cal[0] = itemView.findViewById(R.id.item_cal);
        min[0] = itemView.findViewById(R.id.item_min);
        sort[0] = itemView.findViewById(R.id.item_sort);
        sort_icon[0] = itemView.findViewById(R.id.sort_icon);
        image[0] = itemView.findViewById(R.id.item_image);
        videoIcon[0] = itemView.findViewById(R.id.item_video_icon_1);
        highlight = itemView.findViewById(R.id.item_highlight);
        // Both slots use the same overlay id, so each lookup is scoped to its slot's layout; a
        // lookup on itemView would return the first slot's overlay both times.
        adultOverlay[0] = item_lin.findViewById(R.id.rl_adult_overlay);

        //second item layout
        title[1] = itemView.findViewById(R.id.item_content_2);
        updateTitleWithProductSettings(title[1]);
        item_lin_2 = itemView.findViewById(R.id.item_lin_2);
        cal[1] = itemView.findViewById(R.id.item_cal_2);
        min[1] = itemView.findViewById(R.id.item_min_2);
        sort[1] = itemView.findViewById(R.id.item_sort_2);
        sort_icon[1] = itemView.findViewById(R.id.sort_icon_2);
        image[1] = itemView.findViewById(R.id.item_image_2);
        videoIcon[1] = itemView.findViewById(R.id.item_video_icon_2);
        highlight_2 = itemView.findViewById(R.id.item_highlight_2);
        adultOverlay[1] = item_lin_2.findViewById(R.id.rl_adult_overlay);
    }


    /**
     * Sets the starting value of the highlight counter, not a list position: 0 lets both slots be
     * checked, 1 only the first slot, and 2 or more neither slot.
     */
    public void setItemPosition(int highlightedCount){
        this.highlightedCount = highlightedCount;
    }
    public void setShouldShowHighLight(boolean highlightEnabled){
        this.highlightEnabled = highlightEnabled;

    }

    /**
     * Bind view holder
     *
     * @param articles the article holding the sub items
     */
    @Override
    public void onBindViewHolder(final ArticleListModel articles) {

        // Null or empty sub-items return before any view is touched, so the row keeps whatever an
        // earlier bind set.
        final ArrayList<ArticleListModel> articles_subItems = articles.getSubItems();

        if (articles_subItems == null) {
            return;
        }

        if (articles_subItems.size() == 0) {
            return;
        }

        /**
         * Hide second item when only one item is found.
         */
        boolean noSecondItem = articles_subItems.size() == 1;
        // INVISIBLE rather than GONE keeps the second slot's space, so a single item does not
        // stretch across the row. The item_lin_2 click listener, overlay and highlight from an
        // earlier bind are cleared here.
        title[1].setVisibility(noSecondItem ? View.INVISIBLE : View.VISIBLE);
        // With two or more sub-items every slot-1 view is made visible again, since a recycled row
        // may have hidden them in a one-item bind.
        cal[1].setVisibility(noSecondItem ? View.INVISIBLE : View.VISIBLE);
        min[1].setVisibility(noSecondItem ? View.INVISIBLE : View.VISIBLE);
        sort[1].setVisibility(noSecondItem ? View.INVISIBLE : View.VISIBLE);
        sort_icon[1].setVisibility(noSecondItem ? View.INVISIBLE : View.VISIBLE);
        image[1].setVisibility(noSecondItem ? View.INVISIBLE : View.VISIBLE);
        videoIcon[1].setVisibility(noSecondItem ? View.INVISIBLE : View.VISIBLE);
        if (noSecondItem) {
            item_lin_2.setOnClickListener(null);
            adultOverlay[1].setVisibility(View.GONE);
            highlight_2.setVisibility(View.INVISIBLE);
        }


        // The bound is the smaller of the list size and the slot count, so a single sub-item fills
        // only slot 0.
        for (int i = 0; i < articles_subItems.size() && i < title.length; i++) {
            //set font size 
            title[i].setTextSize(mTitleTextSize);

            title[i].setText(Html.fromHtml(articles_subItems.get(i).getTitle()));

            min[i].setText(TimerManager.convertTimeStampForListingPage(articles_subItems.get(i).isForceToShowDate(),articles_subItems.get(i).getDisplayTime()));

            cal[i].setText(articles_subItems.get(i).getLabel());
            TextViewUtils.setCategoryLabelStyle(cal[i],articles_subItems.get(i),true,null);


            boolean hasImage = loadListingCellImage(articles_subItems.get(i), image[i]);

            // loadListingCellImage returns whether the item is a video (its first video has a
            // path), so the video icon shows on videos only.
            videoIcon[i].setVisibility(hasImage ? View.VISIBLE : View.GONE);

            // As in the other cells, the adult overlay only covers a video, and only until the user
            // has confirmed being above 18.
            adultOverlay[i].setVisibility(articles_subItems.get(i).is18Plus() && hasImage && articles_subItems.get(i).getAdultUserConfirmed() != ArticleListModel.AdultUserConfirmed.CONFIRMED_ABOVE_18 ? View.VISIBLE : View.GONE);

            // Set view-count/latest content
            String sortCount = getSocialCount(articles_subItems.get(i).getSocial(), getSortBy());
            if (TextUtils.isEmpty(sortCount)) {
                sortCount = getSocialCount(articles_subItems.get(i).getSocial(), "VIEW");
            }
            // Both views are reset to INVISIBLE on each bind so a recycled row keeps no count from
            // an earlier item; they come back only for a non-empty count other than "0", taken by
            // the list's sort key and else by the view count.
            sort_icon[i].setVisibility(View.INVISIBLE);
            sort[i].setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(sortCount) && !TextUtils.equals(sortCount, "0")) {
                sort_icon[i].setVisibility(View.VISIBLE);
                sort[i].setVisibility(View.VISIBLE);
                sort_icon[i].setImageResource(getSocialIcon(getSortBy()));
                setImageColorFilter(sort_icon[i], Color.parseColor("#808080"));
                sort[i].setText(Utils.formatNumberCount(sortCount));
            }

            // Set on clicking list item
            if (i == 0) {
                this.item_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetSubItemSelection(ArticlesListCellItemSmallHolder.this, articles_subItems);
                        articles_subItems.get(0).subItemSelectedIndex = 0;
                        itemClickListener.onItemClick(articles_subItems.get(0), 0, ArticlesListCellItemSmallHolder.this);
                    }
                });


                // The counter rises for each slot checked here, whether or not its highlight is
                // "1": starting from 0, slot 0 raises it to 1 and slot 1 to 2, so a later bind
                // shows no highlights until setItemPosition lowers it.
                if(this.highlightEnabled && this.highlightedCount <= 1){
                    highlight.setVisibility(TextUtils.equals(articles_subItems.get(i).getHighlight(), "1") ? View.VISIBLE: View.INVISIBLE);
                    this.highlightedCount += 1;
                }
                else{
                    highlight.setVisibility(View.INVISIBLE);
                }

            }

            // Same as slot 0, with index 1 recorded on the clicked sub-item.
            if (i == 1) {

                this.item_lin_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetSubItemSelection(ArticlesListCellItemSmallHolder.this, articles_subItems);
                        articles_subItems.get(1).subItemSelectedIndex = 1;
                        itemClickListener.onItemClick(articles_subItems.get(1), 1, ArticlesListCellItemSmallHolder.this);
                    }
                });

                if(this.highlightEnabled && this.highlightedCount <= 1){
                    highlight_2.setVisibility(TextUtils.equals(articles_subItems.get(i).getHighlight(), "1") ? View.VISIBLE: View.INVISIBLE);
                    this.highlightedCount += 1;
                }
                else{
                    highlight_2.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Static form of resetSelectedIndexes, called by both click listeners.
     */
    public static void resetSubItemSelection(ArticlesListCellItemSmallHolder holder, ArrayList<ArticleListModel> subItemsList) {
        holder.resetSelectedIndexes(subItemsList);
    }

    /**
     * Reset the selected indexes within subitems
     *
     * @param subItemsList The List of subitems
     */
    public final void resetSelectedIndexes(ArrayList<ArticleListModel> subItemsList) {
        // Integer.MIN_VALUE marks a sub-item as not selected; the list must not be null, or the
        // loop throws.
        for (ArticleListModel subItem : subItemsList) {
            subItem.subItemSelectedIndex = Integer.MIN_VALUE;
        }
    }

    /**
     * @return Layout resource Id
     */
    public static int getLayoutResourceId() {
        // Layout holding both slots' views that the constructor looks up.
        return R.layout.listcell_highlight_item_small;
    }

}
