/*
 * Lets the user ask for a password-reset mail. onCreate binds the view model and a back-arrow
 * toolbar and listens on RxEventBus to close the screen. The view model reports invalid input
 * through createErrorMessage and server errors through showError, and on success opens the e-mail
 * check screen itself. onDestroy ends the bus subscription before the view model is detached.
 */
package omo.redsteedstudios.sdk.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import io.reactivex.disposables.Disposable;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoActivityForgotPasswordBinding;

/**
 * Screen that sends a password-reset mail to the address the user types.
 */
public class OmoForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordContract.View {

    public OmoActivityForgotPasswordBinding binding;
    public OmoForgotPasswordViewModel viewModel;
    /**
     * Subscription to the shared event bus; it lives until onDestroy disposes it.
     */
    public Disposable backEvents;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.omo_activity_forgot_password);
        viewModel = new OmoForgotPasswordViewModel();
        viewModel.onAttach(this);
        binding.setViewModel(viewModel);
        binding.setToolbarViewModel(new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this, R.drawable.icon_arrow_back)));
        // Event 5 is the toolbar's back icon.
        backEvents = RxEventBus.getInstance().subscribe(event -> {
            // The bus is shared, so any event with this id finishes the screen while the
            // subscription is live.
            if (event.getEventId() == 5) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposed first, so no bus event can finish this activity after it is destroyed.
        backEvents.dispose();
        viewModel.onDetach();
        super.onDestroy();
    }

    @Override
    public void createErrorMessage(int resId) {
        // resId is a string resource id looked up through LocationManager.
        showError(LocationManager.getInstance().getStringByResource(resId));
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
