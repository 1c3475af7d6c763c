/*
 * Holds the phone number and region code for phone input, both starting as "", with the input
 * enabled. isEmpty checks only the phone number. A prefix click emits event 0 for the view to
 * handle.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

public class OmoSmsNumberInputViewModel extends ParentArchViewModel implements OmoSmsLoginContract.NumberInputViewModel {

    public MutableLiveData<Boolean> enabled = new MutableLiveData<>();
    public MutableLiveData<Integer> events;
    public MutableLiveData<String> phoneNumber;
    public MutableLiveData<String> regionCode;

    {
        enabled.setValue(true);
        regionCode = new MutableLiveData<>();
        regionCode.setValue("");
        phoneNumber = new MutableLiveData<>();
        phoneNumber.setValue("");
        // Has no initial value, so observers receive nothing until the first prefix click.
        events = new MutableLiveData<>();
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(phoneNumber.getValue());
    }

    @Override
    public void onPrefixClick() {
        events.setValue(0);
    }
}
