/*
 * Observer that calls LoginEmailBinder.notifyStateChanged on the target for every change; the
 * value is cast to String, so it must be a String or null.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public class ChangeRefresher implements Observer {

    public final LoginEmailBinder target;

    public ChangeRefresher(LoginEmailBinder target) {
        this.target = target;
    }

    @Override public void onChanged(@Nullable Object o) {

        String updatedPhoneNo = (String) o;

        LoginEmailBinder.notifyStateChanged(target);
    }
}
