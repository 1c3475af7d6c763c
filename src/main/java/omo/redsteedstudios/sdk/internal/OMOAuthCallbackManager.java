/*
 * Starts the login, profile and registration activities for a result, using request codes 1, 2 and
 * 3. Each handler is stored in callbacks under the same code. The host forwards its activity
 * results to onActivityResult, which finds the handler and calls onError or onSuccess based on
 * extras packed by createResultIntent. The class also sends local broadcasts for login, logout and
 * profile updates. Login and profile-update broadcasts resolve a pending advertising opt-out
 * choice in opposite directions. One shared instance holds the callbacks map.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import app.activity.network.AccountManager;
import app.activity.network.AdvertisingInfo;
import app.activity.network.GtmTracker;
import app.activity.network.ModelConverter;
import app.activity.network.OmoSdk;

import omo.redsteedstudios.sdk.callback.BaseCallback;
import omo.redsteedstudios.sdk.callback.OMOAuthActionHandler;
import omo.redsteedstudios.sdk.callback.OMOServerErrorType;
import omo.redsteedstudios.sdk.exception.OmoNetworkException;

public class OMOAuthCallbackManager {


    /**
     * Extras keys used by setEmailCheckResult in its result intent.
     */
    public static final String OMO_EMAIL_CHECK_EMAIL = "emailCheckEmail";
    public static final String OMO_EMAIL_CHECK_PASSWORD = "emailCheckPW";
    public static final String OMO_EMAIL_CHECK_VERIFICATION = "emailVerification";
    /**
     * Extras keys under which the login and profile-update broadcasts carry their result and
     * error.
     */
    public static final String OMO_LOGIN_ACTION_RESULT_NOTIFICATION_KEY =
            "omoLoginActionResultNotification";
    public static final String OMO_LOGIN_ACTION_ERROR_RESULT_NOTIFICATION_KEY =
            "omoLoginActionErrorResultNotification";
    public static final String OMO_PROFILE_UPDATE_RESULT_NOTIFICATION_KEY =
            "omoProfileUpdateResultNotificationKey";
    public static final String OMO_PROFILE_UPDATE_ERROR_RESULT_NOTIFICATION_KEY =
            "omoProfileUpdateErrorResultNotificationKey";
    /**
     * This key and the login and logout notification keys below are the action strings of the
     * local broadcasts sent by this class.
     */
    public static final String OMO_PROFILE_UPDATE_NOTIFICATION_KEY =
            "omoProfileUpdateNotificationKey";
    public static final String OMO_VERIFICATION_REMINDER_KEY =
            "omoVerificationReminderKey";
    public static final String OMO_LOGIN_NOTIFICATION_KEY =
            "omoLoginNotificationKey";
    public static final String OMO_LOGOUT_NOTIFICATION_KEY =
            "omoLogoutNotificationKey";

    public static OMOAuthCallbackManager instance;

    /**
     * Maps request code to handler. A new launch with the same code replaces the earlier handler,
     * so only the latest caller of each flow is notified.
     */
    public SparseArray<BaseCallback> callbacks = new SparseArray<>();

    /**
     * Opens the profile screen only when the user is logged in and the SDK reports ready;
     * otherwise it opens login.
     */
    public void startAuthentication(@NonNull Activity hostActivity, @NonNull OMOAuthActionHandler handler) {
        if (AccountManager.getInstance().isLoggedIn() && OmoSdk.getInstance().ready){
            startProfileActivity(hostActivity,handler);
        }else{
            startLoginActivity(hostActivity,handler);
        }
    }

    public void startProfileActivity(@NonNull Activity hostActivity, @NonNull OMOAuthActionHandler handler) {
        Intent intent = new Intent(hostActivity, OmoProfileActivity.class);
        // Request code 2 is both the activity request code and the callbacks key, which lets
        // onActivityResult find this handler.
        hostActivity.startActivityForResult(intent, 2);
        callbacks.put(2, handler);
    }

   public void startLoginActivity(@NonNull Activity hostActivity, @NonNull OMOAuthActionHandler handler) {
        Intent intent = new Intent(hostActivity, LoginActivity.class);
        hostActivity.startActivityForResult(intent, 1);
        callbacks.put(1, handler);
    }

    /**
     * The registration state travels as the "registrationStateEnum" extra. Its handler is stored
     * under request code 3.
     */
    public void startRegistrationActivity(@NonNull Activity hostActivity, OmoRegistrationActivity.RegistrationState registrationState, @NonNull OMOAuthActionHandler handler) {
        Intent intent = new Intent(hostActivity, OmoRegistrationActivity.class);
        intent.putExtra("registrationStateEnum", registrationState);
        hostActivity.startActivityForResult(intent, 3);
        callbacks.put(3, handler);
    }

    public static synchronized OMOAuthCallbackManager getInstance() {
        if (instance == null) {
            instance = new OMOAuthCallbackManager();
        }
        return instance;
    }

    public OMOAuthCallbackManager() {

    }


    /**
     * Ends the current auth screen and restarts login. An SMS profile-update screen first sets a
     * result carrying an authentication-required error, so its caller's handler gets onError. The
     * new login reuses the handler stored under the profile code 2. If that entry is missing or is
     * not an OMOAuthActionHandler, the handler passed on is null. A logout broadcast is sent
     * before login starts.
     */
    public void finishAuthActivity(Activity activity) {
        if(activity instanceof OmoSmsProfileUpdateActivity){
            activity.setResult(Activity.RESULT_OK, createResultIntent(null, new OmoNetworkException("UPDATE_FAILED",OMOServerErrorType.OMOServerErrorTypeAuthenticationIsRequired.getValue()) ));
        }
        activity.finish();
        OMOAuthActionHandler handler = null;

        Object listener = callbacks.get(2);
        if (listener instanceof OMOAuthActionHandler) {
            handler = (OMOAuthActionHandler) listener;
        }
        OMOAuthCallbackManager.sendLogoutBroadcast(activity);
        startLoginActivity(activity, handler);
    }

    public static void sendLogoutBroadcast(@NonNull Activity hostActivity){
        Intent intent = new Intent(OMO_LOGOUT_NOTIFICATION_KEY);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(hostActivity);
        localBroadcastManager.sendBroadcast(intent);
    }


    /**
     * onActivityResult reads back these same two keys. The result goes in as a Parcelable and the
     * error as a Serializable. Either may be null.
     */
    public static Intent createResultIntent(OMOAuthActionResult result, Throwable error) {
        Intent intent = new Intent();
        intent.putExtra("omoAuthActionHandler", result);
        intent.putExtra("omoErrorResult", error);
        return intent;
    }

    /**
     * Acts only on RESULT_OK with data and a handler stored under codes 1 to 4; other results,
     * such as a cancel, are ignored. The error extra wins: if it is present, onError runs,
     * otherwise onSuccess gets the parcelled OMOAuthActionResult. The cast expects every handler
     * under these codes to be an OMOAuthActionHandler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && resultCode == Activity.RESULT_OK){
            if (callbacks != null && callbacks.get(requestCode) != null && callbacks.get(requestCode) != null) {
                if (requestCode == 1 || requestCode == 2 || requestCode == 3 || requestCode ==4) {
                    if (data.getSerializableExtra("omoErrorResult") != null) {
                        OMOAuthActionHandler handler = (OMOAuthActionHandler) callbacks.get(requestCode);
                        handler.onError((Throwable) data.getSerializableExtra("omoErrorResult"));
                    } else {
                        OMOAuthActionHandler handler = (OMOAuthActionHandler) callbacks.get(requestCode);
                        handler.onSuccess(data.getParcelableExtra("omoAuthActionHandler"));
                    }
                }
            }
        }

    }

    /**
     * Delivers a login success straight to the handler stored under code 1, with no activity round
     * trip, by building the same intent an activity would return. A null error steers
     * onActivityResult to onSuccess.
     */
    public void notifyLoginSuccess(OMOLoginResult.OMOLoginSource source,omo.redsteedstudios.sdk.response_model.AccountModel accountModel) {
        Intent intent = createResultIntent(OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(source,accountModel)), null);
        onActivityResult(1, Activity.RESULT_OK, intent);
    }

    /**
     * Notifies the code 1 handler as notifyLoginSuccess does, then also sends the login broadcast
     * with the same action result.
     */
    public void notifyLoginSuccessToActivity(Activity activity,OMOLoginResult.OMOLoginSource source, omo.redsteedstudios.sdk.response_model.AccountModel accountModel) {
        OMOAuthActionResult action = OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(source,accountModel));
        Intent intent = createResultIntent(action, null);
        onActivityResult(1, Activity.RESULT_OK, intent);
        broadcastLoginResult(activity,action,null);
    }

    /**
     * After the broadcast, a pending advertising choice is resolved as not opted out. A login
     * broadcast resolves it as opted out instead.
     */
    public static void broadcastProfileUpdate(@NonNull Activity hostActivity, @Nullable omo.redsteedstudios.sdk.response_model.AccountModel result,
                                               @Nullable Throwable error) {
        Intent intent = new Intent(OMOAuthCallbackManager.OMO_PROFILE_UPDATE_NOTIFICATION_KEY);
        intent.putExtra(OMOAuthCallbackManager.OMO_PROFILE_UPDATE_RESULT_NOTIFICATION_KEY, result);
        intent.putExtra(OMOAuthCallbackManager.OMO_PROFILE_UPDATE_ERROR_RESULT_NOTIFICATION_KEY, error);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(hostActivity);
        localBroadcastManager.sendBroadcast(intent);
        AdvertisingInfo advertisingInfo = AdvertisingInfo.getInstance();
        if(advertisingInfo.isPending()) {
            advertisingInfo.setOptOut(false);
            advertisingInfo.apply();
        }
    }
    /**
     * Marks the user as having logged in before and resolves a pending advertising choice as opted
     * out. The broadcast goes out last, after both updates.
     */
    public static void broadcastLoginResult(@NonNull Activity hostActivity,
                                             @Nullable OMOAuthActionResult result,
                                             @Nullable Throwable error) {
        Intent intent = new Intent(OMOAuthCallbackManager.OMO_LOGIN_NOTIFICATION_KEY);
        intent.putExtra(OMOAuthCallbackManager.OMO_LOGIN_ACTION_RESULT_NOTIFICATION_KEY, result);
        intent.putExtra(OMOAuthCallbackManager.OMO_LOGIN_ACTION_ERROR_RESULT_NOTIFICATION_KEY, error);
        GtmTracker.getInstance().setUserLoggedInBefore(true);
        AdvertisingInfo advertisingInfo = AdvertisingInfo.getInstance();
        if(advertisingInfo.isPending()) {
            advertisingInfo.setOptOut(true);
            advertisingInfo.apply();
        }
        LocalBroadcastManager
                .getInstance(hostActivity)
                .sendBroadcast(intent);
    }

    /**
     * Returns the email and the AES-encrypted password, using a key derived from the content
     * resolver and the email. If encryption fails, the password extra is left out but the result
     * is still set. Result code 540 is not RESULT_OK, so this class's onActivityResult ignores it.
     */
    public static void setEmailCheckResult(AppCompatActivity activity, String email, String password) {
        Intent intent = new Intent();
        intent.putExtra(OMO_EMAIL_CHECK_EMAIL, email);
        try {
            intent.putExtra(OMO_EMAIL_CHECK_PASSWORD, ModelConverter.encryptAes(password, ModelConverter.deriveSecretKey(activity.getContentResolver(), email), email));
        }catch (GeneralSecurityException | UnsupportedEncodingException e){
            e.printStackTrace();
        }
        activity.setResult(540, intent);
    }
}
