/*
 * Shows that a social registration is complete. onCreate binds the layout, creates
 * OmoSnsRegistrationCompletedViewModel directly, attaches itself as the view and detaches it in
 * onDestroy. Loading and errors appear in dialog fragments, and the view model closes the page
 * through getSupportActivity.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivitySnsRegistrationCompletedBinding;

/**
 * Tells the user that registration with a social account is complete.
 */
public class OmoSnsRegistrationCompletedActivity extends AppCompatActivity implements SnsRegistrationCompletedContract.View {

    public OmoActivitySnsRegistrationCompletedBinding binding;
    public OmoSnsRegistrationCompletedViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_sns_registration_completed);
        viewModel = new OmoSnsRegistrationCompletedViewModel();
        // The view must be attached before the layout can trigger onBackClick, which finishes this
        // activity.
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onDestroy() {
        // Detached before teardown so the presenter no longer holds this activity.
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
