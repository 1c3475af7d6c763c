/*
 * Hosts the add-email form. The shared base inflates the layout and view model, then onCreate
 * swaps a LoginEmailBinder's view into emailInputRoot and attaches observers to its email and two
 * password fields. Any event from the view model ends the screen with RESULT_OK, which the caller
 * receives in onActivityResult under the request code it passed to start.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.activity.network.AddEmailConfirmPasswordObserver;
import app.activity.network.EmailInputObserver;
import app.activity.network.LoginEmailBinder;
import app.activity.network.PasswordInputObserver;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.OmoAddEmailActivityBinding;

/**
 * Screen that adds an e-mail address to the signed-in account; it closes with RESULT_OK once the
 * address is saved.
 */
public class OmoAddEmailActivity extends OmoActivity<OmoAddEmailActivityBinding, OmoAddEmailViewModel> {

    public LoginEmailBinder emailInput;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, OmoAddEmailActivity.class), requestCode);
    }

    @Override
    public int getLayoutID() {
        return R.layout.omo_add_email_activity;
    }

    @Override
    public Class<OmoAddEmailViewModel> getVmClass() {
        return OmoAddEmailViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithCenter();
        setIconToToolbar(R.drawable.icon_arrow_back);
        binding.setToolbarViewModel(new OmoCenterViewToolbarViewModel());
        emailInput = new LoginEmailBinder(this);
        emailInput.bindView(this, true);
        // Clearing the container first keeps a single copy of the input form in it.
        binding.emailInputRoot.removeAllViews();
        binding.emailInputRoot.addView(emailInput.rootView);
        emailInput.viewModel.email.observe(this, new EmailInputObserver(this));
        emailInput.viewModel.pw.observe(this, new PasswordInputObserver(this));
        emailInput.viewModel.pw2.observe(this, new AddEmailConfirmPasswordObserver(this));
    }

    /**
     * Runs from the base onCreate, before the body of this class's onCreate, so the view model is
     * already set but the input form does not exist yet.
     */
    @Override
    public void registerObservers() {
        super.registerObservers();
        viewModel.events.observe(this, event -> {
            // The event value is not checked; any emission counts as success.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
