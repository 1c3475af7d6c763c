/*
 * String constants for GTM logging, grouped into plan and payment labels, click and confirm
 * actions, unsubscribe steps, registration events, providers, screen names, page codes and result
 * markers. Several ideas appear in more than one spelling, for example "<Click>Unsubscribe" and
 * "Click Unsubscribe", so the exact constant matters when matching logged values.
 */
package omo.redsteedstudios.sdk.internal;

class OmoLogConstants {

    /**
     *******************************************************************
     ****************************  GTM Log ***************************
     *******************************************************************
     */
    static final String TO_COMPLETE_INPUT_FORM = "To complete input form";
    /**
     * Labels for the subscription, plan and payment flow. Both title-case ("Monthly") and
     * upper-case ("MONTH") forms exist.
     */
    static final String TO_VERIFY_EMAIL_DESKTOP_ALERT = "To verify email (Desktop Alert)";
    static final String TO_CONTINUE_SUBSCRIPTION = "To continue subscription";
    static final String MONTH = "MONTH";
    static final String YEARLY = "Yearly";
    static final String MONTHLY = "Monthly";
    static final String EXPENSIVE = "Expensive";
    static final String FREE = "Free";
    static final String SELECTPAY = "SELECTPAY";
    static final String CREDITCARD = "CREDITCARD";
    static final String IN_APP = "In App";
    static final String INVOICE = "INVOICE";
    static final String PAY = "PAY";
    static final String MONTHLY_PLAN = "Monthly Plan";
    static final String YEARLY_PLAN = "Yearly Plan";
    static final String EXCESS = "Excess";
    /**
     * Tap actions use the "<Click>" prefix with a capital C.
     */
    static final String CLICK_MONTHLY_PLAN = "<Click>Monthly Plan";
    static final String CLICK_YEARLY_PLAN = "<Click>Yearly Plan";
    static final String CLICK_GO_FOR_PAYMENT = "<Click>Go for Payment";
    static final String CLICK_SUBMIT_INVOICE = "<Click>Submit Invoice";

    /**
     * Unsubscribe events come in three forms: upper snake case, a "<Click>" or "<Confirm>" tag,
     * and plain text. The names ending in 1 hold the plain-text form.
     */
    static final String CONCURRENT = "Concurrent";
    static final String UNSUBSCRIBE_AUTO_CONFIRMED = "UNSUBSCRIBE_AUTO_CONFIRMED";
    static final String UNSUBSCRIBE_CONFIRMED = "UNSUBSCRIBE_CONFIRMED";
    static final String CLICK_CONCURRENT = "<Click>Concurrent";
    static final String CLICK_CONFIRM_TO_SUBSCRIBE = "<Click>Confirm to Subscribe";
    static final String CLICK_CONFIRM_REGISTRATION = "<Click>Confirm Registration";
    static final String CLICK_NEW_REGISTRATION = "<Click>New Registration";
    static final String CLICK_GOTO = "<Click>Goto";
    static final String CLICK_DISMISS = "<Click>Dismiss";
    static final String CLICK_CONTINUE_VERIFICATION = "<Click>Continue Verification";
    static final String CONFIRM_UNSUBSCRIBE = "<Confirm>Unsubscribe";
    static final String CONFIRM_UNSUBSCRIBE1 = "Confirm Unsubscribe";
    static final String CONFIRM_UNSUBSCRIBE_AUTO = "<Confirm>Unsubscribe Auto";
    static final String CONFIRM_UNSUBSCRIBE_AUTO1 = "Confirm Unsubscribe Auto";
    static final String CLICK_UNSUBSCRIBE = "<Click>Unsubscribe";
    static final String CLICK_UNSUBSCRIBE1 = "Click Unsubscribe";
    static final String CLICK_UNSUBSCRIBE_REASON = "<Click>Unsubscribe Reason";
    static final String CLICK_UNSUBSCRIBE_AUTO = "<Click>Unsubscribe Auto";
    static final String CLICK_UNSUBSCRIBE_AUTO1 = "Click Unsubscribe Auto";
    static final String CLICK_UNSUBSCRIBE_AUTO_REASON = "<Click>Unsubscribe Auto Reason";

