/*
 * Applies the user's selected categories to the main screen. It keeps the subscription on the
 * activity, closes the loading dialog, refreshes the side menu, and pushes the categories into the
 * top fragment's tab pager. The dialog is also dismissed on error and on completion, so it closes
 * whether the stream emits, fails or ends empty.
 */
package app.activityevents;

import androidx.fragment.app.Fragment;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.DualTabPagerAdapter;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.customview.LoadingDialog;
import com.zalnodex.fragment.base.BaseContainerFragment;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CategoryInitObserver implements Observer {
    public final MainActivity activity;

    public CategoryInitObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Stored on the activity so the activity can dispose this subscription later; this
        // observer does not dispose it itself.
        activity.newsCategorySubscription = disposable;
    }

    @Override
    public void onNext(Object o) {
        ArrayList<NewCategory> userSelectedCategories = (ArrayList<NewCategory>) o;
        LoadingDialog.dismissDialog();

        SideMenuManager.getInstance().updateLandingModel();
        activity.notifySideMenuLayoutUpdate();

        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last entry of the fragment manager's list is treated as the top fragment. With no
        // fragments, nothing past the side menu is updated, and the categories reach the pager
        // only when that fragment is a BaseContainerFragment holding a DualTabPagerAdapter.
        if (fragments.size() > 0) {
            Fragment topFragment = fragments.get(fragments.size() - 1);
            if (topFragment instanceof BaseContainerFragment) {
                if (((BaseContainerFragment) topFragment).getPagerAdapter() instanceof DualTabPagerAdapter) {
                    ((DualTabPagerAdapter) ((BaseContainerFragment) topFragment).getPagerAdapter()).updateTopMenuCategories(userSelectedCategories);
                    ((DualTabPagerAdapter) ((BaseContainerFragment) topFragment).getPagerAdapter()).notifyDataSetChanged();
                    ((BaseContainerFragment) topFragment).updateTopMenu();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        LoadingDialog.dismissDialog();
        LogUtil.ERROR("MainActivity", "CategoryRepository init failure" + e.getMessage());
    }

    @Override
    public void onComplete() {
        LoadingDialog.dismissDialog();
    }
}
