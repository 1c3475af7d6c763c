/*
 * Data-binding view model that exposes one key string to a rating key row.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class RatingItemKeyViewModel extends BaseObservable {

    /**
     * There is no setter with notifyPropertyChanged, so assigning key directly does not refresh a
     * bound view.
     */
    @Bindable
    public String key;

    public RatingItemKeyViewModel(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

}