    /**
     * Registration events use lowercase tags such as "<register>", "<click>" and "<submit>",
     * unlike the capitalised "<Click>" above. Values are logged as written, so the case differs
     * between the two groups.
     */
    static final String REG = "register click";
    static final String REG_SUCCESS_ACTION = "<register>email";
    static final String REG_SUBMIT = "register submit";
    static final String SUCCESS_EMAIL = "SUCCESS EMAIL";
    static final String LOGIN1 = "<Login>";
    static final String REG_SUCCESS = "register success";
    static final String CLICK_EMAIL = "<click>email_register";
    static final String CLICK_SUBMIT_EMAIL = "<submit>email_register";

    /**
     * Login category and provider names. Facebook has both "Facebook" and "FB".
     */
    static final String LOGIN = "Login";
    static final String OMO = "OMO";
    static final String EMAIL = "Email";
    static final String FACEBOOK = "Facebook";
    static final String FB = "FB";
    static final String SUBSCRIBE = "Subscribe";
    static final String LINE = "Line";
    static final String GOOGLE = "Google";
    static final String TWITTER = "Twitter";
    static final String PRICE = "PRICE";

    /**
     * Content and screen names for where a subscribe action started.
     */
    static final String CONTENT = "Content";
    static final String PROFILE = "PROFILE";
    static final String SCREENS = "Screens";
    static final String PROFILE_PAGE = "Profile Page";
    static final String ARTICLE = "ARTICLE";
    static final String CLICK_SUBSCRIBE_AT_ARTICLE = "<Click>Subscribe at Article";
    static final String CLICK_SUBSCRIBE_AT_VIDEO = "<Click>Subscribe at Video";
    static final String CLICK_SUBSCRIBE_AT_PROFILE = "<Click>Subscribe at Profile";
    static final String UNSUBSCRIBE = "Unsubscribe";
    static final String UNSUBSCRIBE_AUTO = "Unsubscribe Auto";
    static final String UNSUBSCRIBE_AUTO1 = "UNSUBSCRIBE_AUTO";

    /**
     * Upper-case page codes; RE_VERIFY and NOT_VERIFY use hyphens, unlike the underscores
     * elsewhere.
     */
    static final String HISTORY = "HISTORY";
    static final String PASSWORD = "PASSWORD";
    static final String MENU = "MENU";
    static final String MENU_T = "MENU(T)";
    static final String PLAN = "PLAN";
    static final String HISTORY_INVOICE = "HISTORY_INVOICE";
    static final String FORGET = "FORGET";
    static final String INPUT = "INPUT";
    static final String REGISTER = "REGISTER";
    static final String VERIFY = "VERIFY";
    static final String RE_VERIFY = "RE-VERIFY";
    static final String NOT_VERIFY = "NOT-VERIFY";

    /**
     * Holds the same text as OmoLogV3CategoryConstants.OMO_CATEGORY. TRIAL and EMAILUSED are
     * public, while the rest of this class is package-private.
     */
    static final String EC_REGISTER = "omo";
    public static final String TRIAL = "TRIAL";
    public static final String EMAILUSED = "EMAILUSED";
    /**
     * Result and push markers.
     */
    static final String SUCCESS = "SUCCESS";
    static final String FAIL = "FAIL";
    static final String PUSH = "PUSH";

    /**
     * Prefix ending in an underscore, so further text can be appended directly.
     */
    static final String OMO_LOG_PREFIX = "OMO_LOG_BASE_";

    /**
     * Same text as OMO, kept under a separate name.
     */
    static final String PIXEL_VALUE_CHANNEL = "OMO";
}
