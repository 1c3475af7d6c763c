/*
 * Reacts to a Boolean visibility flag by switching the password field between masked and plain
 * text and swapping the toggle icon to match. The parent supplies the activity used to load the
 * drawables.
 */
package app.activity.network;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBinding;

public class PasswordVisibilityObserver implements Observer<Boolean> {

  public final SmsLoginEmailInputBinding binding;
  public final LoginEmailBinder parent;

  public PasswordVisibilityObserver(LoginEmailBinder parent,
      final SmsLoginEmailInputBinding binding) {
    this.parent = parent;
    this.binding = binding;
  }

  @Override
  public void onChanged(@Nullable Boolean aBoolean) {
    // A false value masks the text and shows the show icon; a true value reveals it and shows the
    // hide icon. The value is expected to be non-null.
    if (!aBoolean) {
      binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
      // Setting the selection to the text length keeps the cursor after the last character, for
      // example at index 8 for an 8-character password.
      binding.etPassword.setSelection(binding.etPassword.getText().length());
      binding.pwShowIcon.setImageDrawable(
          ContextCompat.getDrawable(parent.activity, R.drawable.ic_show));
    } else {
      binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      binding.etPassword.setSelection(binding.etPassword.getText().length());
      binding.pwShowIcon.setImageDrawable(
          ContextCompat.getDrawable(parent.activity, R.drawable.ic_hide));
    }
  }
}
