/*
 * Binds one article list row that shows up to three images, plus an optional ranking number, a
 * time label, a category label and a social count. It scans the article's media list, keeps image
 * entries in order until it meets a playable video, and fills the three image slots by index.
 * Slots with no image get the brand placeholder. Image loading, the social-count lookup and the
 * icon tint come from BaseViewHolder. The layout type and sort key must be set on the holder
 * before onBindViewHolder runs, because the ranking and the count depend on them.
 */
package com.zalnodex.adapter.holder;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.TimerManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

import java.util.ArrayList;

public class ArticlesListCellThreeImageHolder extends BaseViewHolder {
    public final LinearLayout feature_tpy_treimg_rootlayout;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public View videoIcon1;
    public View videoIcon2;
    public View videoIcon3;
    public final TextView item_content;
    public final TextView item_cal;
    public final TextView item_min;
    public final TextView item_sort;
    public final ImageView sort_icon;
    public final TextView cell_ranking;
    public ImageView[] images;
    public View[] videoIcons;

    public ArticlesListCellThreeImageHolder(View itemView) {
        super(itemView);

        // On the title view, updateTitleWithProductSettings caps the title at two lines with an
        // end ellipsis only when Utils.isTWN() is true; otherwise it leaves the view as it is.
        item_content = (TextView) itemView.findViewById(R.id.item_content);updateTitleWithProductSettings(item_content);
        item_cal = (TextView) itemView.findViewById(R.id.item_cal);
        item_min = (TextView) itemView.findViewById(R.id.item_min);
        item_sort = (TextView) itemView.findViewById(R.id.item_sort);
        sort_icon = (ImageView) itemView.findViewById(R.id.sort_icon);
        cell_ranking = (TextView) itemView.findViewById(R.id.cell_ranking);

        feature_tpy_treimg_rootlayout = (LinearLayout) itemView.findViewById(R.id.feature_tpy_treimg_rootlayout);

        image1 = (ImageView) itemView.findViewById(R.id.item_tpy_treimg_image1);
        image2 = (ImageView) itemView.findViewById(R.id.item_tpy_treimg_image2);
        image3 = (ImageView) itemView.findViewById(R.id.item_tpy_treimg_image3);

        videoIcon1 = itemView.findViewById(R.id.item_tpy_treimg_video_icon1);
        videoIcon2 = itemView.findViewById(R.id.item_tpy_treimg_video_icon2);
        videoIcon3 = itemView.findViewById(R.id.item_tpy_treimg_video_icon3);

        // The arrays let the bind loop reach each slot by position, so index 0 pairs image1 with
        // videoIcon1, and so on. Their order must match the slot order in the layout.
        images = new ImageView[]{image1, image2, image3};
        videoIcons = new View[]{videoIcon1, videoIcon2, videoIcon3};
    }

    /**
     * Layout the adapter inflates for this holder; the constructor expects every id it looks up to
     * exist in that layout.
     */
    public static int getLayoutResourceId() {

        return R.layout.listcell_threeimage_article;
    }

    /**
     * With no side menu, the themed-label override for the side menu whose id equals "10009" is
     * skipped.
     */
    public void onBindViewHolder(ArticleListModel mItem) {
        onBindViewHolder(mItem, null);
    }

