/*
 * Asks for the e-mail address a social sign-in lacked. onCreate binds the layout, creates
 * OmoSnsRegistrationEmailViewModel directly, attaches itself as the view and detaches it in
 * onDestroy. Loading and errors appear in dialog fragments, and the view model sets this
 * activity's result and finishes it once the address is added.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.activity.network.BaseView;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoSnsRegistrationEmailBinding;

/**
 * Asks for the e-mail address a social sign-in did not give; closes with RESULT_OK once it is saved.
 */
public class OmoSnsRegistrationEmailActivity extends AppCompatActivity implements BaseView {

    public OmoSnsRegistrationEmailBinding binding;
    public OmoSnsRegistrationEmailViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_sns_registration_email);
        viewModel = new OmoSnsRegistrationEmailViewModel();
        // Attached before binding, since the view model sets the result on this activity and
        // finishes it.
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
    }

    @Override
    protected void onDestroy() {
        // Detaching stops the view model from calling back into this finished activity.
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
