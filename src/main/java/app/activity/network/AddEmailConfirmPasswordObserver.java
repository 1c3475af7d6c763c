package app.activity.network;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.internal.OmoAddEmailActivity;
import omo.redsteedstudios.sdk.internal.OmoAddEmailViewModel;

/**
 * This observer is responsible for updating the view model with the confirm password from the UI.
 */
public class AddEmailConfirmPasswordObserver implements Observer {
  /**
   * Pushes confirm-password input from the UI into the view model.
   */
  public final OmoAddEmailActivity activity;

  public AddEmailConfirmPasswordObserver(OmoAddEmailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(@Nullable Object o) {
    // The cast assumes activity.viewModel is an OmoAddEmailViewModel.
    String confirmPassword = (String) o;
    ((OmoAddEmailViewModel) activity.viewModel).confirmPassword.setValue(confirmPassword);
  }
}
