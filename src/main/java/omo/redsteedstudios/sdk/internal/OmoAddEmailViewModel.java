/*
 * Validates the typed e-mail locally and, only if it passes, asks AccountManager to attach it to
 * the account. Success is reported as event 1 and failures go through showError. Only the email
 * field goes into the request; password and confirmPassword are not read here.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.AccountManager;
import app.activity.network.RetrofitProvider;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * Adds an e-mail address to an account that was made with a phone number.
 */
public class OmoAddEmailViewModel extends ParentArchViewModel {

    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();

    public void onConfirmClick() {
        // An invalid address stops here with the localized error, so no network call is made.
        if (!RetrofitProvider.isValidEmail(email.getValue())) {
            showError(locationManager.getStringByResource(R.string.registration_not_valid_email_error_message));
            return;
        }
        singleBridge(AccountManager.getInstance().addEmail(AccountProtos.AddEmailRequest.newBuilder()
                .setEmail(email.getValue())
                .build()), new SingleObserver<AccountModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to addDisposeAble so the parent view model keeps track of
                // it.
                addDisposeAble(d);
            }

            @Override
            public void onSuccess(AccountModel accountModel) {
                events.setValue(1);
            }

            @Override
            public void onError(Throwable e) {
                showError(e);
            }
        }, true);
    }
}
