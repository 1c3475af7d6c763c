/*
 * Holds the state of the SMS code screen. verifyCode sends the code with the full number from
 * getPhone to one of three AccountManager checks chosen by type. Registration and login replies go
 * to SmsLoginObserver, while a phone edit stores the account and emits event 4. refreshCounter is
 * fed the seconds left and updates the resend label and button. onResendClick asks for a new code
 * and emits 0, or re-enables the button when that fails.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.AccountManager;
import app.activity.network.SmsLoginObserver;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/**
 * Checks the SMS code sent to a phone number, for registration (type 1), login (type 2) or a phone
 * number added to the signed-in account (type 3), and
 * lets the user ask for a new code once the count-down has run out.
 */
public class OmoSmsVerifyViewModel extends ParentArchViewModel {

    public static final int TYPE_REGISTRATION = 1;
    public static final int TYPE_LOGIN = 2;
    public static final int TYPE_PHONE_EDIT = 3;

    /**
     * The activity's SmsCodeObserver watches this value as the user types.
     */
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public MutableLiveData<String> regionCode = new MutableLiveData<>();
    public MutableLiveData<String> resendText = new MutableLiveData<>();
    /**
     * Starts false, so the resend button stays off until refreshCounter reports no seconds left.
     */
    public MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>(false);
    public MutableLiveData<AccountModel> accountModel = new MutableLiveData<>();
    public MutableLiveData<OMOLoginResult.OMOLoginSource> loginSource = new MutableLiveData<>();

    /**
     * The activity sets this from its intent before any code is checked; any value other than
     * TYPE_REGISTRATION or TYPE_PHONE_EDIT takes the login branch.
     */
    public int type;

    public String getPhone() {
        // Region code and number are joined with no separator, the same form the registration
        // request used, so every request names the phone by one string.
        return regionCode.getValue() + phoneNumber.getValue();
    }

    public void verifyCode(String smsCode) {
        if (type == TYPE_REGISTRATION) {
            singleBridge(AccountManager.getInstance().verifyPhoneRegistration(PhoneAuthProtos.PhoneRegisterVerifyRequest.newBuilder()
                    .setPhone(getPhone())
                    .setCode(smsCode)
                    .build()), new SmsLoginObserver(this), true);
        } else if (type == TYPE_PHONE_EDIT) {
            singleBridge(AccountManager.getInstance().verifyPhoneEdit(PhoneAuthProtos.PhoneEditVerifyRequest.newBuilder()
                    .setPhone(getPhone())
                    .setCode(smsCode)
                    .build()), new SingleObserver<AccountModel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposeAble(d);
                }

                @Override
                public void onSuccess(AccountModel account) {
                    accountModel.setValue(account);
                    // The account is stored before event 4 is emitted, so the activity's observer
                    // can read it when it broadcasts the profile update.
                    events.setValue(4);
                }

                @Override
                public void onError(Throwable e) {
                    showError(e);
                }
            }, true);
        } else {
            // Login shares SmsLoginObserver with registration; only the request type differs.
            singleBridge(AccountManager.getInstance().verifyPhoneLogin(PhoneAuthProtos.PhoneLoginVerifyRequest.newBuilder()
                    .setPhone(getPhone())
                    .setCode(smsCode)
                    .build()), new SmsLoginObserver(this), true);
        }
    }

    /**
     * Shows the seconds left before a new code may be asked for; at 0 the button is enabled.
     */
    public void refreshCounter(long secondsLeft) {
        String label = locationManager.getStringByResource(R.string.send_verification_code_button_title);
        // With 42 seconds left this shows "label (42)"; at 0 or below it shows the label alone and
        // the button turns on.
        resendText.setValue(secondsLeft > 0 ? label + " (" + secondsLeft + ")" : label);
        buttonEnabled.setValue(secondsLeft <= 0);
    }

    public void onResendClick() {
        // Disabled first so repeated taps cannot send more requests while this one runs.
        buttonEnabled.setValue(false);
        singleBridge(AccountManager.getInstance().resendPhoneVerification(PhoneAuthProtos.PhoneVerificationResendRequest.newBuilder()
                .setPhone(getPhone())
                .build()), new SingleObserver<PhoneAuthProtos.PhoneVerificationResendResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposeAble(d);
            }

            @Override
            public void onSuccess(PhoneAuthProtos.PhoneVerificationResendResponse response) {
                if (response.getIsSuccess()) {
                    // Event 0 makes the activity restart the count-down, and the button stays off
                    // until that count-down ends.
                    events.setValue(0);
                } else {
                    // Re-enabled because no count-down restarts after a failure, so the user can
                    // try again at once.
                    buttonEnabled.setValue(true);
                    showError(response.getError().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                buttonEnabled.setValue(true);
                showError(e);
            }
        }, true);
    }
}
