/*
 * When the host is MainActivity, builds a side menu for the archive page and asks the activity to
 * switch to it. The menu is built from a fixed deep link plus the fragment's date, video count and
 * archive side menu id. Other hosts ignore the click.
 */
package ui.listeners.container;

import android.view.View;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class ArchivePrimaryClickListener implements View.OnClickListener {
    public final BaseContainerFragment.SingleTabBehaviorStrategy owner;

    public ArchivePrimaryClickListener(BaseContainerFragment.SingleTabBehaviorStrategy owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        // The instanceof check is also false for a null activity, so a detached fragment does
        // nothing.
        if (owner.fragment.getActivity() instanceof MainActivity) {
            // Only the side bar menu id from the parsed link is used, and it becomes the archive
            // category id.
            DeepLinkManager.DeepLinkModel departmentDeepLinkModel = DeepLinkManager.getInstance().parseDeepLink("motherlode://menu?m=10004&b=1");
            SideMenuModel menu = new SideMenuModel();
            menu.setMenuId("900012");
            menu.setArchiveCatId(departmentDeepLinkModel.getSideBarMenuId());
            menu.setSelectedDate(owner.fragment.selectedDate);
            menu.setVideoCount(owner.fragment.mVideoCount);
            menu.setArchiveSideMenuId(owner.fragment.archiveSideMenuId);
            ((MainActivity) owner.fragment.getActivity()).triggerPageSwitch(menu);
        }
    }

}
