/*
 * Data-binding view model exposing the shared style singleton as a bindable property; the instance
 * is taken once at construction, so a later replacement of the singleton is not picked up.
 */
package app.activity.network;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;

public class StyleViewModel extends BaseObservable {
    @Bindable
    public MotherlodeStyleImpl style;


    public StyleViewModel() {
        style = MotherlodeStyleImpl.getInstance();
    }

    public MotherlodeStyleImpl getStyle() {
        return style;
    }


}
