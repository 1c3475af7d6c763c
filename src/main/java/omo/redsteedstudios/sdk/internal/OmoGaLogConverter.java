/*
 * Turns the SDK's internal logging records into Google Analytics hit fields: event records become
 * a category, action, label and integer value, and page-view records become a single page name.
 * The two package-level entry points create empty StringBuilders and pass them down into private
 * switch helpers. For events they also create an AtomicInteger used as a mutable int holder. Each
 * helper appends a fragment chosen from one enum field of the record. The login-state, SNS, price
 * and payment-plan helpers are shared by both paths, so changing one of their strings alters both
 * event labels and page names. The success branches also read the current account's trial flag
 * from OmoUserManager, so their output depends on that shared state at call time.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;

import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogPaymentSessionType;
import omo.redsteedstudios.sdk.internal.logging_enums.OMOLogRegistrationType;

/**
 * Converts all logging data to google analytics logging data
 */
class OmoGaLogConverter {

    /**
     * convert event logging data (category action label value)
     */
    static OmoGALogData convertGALogDataEvent(OmoEventLoggingData omoLoggingData) {
        // Builds the four fields through out-parameters. A field that no helper touches stays
        // empty and the value stays 0, so a record with a null category yields three empty strings
        // and value 0.
        OmoGALogData omoGALogData = new OmoGALogData();
        StringBuilder category = new StringBuilder();
        StringBuilder action = new StringBuilder();
        StringBuilder label = new StringBuilder();
        // AtomicInteger serves only as a mutable int box the helpers can set; it is created
        // locally, so no other thread sees it.
        AtomicInteger value = new AtomicInteger(0);
        convertGACategoryActionLabelValue(omoLoggingData, category, action, label, value);
        omoGALogData.setCategory(category.toString());
        omoGALogData.setAction(action.toString());
        omoGALogData.setLabel(label.toString());
        omoGALogData.setValue(value.intValue());
        return omoGALogData;
    }

    /**
     * Chooses the category text from the record's event category and delegates action, label and
     * value to sub-helpers. Every helper only appends, so the builders must arrive empty, as
     * convertGALogDataEvent ensures. A null category leaves every output untouched, and so does
     * any category not listed here, since the switch has no default branch.
     */
    private static void convertGACategoryActionLabelValue(OmoEventLoggingData omoLoggingData, StringBuilder category, StringBuilder action, StringBuilder label, AtomicInteger value) {
        if (omoLoggingData.getOmoLogEventCategory() != null) {
            switch (omoLoggingData.getOmoLogEventCategory()) {
                // Concurrent use is entirely fixed text and sets no value, so the value stays 0.
                case CONCURRENT_USE:
                    category.append("Concurrent");
                    action.append("<Click>Concurrent");
                    label.append("Concurrent");
                    break;
                // Subscribe events take action, label and value from the subscribe action type
                // alone.
                case SUBSCRIBE:
                    category.append("Subscribe");
                    convertGASubscribeActionState(omoLoggingData, action, label, value);
                    break;
                // Subscription-screen events are keyed by page rather than by action type, so they
                // go through convertGAPageLog, which also picks the value.
                case SUBSCRIPTION_SCREENS:
                    category.append("Screens");
                    convertGAPageLog(omoLoggingData, action, label, value);
                    break;
                // REGISTER is the only omo-category case that calls the three-argument overload,
                // so it is the only one whose register actions can set a value (for example 10 for
                // a social click). The order of the two calls does not matter because they write
                // to different builders.
                case REGISTER:
                    category.append("omo");
                    convertGALoginState(omoLoggingData, label);
                    convertGARegisterActionState(omoLoggingData, action, value);
                    break;
                // LOGIN, PROFILE_UPDATE and V3_FORGOT_PW use the two-argument overload, which
                // never sets a value, so their events always carry value 0.
                case LOGIN:
                    category.append("omo");
                    convertGARegisterActionState(omoLoggingData, action);
                    convertGALoginState(omoLoggingData, label);
                    break;
                case PROFILE_UPDATE:
                    category.append("omo");
                    convertGARegisterActionState(omoLoggingData, action);
                    convertGALoginState(omoLoggingData, label);
                    break;
                // Plain and auto-renew unsubscribes share the label helper; the boolean only
                // changes the wording of the click and confirm labels.
                case UNSUBSCRIBE:
                    category.append("Unsubscribe");
                    convertGAUnSubscribeActionState(omoLoggingData, action);
                    convertGAUnSubscribeLabelState(omoLoggingData, label, false);
                    break;
                case UNSUBSCRIBE_AUTO_RENEW:
                    category.append("Unsubscribe Auto");
                    convertGAUnSubscribeAutoActionState(omoLoggingData, action);
                    convertGAUnSubscribeLabelState(omoLoggingData, label, true);
                    break;
                // Push events take the action from the push action type and the label from the
                // push reason type, and keep value 0.
                case PUSH_NOTIFICATION:
                    category.append("PUSH");
                    convertGAPushNotificationActionState(omoLoggingData, action);
                    convertGAPushNotificationLabelState(omoLoggingData, label);
                    break;
                case V3_FORGOT_PW:
                    category.append("omo");
                    convertGALoginState(omoLoggingData, label);
                    convertGARegisterActionState(omoLoggingData, action);
                    break;
            }
        }
    }

