/*
 * Two no-argument callbacks: one when a load-more finishes, one when all items have loaded.
 */
package com.zalnodex.baseinterface;

public interface OnViewPagerLoadMoreListener {
	void onFinishLoadMoreItem();

	void onAllItemLoaded();
}
