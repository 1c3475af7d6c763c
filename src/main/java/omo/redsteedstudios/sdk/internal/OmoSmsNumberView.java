/*
 * Builds the phone number input on demand. setupPhoneNumberInput inflates the layout, gets an
 * OmoSmsNumberInputViewModel from the activity's ViewModelProvider, binds it and observes its
 * LiveData; until that call, both getters return null. The enabled state drives the input
 * background, events drive the region chooser, and every number change reports emptiness to the
 * optional stateHandler.
 */
package omo.redsteedstudios.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import app.activity.network.PhoneInputBackgroundObserver;
import app.activity.network.RegionChooserObserver;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.SmsLoginPhoneNumberInputBinding;

/**
 * Phone number input of the sign-in and registration pages: region prefix and number, bound to
 * its own view model in the activity's scope.
 */
public class OmoSmsNumberView {

    public final AppCompatActivity activity;
    /**
     * Optional, and may be set before or after setup, since the observer checks it on every
     * change.
     */
    public OmoLoginInputStateHandler stateHandler;
    private OmoSmsNumberInputViewModel smsNumberInputViewModel;
    private View rootView;

    public OmoSmsNumberView(AppCompatActivity activity) {
        this.activity = activity;
    }

    public OmoSmsNumberInputViewModel getSmsNumberInputViewModel() {
        return smsNumberInputViewModel;
    }

    public View getRootView() {
        return rootView;
    }

    public void setupPhoneNumberInput(LifecycleOwner lifecycleOwner, boolean isSignUp) {
        // Inflated without a parent, so the root view is not attached anywhere until the caller
        // places it.
        SmsLoginPhoneNumberInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.sms_login_phone_number_input, null, false);
        // Keyed by this object's hashCode, so two number views on one activity get separate view
        // models, while repeated setup of the same view object gets the same one back.
        smsNumberInputViewModel = ViewModelProviders.of(activity)
                .get(String.valueOf(hashCode()), OmoSmsNumberInputViewModel.class);
        binding.setViewModel(smsNumberInputViewModel);
        // LiveData expressions in the layout update only once the binding has a lifecycle owner.
        binding.setLifecycleOwner(lifecycleOwner);
        smsNumberInputViewModel.enabled.observe(lifecycleOwner, new PhoneInputBackgroundObserver(this, binding));
        smsNumberInputViewModel.events.observe(lifecycleOwner, new RegionChooserObserver(this));
        smsNumberInputViewModel.phoneNumber.observe(lifecycleOwner, number -> {
            if (stateHandler != null) {
                // Emptiness is read from the view model rather than from the emitted number.
                stateHandler.onPhoneStateChanged(smsNumberInputViewModel.isEmpty());
            }
        });
        rootView = binding.getRoot();
    }
}
