/*
 * Switches the phone-number input's background between its enabled and disabled drawables each
 * time the observed flag changes.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.SmsLoginPhoneNumberInputBinding;
import omo.redsteedstudios.sdk.internal.OmoSmsNumberView;

public class PhoneInputBackgroundObserver implements Observer<Boolean> {

  public final OmoSmsNumberView view;
  public final SmsLoginPhoneNumberInputBinding binding;

  public PhoneInputBackgroundObserver(final OmoSmsNumberView activity,
      final SmsLoginPhoneNumberInputBinding mBinding) {
    this.view = activity;
    this.binding = mBinding;
  }

  @Override
  public void onChanged(@Nullable Boolean aBoolean) {
    // True picks sms_input_enabled_bg and false picks sms_input_disabled_bg. Both are loaded
    // through ContextCompat with the view's activity as context.
    if (aBoolean) {
      binding.phoneNumberInputRoot.setBackgroundDrawable(
          ContextCompat.getDrawable(view.activity, R.drawable.sms_input_enabled_bg));
    } else {
      binding.phoneNumberInputRoot.setBackgroundDrawable(
          ContextCompat.getDrawable(view.activity, R.drawable.sms_input_disabled_bg));
    }
  }
}
