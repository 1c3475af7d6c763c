/*
 * Click callback that gets the item, its position and its BaseViewHolder.
 */
package com.zalnodex.baseinterface;

import com.zalnodex.adapter.holder.BaseViewHolder;

public interface ListOnItemClickListener<T> {

	void onItemClick(T t, int position, BaseViewHolder holder);
}
