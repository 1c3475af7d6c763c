/*
 * Maps taps on the side menu's bottom buttons to menu models and forwards them to the fragment's
 * item click listener. The profile button instead opens login through OmoADManager with fixed
 * tracking parameters and returns early. Five buttons look up a menu item by a fixed id in
 * SideMenuManager, and the VR button builds a new model with its own id.
 */
package nextmedia.sidemenu.listeners;

import android.view.View;

import com.zalnodex.R;
import com.zalnodex.baseinterface.LeftSideMenuOnItemClickListener;
import com.zalnodex.fragment.page.sidemenu.LeftMenuNavigationDrawerFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.OmoADManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

public class SideMenuClickListener implements View.OnClickListener {

    public final LeftMenuNavigationDrawerFragment fragment;

    public SideMenuClickListener(LeftMenuNavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This empty model is what gets forwarded when the view id matches none of the buttons,
        // after the error is logged.
        SideMenuModel menuModel = new SideMenuModel();
        if (v.getId() == R.id.btnProfile) {
            if (fragment.getActivity() != null) {
                LoggingCentralTracker.LogTrackerInfo info = new LoggingCentralTracker.LogTrackerInfo();
                info.utmCampaign = "hkad_profile";
                info.utmMedium = "internal";
                info.utmSource = "hkad_app";
                info.utmContent = "side_menu";
                OmoADManager.getInstance().loginActivity(fragment.getActivity(), info);
            }
            // Returning here skips the forward below; when the fragment has no activity, the tap
            // does nothing at all.
            return;
        } else if (v.getId() == R.id.btnFacebook) {
            menuModel = SideMenuManager.getInstance().getMenuItem("19004");
        } else if (v.getId() == R.id.btnSearch) {
            menuModel = SideMenuManager.getInstance().getMenuItem("19002");
        } else if (v.getId() == R.id.btnNotification) {
            menuModel = SideMenuManager.getInstance().getMenuItem("19001");
        } else if (v.getId() == R.id.btnBookmark) {
            menuModel = SideMenuManager.getInstance().getMenuItem("70051");
        } else if (v.getId() == R.id.btnSetting) {
            menuModel = SideMenuManager.getInstance().getMenuItem("19003");
        } else if (v.getId() == R.id.btnVR) {
            menuModel = new SideMenuModel();
            menuModel.setMenuId("900009");
        } else {
            LogUtil.ERROR(LeftMenuNavigationDrawerFragment.TAG, "Cannot handle this view");
        }

        LeftSideMenuOnItemClickListener onItemClickListener = fragment.onItemClickListener;
        // With no listener attached, the resolved model is dropped.
        if (onItemClickListener != null) {
            onItemClickListener.onSideMenuBottomButtonClickListener(menuModel);
        }
    }
}
