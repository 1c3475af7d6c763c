package omo.redsteedstudios.sdk.internal;

class AuthUrlConstants {

    /**
     * Empty until assigned elsewhere in the package. Every URL built before then is relative, e.g.
     * "/api/v7/tnc/a1/get".
     */
    static String AUTH_URL = "";
    public static final String AUTH_TOKEN_HEADER_KEY = "Authorization";

////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////   VERSIONS   ////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////

    public static final String VERSION = "v2";
    /**
     * Two constants differ only in case. VERSION ("v2") is used only by the snsLink URLs, and
     * version ("v7") by all the others. Changing one does not move the other.
     */
    public static final String version = "v7";


////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////   LINKS   ///////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////

    public static String getTncLinkUrl() {
        // The application id is read from the OmoSDKImpl singleton on every call, so these URLs
        // reflect the id current at call time rather than one captured once.
        return AUTH_URL + "/api/"
                + version + "/tnc/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/get";
    }

    public static String getCognitoCredentialsUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/aws/getUploadToken";
    }

    public static String getEmailRegistrationUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/register";
    }

    public static String getPhoneRegistrationUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/phone/register";
    }

    public static String getPhoneRegistrationVerifyUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/phone/register/verify";
    }

    public static String getPhoneResendVerifyUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/phone/verification/resend";
    }

    public static String getPhoneRegionListUrl() {
        // Unlike the others, this path has no application id segment: AUTH_URL +
        // "/api/v7/phone-zone-codes".
        return AUTH_URL + "/api/"
                + version + "/phone-zone-codes";
    }

    public static String getPhoneEditVerifyUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/phone/edit/verify";
    }

    public static String getPhoneLoginVerifyUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/phone/login/verify";
    }

    public static String getPhoneLoginUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/phone/login";
    }

    public static String getFinalizeSnsRegistrationUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/finalizeSNSRegister";
    }

    public static String getFinalizeRegistrationUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/finalizeRegister";
    }

    public static String getFinalizeProfileUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/finalizeProfile";
    }

    public static String getEmailLoginUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/login";
    }

    /**
     * snsProvider is inserted verbatim as a path segment, giving e.g. ".../auth/a1/facebook/token"
     * for "facebook".
     */
    public static String getSnsTokenLoginUrl(String snsProvider) {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/" + snsProvider + "/token";
    }

    public static String getLogoutUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/logout";
    }

    public static String getForgetPasswordUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/forgetPassword";
    }

    public static String getResendEmailVerificationUrl() {
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/resendVerificationEmail";
    }

    public static String getNewAccessTokenUrl() {
        // Token endpoints use the "/tokens/" group instead of "/auth/", under the same version.
        return AUTH_URL + "/api/"
                + version + "/tokens/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/newAccessToken";
    }

    public static String getRenewRefreshTokenUrl() {
        return AUTH_URL + "/api/"
                + version + "/tokens/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/renewRefreshToken";
    }

    public static String getAppSettingsUrl(){
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/settings";
    }

    public static String getNewCdnTokenUrl(){
        return AUTH_URL + "/api/"
                + version + "/tokens/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/newCdnToken";
    }

    public static String getIsUserEntitledUrl(){
        return AUTH_URL + "/api/"
                + version + "/tokens/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/isUserEntitled";
    }

    public static String getAuthCodeUrl(){
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/autoLoginCode";
    }

    public static String getAuthCodeLoginUrl(){
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/code/login";
    }

    public static String getCheckSessionCountUrl(){
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/checkSessionCount";
    }

    public static String getSwitchOverSessionUrl(){
        return AUTH_URL + "/api/"
                + version + "/auth/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/switchOverSession";
    }

    /**
     * Uses VERSION ("v2"), so this resolves to AUTH_URL + "/api/v2/snsLink/<appId>/link".
     */
    public static String getLinkSnsProfileUrl(){
        return AUTH_URL + "/api/"
                + VERSION + "/snsLink/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/link";
    }

    public static String getUnlinkSnsProfileUrl(){
        return AUTH_URL + "/api/"
                + VERSION + "/snsLink/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/unlink";
    }

    public static String getUpdateSnsProfileUrl(){
        return AUTH_URL + "/api/"
                + VERSION + "/snsLink/" + OmoSDKImpl.getInstance().getApplicationId()
                + "/update";
    }

    /**
     * Produces the value for the Authorization header. A null token gives "Bearer null".
     */
    public static String createToken(String token){
        return "Bearer "+token;
    }
}
