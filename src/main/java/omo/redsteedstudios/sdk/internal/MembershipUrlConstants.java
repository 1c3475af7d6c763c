/*
 * Builds the absolute membership service URLs from fixed templates, filling in the app ID from
 * OmoSdk on every call, so a changed app ID takes effect on the next request.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.OmoSdk;

class MembershipUrlConstants {

    private static final String HOST = "https://membership.service.example";
    private static final String API_PATH = "/api/v1/";
    /**
     * Each template has a %s slot for the app ID right after the API path; the profile-by-ID
     * template has a second slot for the profile ID.
     */
    private static final String ADD_PHONE_URL = HOST + API_PATH + "%s" + "/accounts/add-phone";
    private static final String ADD_EMAIL_URL = HOST + API_PATH + "%s" + "/accounts/add-email";
    private static final String ACCOUNT_ME_URL = HOST + API_PATH + "%s" + "/accounts/me";
    /**
     * Identical to ACCOUNT_ME_URL, just as UPDATE_PROFILE_URL is identical to PROFILE_ME_URL, so a
     * read and an update of the same resource share one URL.
     */
    private static final String UPDATE_ACCOUNT_URL = HOST + API_PATH + "%s" + "/accounts/me";
    private static final String PROFILE_ME_URL = HOST + API_PATH + "%s" + "/profiles/me";
    private static final String UPDATE_PROFILE_URL = HOST + API_PATH + "%s" + "/profiles/me";
    private static final String PROFILE_WITH_PROFILE_ID_URL = HOST + API_PATH + "%s" + "/profiles/" + "%s";
    private static final String CREATE_PROFILE_URL = HOST + API_PATH + "%s" + "/profiles";


    public static String getAddPhoneUrl() {
        return String.format(ADD_PHONE_URL, OmoSdk.getInstance().appId);
    }

    public static String getAddEmailUrl() {
        return String.format(ADD_EMAIL_URL, OmoSdk.getInstance().appId);

    }

    public static String getCurrentAccountUrl() {
        return String.format(ACCOUNT_ME_URL, OmoSdk.getInstance().appId);
    }

    /**
     * The query string is appended before formatting and contains no format specifier, so only the
     * app ID is substituted. With app ID abc, the path ends in
     * /api/v1/abc/accounts/me?include=socialProviders.
     */
    public static String getCurrentAccountUrlWithSocials() {
        return String.format(ACCOUNT_ME_URL + "?include=socialProviders", OmoSdk.getInstance().appId);
    }

    public static String getUpdateCurrentAccountUrl() {
        return String.format(UPDATE_ACCOUNT_URL, OmoSdk.getInstance().appId);
    }

    public static String getCurrentProfileUrl() {
        return String.format(PROFILE_ME_URL, OmoSdk.getInstance().appId);
    }

    public static String getUpdateCurrentProfileUrl() {
        return String.format(UPDATE_PROFILE_URL, OmoSdk.getInstance().appId);
    }

    /**
     * String.format inserts profileId as given, without URL encoding, in the second slot after the
     * app ID.
     */
    public static String getProfileForProfileId(String profileId) {
        return String.format(PROFILE_WITH_PROFILE_ID_URL, OmoSdk.getInstance().appId, profileId);
    }

    public static String getCreateProfileUrl() {
        return String.format(CREATE_PROFILE_URL, OmoSdk.getInstance().appId);
    }

}
