/*
 * Runs the pre-registration screen. The e-mail path goes through OmoPreRegistrationViewModel, and
 * the social buttons' view model reports a provider number that this activity passes to
 * SocialLoginButtonsViewModel. Social sign-in results come back through onActivityResult into
 * OMOAuthCallbackManager, and the view methods show loading and error dialogs over this activity.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityPreRegistrationBinding;

/**
 * First registration screen: sign up with a social account, or go on to registration by e-mail.
 */
public class OmoPreRegistrationActivity extends AppCompatActivity implements BaseView {

    public OmoActivityPreRegistrationBinding binding;
    public OmoPreRegistrationViewModel viewModel;
    public SocialLoginButtonsViewModel socialLoginButtonsViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_pre_registration);
        // A lifecycle owner is needed for LiveData used in the layout to update the bound views.
        binding.setLifecycleOwner(this);
        viewModel = new OmoPreRegistrationViewModel();
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        socialLoginButtonsViewModel = new SocialLoginButtonsViewModel(this);
        // ViewModelProviders keeps one instance per activity, so the buttons' view model survives
        // a rotation, while the other view models are created again in onCreate.
        OmoSnsLoginBtnViewModel buttons = ViewModelProviders.of(this).get(OmoSnsLoginBtnViewModel.class);
        binding.socialLoginButtons.setViewModel(buttons);
        // The buttons report the chosen provider; the sign-in itself runs in the social buttons'
        // view model.
        buttons.events.observe(this, provider -> {
            switch (provider) {
                case 0:
                    socialLoginButtonsViewModel.onFacebookLoginClick();
                    break;
                case 1:
                    socialLoginButtonsViewModel.onGoogleLoginClick();
                    break;
                case 2:
                    socialLoginButtonsViewModel.onTwitterLoginClick();
                    break;
                case 3:
                    socialLoginButtonsViewModel.onLineLoginClick();
                    break;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so the auth callback manager receives the outcome of a social
        // sign-in screen started from here.
        OMOAuthCallbackManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        viewModel.onDetach();
        super.onDestroy();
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
