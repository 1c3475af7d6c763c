/*
 * Collects the fields of a page-view record through chained setters, and build turns them into an
 * OmoLoggingData whose constructor reads the package-private fields directly. The registration
 * setter takes a provider string and maps it to an enum; the other setters store their value as
 * given. No field is required, so any field left unset stays null in the record.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.HashMap;

import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPaymentPlanType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPaymentSessionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogRegistrationType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLoggingDataPrice;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOPageLogKey;

/**
 * Builds an {@link OmoLoggingData}. The setters may also be called by a database callback after
 * the builder was handed on, so only what is set before build() is logged.
 */
public class OmoLoggingDataBuilder {
    OMOPageLogKey omoPageLogKey;
    OMOLogPaymentSessionType omoLogPaymentLoginState;
    OMOLogPaymentPlanType omoLogPaymentPlanType;
    OMOLoggingDataPrice omoLoggingDataPrice;
    OMOLogRegistrationType omoLogRegistrationType;
    /**
     * There is no setter for this map, so it stays null unless code in this package assigns it.
     */
    HashMap<String, String> extraData;

    public OmoLoggingDataBuilder omoPageLogKey(OMOPageLogKey omoPageLogKey) {
        this.omoPageLogKey = omoPageLogKey;
        return this;
    }

    public OmoLoggingDataBuilder omoLogPaymentLoginState(OMOLogPaymentSessionType omoLogPaymentLoginState) {
        this.omoLogPaymentLoginState = omoLogPaymentLoginState;
        return this;
    }

    public OmoLoggingDataBuilder omoLogPaymentPlanType(OMOLogPaymentPlanType omoLogPaymentPlanType) {
        this.omoLogPaymentPlanType = omoLogPaymentPlanType;
        return this;
    }

    public OmoLoggingDataBuilder omoLoggingDataPrice(OMOLoggingDataPrice omoLoggingDataPrice) {
        this.omoLoggingDataPrice = omoLoggingDataPrice;
        return this;
    }

    /**
     * Takes the provider name the logging manager holds ("EMAIL", "facebook", "google"...);
     * any other name gives DEFAULT.
     */
    public OmoLoggingDataBuilder omoLogRegistrationType(String provider) {
        // The checks run in order and ignore case, so "email" or "Email" also give EMAIL. A null
        // provider matches none of them, because equalsIgnoreCase(null) is false, and so gives
        // DEFAULT.
        if ("EMAIL".equalsIgnoreCase(provider)) {
            omoLogRegistrationType = OMOLogRegistrationType.EMAIL;
        } else if (OMOSocialLoginResultInternal.OMOSocialLoginProvider.Facebook.getValue().equalsIgnoreCase(provider)) {
            omoLogRegistrationType = OMOLogRegistrationType.FACEBOOK;
        } else if (OMOSocialLoginResultInternal.OMOSocialLoginProvider.Google.getValue().equalsIgnoreCase(provider)) {
            // A Google provider is logged as GOOGLE_PLUS.
            omoLogRegistrationType = OMOLogRegistrationType.GOOGLE_PLUS;
        } else if (OMOSocialLoginResultInternal.OMOSocialLoginProvider.Twitter.getValue().equalsIgnoreCase(provider)) {
            omoLogRegistrationType = OMOLogRegistrationType.TWITTER;
        } else if (OMOSocialLoginResultInternal.OMOSocialLoginProvider.Line.getValue().equalsIgnoreCase(provider)) {
            omoLogRegistrationType = OMOLogRegistrationType.LINE;
        } else {
            omoLogRegistrationType = OMOLogRegistrationType.DEFAULT;
        }
        return this;
    }

    public OmoLoggingData build() {
        // Every record from this builder has type GA. The builder can be reused, and each call
        // makes a new record from the fields as they are at that moment.
        return new OmoLoggingData(BaseLoggingData.LogType.GA, this);
    }
}
