/*
 * Builds the SMS email and password input view for a login or sign-up screen and keeps its view
 * model and root view for the caller. bindView inflates the layout and gets a view model from the
 * activity's ViewModelProvider, keyed by this binder's hash code. It adjusts the confirm-password
 * field and the password IME option for sign-up or login, then attaches observers to the view
 * model's live data. rootView is set only at the end of bindView. notifyStateChanged reports
 * whether the input is empty to the state handler, if one is set.
 */
package app.activity.network;

import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBinding;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.OmoLoginInputStateHandler;
import omo.redsteedstudios.sdk.internal.OmoSmsEmailInputViewModel;

public class LoginEmailBinder {
    public final AppCompatActivity activity;
    public OmoSmsEmailInputViewModel viewModel;
    public View rootView;
    /**
     * Null until the caller sets it; notifyStateChanged does nothing while it is null.
     */
    public OmoLoginInputStateHandler stateHandler;

    public LoginEmailBinder(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static AppCompatActivity activityOf(LoginEmailBinder binder) {
        return binder.activity;
    }

    public static void notifyStateChanged(LoginEmailBinder binder) {
        OmoLoginInputStateHandler stateHandler = binder.stateHandler;
        if (stateHandler != null) {
            stateHandler.onSmsStateChanged(binder.viewModel.isEmpty());
        }
    }

    public void bindView(LifecycleOwner lifecycleOwner, boolean isSignUp) {
        SmsLoginEmailInputBinding smsLoginEmailInputBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.sms_login_email_input, null, false);

        // Keying by hashCode gives each binder its own view model within the activity, and the
        // same binder gets the same view model back if it binds again.
        viewModel =
                ViewModelProviders.of(activity).get(String.valueOf(this.hashCode()), OmoSmsEmailInputViewModel.class);
        smsLoginEmailInputBinding.setViewModel(viewModel);
        smsLoginEmailInputBinding.setLifecycleOwner(lifecycleOwner);
        // Sign-up shows the second password field and lets the password IME move on to the next
        // field; login hides that field and makes the password IME finish input.
        if (isSignUp){
            smsLoginEmailInputBinding.etPasswordAgainText.setVisibility(View.VISIBLE);
            smsLoginEmailInputBinding.etEmailText.setHint(LocationManager.getInstance().getStringByResource(R.string.email));
            smsLoginEmailInputBinding.etPassword.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        }else {
            smsLoginEmailInputBinding.etPasswordAgainText.setVisibility(View.GONE);
            smsLoginEmailInputBinding.etPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
            smsLoginEmailInputBinding.etEmailText.setHint(LocationManager.getInstance().getStringByResource(R.string.email));

        }
        // Every observer is tied to lifecycleOwner; pw uses ChangeRefresher, while email and pw2
        // share RefreshObserver.
        viewModel.enabled.observe(lifecycleOwner, new SmsEmailInputObserver(this, smsLoginEmailInputBinding));

        viewModel.showConfirmPw.observe(lifecycleOwner, new ConfirmPasswordVisibilityObserver(this, smsLoginEmailInputBinding));
        viewModel.showPw.observe(lifecycleOwner, new PasswordVisibilityObserver(this, smsLoginEmailInputBinding));
        viewModel.email.observe(lifecycleOwner, new RefreshObserver(this));
        viewModel.pw.observe(lifecycleOwner, new ChangeRefresher(this));
        viewModel.pw2.observe(lifecycleOwner, new RefreshObserver(this));
        rootView = smsLoginEmailInputBinding.getRoot();
    }

}
