/*
 * Observer that opens the region chooser from the number view's activity when the observed value
 * is 0; any other value is ignored. The value must be a non-null Integer for the cast.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.OmoRegionChooserActivity;
import omo.redsteedstudios.sdk.internal.OmoSmsNumberView;

public class RegionChooserObserver implements Observer {

    public final OmoSmsNumberView view;

    public RegionChooserObserver(OmoSmsNumberView view) {
        this.view = view;
    }

    @Override public void onChanged(@Nullable Object o) {

        if (((int)o) == 0) {
            OmoRegionChooserActivity.startScreen(view.activity);
        }
    }
}
