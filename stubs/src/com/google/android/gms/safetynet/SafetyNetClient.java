// Stand-in for SafetyNet: answers a reCAPTCHA check for a site key at once (no Google server).
package com.google.android.gms.safetynet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class SafetyNetClient {
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Task.forException(new ApiException(new Status(CommonStatusCodes.ERROR)));
        }
        return Task.forResult(new SafetyNetApi.RecaptchaTokenResponse("recaptcha-" + siteKey));
    }
}
