/*
 * Declares an indicator that follows a ViewPager: binding to a pager, optionally at a start
 * position, selecting pages, forwarding page-change events and refreshing.
 */
package com.zalnodex.utils;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener{
	public void setViewPager(ViewPager view);
	public void setViewPager(ViewPager view, int initialPosition);
	public void setCurrentItem(int item);
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
	public void notifyDataSetChanged();
}