    public void onBindViewHolder(ArticleListModel mItem, SideMenuModel sideMenuModel) {
        // The ranking shows only for layout type "1" and a non-empty order; every other case hides
        // it with GONE, so the row takes no space for it.
        if (TextUtils.equals(mLayoutType, "1") && !TextUtils.isEmpty(mItem.getOrder())) {
            cell_ranking.setText(mItem.getOrder());
            cell_ranking.setVisibility(View.VISIBLE);
            cell_ranking.setTextColor(BrandManager.getInstance().getCurrentColor());
        } else {
            cell_ranking.setVisibility(View.GONE);
        }
        feature_tpy_treimg_rootlayout.setVisibility(View.VISIBLE);
        ArrayList<ArticleListModel.MediaGroup> imgs = mItem.getMediaGroup();

        // When the media list is null, the image slots are left as they are and the root layout
        // stays visible from the line above.
        if (null != imgs) {
            ArrayList<ArticleListModel.MediaGroup> list = new ArrayList<>();
            boolean isVideo = false;

            for (ArticleListModel.MediaGroup item : imgs) {
                // The first video with either path stops the scan. Images after it are never
                // collected. For example, media [image A, video V, image B] gives list [A] with
                // isVideo true: slot 1 shows A with its video icon, and slots 2 and 3 get
                // placeholders.
                if (TextUtils.equals(item.getType(), "video") && (!TextUtils.isEmpty(item.getSmallPath()) || !TextUtils.isEmpty(item.getLargePath()))) {
                    isVideo = true;
                    break;
                } else if (TextUtils.equals(item.getType(), "image")) {
                    list.add(item);
                }
            }

            if (list.size() == 0) {
                feature_tpy_treimg_rootlayout.setVisibility(View.GONE);
            } else {
                feature_tpy_treimg_rootlayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < images.length; i++) {
                    // Same test as i < list.size(): slots past the collected images fall to the
                    // placeholder branch.
                    if (i <= list.size() - 1) {
                        // The media overload shows a placeholder first, then loads the picture
                        // asynchronously and sends the media's impression once.
                        loadListingCellImage(list.get(i), images[i]);
                        // isVideo applies to every filled slot, not only the one that triggered
                        // it.
                        videoIcons[i].setVisibility(isVideo ? View.VISIBLE : View.GONE);
                    } else {
                        images[i].setImageResource(BrandManager.getInstance().getImagePlaceHolder());
                        videoIcons[i].setVisibility(View.GONE);
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(mItem.getDisplayTime())) {
            item_min.setVisibility(View.VISIBLE);
            item_min.setText(TimerManager.convertTimeStampForListingPage(mItem.isForceToShowDate(), mItem.getDisplayTime()));
        } else {
            item_min.setVisibility(View.GONE);
        }

        item_content.setTextSize(mTitleTextSize);
        item_content.setText(Html.fromHtml(mItem.getTitle()));

        if (!TextUtils.isEmpty(mItem.getLabel())) {
            item_cal.setVisibility(View.VISIBLE);
            TextViewUtils.setCategoryLabelText(item_cal, mItem.getLabel());
            TextViewUtils.setCategoryLabelStyle(item_cal, mItem, true, null);
        } else {
            item_cal.setVisibility(View.GONE);
        }

        // For the side menu whose id equals "10009", the brand theme's colours replace the label
        // styling applied just above. A null theme, a missing colour or an empty label hides the
        // label, even if the block above showed it. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (sideMenuModel != null &&
                TextUtils.equals(sideMenuModel.getMenuId(), "10009")) {

            StartUpModel.ColorTheme mColorTheme = BrandManager.
                    getInstance().getStartUpColorTheme(sideMenuModel.getMenuId());

            if (mColorTheme != null) {
                String textColor = mColorTheme.getTextColor();
                String bgColor = mColorTheme.getBgColor();

                if (!TextUtils.isEmpty(textColor) && !TextUtils.isEmpty(bgColor) && !TextUtils.isEmpty(mItem.getLabel())) {
                    item_cal.setVisibility(View.VISIBLE);
                    TextViewUtils.setCategoryLabelText(item_cal, mItem.getLabel());
                    item_cal.setTextColor(Color.parseColor(textColor));
                    item_cal.setBackgroundColor(Color.parseColor(bgColor));
                } else {
                    item_cal.setVisibility(View.GONE);
                }
            } else {
                item_cal.setVisibility(View.GONE);
            }
        }

        sort_icon.setVisibility(View.VISIBLE);
        item_sort.setVisibility(View.VISIBLE);
        // An empty or null sort key makes getSocialCount return "", so the view count is used as
        // the fallback. For example, sortBy null gives the view count.
        String socialCount = getSocialCount(mItem.getSocial(), getSortBy());
        if (TextUtils.isEmpty(socialCount)) {
            socialCount = getSocialCount(mItem.getSocial(), "VIEW");
        }
        // INVISIBLE rather than GONE keeps the row's space reserved, so cells with and without
        // counts line up.
        if (TextUtils.isEmpty(socialCount) || TextUtils.equals(socialCount, "0")) {
            sort_icon.setVisibility(View.INVISIBLE);
            item_sort.setVisibility(View.INVISIBLE);
        } else {
            // The icon follows the sort key even when the count came from the view fallback.
            // getSocialIcon returns the view icon for an empty key, so the icon and the count
            // still match in that case.
            sort_icon.setImageResource(getSocialIcon(getSortBy()));
            setImageColorFilter(sort_icon, Color.parseColor("#808080"));
            item_sort.setText(Utils.formatNumberCount(socialCount));
        }
    }
}
