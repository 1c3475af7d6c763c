/*
 * Hosts the registration form. It reads the registration state from the intent, builds
 * OmoRegistrationViewModel for that state, binds it under a back-arrow toolbar and implements the
 * RegistrationContract.View callbacks the view model uses. Results leave as an OMOAuthActionResult
 * login result, set on the activity with RESULT_OK, and a login callback also broadcasts it. An
 * RxEventBus subscription closes the screen on the toolbar back event and is disposed in onDestroy
 * before the view model is detached.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import java.util.Calendar;

import io.reactivex.disposables.Disposable;

import app.activity.network.AccountManager;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityRegistrationBinding;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * Registration form: a new registration, or the details still missing from an account or profile
 * that has signed in; the state comes in the "registrationStateEnum" extra.
 */
public class OmoRegistrationActivity extends AppCompatActivity implements RegistrationContract.View {

    /**
     * Travels as a serializable extra; REGISTRATION is used when the extra is missing.
     */
    public enum RegistrationState {
        REGISTRATION,
        FINALIZE_ACCOUNT,
        FINALIZE_PROFILE
    }

    public OmoActivityRegistrationBinding binding;
    public OmoRegistrationViewModel viewModel;
    /**
     * Kept only so that onDestroy can dispose the bus subscription.
     */
    public Disposable backEvents;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RegistrationState state = (RegistrationState) getIntent().getSerializableExtra(Navigator.REGISTRATION_STATE_ENUM);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_registration);
        viewModel = new OmoRegistrationViewModel(state == null ? RegistrationState.REGISTRATION : state);
        // The view model is attached before binding, so the view is available to its handlers from
        // the first click.
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        binding.setToolbarViewModel(new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this, R.drawable.icon_arrow_back)));
        viewModel.setUpTermsAndConditions();
        // Event 5 is the toolbar's back icon.
        backEvents = RxEventBus.getInstance().subscribe(event -> {
            if (event.getEventId() == 5) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a late bus event from calling finish on an activity that is
        // already being destroyed.
        backEvents.dispose();
        viewModel.onDetach();
        super.onDestroy();
    }

    @Override
    public void finishWithRegistrationResult() {
        // This path always reports an EMAIL login source for the current account and never
        // includes an error.
        AccountModel account = AccountManager.getInstance().getCurrentAccount();
        setResult(RESULT_OK, OMOAuthCallbackManager.createResultIntent(
                OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(OMOLoginResult.OMOLoginSource.EMAIL, account)), null));
        finish();
    }

    @Override
    public void setMovementMethod() {
        binding.tvTnc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showDatePicker() {
        // The picker always opens on today's date, not on any birthday already entered.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> {
            viewModel.setYear(String.valueOf(year));
            // DatePickerDialog months are zero-based, so adding one gives the calendar month:
            // March arrives as 2 and is stored as "3". Values are not zero-padded.
            viewModel.setMonth(String.valueOf(month + 1));
            viewModel.setDay(String.valueOf(day));
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onLoginCallback(AccountModel account, OMOLoginResult.OMOLoginSource loginSource, Throwable error) {
        // A success result is always built from the account, even when error is non-null; the
        // error travels alongside it in both the broadcast and the result intent.
        OMOAuthActionResult result = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(loginSource, account));
        OMOAuthCallbackManager.broadcastLoginResult(this, result, error);
        setResult(RESULT_OK, OMOAuthCallbackManager.createResultIntent(result, error));
        finish();
    }

    @Override
    public void presentErrorWithLoginButton(String errorMessage) {
        // The positive button opens LoginActivity and closes this form, while cancel only
        // dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(errorMessage)
                .setPositiveButton(LocationManager.getInstance().getStringByResource(R.string.login_here), (dialog, which) -> {
                    startActivity(new android.content.Intent(this, LoginActivity.class));
                    finish();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onFinalize(AccountModel accountModel, Throwable throwable) {
        // With a null account nothing is broadcast, even if throwable is set.
        if (accountModel != null) {
            OMOAuthCallbackManager.broadcastProfileUpdate(this, accountModel, throwable);
        }
    }

    @Override
    public void showLoading(boolean show) {
        OmoLoadingDialogFragment.show(this, show);
    }

    @Override
    public void showError(String message) {
        OmoErrorDialogFragment.show(this, message);
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        return this;
    }
}
