/*
 * Builds one logging record per user event: login, registration, password reset, profile change,
 * subscription screen, price view, subscribe, unsubscribe, concurrent use or push notification.
 * Each factory makes a fresh builder, sets an event category and optionally a page key and action
 * or label types, then calls build(). Most factories also set a payment-session state. That state
 * is either a fixed type passed to applyPaymentSessionState, or is chosen inside an
 * AccountStorage.loadReceipt callback from whether a stored receipt exists. The callbacks capture
 * the builder, so the state is written only when the callback runs.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.Nullable;

import app.activity.network.AccountStorage;
import app.activity.network.storage.PaymentPlanCallback;

import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogEventCategory;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPaymentPlanType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPaymentPriceType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPaymentSessionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPushActionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPushReasonType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogRegisterEventActionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogSubscribeActionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogUnSubscribeEventActionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogUnSubscribeLabelType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLoggingDataPrice;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOPageLogKey;
import omo.redsteedstudios.sdk.request_model.OMOReceiptRequestModel;

/**
 * Holds only static methods and no fields; each call creates its own builder, so settings from one
 * event never carry into another.
 */
public class LogEvents {

    /**
     * Passes a fixed CLICK_EMAIL session type, so applyPaymentSessionState takes its non-null
     * branch and never reads stored receipts.
     */
    public static OmoEventLoggingData buildEmailClick() {
        OmoEventLoggingDataBuilder omoEventloggingDataBuilder = new OmoEventLoggingDataBuilder();
        omoEventloggingDataBuilder.omoEventLogKey(OMOLogEventCategory.LOGIN);
        omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.CLICK_EMAIL);
        applyPaymentSessionState(OMOLogPaymentSessionType.CLICK_EMAIL, omoEventloggingDataBuilder);
        return omoEventloggingDataBuilder.build();
    }

    /**
     * The action type is forwarded unchecked; a null argument is handed to the builder as is, not
     * replaced by a default.
     */
    public static OmoEventLoggingData buildSnsLoginClick(OMOLogRegisterEventActionType eventActionType) {
        OmoEventLoggingDataBuilder omoEventloggingDataBuilder = new OmoEventLoggingDataBuilder();
        omoEventloggingDataBuilder.omoEventLogKey(OMOLogEventCategory.LOGIN);
        applyPaymentSessionState(OMOLogPaymentSessionType.LOGIN_CLICK, omoEventloggingDataBuilder);
        omoEventloggingDataBuilder.omoLogRegisterActionType(eventActionType);
        return omoEventloggingDataBuilder.build();
    }

    public static OmoEventLoggingData buildSNSEventLogin(String providerName) {
        OmoEventLoggingDataBuilder omoEventloggingDataBuilder = new OmoEventLoggingDataBuilder();
        omoEventloggingDataBuilder.omoEventLogKey(OMOLogEventCategory.LOGIN);

        // The comparison ignores case, so the provider name only has to match a provider value
        // letter for letter. A null providerName throws NullPointerException here. A name matching
        // none of the four providers leaves the register action type unset, but the LOGIN category
        // and LOGIN_SUCCESS state are still recorded.
        if(providerName.equalsIgnoreCase(OMOSocialLoginResultInternal.OMOSocialLoginProvider.Facebook.getValue())) {
            omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.LOGIN_FACEBOOK);
        } else if (providerName.equalsIgnoreCase(OMOSocialLoginResultInternal.OMOSocialLoginProvider.Google.getValue())) {
            omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.LOGIN_GOOGLE);
        } else if (providerName.equalsIgnoreCase(OMOSocialLoginResultInternal.OMOSocialLoginProvider.Twitter.getValue())) {
            omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.LOGIN_TWITTER);
        } else if (providerName.equalsIgnoreCase(OMOSocialLoginResultInternal.OMOSocialLoginProvider.Line.getValue())) {
            omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.LOGIN_LINE);
        }
        applyPaymentSessionState(OMOLogPaymentSessionType.LOGIN_SUCCESS, omoEventloggingDataBuilder);
        return omoEventloggingDataBuilder.build();
    }

    /**
     * Same action type as buildEventSubmitReg; the LOGIN category and LOGIN_SUBMIT state tell the
     * two apart.
     */
    public static OmoEventLoggingData buildEmailLoginSubmit() {
        OmoEventLoggingDataBuilder omoEventloggingDataBuilder = new OmoEventLoggingDataBuilder();
        omoEventloggingDataBuilder.omoEventLogKey(OMOLogEventCategory.LOGIN);
        omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.SUBMIT_EMAIL);
        applyPaymentSessionState(OMOLogPaymentSessionType.LOGIN_SUBMIT, omoEventloggingDataBuilder);
        return omoEventloggingDataBuilder.build();
    }

    /**
     * The failure page has no fixed session type, so the state comes from the receipt lookup.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensFail() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.FAIL);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        applyPaymentSessionFromReceipt(builder);
        return builder.build();
    }

    // Without an explicit session type, the state is derived from whether a stored receipt exists.
    public static void applyPaymentSessionState(final OMOLogPaymentSessionType paymentSessionType, final OmoLoggingDataBuilder builder)
    {
        // Null selects the receipt-derived path. For example,
        // buildEventSubscriptionScreensSuccess(null, plan) reaches it, while every other caller
        // here passes a constant.
        if(paymentSessionType == null) {
            AccountStorage.loadReceipt(new OmmDbCallback() {
                @Override
                public void onCallback(@Nullable Object responseObject) {
                    // The cast expects the callback to deliver an OMOReceiptRequestModel or null;
                    // any other object type would throw ClassCastException.
                    OMOReceiptRequestModel receiptModel = (OMOReceiptRequestModel) responseObject;
                    if (receiptModel != null) {
                        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.PAYMENT_SESSION);
                    } else {
                        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.SIMPLE_LOGIN_REGISTRATION);
                    }
                }
            });
        } else {
            // A non-null type is applied directly, with no storage access.
            builder.omoLogPaymentLoginState(paymentSessionType);
        }
    }

    /**
     * SELECT_PAY and CREDIT_CARD pin PAYMENT_SESSION without consulting the receipt, unlike the
     * other subscription pages.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensSelectPay() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.SELECT_PAY);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.PAYMENT_SESSION);
        return builder.build();
    }

    public static OmoEventLoggingData buildEventSubscriptionScreensCreditCard() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.CREDIT_CARD);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.PAYMENT_SESSION);
        return builder.build();
    }

    /**
     * Either argument may be null, and each null adds a receipt lookup. With (null, null),
     * loadReceipt runs twice: once for the session state and once for the plan type.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensSuccess(OMOLogPaymentSessionType paymentSessionType, OMOLogPaymentPlanType planType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.SUCCESS);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        applyPaymentSessionState(paymentSessionType, builder);
        // The registration type is whatever the OMOLoggingManager singleton's getProvider returns
        // when this event is built.
        builder.omoLogRegistrationType(OMOLoggingManager.getInstance().getProvider());
        if(planType == null) {
            // PaymentPlanCallback receives the builder and sets the plan type when it is called.
            AccountStorage.loadReceipt(new PaymentPlanCallback(builder));
        } else {
            builder.omoLogPaymentPlanType(planType);
        }
        return builder.build();
    }

    /**
     * INPUT and VERIFY add the registration type on top of the receipt-derived state.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensInput() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.INPUT);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        applyPaymentSessionFromReceipt(builder);
        builder.omoLogRegistrationType(OMOLoggingManager.getInstance().getProvider());
        return builder.build();
    }

    public static OmoEventLoggingData buildEventSubscriptionScreensVerify() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.VERIFY);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        applyPaymentSessionFromReceipt(builder);
        builder.omoLogRegistrationType(OMOLoggingManager.getInstance().getProvider());
        return builder.build();
    }

    /**
     * Invoice history, register and login pages differ only in page key; all derive the state from
     * the receipt.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensInvoice() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.HISTORY_INVOICE);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        applyPaymentSessionFromReceipt(builder);
        return builder.build();
    }

    public static OmoEventLoggingData buildEventSubscriptionScreensRegister() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.REGISTER);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        applyPaymentSessionFromReceipt(builder);
        return builder.build();
    }

    public static OmoEventLoggingData buildEventSubscriptionScreensLogin() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.LOGIN);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        applyPaymentSessionFromReceipt(builder);
        return builder.build();
    }

    /**
     * No session state is set for the price page. The price type and article id are wrapped
     * together in their own OMOLoggingDataPrice value.
     */
    public static OmoEventLoggingData buildEventSubscriptionScreensPrice(OMOLogPaymentPriceType priceType, String articleID) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoPageLogKey(OMOPageLogKey.PRICE);
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIPTION_SCREENS);
        builder.omoLoggingDataPrice(OMOLoggingDataPrice.newBuilder().omoLogPaymentPriceType(priceType).articleID(articleID).build());
        return builder.build();
    }

    // Sets the session state depending on whether a stored receipt exists.
    public static void applyPaymentSessionFromReceipt(final OmoEventLoggingDataBuilder builder) {
        // This always queries storage and maps the result the same way as
        // applyPaymentSessionState(null, ...). A change to one mapping needs the same change in
        // the other.
        AccountStorage.loadReceipt(new OmmDbCallback() {
            @Override
            public void onCallback(@Nullable Object responseObject) {
                OMOReceiptRequestModel receiptModel = (OMOReceiptRequestModel) responseObject;
                if (receiptModel != null) {
                    builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.PAYMENT_SESSION);
                } else {
                    builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.SIMPLE_LOGIN_REGISTRATION);
                }
            }
        });
    }

    /**
     * Differs from buildEventUnSubscribeAuto only in the category (UNSUBSCRIBE versus
     * UNSUBSCRIBE_AUTO_RENEW). Neither sets a session state.
     */
    public static OmoEventLoggingData buildEventUnSubscribe(OMOLogUnSubscribeEventActionType omoLogUnSubscribeEventActionType, OMOLogUnSubscribeLabelType omoLogUnSubscribeLabelType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.UNSUBSCRIBE);
        builder.omoLogUnSubscribeActionType(omoLogUnSubscribeEventActionType);
        builder.omoLogUnSubscribeLabelType(omoLogUnSubscribeLabelType);
        return builder.build();
    }

    public static OmoEventLoggingData buildEventUnSubscribeAuto(OMOLogUnSubscribeEventActionType omoLogUnSubscribeEventActionType, OMOLogUnSubscribeLabelType omoLogUnSubscribeLabelType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.UNSUBSCRIBE_AUTO_RENEW);
        builder.omoLogUnSubscribeActionType(omoLogUnSubscribeEventActionType);
        builder.omoLogUnSubscribeLabelType(omoLogUnSubscribeLabelType);
        return builder.build();
    }

    /**
     * The article id goes through article(), not the price object used by
     * buildEventSubscriptionScreensPrice.
     */
    public static OmoEventLoggingData buildEventSubscribe(OMOLogSubscribeActionType actionType, String articleId) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.SUBSCRIBE);
        builder.omoLogSubscribeActionType(actionType);
        builder.article(articleId);
        return builder.build();
    }

    /**
     * The state is fixed to REG_SUCCESS, so no receipt lookup happens.
     */
    public static OmoEventLoggingData buildRegistrationSuccess() {
        OmoEventLoggingDataBuilder omoEventloggingDataBuilder = new OmoEventLoggingDataBuilder();
        omoEventloggingDataBuilder.omoEventLogKey(OMOLogEventCategory.REGISTER);
        omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.REGISTRATION_SUCCESS);
        applyPaymentSessionState(OMOLogPaymentSessionType.REG_SUCCESS, omoEventloggingDataBuilder);
        return omoEventloggingDataBuilder.build();
    }

    /**
     * Shares SUBMIT_EMAIL with buildEmailLoginSubmit; the REGISTER category and SUBMIT_REG state
     * distinguish it.
     */
    public static OmoEventLoggingData buildEventSubmitReg() {
        OmoEventLoggingDataBuilder omoEventloggingDataBuilder = new OmoEventLoggingDataBuilder();
        omoEventloggingDataBuilder.omoEventLogKey(OMOLogEventCategory.REGISTER);
        omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.SUBMIT_EMAIL);
        applyPaymentSessionState(OMOLogPaymentSessionType.SUBMIT_REG, omoEventloggingDataBuilder);
        return omoEventloggingDataBuilder.build();
    }

    /**
     * No session state is set here, whereas buildEventRegister derives one from the receipt.
     */
    public static OmoEventLoggingData buildEventLogin(OMOLogRegisterEventActionType omoLogRegisterEventActionType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.LOGIN);
        builder.omoLogRegisterActionType(omoLogRegisterEventActionType);
        return builder.build();
    }

    public static OmoEventLoggingData buildEventRegister(OMOLogRegisterEventActionType omoLogRegisterEventActionType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.REGISTER);
        builder.omoLogRegisterActionType(omoLogRegisterEventActionType);
        applyPaymentSessionFromReceipt(builder);
        return builder.build();
    }

    /**
     * Uses the V3_FORGOT_PW category with a FORGOT_PW value for both the session state and the
     * action type.
     */
    public static OmoEventLoggingData buildForgotPwEventClick() {
        OmoEventLoggingDataBuilder omoEventloggingDataBuilder = new OmoEventLoggingDataBuilder();
        omoEventloggingDataBuilder.omoEventLogKey(OMOLogEventCategory.V3_FORGOT_PW);
        applyPaymentSessionState(OMOLogPaymentSessionType.FORGOT_PW, omoEventloggingDataBuilder);
        omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.FORGOT_PW);
        return omoEventloggingDataBuilder.build();
    }

    /**
     * Shares the PROFILE_UPDATE category with buildProfilePicUpdate; only the action and session
     * types separate the two.
     */
    public static OmoEventLoggingData buildProfileUpdate() {
        OmoEventLoggingDataBuilder omoEventloggingDataBuilder = new OmoEventLoggingDataBuilder();
        omoEventloggingDataBuilder.omoEventLogKey(OMOLogEventCategory.PROFILE_UPDATE);//profileupdate
        omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.UPDATE_PROFILE);
        applyPaymentSessionState(OMOLogPaymentSessionType.UPDATE_PROFILE, omoEventloggingDataBuilder);
        return omoEventloggingDataBuilder.build();
    }

    public static OmoEventLoggingData buildProfilePicUpdate() {
        OmoEventLoggingDataBuilder omoEventloggingDataBuilder = new OmoEventLoggingDataBuilder();
        omoEventloggingDataBuilder.omoEventLogKey(OMOLogEventCategory.PROFILE_UPDATE);//profileupdate
        omoEventloggingDataBuilder.omoLogRegisterActionType(OMOLogRegisterEventActionType.UPDATE_PROFILE_PIC);
        applyPaymentSessionState(OMOLogPaymentSessionType.UPDATE_PROFILE_PIC, omoEventloggingDataBuilder);
        return omoEventloggingDataBuilder.build();
    }

    /**
     * Records only the category, with no action, page or session state.
     */
    public static OmoEventLoggingData buildEventConcurrent() {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.CONCURRENT_USE);
        return builder.build();
    }

    /**
     * Both push types are passed through unchecked, and no session state is attached.
     */
    public static OmoEventLoggingData buildEventPushNotification(OMOLogPushActionType pushActionType, OMOLogPushReasonType pushLabelType) {
        OmoEventLoggingDataBuilder builder = new OmoEventLoggingDataBuilder();
        builder.omoEventLogKey(OMOLogEventCategory.PUSH_NOTIFICATION);
        builder.omoLogPushNotificationActionType(pushActionType);
        builder.omoLogPushNotificationLabelType(pushLabelType);
        return builder.build();
    }
}
