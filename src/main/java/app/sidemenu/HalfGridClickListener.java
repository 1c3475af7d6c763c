/*
 * Click listener for a half-width side menu cell that passes the cell's side menu model to the
 * adapter's half-grid handler.
 */
package app.sidemenu;

import android.view.View;

import com.zalnodex.adapter.LeftMenuEDSAdapter;
import com.zalnodex.adapter.model.LeftMenuItem;

/**
 * Forwards a half-grid tap; does nothing if no listener is set on the adapter.
 */
public class HalfGridClickListener implements View.OnClickListener {
    public final LeftMenuItem item;
    public final LeftMenuEDSAdapter adapter;

    public HalfGridClickListener(LeftMenuEDSAdapter adapter, LeftMenuItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Looked up on each tap, so replacing or clearing the adapter's listener takes effect
        // without rebinding cells.
        if (adapter.itemClickListener != null)
            adapter.itemClickListener.onHalfGridItemClick(item.getSideMenuModel());
    }

}
