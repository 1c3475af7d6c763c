/*
 * LiveData observer that switches the background of the SMS login email input between the enabled
 * and disabled drawables whenever the observed Boolean changes. The drawables are resolved through
 * the host's activity.
 */
package app.activity.network;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBinding;

public class SmsEmailInputObserver implements Observer {

    public final LoginEmailBinder host;
    public final SmsLoginEmailInputBinding binding;

    public SmsEmailInputObserver(LoginEmailBinder host, SmsLoginEmailInputBinding binding) {
        this.host = host;
        this.binding = binding;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        // The value is unboxed directly, so a null or non-Boolean emission throws instead of
        // choosing a background.
        if ((Boolean) o) {
            binding.emailInputRoot.setBackgroundDrawable(ContextCompat.getDrawable(LoginEmailBinder.activityOf(host), R.drawable.sms_input_enabled_bg));
        } else {
            binding.emailInputRoot.setBackgroundDrawable(ContextCompat.getDrawable(LoginEmailBinder.activityOf(host), R.drawable.sms_input_disabled_bg));
        }
    }
}
