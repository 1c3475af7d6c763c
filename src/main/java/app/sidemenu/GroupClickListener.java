/*
 * Handles a tap on a side menu group row. The adapter marks the group as selected right away.
 * After 150 ms, the adapter's item listener, if one is set, is told which group was clicked and
 * how many children it has.
 */
package app.sidemenu;

import android.view.View;

import com.zalnodex.adapter.LeftMenuEDSAdapter;

public class GroupClickListener implements View.OnClickListener {
    public final LeftMenuEDSAdapter adapter;
    public final LeftMenuEDSAdapter.MyGroupViewHolder groupHolder;
    public final LeftMenuEDSAdapter.MyBaseViewHolder childHolder;

    public GroupClickListener(LeftMenuEDSAdapter adapter, LeftMenuEDSAdapter.MyGroupViewHolder groupHolder, LeftMenuEDSAdapter.MyBaseViewHolder childHolder) {
        this.adapter = adapter;
        this.groupHolder = groupHolder;
        this.childHolder = childHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.onGroupItemSelected(groupHolder.getLeftMainMenuItem(), groupHolder);
        // Delaying the report lets the selection change take effect before the click is passed on.
        v.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (adapter.itemClickListener != null)
                    adapter.itemClickListener.onGroupItemClick(groupHolder.getLeftMainMenuItem(), groupHolder.groupPosition, adapter.mProvider.getChildCount(childHolder.groupPosition));

            }
        }, 150);

    }
}
