/*
 * Exposes the shared MotherlodeStyleImpl instance as a bindable style for the default toolbar,
 * read once at construction.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class OmoDefaultToolbarViewModel extends BaseObservable {
    @Bindable
    public MotherlodeStyleImpl style;

    public OmoDefaultToolbarViewModel() {
        style = MotherlodeStyleImpl.getInstance();
    }

    public MotherlodeStyleImpl getStyle() {
        return style;
    }
}
