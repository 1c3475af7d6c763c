/*
 * Reads the logo URL from AccountManager settings once, at construction, so a later settings
 * change shows only on a new instance.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import app.activity.network.AccountManager;

/**
 * Toolbar with the customer's title icon in its centre.
 */
public class OmoCenterViewToolbarViewModel extends OmoDefaultToolbarViewModel {

    @Bindable
    public String iconUrl;

    public OmoCenterViewToolbarViewModel() {
        iconUrl = AccountManager.getInstance().settings.logoUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
