/*
 * Builds the email and password input block used for both login and sign-up. setupEmailInput
 * inflates the layout, gets a view model scoped to the activity and wires LiveData observers. The
 * observers swap the background, toggle password masking and report emptiness to the handler set
 * by setStateChangedCallback. setupEmailInput must run before the other methods, since they read
 * the view model and root it sets.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBinding;

class OmoEmailInputView {
    /**
     * Used as the inflation and drawable context and as the scope for the view model.
     */
    private final AppCompatActivity appCompatActivity;
    /**
     * Stays null until setStateChangedCallback is called; state changes are dropped until then.
     */
    private OmoLoginInputStateHandler omoLoginInputStateHandler;
    private OmoSmsEmailInputViewModel emailInputViewModel;
    private View root;

    OmoEmailInputView(AppCompatActivity activity) {
        appCompatActivity = activity;
    }

    /**
     * Null until setupEmailInput has run.
     */
    public OmoSmsEmailInputViewModel getEmailInputViewModel() {
        return emailInputViewModel;
    }

    private AppCompatActivity getActivity() {
        return appCompatActivity;
    }

    /**
     * Root of the inflated layout, null before setup; the caller adds it to its own view tree.
     */
    View getRootView() {
        return root;
    }

    void setupEmailInput(LifecycleOwner owner, boolean isSignUp) {
        // Inflated without a parent, so layout params come from whoever attaches getRootView.
        SmsLoginEmailInputBinding emailInput = DataBindingUtil.inflate(LayoutInflater
                        .from(getActivity()),
                R.layout.sms_login_email_input, null, false);
        // The key from this object's hash code gives each input instance its own view model within
        // the activity, so two inputs on one screen do not share state.
        emailInputViewModel = ViewModelProviders.of(getActivity())
                .get(String.valueOf(hashCode()), OmoSmsEmailInputViewModel.class);

        emailInput.setViewModel(emailInputViewModel);
        // The lifecycle owner lets the binding observe the view model's LiveData in the layout.
        emailInput.setLifecycleOwner(owner);
        // Sign-up shows the confirm-password field and sets IME_FLAG_NAVIGATE_NEXT on the password
        // field. Login hides the confirm field and gives the password key the Done action. Both
        // set the same email hint.
        if (isSignUp) {
            emailInput.etPasswordAgainText.setVisibility(View.VISIBLE);
            emailInput.etEmailText.setHint(LocationManager.getInstance()
                    .getStringByResource(R.string.email));
            emailInput.etPassword.setImeOptions(EditorInfo.IME_FLAG_NAVIGATE_NEXT);
        } else {
            emailInput.etPasswordAgainText.setVisibility(View.GONE);
            emailInput.etPassword.setImeOptions(EditorInfo.IME_ACTION_DONE);
            emailInput.etEmailText.setHint(LocationManager.getInstance()
                    .getStringByResource(R.string.email));
        }

        // Observers are added only after the view model is bound, since each one reads its
        // LiveData fields.
        observeEnabledState(owner, emailInput);
        observePasswordVisibility(owner, emailInput);
        setupEmailInputObservers(owner);

        root = emailInput.getRoot();
    }

    private void observeEnabledState(LifecycleOwner owner, final SmsLoginEmailInputBinding
            emailInput) {
        emailInputViewModel.enabled.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean enabled) {
                if (enabled) {
                    emailInput.emailInputRoot.setBackgroundDrawable(ContextCompat
                            .getDrawable(getActivity(), R.drawable.sms_input_enabled_bg));
                } else {
                    emailInput.emailInputRoot.setBackgroundDrawable(ContextCompat
                            .getDrawable(getActivity(), R.drawable.sms_input_disabled_bg));
                }
            }
        });
    }

    private void observePasswordVisibility(LifecycleOwner owner, final SmsLoginEmailInputBinding
            emailInput) {
        // When false, the confirm field is masked and shows the show icon; when true, its text is
        // revealed and the hide icon is shown. The cursor is moved back to the end after the
        // transformation changes.
        emailInputViewModel.showConfirmPw.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showPassword) {
                if (!showPassword) {
                    emailInput.etPasswordAgain.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    emailInput.etPasswordAgain.setSelection(emailInput.etPasswordAgain.getText()
                            .length());
                    emailInput.ivComfirmPw.setImageDrawable
                            (ContextCompat
                                    .getDrawable(appCompatActivity, R.drawable.ic_show));
                } else {
                    emailInput.etPasswordAgain.setTransformationMethod
                            (HideReturnsTransformationMethod.getInstance());
                    emailInput.etPasswordAgain.setSelection(emailInput.etPasswordAgain.getText()
                            .length());
                    emailInput.ivComfirmPw.setImageDrawable
                            (ContextCompat
                                    .getDrawable(appCompatActivity, R.drawable.ic_hide));
                }
            }
        });
        // Same toggle as above for the main password field and its pwShowIcon.
        emailInputViewModel.showPw.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean showPassword) {
                if (!showPassword) {
                    emailInput.etPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    emailInput.etPassword.setSelection(emailInput.etPassword.getText().length());
                    emailInput.pwShowIcon.setImageDrawable
                            (ContextCompat.getDrawable(appCompatActivity, R.drawable.ic_show));
                } else {
                    emailInput.etPassword.setTransformationMethod
                            (HideReturnsTransformationMethod.getInstance());
                    emailInput.etPassword.setSelection(emailInput.etPassword.getText().length());
                    emailInput.pwShowIcon.setImageDrawable
                            (ContextCompat.getDrawable(appCompatActivity, R.drawable.ic_hide));
                }
            }
        });
    }

    /**
     * A change to any of the three fields re-reports whether the form is empty.
     */
    private void setupEmailInputObservers(LifecycleOwner owner) {
        emailInputViewModel.email.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                refreshSmsInputEnabledState();
            }
        });
        emailInputViewModel.pw.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                refreshSmsInputEnabledState();
            }
        });
        emailInputViewModel.pw2.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                refreshSmsInputEnabledState();
            }
        });
    }

    /**
     * Forwards the view model's isEmpty result through onSmsStateChanged, if a handler is set.
     */
    private void refreshSmsInputEnabledState() {
        if (omoLoginInputStateHandler != null) {
            omoLoginInputStateHandler.onSmsStateChanged(emailInputViewModel.isEmpty());
        }
    }

    void setStateChangedCallback(OmoLoginInputStateHandler omoLoginInputStateHandler) {
        this.omoLoginInputStateHandler = omoLoginInputStateHandler;
    }

    /**
     * Setting the LiveData triggers the observer that swaps the enabled or disabled background.
     */
    public void setEnabled(boolean enabled) {
        emailInputViewModel.enabled.setValue(enabled);
    }

    /**
     * Returns the current LiveData value, which is null if nothing was ever set.
     */
    public String getEmail() {
        return emailInputViewModel.email.getValue();
    }

    public String getPassword() {
        return emailInputViewModel.pw.getValue();
    }

    public String getPasswordConfirmed() {
        return emailInputViewModel.pw2.getValue();
    }
}
