/*
 * A raw-typed LiveData observer that shows or hides the repeat-password field of the email login
 * layout as the observed boolean changes, and swaps the eye icon to match. The host is used only
 * for its activity, as the context for loading the drawables.
 */
package app.activity.network;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBinding;

public class ConfirmPasswordVisibilityObserver implements Observer {
  public final LoginEmailBinder host;
  public final SmsLoginEmailInputBinding binding;

  public ConfirmPasswordVisibilityObserver(LoginEmailBinder host, SmsLoginEmailInputBinding binding) {
    this.host = host;
    this.binding = binding;
  }

  @Override
  public void onChanged(@Nullable Object o) {
    // A null value throws when it is unboxed.
    boolean isVisible = (boolean) o;
    if (!isVisible) {
      // PasswordTransformationMethod masks the text; the other branch uses
      // HideReturnsTransformationMethod to show it as typed.
      binding.etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());

      // Changing the transformation method resets the cursor, so it is moved back to the end.
      binding.etPasswordAgain.setSelection(binding.etPasswordAgain.getText().length());
      // When the password is hidden, the icon offers "show", and the reverse when it is visible.
      binding.ivComfirmPw.setImageDrawable(ContextCompat.getDrawable(host.activity, R.drawable.ic_show));
    } else {
      // Visible state mirrors the hidden one: plain text, the cursor moved back to the end, and an
      // icon that offers hide.
      binding.etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      binding.etPasswordAgain.setSelection(binding.etPasswordAgain.getText().length());
      binding.ivComfirmPw.setImageDrawable(ContextCompat.getDrawable(host.activity, R.drawable.ic_hide));
    }
  }
}
