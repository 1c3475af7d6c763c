/*
 * Shows the e-mail check screen after a verification or password-reset mail was sent. onCreate
 * reads the reason and the address from the intent, builds the view model and binds it with a
 * back-arrow toolbar. The view model calls back through the View methods, which show errors or
 * finish the screen with OK or CANCELED.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityEmailCheckBinding;

/**
 * The e-mail check screen (a verification or password reset mail was sent): the user may send the
 * mail again, or go on once the address is verified.
 */
public class OmoEmailCheckActivity extends AppCompatActivity implements EmailCheckContract.View {

    /**
     * Why the mail was sent; BindingUtil picks the page's texts by the order of these.
     */
    public enum EmailCheck {
        RESET_PASSWORD,
        EMAIL_VERIFICATION
    }

    public OmoActivityEmailCheckBinding binding;
    public OmoEmailCheckViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_email_check);
        EmailCheck emailCheck = (EmailCheck) getIntent().getSerializableExtra(Navigator.EMAIL_CHECK_ENUM);
        // A missing reason extra falls back to EMAIL_VERIFICATION.
        viewModel = new OmoEmailCheckViewModel(emailCheck == null ? EmailCheck.EMAIL_VERIFICATION : emailCheck,
                getIntent().getStringExtra(Navigator.EMAIL));
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        binding.setToolbarViewModel(new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this, R.drawable.icon_arrow_back)));
        // The constructor already set the header; calling it again after binding fires the
        // property change on the bound layout.
        viewModel.setUpHeaderText();
    }

    @Override
    protected void onDestroy() {
        viewModel.onDetach();
        super.onDestroy();
    }

    @Override
    public void setEmailVerificationResult() {
        // RESULT_OK tells the caller the address is verified.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setEmailNotVerifiedResult() {
        // RESULT_CANCELED tells the caller the address is still not verified.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void createErrorMessage(int errorCode) {
        // errorCode is a string resource id, turned into text through LocationManager.
        showError(LocationManager.getInstance().getStringByResource(errorCode));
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