    /**
     * Fills action, label and value for subscription-screen events keyed by page. Labels are built
     * as login state, a plus sign, then the SNS name. For example, INPUT with login state
     * PAYMENT_SESSION and registration type FACEBOOK gives action INPUT, label PAY+FB and value
     * 11. The plus is appended unconditionally, so a record with no registration type gets a label
     * such as PAY+.
     */
    private static void convertGAPageLog(OmoEventLoggingData omoLoggingData, StringBuilder action, StringBuilder label, AtomicInteger value) {
        if (omoLoggingData.getOmoPageLogKey() != null) {
            switch (omoLoggingData.getOmoPageLogKey()) {
                case INPUT:
                    action.append("INPUT");
                    convertGALoginState(omoLoggingData, label);
                    label.append("+");
                    convertGASnsState(omoLoggingData, label);
                    value.set(11);
                    break;
                // Same label shape as INPUT; only the action text and the value 13 differ.
                case VERIFY:
                    action.append("VERIFY");
                    convertGALoginState(omoLoggingData, label);
                    label.append("+");
                    convertGASnsState(omoLoggingData, label);
                    value.set(13);
                    break;
                // SUCCESS can grow to four parts. With a payment session, a trial subscription on
                // the current account, Facebook and a monthly plan, the label is
                // PAY_TRIAL+FB+MONTHLY and the value is 16.
                case SUCCESS:
                    action.append("SUCCESS");
                    convertGALoginState(omoLoggingData, label);
                    // The account is fetched again for each check. The null tests short-circuit,
                    // so isTrial is reached only when both account and subscription exist.
                    if (omoLoggingData.getOmoLogPaymentLoginState() == OMOLogPaymentSessionType.PAYMENT_SESSION
                            && OmoUserManager.getAccount() != null && OmoUserManager.getAccount().getSubscription() != null
                            && OmoUserManager.getAccount().getSubscription().isTrial()) {
                        label.append("_");
                        label.append("TRIAL");
                    }
                    label.append("+");
                    convertGASnsState(omoLoggingData, label);
                    // The plan part and its separator are added only when a plan type is present,
                    // so no trailing plus appears when it is absent.
                    if (omoLoggingData.getOmoLogPaymentPlanType() != null) {
                        label.append("+");
                        convertGAPaymentState(omoLoggingData, label);
                    }
                    value.set(16);
                    break;
                case PRICE:
                    action.append("PRICE");
                    // PRICE labels carry only the price source with no login state, e.g. MENU(T).
                    // For an article source the label is the article ID, because this is event
                    // data.
                    convertGAPaymentPriceType(omoLoggingData, label);
                    value.set(2);
                    break;
                // LOGIN, REGISTER, SELECT_PAY and CREDIT_CARD labels hold only the login state,
                // e.g. PAY, with values 7, 9, 4 and 6. Login is uppercased at run time with the
                // default locale, which gives LOGIN under an English locale.
                case LOGIN:
                    action.append("Login".toUpperCase());
                    convertGALoginState(omoLoggingData, label);
                    value.set(7);
                    break;
                case REGISTER:
                    action.append("REGISTER");
                    convertGALoginState(omoLoggingData, label);
                    value.set(9);
                    break;
                case SELECT_PAY:
                    action.append("SELECTPAY");
                    convertGALoginState(omoLoggingData, label);
                    value.set(4);
                    break;
                // HISTORY_INVOICE and FAIL set no value, so those events are sent with value 0.
                case HISTORY_INVOICE:
                    action.append("INVOICE");
                    convertGALoginState(omoLoggingData, label);
                    break;
                case CREDIT_CARD:
                    action.append("CREDITCARD");
                    convertGALoginState(omoLoggingData, label);
                    value.set(6);
                    break;
                case FAIL:
                    action.append("FAIL");
                    convertGALoginState(omoLoggingData, label);
                    break;
            }
        }
    }

