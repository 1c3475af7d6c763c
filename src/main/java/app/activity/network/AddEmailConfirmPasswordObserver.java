/*
 * A LiveData observer that copies each confirm-password value from the add-email screen into that
 * activity's view model.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.OmoAddEmailActivity;

/**
 * This observer is responsible for updating the view model with the confirm password from the UI.
 */
public class AddEmailConfirmPasswordObserver implements Observer<String> {
  /**
   * Pushes confirm-password input from the UI into the view model.
   */
  public final OmoAddEmailActivity activity;

  public AddEmailConfirmPasswordObserver(OmoAddEmailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(@Nullable String confirmPassword) {
    // A null value is forwarded unchanged. LiveData calls onChanged on the main thread.
    activity.viewModel.confirmPassword.setValue(confirmPassword);
  }
}
