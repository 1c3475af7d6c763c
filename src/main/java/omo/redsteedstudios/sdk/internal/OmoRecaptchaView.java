/*
 * Builds the reCAPTCHA checkbox row and drives its look from a view model's state LiveData.
 * setupView must be called before anything else, because it creates the binding and view model
 * that the state observer uses. The checkbox, spinner and check mark each belong to one state, and
 * verified mirrors the last state seen. Error messages from the view model go to the observer the
 * caller supplies.
 */
package omo.redsteedstudios.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.TransitionManager;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.databinding.ItemRecaptchaBinding;

public class OmoRecaptchaView {

    public AppCompatActivity activity;
    public ItemRecaptchaBinding binding;
    public OmoRecaptchaViewModel viewModel;
    /**
     * Set only by the state observer: true after STATE_VERIFIED, false after STATE_DEFAULT, and
     * unchanged while a token is being requested.
     */
    public boolean verified;
    public Observer<Message> messageObserver;



    public OmoRecaptchaView(AppCompatActivity activity, Observer<Message> messageObserver)
    {
        this.activity = activity;
        this.messageObserver = messageObserver;

    }


    public boolean isVerified()
    {
        return verified;
    }


    public View setupView()
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_recaptcha, null, false);

        // The key built from this object's hashCode gives each OmoRecaptchaView in one activity
        // its own view model. A second setupView on the same instance reuses the existing one.
        viewModel = ViewModelProviders.of(activity).get(String.valueOf(hashCode()) ,OmoRecaptchaViewModel.class);


        binding.setVm(viewModel);
        binding.setLifecycleOwner(activity);


        // The observer is attached before the state is reset to STATE_DEFAULT, so every setup
        // starts with the checkbox showing and verified false.
        viewModel.state.observe(activity, getStateObserver());

        viewModel.state.setValue(OmoRecaptchaViewModel.STATE_DEFAULT);

        // The caller's observer receives the messages the view model posts, including token
        // request errors.
        viewModel.getMessage().observe(activity, messageObserver);
        return binding.getRoot();
    }



    @NonNull
    public Observer<Integer> getStateObserver() {
        return new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer state) {
                // Animates the visibility changes below inside the row's root layout.
                TransitionManager.beginDelayedTransition(binding.root);
                // The Integer is unboxed here, so a null state would throw; the view model only
                // sets the three state constants.
                switch(state)
                {
                    case OmoRecaptchaViewModel.STATE_DEFAULT:
                        binding.progressBar.setVisibility(View.INVISIBLE);
                        binding.checkOn.setVisibility(View.INVISIBLE);
                        binding.checkBox.setVisibility(View.VISIBLE);
                        verified = false;
                        break;
                    case OmoRecaptchaViewModel.STATE_REQUEST_CAPTCHA:
                        binding.checkBox.setVisibility(View.INVISIBLE);
                        binding.checkOn.setVisibility(View.INVISIBLE);
                        binding.progressBar.setVisibility(View.VISIBLE);
                        // Entering this state starts the token request, so its outcome moves the
                        // state on to STATE_VERIFIED or back to STATE_DEFAULT.
                        viewModel.requestToken(activity);
                        break;
                    case OmoRecaptchaViewModel.STATE_VERIFIED:
                        binding.progressBar.setVisibility(View.INVISIBLE);
                        binding.checkBox.setVisibility(View.INVISIBLE);
                        binding.checkOn.setVisibility(View.VISIBLE);
                        verified = true;
                        break;
                }
            }
        };
    }




}
