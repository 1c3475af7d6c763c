/*
 * Handles a tap on the my-section entry by building a side menu model that carries only a fixed
 * menu id and asking the main activity to switch to that page.
 */
package nextmedia.mysection.listeners;

import android.view.View;

import com.zalnodex.fragment.page.mysection.MySectionContainerFragment;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class MySectionClickListener implements View.OnClickListener {

    public final MySectionContainerFragment fragment;

    public MySectionClickListener(MySectionContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SideMenuModel model = new SideMenuModel();
        model.setMenuId("10090");
        fragment.mMainActivity.triggerPageSwitch(model);
    }
}
