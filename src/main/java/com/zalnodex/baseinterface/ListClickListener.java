package com.zalnodex.baseinterface;

import android.view.View;

/**
 * Reports clicks by flat position so hidden rows keep their indices.
 */
public interface ListClickListener {

    /**
     * Abstraction of the details of item click event.
     *
     * @param v            the item view.
     * @param flatPosition the item index that include hidden item.
     */
    void onItemClick(View v, int flatPosition);

}
