/*
 * Bindable view model for a toolbar that shows an icon drawable and a profile image URL. Each
 * setter stores its value and then fires a data-binding change for that one property, so bound
 * views refresh. An icon tap is not handled here; it is forwarded to the shared RxEventBus.
 */
package omo.redsteedstudios.sdk.internal;

import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import app.activity.network.StyleViewModel;

import omo.redsteedstudios.sdk.BR;

public class ToolbarWithIconViewModel extends StyleViewModel {

    @Bindable
    public Drawable toolbarIcon;

    /**
     * Starts as an empty string, so a binding reads "" rather than null before setProfileImageUrl
     * is called.
     */
    @Bindable
    public String profileImageUrl = "";

    public ToolbarWithIconViewModel(Drawable toolbarIcon) {
        this.toolbarIcon = toolbarIcon;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public Drawable getToolbarIcon() {
        return toolbarIcon;
    }

    /**
     * Publishes an event with code 5 on the bus subject; whichever subscriber listens for it
     * decides what the tap does.
     */
    public void onIconClick() {
        RxEventBus bus = RxEventBus.getInstance();
        RxEventBus.RxEvent event = RxEventBus.RxEvent.create(5);
        bus.subject.onNext(event);
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
        notifyPropertyChanged(BR.profileImageUrl);
    }


    public void setToolbarIcon(Drawable toolbarIcon) {
        this.toolbarIcon = toolbarIcon;
        notifyPropertyChanged(BR.toolbarIcon);
    }

}
