/*
 * Bindable counter of comments; increase and decrease each step by one and notify the count
 * property so the bound row redraws.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.redsteedstudios.sdk.BR;

/**
 * The comment count row at the top of the comment stream.
 */
public class OmoCommentCountItemViewModel extends BaseObservable {

    /**
     * Starts from the constructor value; only increase and decrease change it afterwards.
     */
    private int count;

    public OmoCommentCountItemViewModel(int count) {
        this.count = count;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void increase() {
        count++;
        notifyPropertyChanged(BR.count);
    }

    public void decrease() {
        count--;
        notifyPropertyChanged(BR.count);
    }
}
