/*
 * Bindable holder for a category label and a selected flag that starts false and flips on each
 * click.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.redsteedstudios.sdk.BR;

/**
 * One image category of a new comment; a click selects or clears it.
 */
public class OmoCategoryItemViewModel extends BaseObservable {

    private final String text;
    private boolean isSelected;

    public OmoCategoryItemViewModel(String text) {
        this.text = text;
    }

    @Bindable
    public String getText() {
        return text;
    }

    @Bindable
    public boolean getIsSelected() {
        return isSelected;
    }

    /**
     * The view argument is unused but fits a layout click binding; notifying isSelected makes
     * bound views redraw.
     */
    public void onItemClick(android.view.View view) {
        isSelected = !isSelected;
        notifyPropertyChanged(BR.isSelected);
    }
}