    /**
     * convert page view logging data (PV)
     */
    static OmoGALogData convertGALogDataPV(OmoLoggingData omoLoggingData) {
        // Builds the page name for a page-view record. A non-null key that falls to the default
        // branch makes the method return null, which callers must handle. A null key skips the
        // switch entirely, leaves isPageFound true and returns a result whose page name is the
        // empty string.
        OmoGALogData omoGALogData = new OmoGALogData();
        StringBuilder pageName = new StringBuilder();
        boolean isPageFound = true;
        if (omoLoggingData.getOmoPageLogKey() != null) {
            switch (omoLoggingData.getOmoPageLogKey()) {
                // The V3 pages use readable titles without the /OMO/ prefix. Both main-login keys
                // map to the same title, so the two pages share one name in the hits.
                case V3_MAIN_LOGIN:
                    pageName.append("OMO Main Login Page");
                    break;
                case V3_MAIN_EMAIL_LOGIN:
                    pageName.append("OMO Main Login Page");
                    break;
                case V3_EMAIL_LOGIN:
                    pageName.append("OMO Email Login Page");
                    break;
                case V3_EMAIL_REGISTER:
                    pageName.append("OMO Email Register Page");
                    break;
                case V3_PROFILE:
                    pageName.append("OMO Profile Page");
                    break;
                // With login state PAYMENT_SESSION, a trial account and a yearly plan, the name is
                // /OMO/SUCCESS_PAY_TRIAL_YEARLY. With SIMPLE_LOGIN_REGISTRATION the payment part
                // is skipped, giving /OMO/SUCCESS_register click.
                case SUCCESS:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("SUCCESS");
                    pageName.append("_");
                    convertGALoginState(omoLoggingData, pageName);
                    // The test compares against a single constant, so a null login state also
                    // passes and gets the trial and plan parts. Each part may be empty, e.g.
                    // /OMO/SUCCESS__ when the account is not a trial and no plan is set.
                    if (omoLoggingData.getOmoLogPaymentLoginState() != OMOLogPaymentSessionType.SIMPLE_LOGIN_REGISTRATION) {
                        if (OmoUserManager.getAccount() != null && OmoUserManager.getAccount().getSubscription() != null
                                && OmoUserManager.getAccount().getSubscription().isTrial()) {
                            pageName.append("_");
                            pageName.append("TRIAL");
                        }
                        pageName.append("_");
                        convertGAPaymentState(omoLoggingData, pageName);
                    }
                    break;
                // Page-view names separate login state and SNS with a slash rather than the plus
                // used in event labels, and the SNS helper uppercases here. For example this gives
                // /OMO/VERIFY_PAY/TWITTER where the event label would read PAY+Twitter.
                case VERIFY:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("VERIFY");
                    pageName.append("_");
                    convertGALoginState(omoLoggingData, pageName);
                    pageName.append("/");
                    convertGASnsState(omoLoggingData, pageName);
                    break;
                // Same shape as VERIFY, e.g. /OMO/INPUT_PAY/FB.
                case INPUT:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("INPUT");
                    pageName.append("_");
                    convertGALoginState(omoLoggingData, pageName);
                    pageName.append("/");
                    convertGASnsState(omoLoggingData, pageName);
                    break;
                case HISTORY:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("HISTORY");
                    break;
                case PROFILE:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("PROFILE");
                    break;
                case PLAN:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("PLAN");
                    break;
                // For page views an article price source is written as the word ARTICLE rather
                // than an ID, e.g. /OMO/PRICE_ARTICLE.
                case PRICE:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("PRICE");
                    pageName.append("_");
                    convertGAPaymentPriceType(omoLoggingData, pageName);
                    break;
                // The underscore comes before the login state, so a null state leaves the name as
                // /OMO/REGISTER_.
                case REGISTER:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("REGISTER");
                    pageName.append("_");
                    convertGALoginState(omoLoggingData, pageName);
                    break;
                case LOGIN:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("Login".toUpperCase());
                    pageName.append("_");
                    convertGALoginState(omoLoggingData, pageName);
                    break;
                // FAIL adds the login state only outside simple login/registration, and adds a
                // suffix for email registrations. PAYMENT_SESSION with EMAIL gives
                // /OMO/FAIL_PAY/EMAILUSED, while SIMPLE_LOGIN_REGISTRATION with EMAIL gives
                // /OMO/FAIL/EMAILUSED.
                case FAIL:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("FAIL");
                    if (omoLoggingData.getOmoLogPaymentLoginState() != OMOLogPaymentSessionType.SIMPLE_LOGIN_REGISTRATION) {
                        pageName.append("_");
                        convertGALoginState(omoLoggingData, pageName);
                    }
                    if (omoLoggingData.getOmoLogRegistrationType() == OMOLogRegistrationType.EMAIL) {
                        pageName.append("/");
                        pageName.append("EMAILUSED");
                    }
                    break;
                // The underscore is always written but PAY only in a payment session, so outside
                // one the name is /OMO/SELECTPAY_.
                case SELECT_PAY:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("SELECTPAY");
                    pageName.append("_");
                    if (omoLoggingData.getOmoLogPaymentLoginState() == OMOLogPaymentSessionType.PAYMENT_SESSION) {
                        pageName.append("PAY");
                    }
                    break;
                case HISTORY_INVOICE:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("HISTORY_INVOICE");
                    break;
                case NOT_VERIFY:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("NOT-VERIFY");
                    break;
                case RE_VERIFY:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("RE-VERIFY");
                    break;
                // Same pattern as SELECT_PAY: /OMO/CREDITCARD_PAY in a payment session, otherwise
                // /OMO/CREDITCARD_.
                case CREDIT_CARD:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("CREDITCARD");
                    pageName.append("_");
                    if (omoLoggingData.getOmoLogPaymentLoginState() == OMOLogPaymentSessionType.PAYMENT_SESSION) {
                        pageName.append("PAY");
                    }
                    break;
                // Unsubscribe pages are fixed paths; only UNSUBSCRIBE is uppercased at run time,
                // and the others are literals.
                case UNSUBSCRIBE:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("Unsubscribe".toUpperCase());
                    break;
                case UNSUBSCRIBE_CONFIRMED:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("UNSUBSCRIBE_CONFIRMED");
                    break;
                case UNSUBSCRIBE_AUTO:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("UNSUBSCRIBE_AUTO");
                    break;
                case UNSUBSCRIBE_AUTO_CONFIRMED:
                    pageName.append("/");
                    pageName.append("OMO");
                    pageName.append("/");
                    pageName.append("UNSUBSCRIBE_AUTO_CONFIRMED");
                    break;
                // Reached only for a non-null key not listed above; it marks the record as having
                // no page view.
                default:
                    isPageFound = false;
                    break;
            }
        }
        // The page name is set before the found check; when the key was unmatched this object is
        // discarded and null is returned instead.
        omoGALogData.setPageName(pageName.toString());
        if (!isPageFound) {
            omoGALogData = null;
        }
        return omoGALogData;
    }

