/*
 * Shows one tab per page of a ViewPager inside a horizontal scroll view and keeps the tabs and the
 * pager in step both ways. setViewPager rebuilds the tabs from the adapter's titles. After that,
 * swipes reach the strip through InternalViewPagerListener, which moves the indicator and scrolls
 * the row, and taps reach the pager through TabClickListener. The tab layout, the text view id and
 * even distribution are read while the tabs are built, so they must be set before setViewPager.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.customview.SlidingTabIndicatorLayout;
import app.customview.TabTextEllipsizeRunnable;

/**
 * Horizontally scrolling row of tab titles for a ViewPager, with the selection indicator drawn by
 * {@link SlidingTabIndicatorLayout}.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Colours of the indicator and the dividers at a tab position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    /**
     * Told when the user taps a tab.
     */
    public interface onTabListener {
        void onTabItem(int position);
    }

    /**
     * The dimension constants are in dp or sp and are turned into pixels with the screen density
     * where they are used.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    private static final int TAB_VIEW_PADDING_DIPS = 12;
    private static final int TAB_VIEW_TEXT_SIZE_SP = 15;

    /**
     * Tabs scroll so that the current one sits this many pixels from the left edge rather than
     * flush with it.
     */
    public final int titleOffset;
    public int tabViewLayoutId;
    public int tabViewTextViewId;
    public boolean distributeEvenly;
    public ViewPager viewPager;
    public onTabListener tabListener;
    public final SlidingTabIndicatorLayout tabStrip;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the visible width when the tabs are narrower, which
        // the weighted even layout relies on.
        setFillViewport(true);
        titleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);
        tabStrip = new SlidingTabIndicatorLayout(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.customColorizer = tabColorizer;
        tabStrip.invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Clearing the custom colourizer makes the strip fall back to the default one, which holds
        // these colours.
        tabStrip.customColorizer = null;
        tabStrip.defaultColorizer.setIndicatorColors(colors);
        tabStrip.invalidate();
    }

    public void setIsHideIndicator(boolean hide) {
        tabStrip.indicatorHidden = hide;
        tabStrip.invalidate();
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setOnTabListener(onTabListener listener) {
        this.tabListener = listener;
    }

    /**
     * Tabs are inflated from the given layout and their title goes into the given TextView.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are dropped first so a second call does not append a second set; a null pager
        // leaves the row empty.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    public TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_VIEW_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(0xFFFFFFFF);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int padding = (int) (TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    public void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        final OnClickListener tabClickListener = new TabClickListener();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;
            // A layout id of 0 means no custom tab was set, so the built-in TextView is used. An
            // inflated layout without the given text view gets no title unless its root is itself
            // a TextView.
            if (tabViewLayoutId != 0) {
                // Inflated without attaching, so the strip's addView below adds it exactly once,
                // with layout params generated by the strip.
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                tabTitleView = tabView.findViewById(tabViewTextViewId);
            }
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }
            if (tabTitleView == null && tabView instanceof TextView) {
                tabTitleView = (TextView) tabView;
            }
            if (distributeEvenly) {
                // Width 0 with weight 1 shares the row equally among the tabs. The cast needs
                // LinearLayout params, which the default tab sets itself.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }
            if (tabTitleView != null) {
                tabTitleView.setText(adapter.getPageTitle(i));
                if (distributeEvenly) {
                    tabTitleView.post(new TabTextEllipsizeRunnable(this, tabTitleView));
                }
            }
            tabView.setOnClickListener(tabClickListener);
            tabStrip.addView(tabView);
            // Only the pager's current page starts selected; onPageSelected moves the selection
            // later.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // Once the view is attached, the row scrolls to the pager's current page.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    public void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // For example, at density 2 the offset is 48 px, so a tab whose left edge is at 400
            // scrolls the row to 352. The first tab at rest keeps a scroll of 0 and is not
            // shifted.
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= titleOffset;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    public void onPageScrolledInStrip(int position, float positionOffset) {
        tabStrip.selectedPosition = position;
        tabStrip.selectionOffset = positionOffset;
        tabStrip.invalidate();
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }
            onPageScrolledInStrip(position, positionOffset);
            View selectedTitle = tabStrip.getChildAt(position);
            // The row follows the swipe by the same share of the tab's width: halfway past a 200
            // px tab adds 100 px.
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }

        @Override
        public void onPageSelected(int position) {
            // While the user drags, onPageScrolled already moves the strip. A page change with no
            // scroll in progress does not go through it, so the strip is set here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                onPageScrolledInStrip(position, 0f);
                scrollToTab(position, 0);
            }
            // The selected state is updated whatever the scroll state, so only the new page's tab
            // stays selected.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
        }
    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                // The tapped tab's index is found by identity among the strip's children. The
                // pager moves to that page before the listener is told.
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    if (tabListener != null) {
                        tabListener.onTabItem(i);
                    }
                    return;
                }
            }
        }
    }
}
