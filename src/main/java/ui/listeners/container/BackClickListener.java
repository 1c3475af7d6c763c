/*
 * Passes a tap on to the owning fragment's activity as a back press, so the activity's normal back
 * handling decides what happens next.
 */
package ui.listeners.container;

import android.view.View;

import com.zalnodex.fragment.base.BaseContainerFragment;

public class BackClickListener implements View.OnClickListener {
    public final BaseContainerFragment.SingleTabBehaviorStrategy owner;

    public BackClickListener(BaseContainerFragment.SingleTabBehaviorStrategy owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.getActivity().onBackPressed();
    }
}
