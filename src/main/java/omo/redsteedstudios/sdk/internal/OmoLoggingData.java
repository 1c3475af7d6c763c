/*
 * Holds one page-view record for the logging pipeline, made through OmoLoggingDataBuilder. The
 * constructor copies the builder's five enum fields and its extra-data map, and passes the log
 * type to the base class. The getters return the values as stored, so any field the builder never
 * set comes back null.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.HashMap;

import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPaymentPlanType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPaymentSessionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogRegistrationType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLoggingDataPrice;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOPageLogKey;

/**
 * A page view record: which page, the login/payment state, the plan, the price and the sign-in type.
 */
public class OmoLoggingData extends BaseLoggingData {
    private final OMOPageLogKey omoPageLogKey;
    private final OMOLogPaymentSessionType omoLogPaymentLoginState;
    private final OMOLogPaymentPlanType omoLogPaymentPlanType;
    private final OMOLoggingDataPrice omoLoggingDataPrice;
    private final OMOLogRegistrationType omoLogRegistrationType;
    private final HashMap<String, String> extraData;

    /**
     * The constructor is package-private, so records are made through the builder, which always
     * passes the GA log type.
     */
    OmoLoggingData(LogType logType, OmoLoggingDataBuilder builder) {
        super(logType);
        omoPageLogKey = builder.omoPageLogKey;
        omoLogPaymentLoginState = builder.omoLogPaymentLoginState;
        omoLogPaymentPlanType = builder.omoLogPaymentPlanType;
        omoLoggingDataPrice = builder.omoLoggingDataPrice;
        omoLogRegistrationType = builder.omoLogRegistrationType;
        // The record keeps the builder's own map rather than a copy, so entries added later
        // through the builder's reference also appear here.
        extraData = builder.extraData;
    }

    public OMOPageLogKey getOmoPageLogKey() {
        return omoPageLogKey;
    }

    public OMOLogPaymentSessionType getOmoLogPaymentLoginState() {
        return omoLogPaymentLoginState;
    }

    public OMOLogPaymentPlanType getOmoLogPaymentPlanType() {
        return omoLogPaymentPlanType;
    }

    public OMOLoggingDataPrice getOmoLoggingDataPrice() {
        return omoLoggingDataPrice;
    }

    public OMOLogRegistrationType getOmoLogRegistrationType() {
        return omoLogRegistrationType;
    }

    public HashMap<String, String> getExtraData() {
        return extraData;
    }
}
