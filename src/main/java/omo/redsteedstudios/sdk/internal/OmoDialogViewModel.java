/*
 * Holds the bindable title, icon and icon-visibility state for the status dialog; show sets them,
 * sends a change notification for each, and when asked posts a DismissDialogAction after 2000 ms.
 */
package omo.redsteedstudios.sdk.internal;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.databinding.Bindable;

import app.activity.network.BasePresenter;
import app.activity.network.DismissDialogAction;

import omo.redsteedstudios.sdk.BR;

public class OmoDialogViewModel extends BasePresenter<OmoDialogContract.View> implements OmoDialogContract.ViewModel {
    @Bindable
    public Drawable icon;
    @Bindable
    public String title;
    @Bindable
    public boolean iconVisible;

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIconVisible() {
        return iconVisible;
    }

    @Override
    public void show(String title, Drawable icon, boolean autoDismiss) {
        this.title = title;
        notifyPropertyChanged(BR.title);
        // A null icon only hides the icon view; the previous drawable stays in the field.
        if (icon != null) {
            this.icon = icon;
            notifyPropertyChanged(BR.icon);
            this.iconVisible = true;
            notifyPropertyChanged(BR.iconVisible);
        } else {
            this.iconVisible = false;
            notifyPropertyChanged(BR.iconVisible);
        }

        // The no-argument Handler uses the calling thread's Looper.
        if (autoDismiss)
            new Handler().postDelayed(new DismissDialogAction(this), 2000);
    }
}
