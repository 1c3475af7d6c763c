/*
 * Holds the phone number and region code of the phone-adding screen as LiveData, and reports to
 * the activity through the inherited events LiveData. Sending joins the code and number into one
 * AddPhoneRequest and runs it through the inherited singleBridge. Success emits event 1, and
 * failure goes to showError.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.AccountManager;

import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * Adds a phone number, with its region code, to the signed-in account. Event 0 asks the screen
 * for the region picker, event 1 tells it the number was sent.
 */
public class OmoRegionUpdaterViewModel extends ParentArchViewModel {

    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    /**
     * Starts as an empty string, so a send before any region is picked uses the bare number.
     */
    public MutableLiveData<String> selectedRegionCode = new MutableLiveData<>("");

    public void onRegionClick() {
        events.setValue(0);
    }

    public void onSendClick() {
        singleBridge(AccountManager.getInstance().addPhone(AccountProtos.AddPhoneRequest.newBuilder()
                .setPhone(selectedRegionCode.getValue() + phoneNumber.getValue())
                .build()), new SingleObserver<AccountModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered with addDisposeAble so that the request is disposed together with the
                // view model's other subscriptions.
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