    /**
     * Article and video clicks use the record's article as the label and value 1. Plan picks score
     * 3 and the confirm click scores 5. A null action type leaves action, label and value unset.
     */
    private static void convertGASubscribeActionState(OmoEventLoggingData omoLoggingData, StringBuilder action, StringBuilder label, AtomicInteger value) {
        if (omoLoggingData.getOmoLogSubscribeActionType() != null) {
            switch (omoLoggingData.getOmoLogSubscribeActionType()) {
                case ARTICLE:
                    action.append("<Click>Subscribe at Article");
                    label.append(omoLoggingData.getArticle());
                    value.set(1);
                    break;
                case VIDEO:
                    action.append("<Click>Subscribe at Video");
                    label.append(omoLoggingData.getArticle());
                    value.set(1);
                    break;
                case PROFILE:
                    action.append("<Click>Subscribe at Profile");
                    label.append("Profile Page");
                    value.set(1);
                    break;
                case MONTHLY_PLAN:
                    action.append("<Click>Monthly Plan");
                    label.append("Monthly Plan");
                    value.set(3);
                    break;
                case YEARLY_PLAN:
                    action.append("<Click>Yearly Plan");
                    label.append("Yearly Plan");
                    value.set(3);
                    break;
                case CONFIRM:
                    action.append("<Click>Confirm to Subscribe");
                    label.append("In App");
                    value.set(5);
                    break;
            }
        }
    }

