/*
 * Copies each emitted email string, null included, into the activity's view-model email field.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.OmoAddEmailActivity;

public class EmailInputObserver implements Observer<String> {
  public final OmoAddEmailActivity activity;

  public EmailInputObserver(final OmoAddEmailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(@Nullable String email) {
    activity.viewModel.email.setValue(email);
  }
}
