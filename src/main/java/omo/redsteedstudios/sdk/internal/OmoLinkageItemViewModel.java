/*
 * Wraps one Facebook page for a row of the linkage list; the page is fixed at construction, so the
 * bindable getter never needs a change notification.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One Facebook page row of the linkage screen.
 */
public class OmoLinkageItemViewModel extends BaseObservable {

    private final OmoFacebookPage facebookPages;

    public OmoLinkageItemViewModel(OmoFacebookPage facebookPages) {
        this.facebookPages = facebookPages;
    }

    @Bindable
    public OmoFacebookPage getFacebookPages() {
        return facebookPages;
    }
}