    /**
     * Three-argument overload, used only for REGISTER events. Social clicks all score 10, new
     * registration 8, confirm 12 and continue verification 14, while payment and invoice clicks
     * set the value to 0 explicitly. SUBMIT_EMAIL and REGISTRATION_SUCCESS append text but leave
     * the value as it was, which is 0 when reached from convertGALogDataEvent.
     */
    private static void convertGARegisterActionState(OmoEventLoggingData omoLoggingData, StringBuilder action, AtomicInteger value) {
        if (omoLoggingData.getOmoLogRegisterEventActionType() != null) {
            switch (omoLoggingData.getOmoLogRegisterEventActionType()) {
                case EMAIL:
                    action.append("<click>email_register");
                    value.set(10);
                    break;
                case FACEBOOK:
                    action.append("<click>facebook");
                    value.set(10);
                    break;
                case GOOGLE:
                    action.append("<click>google");
                    value.set(10);
                    break;
                case TWITTER:
                    action.append("<click>twitter");
                    value.set(10);
                    break;
                case LINE:
                    action.append("<Click>line");
                    value.set(10);
                    break;
                case NEW_REGISTRATION:
                    action.append("<Click>New Registration");
                    value.set(8);
                    break;
                case CONFIRM_REGISTRATION:
                    action.append("<Click>Confirm Registration");
                    value.set(12);
                    break;
                case GO_FOR_PAYMENT:
                    action.append("<Click>Go for Payment");
                    value.set(0);
                    break;
                case SUBMIT_INVOICE:
                    action.append("<Click>Submit Invoice");
                    value.set(0);
                    break;
                case CONTINUE_VERIFICATION:
                    action.append("<Click>Continue Verification");
                    value.set(14);
                    break;
                case SUBMIT_EMAIL:
                    action.append("<submit>email_register");
                    break;
                case REGISTRATION_SUCCESS:
                    action.append("<register>email");
                    break;
            }
        }
    }

    /**
     * Two-argument overload for login, profile-update and forgot-password events. It covers a
     * different set of action types than the three-argument version and never touches the value.
     * Types handled only by the other overload, such as EMAIL or NEW_REGISTRATION, append nothing
     * here.
     */
    private static void convertGARegisterActionState(OmoEventLoggingData omoLoggingData, StringBuilder action) {
        if (omoLoggingData.getOmoLogRegisterEventActionType() != null) {
            switch (omoLoggingData.getOmoLogRegisterEventActionType()) {
                case INPUT_EMAIL:
                    action.append("Email");
                    break;
                case INPUT_FACEBOOK:
                    action.append("Facebook");
                    break;
                case INPUT_GOOGLE:
                    action.append("Google");
                    break;
                case INPUT_TWITTER:
                    action.append("Twitter");
                    break;
                case INPUT_LINE:
                    action.append("Line");
                    break;
                case FACEBOOK:
                    action.append("<click>facebook");
                    break;
                case GOOGLE:
                    action.append("<click>google");
                    break;
                case TWITTER:
                    action.append("<click>twitter");
                    break;
                case LINE:
                    action.append("<click>line");
                    break;
                case VERIFY_FACEBOOK:
                    action.append("<login>facebook");
                    break;
                case VERIFY_GOOGLE:
                    action.append("<login>google");
                    break;
                case VERIFY_TWITTER:
                    action.append("<login>twitter");
                    break;
                case VERIFY_LINE:
                    action.append("<login>line");
                    break;
                case SUBMIT_EMAIL_LOGIN:
                    action.append("<submit>email_login");
                    break;
                case FORGOT_PW:
                    action.append("<click>forget_password");
                    break;
                case UPDATE_PROFILE_PIC:
                    action.append("<click>update_pic");
                    break;
                case UPDATE_PROFILE:
                    action.append("<click>update_profile");
                    break;
                case CLICK_EMAIL:
                    action.append("<click>email_login");
                    break;
            }
        }
    }

