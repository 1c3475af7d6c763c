/*
 * Reports a tapped row's item, its adapter position and its FolderListHolder to the host.
 */
package me.nereo.multi_image_selector.listener;

import me.nereo.multi_image_selector.bean.FolderListHolder;

/**
 * A tap on one row of a list.
 */
public interface ListOnItemClickListener<T> {
    void onItemClick(T data, int position, FolderListHolder viewHolder);
}
