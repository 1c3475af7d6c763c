/*
 * On tap, builds a side menu with a fixed menu id and the fragment's selected date, then asks
 * MainActivity to switch to that page.
 */
package ui.listeners.container;

import android.view.View;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class MenuDateClickListener implements View.OnClickListener {
    public final BaseContainerFragment.SingleTabBehaviorStrategy owner;

    public MenuDateClickListener(BaseContainerFragment.SingleTabBehaviorStrategy owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SideMenuModel menu = new SideMenuModel();
        menu.setMenuId("10045");
        // The host is cast to MainActivity with no instanceof check, so this listener needs a
        // MainActivity host. Any other host causes a ClassCastException.
        menu.setSelectedDate(this.owner.fragment.selectedDate);
        ((MainActivity) this.owner.fragment.getActivity()).triggerPageSwitch(menu);
    }
}