    /**
     * Auto-renew variant of the unsubscribe action. It reads the same action type as
     * convertGAUnSubscribeActionState and differs only by the Auto wording.
     */
    private static void convertGAUnSubscribeAutoActionState(OmoEventLoggingData omoLoggingData, StringBuilder action) {
        if (omoLoggingData.getOmoLogUnSubscribeEventActionType() != null) {
            switch (omoLoggingData.getOmoLogUnSubscribeEventActionType()) {
                case CLICK_UNSUBSCRIBE:
                    action.append("<Click>Unsubscribe Auto");
                    break;
                case UNSUBSCRIBE_REASON:
                    action.append("<Click>Unsubscribe Auto Reason");
                    break;
                case CONFIRM_UNSUBSCRIBE:
                    action.append("<Confirm>Unsubscribe Auto");
                    break;
            }
        }
    }

    private static void convertGAUnSubscribeActionState(OmoEventLoggingData omoLoggingData, StringBuilder action) {
        if (omoLoggingData.getOmoLogUnSubscribeEventActionType() != null) {
            switch (omoLoggingData.getOmoLogUnSubscribeEventActionType()) {
                case CLICK_UNSUBSCRIBE:
                    action.append("<Click>Unsubscribe");
                    break;
                case UNSUBSCRIBE_REASON:
                    action.append("<Click>Unsubscribe Reason");
                    break;
                case CONFIRM_UNSUBSCRIBE:
                    action.append("<Confirm>Unsubscribe");
                    break;
            }
        }
    }

    /**
     * Reason types give the same label in both unsubscribe flows. The click and confirm labels
     * gain the word Auto when isAuto is true.
     */
    private static void convertGAUnSubscribeLabelState(OmoEventLoggingData omoLoggingData, StringBuilder label, boolean isAuto) {
        if (omoLoggingData.getOmoLogUnSubscribeLabelType() != null) {
            switch (omoLoggingData.getOmoLogUnSubscribeLabelType()) {
                case UNSUBSCRIBE:
                    if (isAuto) {
                        label.append("Click Unsubscribe Auto");
                    } else {
                        label.append("Click Unsubscribe");
                    }
                    break;
                case EXPENSIVE:
                    label.append("Expensive");
                    break;
                case FREE:
                    label.append("Free");
                    break;
                case EXCESS:
                    label.append("Excess");
                    break;
                case CONTENT:
                    label.append("Content");
                    break;
                case OTHERS:
                    label.append("Others");
                    break;
                case CONFIRM_UNSUBSCRIBE:
                    if (isAuto) {
                        label.append("Confirm Unsubscribe Auto");
                    } else {
                        label.append("Confirm Unsubscribe");
                    }
                    break;
            }
        }
    }

    /**
     * Only DISMISS and GOTO produce text; any other or null push action leaves the action empty.
     */
    private static void convertGAPushNotificationActionState(OmoEventLoggingData omoLoggingData, StringBuilder action) {
        if (omoLoggingData.getOmoLogPushActionType() != null) {
            switch (omoLoggingData.getOmoLogPushActionType()) {
                case DISMISS:
                    action.append("<Click>Dismiss");
                    break;
                case GOTO:
                    action.append("<Click>Goto");
                    break;
            }
        }
    }

    /**
     * A null reason, or one not listed, leaves the label empty.
     */
    private static void convertGAPushNotificationLabelState(OmoEventLoggingData omoLoggingData, StringBuilder label) {
        if (omoLoggingData.getOmoLogPushReasonType() != null) {
            switch (omoLoggingData.getOmoLogPushReasonType()) {
                case VERIFY_EMAIL:
                    label.append("To verify email (Desktop Alert)");
                    break;
                case CONTINUE_SUBSCRIPTION:
                    label.append("To continue subscription");
                    break;
                case COMPLETE_INPUT:
                    label.append("To complete input form");
                    break;
            }
        }
    }

