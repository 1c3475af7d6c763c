/*
 * Extends the default toolbar model with an icon drawable, an optional centered logo and a profile
 * image URL, all exposed to data binding. Each setter notifies binding through the matching BR
 * field, and changing the center-icon flag also copies the logo URL from AccountManager settings
 * into titleIcon. A tap on the icon is published on RxEventBus rather than handled here.
 */
package omo.redsteedstudios.sdk.internal;

import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import app.activity.network.AccountManager;

import omo.redsteedstudios.sdk.BR;

public class OmoToolbarWithIconViewModel extends OmoDefaultToolbarViewModel {

    @Bindable
    public boolean showCenterIcon;

    @Bindable
    public String titleIcon;

    @Bindable
    public String profileImageUrl;

    public String getTitleIcon() {
        return titleIcon;
    }

    public void setTitleIcon(String titleIcon) {
        this.titleIcon = titleIcon;
        notifyPropertyChanged(BR.titleIcon);
    }

    @Bindable
    public Drawable toolbarIcon;

    /**
     * The icon must be given at construction; profileImageUrl starts as a non-null string.
     */
    public OmoToolbarWithIconViewModel(Drawable icon) {
        this.toolbarIcon = icon;
        this.profileImageUrl = "";
    }


    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
        notifyPropertyChanged(BR.profileImageUrl);
    }

    public boolean isShowCenterIcon() {
        return showCenterIcon;
    }


    public void setShowCenterIcon(boolean showCenterIcon) {
        this.showCenterIcon = showCenterIcon;
        notifyPropertyChanged(BR.showCenterIcon);
        // The logo URL is copied on every call, whether the icon is being shown or hidden, so
        // titleIcon follows the current settings after each change.
        setTitleIcon(AccountManager.getInstance().settings.logoUrl);
    }

    public Drawable getToolbarIcon() {
        return toolbarIcon;
    }

    public void setToolbarIcon(Drawable toolbarIcon) {
        this.toolbarIcon = toolbarIcon;
        notifyPropertyChanged(BR.toolbarIcon);
    }


    public void onIconClick() {
        // Posts an event with the value 5 on the shared bus subject; subscribers elsewhere decide
        // what it does.
        RxEventBus.getInstance().subject.onNext(RxEventBus.RxEvent.create(5));
    }

}
