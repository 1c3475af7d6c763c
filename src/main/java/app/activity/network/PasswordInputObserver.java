/*
 * Copies each emitted password string, null included, into the activity's view-model password
 * field.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.OmoAddEmailActivity;

public class PasswordInputObserver implements Observer<String> {
  public final OmoAddEmailActivity activity;

  public PasswordInputObserver(final OmoAddEmailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(@Nullable String password) {
    activity.viewModel.password.setValue(password);
  }
}
