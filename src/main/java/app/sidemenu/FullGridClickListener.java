/*
 * Click listener for a full-width side menu cell that passes the cell's side menu model to the
 * adapter's full-grid handler.
 */
package app.sidemenu;

import android.view.View;

import com.zalnodex.adapter.LeftMenuEDSAdapter;
import com.zalnodex.adapter.model.LeftMenuItem;

/**
 * Forwards a full-grid tap; does nothing if no listener is set on the adapter.
 */
public class FullGridClickListener implements View.OnClickListener {
    public final LeftMenuItem item;
    public final LeftMenuEDSAdapter adapter;

    public FullGridClickListener(LeftMenuEDSAdapter adapter, LeftMenuItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set after the cell was bound still receives the
        // click.
        if (adapter.itemClickListener != null)
            adapter.itemClickListener.onFullGridItemClick(item.getSideMenuModel());
    }
}
