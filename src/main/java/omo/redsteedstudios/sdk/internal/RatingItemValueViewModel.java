/*
 * Data-binding view model for one rating value row. It holds the integer value, whether the arrow
 * shows and whether the list is open. An arrow click flips the open flag and then forwards to an
 * optional RatingCallback, which lets the row's own state and an outer list change together.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.redsteedstudios.sdk.BR;

public class RatingItemValueViewModel extends BaseObservable {

    @Bindable
    public boolean isListOpen;

    @Bindable
    public boolean shouldShowArrow;

    @Bindable
    public int value;

    public RatingCallback callback;

    public RatingItemValueViewModel(int value, boolean shouldShowArrow, RatingCallback callback) {
        this.value = value;
        this.callback = callback;
        // Goes through the setter, so a change notification is raised. value and callback are
        // plain assignments with no notification.
        setShouldShowArrow(shouldShowArrow);
    }

    public boolean getIsListOpen() {
        return isListOpen;
    }

    public boolean getShouldShowArrow() {
        return shouldShowArrow;
    }

    public int getValue() {
        return value;
    }

    public void onArrowClick() {
        // Flipped before the callback runs, so the bound arrow state changes even when callback is
        // null.
        setIsListOpen(!getIsListOpen());

        if (callback != null) {
            callback.onArrowClick();
        }
    }

    public void setIsListOpen(boolean isListOpen) {
        this.isListOpen = isListOpen;
        // Raising the BR id makes bound views read getIsListOpen again. Setting the field alone
        // would leave the UI stale.
        notifyPropertyChanged(BR.isListOpen);
    }

    public void setShouldShowArrow(boolean shouldShowArrow) {
        this.shouldShowArrow = shouldShowArrow;
        notifyPropertyChanged(BR.shouldShowArrow);
    }

}
