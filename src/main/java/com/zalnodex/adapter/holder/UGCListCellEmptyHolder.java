/*
 * Fills the screen when a UGC list is empty: a container sized to three quarters of the screen
 * height, and a button that opens the upload page. All sizing and click handling happen once in
 * the constructor, and showContainer only toggles the container's visibility afterwards.
 */
package com.zalnodex.adapter.holder;

import android.app.Activity;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.page.ugc.UGCUploadFragment;

public class UGCListCellEmptyHolder extends BaseViewHolder {

    public int screenHeight = 0;

    public RelativeLayout itemContainer;

    public TextView firstButton;

    public UGCListCellEmptyHolder(View view) {
        super(view);

        // The view's context must be an Activity, or this cast throws ClassCastException.
        Display display = ((Activity) view.getContext()).getWindowManager().getDefaultDisplay();
        display.getWidth();  // deprecated
        screenHeight = display.getHeight();  // deprecated

        itemContainer = view.findViewById(R.id.item_container);
        ViewGroup.LayoutParams itemContainerParam = itemContainer.getLayoutParams();

        // The container is sized in pixels from the display height. For example, 1920 becomes 1920
        // * 3 / 4 = 1440, with integer division dropping any remainder.
        itemContainerParam.height = screenHeight * 3 / 4;
        itemContainer.setLayoutParams(itemContainerParam);

        firstButton = view.findViewById(R.id.tv_first_btn);
        firstButton.setBackgroundResource(R.drawable.rounded_white_content_blue);
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does nothing unless the button's context is MainActivity. Otherwise it
                // opens a new UGCUploadFragment.
                if (view.getContext() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) view.getContext();
                    activity.switchFragment(new UGCUploadFragment(), 0);
                }
            }
        });
    }

    /**
     * The visibility value is passed straight to the container.
     */
    public void showContainer(int position, int visiblity) {
        itemContainer.setVisibility(visiblity);
    }

    public static int getLayoutResourceId() {
        return R.layout.listcell_ugc_empty;
    }

}
