/*
 * E-mail and password sign-in screen reached from the social sign-in choice. onCreate binds the
 * layout, creates OmoSnsLoginViewModel directly, attaches itself as its view and detaches it in
 * onDestroy. The view model calls back through SocialRegistButtonContract.View. A login outcome is
 * broadcast and also returned to the caller as a RESULT_OK intent, and loading and errors appear
 * in dialog fragments.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivitySnsLoginBinding;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * E-mail and password sign-in reached from the social sign-in choice.
 */
public class OmoSnsLoginActivity extends AppCompatActivity implements SocialRegistButtonContract.View {

    public OmoActivitySnsLoginBinding binding;
    public OmoSnsLoginViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_sns_login);
        // Created directly rather than through ViewModelProvider, so each new activity instance
        // gets a fresh one; onDetach in onDestroy ends it.
        viewModel = new OmoSnsLoginViewModel();
        // Attached before the binding gets it, so actions from the layout already find a view.
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
    }

    @Override
    protected void onDestroy() {
        viewModel.onDetach();
        super.onDestroy();
    }

    @Override
    public void startRegistrationActivity(OmoRegistrationActivity.RegistrationState state) {
        Navigator.startRegistrationActivity(this, state);
    }

    @Override
    public void onClose(@Nullable OMOAuthActionResult loginResult) {
        // The activity closes with RESULT_OK whether or not loginResult is null; the caller reads
        // the outcome from the intent.
        setResult(RESULT_OK, OMOAuthCallbackManager.createResultIntent(loginResult, null));
        finish();
    }

    @Override
    public void onLoginCallback(AccountModel result, OMOLoginResult.OMOLoginSource loginSource, Throwable e) {
        // The result is always built as a success from the source and the account, and e travels
        // beside it to both the broadcast and the result intent.
        OMOAuthActionResult authResult = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(loginSource, result));
        // Broadcast first, then set as the activity result, so listeners and the caller both
        // receive the same outcome.
        OMOAuthCallbackManager.broadcastLoginResult(this, authResult, e);
        setResult(RESULT_OK, OMOAuthCallbackManager.createResultIntent(authResult, e));
        finish();
    }

    @Override
    public void setMovementMethod() {
        // This page has no link text.
    }

    @Override
    public void showLoading(boolean show) {
        // The dialog fragment shows or hides the loading indicator for this activity.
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
