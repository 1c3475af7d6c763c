/*
 * Hosts the profile screen. onCreate binds the profile and toolbar view models, fills the data,
 * registers the view model's receiver and listens on the event bus for the back icon, and
 * onDestroy releases these in reverse order. Logout sends a broadcast and then finishes the
 * screen.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityProfileBinding;

/**
 * Profile of the signed-in user: details, update, sharing links, password change and logout. It
 * closes with a "profile dismissed" result.
 */
public class OmoProfileActivity extends AppCompatActivity implements ProfileContract.View {

    public OmoActivityProfileBinding binding;
    public OmoProfileViewModel viewModel;
    public OmoToolbarWithIconViewModel toolbarViewModel;
    public Disposable backEvents;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_profile);
        viewModel = new OmoProfileViewModel();
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        toolbarViewModel = new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this, R.drawable.icon_arrow_back));
        binding.setToolbarViewModel(toolbarViewModel);
        // The result is set before anything can finish the screen, so closing by back or by the
        // toolbar icon returns the profile-dismissed result.
        setResult(RESULT_OK, OMOAuthCallbackManager.createResultIntent(OMOAuthActionResult.profileDetailDismissFactory(), null));
        viewModel.fillData();
        viewModel.registerReceiver();
        // Event 5 is the toolbar's back icon.
        backEvents = RxEventBus.getInstance().subscribe(event -> {
            if (event.getEventId() == 5) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The bus subscription is not tied to the lifecycle, so it is disposed first; otherwise it
        // could call finish on a destroyed activity.
        backEvents.dispose();
        viewModel.unRegisterReceiver();
        viewModel.onDetach();
        super.onDestroy();
    }

    @Override
    public void setProfileImage(String url) {
        toolbarViewModel.setProfileImageUrl(url);
    }

    @Override
    public void onLogout() {
        // Listeners are told of the logout before the screen closes.
        OMOAuthCallbackManager.sendLogoutBroadcast(this);
        finish();
    }

    @Override
    public boolean isCanShowDialog() {
        // Returns false once finish has been called, so dialogs can be skipped on a screen that is
        // closing.
        return !isFinishing();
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
