/*
 * Builds the auth service's endpoint URLs by joining the mutable AUTH_URL, "/api/", a version
 * segment, a section (auth, tokens, tnc or snsLink), the application id and an action. Each getter
 * concatenates afresh on every call, so a later change to AUTH_URL or the app id is picked up at
 * once. Beyond the URLs, the class holds the Authorization header name and the helper that forms
 * that header's value.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.OmoSdk;

public class AuthUrlConstants {

    /**
     * Set by OmoSdk's initialisation to the configured auth base address (as AuthUrls.baseUrl).
     * Every URL built before then is relative, e.g. "/api/v7/tnc/a1/get".
     */
    public static String AUTH_URL = "";
    /**
     * This header carries the string produced by createToken.
     */
    public static final String AUTH_TOKEN_HEADER_KEY = "Authorization";

////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////   VERSIONS   ////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////

    public static final String VERSION = "v2";
    /**
     * "v7" is used by every auth, tokens, tnc and phone-zone-codes URL. VERSION ("v2") is used
     * only by the three snsLink URLs; the two constants differ only in case, so check which one an
     * edit touches.
     */
    public static final String version = "v7";


////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////   LINKS   ///////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////

    public static String getTncLinkUrl() {
        // The application id is read from the OmoSdk singleton on every call, so these URLs
        // reflect the id current at call time rather than one captured once.
        return AUTH_URL + "/api/"
                + version + "/tnc/" + OmoSdk.getInstance().appId
                + "/get";
    }

    /**
     * Every auth-section getter has the form AUTH_URL + "/api/v7/auth/" + appId + "/" + action.
     * With app id a1 this one gives "/api/v7/auth/a1/aws/getUploadToken" after AUTH_URL.
     */
    public static String getCognitoCredentialsUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/aws/getUploadToken";
    }

    public static String getEmailRegistrationUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/register";
    }

    public static String getPhoneRegistrationUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/phone/register";
    }

    public static String getPhoneRegistrationVerifyUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/phone/register/verify";
    }

    public static String getPhoneResendVerifyUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/phone/verification/resend";
    }

    /**
     * This is the only URL without an application id segment; it ends right after the version.
     */
    public static String getPhoneRegionListUrl() {
        return AUTH_URL + "/api/"
                + version + "/phone-zone-codes";
    }

    public static String getPhoneEditVerifyUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/phone/edit/verify";
    }

    public static String getPhoneLoginVerifyUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/phone/login/verify";
    }

    public static String getPhoneLoginUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/phone/login";
    }

    public static String getFinalizeSnsRegistrationUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/finalizeSNSRegister";
    }

    public static String getFinalizeRegistrationUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/finalizeRegister";
    }

    public static String getFinalizeProfileUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/finalizeProfile";
    }

    public static String getEmailLoginUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/login";
    }

    /**
     * The provider string is inserted as given between the app id and "/token". For example,
     * "facebook" with app id a1 gives "/api/v7/auth/a1/facebook/token" after AUTH_URL.
     */
    public static String getSnsTokenLoginUrl(String snsProvider) {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/" + snsProvider + "/token";
    }

    public static String getLogoutUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/logout";
    }

    public static String getForgetPasswordUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/forgetPassword";
    }

    public static String getResendEmailVerificationUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/resendVerificationEmail";
    }

    /**
     * Token endpoints use the "tokens" section in place of "auth" but otherwise follow the same
     * layout, for example "/api/v7/tokens/a1/newAccessToken".
     */
    public static String getNewAccessTokenUrl() {
        return AUTH_URL + "/api/"
                + version + "/tokens/" + OmoSdk.getInstance().appId
                + "/newAccessToken";
    }

    public static String getRenewRefreshTokenUrl() {
        return AUTH_URL + "/api/"
                + version + "/tokens/" + OmoSdk.getInstance().appId
                + "/renewRefreshToken";
    }

    /**
     * The settings endpoint sits under the auth section like the login and registration URLs.
     */
    public static String getAppSettingsUrl(){
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/settings";
    }

    public static String getNewCdnTokenUrl(){
        return AUTH_URL + "/api/"
                + version + "/tokens/" + OmoSdk.getInstance().appId
                + "/newCdnToken";
    }

    public static String getIsUserEntitledUrl(){
        return AUTH_URL + "/api/"
                + version + "/tokens/" + OmoSdk.getInstance().appId
                + "/isUserEntitled";
    }

    public static String getAuthCodeUrl(){
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/autoLoginCode";
    }

    public static String getAuthCodeLoginUrl(){
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/code/login";
    }

    public static String getCheckSessionCountUrl(){
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/checkSessionCount";
    }

    public static String getSwitchOverSessionUrl(){
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSdk.getInstance().appId
                + "/switchOverSession";
    }

    /**
     * SNS linking uses VERSION ("v2") and the "snsLink" section, for example
     * "/api/v2/snsLink/a1/link" after AUTH_URL.
     */
    public static String getLinkSnsProfileUrl(){
        return AUTH_URL + "/api/"
                + VERSION + "/snsLink/" + OmoSdk.getInstance().appId
                + "/link";
    }

    public static String getUnlinkSnsProfileUrl(){
        return AUTH_URL + "/api/"
                + VERSION + "/snsLink/" + OmoSdk.getInstance().appId
                + "/unlink";
    }

    public static String getUpdateSnsProfileUrl(){
        return AUTH_URL + "/api/"
                + VERSION + "/snsLink/" + OmoSdk.getInstance().appId
                + "/update";
    }

    /**
     * Prefixes the token with "Bearer " to form the Authorization value. Java string concatenation
     * turns a null token into "Bearer null".
     */
    public static String createToken(String token){
        return "Bearer "+token;
    }
}
