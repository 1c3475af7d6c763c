/*
 * Ignores the emitted phone number and tells the owning LoginEmailBinder that its state changed on
 * every emission.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

public class RefreshObserver implements Observer<String> {

  public final LoginEmailBinder owner;

  public RefreshObserver(LoginEmailBinder owner) {
    this.owner = owner;
  }

  @Override
  public void onChanged(@Nullable String phoneNumber) {
    LoginEmailBinder.notifyStateChanged(owner);
  }
}