    /**
     * Shared by event labels and page names despite the parameter name. Both the price object and
     * its type must be non-null, otherwise nothing is appended. For ARTICLE the output depends on
     * the record's runtime class: event records get the article ID, and page-view records get the
     * fixed word ARTICLE.
     */
    private static void convertGAPaymentPriceType(OmoLoggingData omoLoggingData, StringBuilder pageName) {
        if (omoLoggingData.getOmoLoggingDataPrice() != null && omoLoggingData.getOmoLoggingDataPrice().getOmoLogPaymentPriceType() != null) {
            switch (omoLoggingData.getOmoLoggingDataPrice().getOmoLogPaymentPriceType()) {
                case ARTICLE:
                    if (omoLoggingData instanceof OmoEventLoggingData) {
                        pageName.append(omoLoggingData.getOmoLoggingDataPrice().getArticleID());
                    } else {
                        pageName.append("ARTICLE");
                    }
                    break;
                case MENU:
                    pageName.append("MENU");
                    break;
                case MENU_T:
                    pageName.append("MENU(T)");
                    break;
                case PUSH:
                    pageName.append("PUSH");
                    break;
                case EMAIL:
                    // Appends the enum constant through its toString(), so the text follows that
                    // enum rather than a literal here.
                    pageName.append(OMOLogRegistrationType.EMAIL);
                    break;
            }
        }
    }

    /**
     * Appends MONTHLY or YEARLY, uppercased with the default locale. A null or other plan type
     * appends nothing, which in a page name can leave a trailing underscore.
     */
    private static void convertGAPaymentState(OmoLoggingData omoLoggingData, StringBuilder pageName) {
        if (omoLoggingData.getOmoLogPaymentPlanType() != null) {
            switch (omoLoggingData.getOmoLogPaymentPlanType()) {
                case MONTHLY:
                    pageName.append("Monthly".toUpperCase());
                    break;
                case YEARLY:
                    pageName.append("Yearly".toUpperCase());
                    break;
            }
        }
    }


    /**
     * Maps the payment/login state to text for both labels and page names. LOGIN_CLICK and
     * CLICK_EMAIL produce the same text, PAYMENT_SESSION gives PAY and REMINDER gives PUSH. A null
     * or unlisted state appends nothing, so a separator written just before it is left at the end.
     */
    private static void convertGALoginState(OmoLoggingData omoLoggingData, StringBuilder pageName) {
        if (omoLoggingData.getOmoLogPaymentLoginState() != null) {
            switch (omoLoggingData.getOmoLogPaymentLoginState()) {
                case LOGIN_CLICK:
                    pageName.append("login click");
                    break;
                case LOGIN_SUBMIT:
                    pageName.append("login submit");
                    break;
                case LOGIN_SUCCESS:
                    pageName.append(OmoLogV3LabelConstants.LOGIN_SUCCESS);
                    break;
                case UPDATE_PROFILE_PIC:
                    pageName.append("update pic");
                    break;
                case UPDATE_PROFILE:
                    pageName.append("update profile");
                    break;
                case FORGOT_PW:
                    pageName.append("forget password");
                    break;
                case CLICK_EMAIL:
                    pageName.append("login click");
                    break;
                case PAYMENT_SESSION:
                    pageName.append("PAY");
                    break;
                case SIMPLE_LOGIN_REGISTRATION:
                    pageName.append("register click");
                    break;
                case REMINDER:
                    pageName.append("PUSH");
                    break;
                case SUBMIT_REG:
                    pageName.append("register submit");
                    break;
                case REG_SUCCESS:
                    pageName.append("register success");
                    break;
            }
        }
    }

    /**
     * Appends the SNS registration type. Casing depends on the record's runtime class: mixed case
     * such as Twitter for event records and uppercase such as TWITTER for page-view records, while
     * Facebook is FB in both. A null type adds nothing.
     */
    private static void convertGASnsState(OmoLoggingData omoLoggingData, StringBuilder pageName) {
        if (omoLoggingData.getOmoLogRegistrationType() != null) {
            switch (omoLoggingData.getOmoLogRegistrationType()) {
                case TWITTER:
                    pageName.append(omoLoggingData instanceof OmoEventLoggingData ? "Twitter" : "Twitter".toUpperCase());
                    break;
                case FACEBOOK:
                    pageName.append("FB");
                    break;
                case LINE:
                    pageName.append(omoLoggingData instanceof OmoEventLoggingData ? "Line" : "Line".toUpperCase());
                    break;
                case GOOGLE_PLUS:
                    pageName.append(omoLoggingData instanceof OmoEventLoggingData ? "Google" : "Google".toUpperCase());
                    break;
                case EMAIL:
                    pageName.append(omoLoggingData instanceof OmoEventLoggingData ? "Email" : "Email".toUpperCase());
                    break;
                // Appending the empty string changes nothing, so unmatched types leave the builder
                // as it was.
                default:
                    pageName.append("");
                    break;
            }
        }
    }
}
