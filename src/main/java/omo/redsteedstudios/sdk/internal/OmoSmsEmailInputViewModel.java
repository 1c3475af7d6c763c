/*
 * Holds LiveData for an email and password form. Every text field starts as "" and both visibility
 * toggles start false, so reads and unboxing work before the user types anything. isEmpty is true
 * only when all three text fields are empty. The icon handlers flip the password visibility flags.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

public class OmoSmsEmailInputViewModel extends ParentArchViewModel implements OmoSmsLoginContract.EmailInputViewModel {

    public MutableLiveData<Boolean> enabled;
    public MutableLiveData<String> email;
    public MutableLiveData<Integer> events;
    public MutableLiveData<Boolean> isRegistration;
    public MutableLiveData<String> pw;
    public MutableLiveData<String> pw2;
    public MutableLiveData<Boolean> showConfirmPw = new MutableLiveData<>();
    public MutableLiveData<Boolean> showPw;

    {
        showConfirmPw.setValue(false);
        showPw = new MutableLiveData<>();
        showPw.setValue(false);
        isRegistration = new MutableLiveData<>();
        isRegistration.setValue(false);
        enabled = new MutableLiveData<>();
        enabled.setValue(true);
        email = new MutableLiveData<>();
        email.setValue("");
        pw = new MutableLiveData<>();
        pw.setValue("");
        pw2 = new MutableLiveData<>();
        pw2.setValue("");
        events = new MutableLiveData<>();
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(email.getValue()) &&
               TextUtils.isEmpty(pw.getValue()) &&
               TextUtils.isEmpty(pw2.getValue());
    }

    @Override
    public void onConfirmPasswordIconClick() {
        // Unboxing getValue depends on the initial false value. If the value were ever set to
        // null, this would throw.
        showConfirmPw.setValue(!showConfirmPw.getValue());
    }

    @Override
    public void onPasswordIconClick() {
        showPw.setValue(!showPw.getValue());
    }
}
