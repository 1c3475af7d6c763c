/*
 * Hosts a navigation drawer whose list view and row highlighting come from a subclass, and reports
 * picks to the host activity. The host is captured as a callback in onAttach. The selected
 * position is saved in onSaveInstanceState and read back in onCreate. On a fresh start,
 * onActivityCreated selects it, which highlights the row, closes the drawer and notifies the host.
 * setUp must be called with the DrawerLayout before the drawer methods do anything; until then
 * each of them skips its work or reports the drawer as closed.
 */
package com.zalnodex.fragment.page.sidemenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.zalnodex.R;

/**
 * Drawer fragment: owns the DrawerLayout and its toggle, and asks its host to show the first page
 * once the host is created.
 */
public abstract class NavigationDrawerFragment extends Fragment {

    /**
     * Bundle key under which the selected position survives recreation of the fragment.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);
    }

    public NavigationDrawerCallbacks mCallbacks;
    public ActionBarDrawerToggle mDrawerToggle;
    public DrawerLayout mDrawerLayout;
    public View mFragmentContainerView;
    /**
     * Starts at 0, so a fresh fragment selects the first row in onActivityCreated.
     */
    public int mCurrentSelectedPosition = 0;
    /**
     * True after a restore; it stops onActivityCreated from selecting again, so on recreation no
     * item is selected or reported to the host.
     */
    public boolean mFromSavedInstanceState;

    public abstract View createListingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void selectListItem(int position);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is accepted; mCallbacks then stays null and
        // selectItem only updates the drawer.
        if (context instanceof NavigationDrawerCallbacks) {
            mCallbacks = (NavigationDrawerCallbacks) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a pick made after detaching never reaches the old activity.
        mCallbacks = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // getInt gives 0 when the key is absent, which is the first row.
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createListingView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host has finished onCreate here, so the first page can be switched in.
        if (!mFromSavedInstanceState) {
            selectItem(mCurrentSelectedPosition);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    /**
     * Records the position so onSaveInstanceState keeps it, lets the subclass mark the row, closes
     * the drawer, and only then tells the host.
     */
    public void selectItem(int position) {
        mCurrentSelectedPosition = position;
        selectListItem(position);
        closeLeftMenu();
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(position);
        }
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        // getActivity must be non-null here, so setUp is valid only while the fragment is
        // attached.
        Activity activity = getActivity();
        mFragmentContainerView = activity.findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerToggle = new ActionBarDrawerToggle(activity, mDrawerLayout,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // syncState is posted so it runs after the DrawerLayout has laid out and restored its open
        // state, which keeps the toggle icon in step with the drawer.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }

    public ActionBarDrawerToggle getDrawerToggle() {
        return mDrawerToggle;
    }

    public boolean isDrawerOpen() {
        // Reports false until setUp has stored both views.
        return mDrawerLayout != null && mFragmentContainerView != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    public void openLeftMenu() {
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void closeLeftMenu() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void lockLeftMenu(boolean isLock) {
        if (mDrawerLayout != null) {
            // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and ignores swipes; false unlocks it.
            mDrawerLayout.setDrawerLockMode(isLock ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public void addDrawerListener(DrawerLayout.DrawerListener listener) {
        if (mDrawerLayout != null) {
            mDrawerLayout.addDrawerListener(listener);
        }
    }

    public void removeDrawerListener(DrawerLayout.DrawerListener listener) {
        if (mDrawerLayout != null) {
            mDrawerLayout.removeDrawerListener(listener);
        }
    }
}
