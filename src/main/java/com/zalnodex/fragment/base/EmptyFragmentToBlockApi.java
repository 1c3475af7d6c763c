/*
 * A blank, transparent navigation page with no back-to-top listener, back arrow or shadow. Once it
 * has been paused, its next resume asks MainActivity to remove a fragment.
 */
package com.zalnodex.fragment.base;

import android.view.View;

import com.zalnodex.R;

public class EmptyFragmentToBlockApi extends BaseNavigationFragment {
    /**
     * Set on the first pause and never cleared here, so every later resume triggers removal.
     */
    public boolean shouldRemoveOnResume = false;

    @Override
    public int getLayoutResID() {
        return R.layout.transparent;
    }

    @Override
    public void onViewCreated(View rootView) {

    }

    @Override
    public void updateDataByNetwork() {

    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        shouldRemoveOnResume = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        //remove current Fragment when it resumes after having been paused
        if (shouldRemoveOnResume){
            // Removal is skipped when no MainActivity is attached.
            if (getMainActivity() != null){
                getMainActivity().removeFragment();
            }
        }
    }
}
