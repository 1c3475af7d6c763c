/*
 * Declares the dialog's two sides. The view model is asked to show a title, an icon and an
 * optional OK button. The view sets its title and icon from resource ids and can dismiss itself.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseView;
import app.activity.network.ViewModelContract;

import android.graphics.drawable.Drawable;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

final class OmoDialogContract {
    private OmoDialogContract() {
    }

    public interface View extends BaseView {
        void titleWithIcon(@StringRes int title, @DrawableRes int iconId);

        void dismiss();
    }

    public interface ViewModel extends ViewModelContract {
        void show(String title, Drawable icon, boolean hasOkButton);
    }
}
