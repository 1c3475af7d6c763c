/*
 * Shows a group of article sub-items as a pager of images with one shared caption area (title,
 * label, time, page count, social count and video mark) that follows the selected page. Binding
 * creates or refills the inner adapter. Every page change goes through the page-change listener,
 * which rewrites the caption and records the page index on the shown sub-item. While the pager is
 * attached to a window, a one-thread scheduler advances the page every five seconds and wraps from
 * the last page to the first; detaching shuts the scheduler down. The timer posts its work to the
 * UI thread through the context, which must be an Activity or the cast fails.
 */
package com.zalnodex.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.customview.AspectRatioViewPager;
import com.zalnodex.manager.TimerManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.zalnodex.utils.exts.view.TextViewUtils;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ArticlesListCellItemMagazineHolder extends BaseViewHolder<ArticleListModel> implements
  BaseHolderInterface<ArticleListModel> {

    public Context context;
    public MyPagerAdapter pagerAdapter;
    public AspectRatioViewPager viewPager;
    public TextView titleView;
    public TextView labelView;
    public TextView timeView;
    public TextView pageCountView;

    public TextView sortView;
    public ImageView sortIcon;
    public View videoIcon;

    /**
     * Single listener that fills the shared caption views; besides being registered on the pager,
     * it is called directly by the bind and by the timer task.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Replaced on each attach, and null until the pager is first attached.
     */
    public ScheduledExecutorService switchExecutor;

    public ListOnItemClickListener itemClickListener;

    public ArticlesListCellItemMagazineHolder(View itemView, Context context, ListOnItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        this.context = context;
        viewPager = (AspectRatioViewPager) itemView.findViewById(R.id.cell_viewPager);
        titleView = itemView.findViewById(R.id.item_title);
        labelView = itemView.findViewById(R.id.item_cal);
        timeView = itemView.findViewById(R.id.item_min);
        pageCountView = itemView.findViewById(R.id.item_page_count);
        sortIcon = itemView.findViewById(R.id.sort_icon);
        sortView = itemView.findViewById(R.id.item_sort);
        videoIcon = itemView.findViewById(R.id.item_video_icon);

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Guards against calls before the first bind and against indexes past the end of a
                // shorter refilled list.
                if (pagerAdapter == null || position >= pagerAdapter.getCount()) {
                    return;
                }

                // Clearing every sub-item first leaves only the selected one with a real index,
                // which is set at the end of this method.
                pagerAdapter.resetSelectedItem();

                ArticleListModel articleItem = pagerAdapter.getArticleItem(position);

                // Positions are zero-based, so page 2 of 5 shows as "3/5".
                pageCountView.setText(String.format("%s/%s", (position + 1) + "", pagerAdapter.getCount()));
                pageCountView.setVisibility(View.VISIBLE);
                timeView.setText(TimerManager.convertTimeStampForListingPage(articleItem.isForceToShowDate(),articleItem.getDisplayTime()));
                titleView.setTextSize(mTitleTextSize);
                titleView.setText(Html.fromHtml(articleItem.getTitle()));
                labelView.setText(articleItem.getLabel());

                TextViewUtils.setCategoryLabelStyle(labelView,articleItem,false,null);


                // The count for the list's sort key is used first, then the view count; an empty
                // result or "0" hides both icon and number, otherwise the icon for the sort key is
                // tinted and the number formatted.
                String sortCount = getSocialCount(articleItem.getSocial(), getSortBy());
                if (TextUtils.isEmpty(sortCount)) {
                    sortCount = getSocialCount(articleItem.getSocial(), "VIEW");
                }
                if (TextUtils.isEmpty(sortCount) || TextUtils.equals(sortCount, "0")) {
                    sortIcon.setVisibility(View.GONE);
                    sortView.setVisibility(View.GONE);
                } else {
                    sortIcon.setImageResource(getSocialIcon(getSortBy()));
                    sortIcon.setColorFilter(sortIcon.getContext().getResources().getColor(R.color.black00));
                    sortView.setText(Utils.formatNumberCount(sortCount));
                    sortIcon.setVisibility(View.VISIBLE);
                    sortView.setVisibility(View.VISIBLE);
                }

                if (articleItem.isVideo()) {
                    videoIcon.setVisibility(View.VISIBLE);
                } else {
                    videoIcon.setVisibility(View.GONE);
                }
                articleItem.subItemSelectedIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        // Tying the timer to attach and detach keeps it running only while the pager is in a
        // window, so a cell scrolled off screen stops advancing.
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                scheduleSwitchPager();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopSwitchPager(ArticlesListCellItemMagazineHolder.this);
            }
        });

    }

    /**
     * Static form of shutdownSwitchPager, used by the detach callback.
     */
    public static void stopSwitchPager(ArticlesListCellItemMagazineHolder cellItemHolder) {
        cellItemHolder.shutdownSwitchPager();
    }

    /**
     * Any earlier scheduler is shut down before a new one is made, so repeated attaches do not
     * stack several timers on the same pager.
     */
    public void scheduleSwitchPager() {
        try {
            if (switchExecutor != null && !switchExecutor.isShutdown()) {
                switchExecutor.shutdown();
            }
        } catch (Exception ec) {
            // do nothing
        }

        // The first switch fires five seconds after scheduling and then every five seconds; run
        // executes on the scheduler thread, so it only posts pageSwitchTask to the UI thread,
        // where views may be touched.
        switchExecutor = Executors.newScheduledThreadPool(1);
        switchExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                LogUtil.DEBUG("BaseViewHolder", "scheduleSwitchPager >>> run");

                ((Activity) context).runOnUiThread(pageSwitchTask);

            }

            public Runnable pageSwitchTask = new Runnable() {
                @Override
                public void run() {
                    if (pagerAdapter == null) {
                        return;
                    }
                    int index = viewPager.getCurrentItem();
                    LogUtil.DEBUG("BaseViewHolder", "scheduleSwitchPager >>> update: " + index);
                    // Advances one page, and from the last page returns to the first: with 3 pages
                    // the order is 0, 1, 2, 0.
                    if (index < pagerAdapter.getCount() - 1) {
                        viewPager.setCurrentItem(index + 1);
                        pageChangeListener.onPageSelected(index + 1);
                    } else {
                        pageChangeListener.onPageSelected(0);
                        viewPager.setCurrentItem(0);
                    }
                }
            };
        }, 5, 5, TimeUnit.SECONDS);
    }

    /**
     * Shutting the scheduler down stops its later periodic runs; exceptions from the shutdown are
     * ignored, and with no scheduler or an already stopped one nothing happens.
     */
    public final void shutdownSwitchPager() {
        try {
            if (switchExecutor != null && !switchExecutor.isShutdown()) {
                switchExecutor.shutdown();
            }
        } catch (Exception ec) {
            // do nothing
        }
    }

    @Override
    public boolean isShowLargeSizeImage() {
        return true;
    }


    /**
     * Bind view holder
     *
     * @param item point to the item
     */
    @Override
    public void onBindViewHolder(final ArticleListModel item) {
        // On the first bind, the adapter and listener are created once and page 0 is shown. On
        // rebinds the adapter is reused with the new sub-item list and the current page is kept.
        // If the new list is shorter than that page index, the pager's clamped page is shown.
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new MyPagerAdapter(item.getSubItems());
            this.viewPager.setAdapter(pagerAdapter);

            viewPager.addOnPageChangeListener(pageChangeListener);

            // Selecting page 0 on a pager already at page 0 raises no page-selected callback, so
            // the listener is called directly to fill the caption.
            pageChangeListener.onPageSelected(0);
            viewPager.setCurrentItem(0);
        } else {
            // The page is read before setAdapter, because setting an adapter again returns the
            // pager to page 0.
            int currentPage = viewPager.getCurrentItem();
            pagerAdapter.setArticleSubItem(item.getSubItems());
            pagerAdapter.notifyDataSetChanged();
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentPage);
            // Reading the page back after setCurrentItem picks up the clamped index, so the
            // caption matches the page on screen.
            pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        }
    }

    /**
     * Builds one image page per sub-item; the list is held by reference and swapped through
     * setArticleSubItem on rebind.
     */
    public class MyPagerAdapter extends PagerAdapter {

        public ArrayList<ArticleListModel> articleItems;

        public MyPagerAdapter(ArrayList<ArticleListModel> model) {
            setArticleSubItem(model);
        }

        /**
         * Marks every sub-item as unselected with Integer.MIN_VALUE.
         */
        public void resetSelectedItem() {
            for (ArticleListModel articleItem : this.articleItems) {
                articleItem.subItemSelectedIndex = Integer.MIN_VALUE;
            }
        }

        public ArticleListModel getArticleItem(int position) {
            return articleItems.get(position);
        }

        public void setArticleSubItem(ArrayList<ArticleListModel> model) {
            this.articleItems = model;
        }

        @Override
        public int getCount() {
            return this.articleItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Removes the page view that instantiateItem added, using the key as that view.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page inflates its own image view; clicking it reports the sub-item at this
            // position, read from the current list at click time, together with this holder.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.listcell_magazine_header_imageview, container, false);
            ImageView image = v.findViewById(R.id.cell_magazine_header_iv);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(articleItems.get(position), position, ArticlesListCellItemMagazineHolder.this);
                }
            });

            image.setBackgroundColor(context.getResources().getColor(R.color.color_black));
            loadListingCellImage(articleItems.get(position), image);
            container.addView(v, 0);
            return v;
        }
    }

    /**
     * @return layout resource id
     */
    public static int getLayoutResourceId() {
        // Layout for this cell, holding the pager and the caption views the constructor looks up.
        return R.layout.listcell_article_item_magazine;
    }
}
