/*
 * A header or footer row whose item view must be a FrameLayout; the constructor's cast fails
 * otherwise.
 */
package com.zalnodex.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;

public class HeaderFooterViewHolder extends BaseViewHolder {

    public FrameLayout base;

    public HeaderFooterViewHolder(View itemView) {
        super(itemView);
        base = (FrameLayout) itemView;
    }
}
