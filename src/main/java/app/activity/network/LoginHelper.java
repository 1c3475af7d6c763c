/*
 * Routes a completed sign-in to its next step. investigateProfile maps the account state, profile
 * state and login source to an event code on a LiveData, or signs the user out. finishLogin logs
 * an analytics event chosen by the static pendingProvider, opens the screen for the given pending
 * operation, and finishes the current activity. returnResult broadcasts the login result, sets it
 * as the activity result and finishes.
 */
package app.activity.network;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

import omo.redsteedstudios.sdk.internal.OMOAuthActionResult;
import omo.redsteedstudios.sdk.internal.OMOAuthCallbackManager;
import omo.redsteedstudios.sdk.internal.OMOLoginResult;
import omo.redsteedstudios.sdk.internal.OmoEmailCheckActivity;
import omo.redsteedstudios.sdk.internal.OmoGtmRegisterEventCreator;
import omo.redsteedstudios.sdk.internal.OmoSmsProfileUpdateActivity;
import omo.redsteedstudios.sdk.internal.OmoTncActivity;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;

import timber.log.Timber;

public class LoginHelper {

    /**
     * A static provider code shared across calls and read by finishLogin. Values 1, 2 and 3 select
     * the Facebook, Google and Twitter events, and any other value logs nothing.
     */
    public static int pendingProvider = 0;

     /**
      * The accountModel decides the outer branch. Email verification and profile state are read
      * from AccountManager's current account and active profile, not from accountModel.
      */
     public static void investigateProfile(AccountModel accountModel, final OMOLoginResult.OMOLoginSource source, MutableLiveData<Integer> events) {
        // Only active, registered and inactive accounts are inspected further. Connected accounts
        // emit 1, and every other state is signed out.
        if (accountModel.getOmoAccountState() == AccountModel.OMOAccountState.ACTIVE_ACCOUNT
                || accountModel.getOmoAccountState() == AccountModel.OMOAccountState.REGISTERED_ACCOUNT
                || accountModel.getOmoAccountState() == AccountModel.OMOAccountState.INACTIVE_ACCOUNT) {
            // A blocked profile is signed out whatever the source.
            if (AccountManager.getInstance().getActiveProfile().getOmoProfileState() == ProfileModel.OMOProfileState.BLOCKED_PROFILE) {
                AccountManager.getInstance().signOut();
            } else if (source == OMOLoginResult.OMOLoginSource.EMAIL) {
                if (!AccountManager.getInstance().getCurrentAccount().isEmailVerified()) {
                    events.setValue(2);
                } else if (AccountManager.getInstance().getActiveProfile().getOmoProfileState() == ProfileModel.OMOProfileState.CREATED_PROFILE) {
                    events.setValue(1);
                } else {
                    events.setValue(4);
                }
            } else if (source == OMOLoginResult.OMOLoginSource.SMS
                    && AccountManager.getInstance().getActiveProfile().getOmoProfileState() == ProfileModel.OMOProfileState.ACTIVE_PROFILE) {
                events.setValue(4);
            } else if (source != OMOLoginResult.OMOLoginSource.EMAIL
                    && AccountManager.getInstance().getActiveProfile().getOmoProfileState() == ProfileModel.OMOProfileState.CREATED_PROFILE) {
                events.setValue(1);
            } else if (source != OMOLoginResult.OMOLoginSource.EMAIL
                    && AccountManager.getInstance().getActiveProfile().getOmoProfileState() == ProfileModel.OMOProfileState.ACTIVE_PROFILE) {
                events.setValue(4);
            } else { //anything esle just drop
                AccountManager.getInstance().signOut();
                Log.i("OmoLoginHelper", "investigateProfile: unhandled case user dropped");
            }
        } else if (accountModel.getOmoAccountState() == AccountModel.OMOAccountState.CONNECTED_ACCOUNT) {
            events.setValue(1);
        } else {
            Timber.d("Unhandled account state (account not active or inactive) UserManager drop user called");
            AccountManager.getInstance().signOut();
        }
    }

     /**
      * The current activity is finished at the end for every pendingOperation, including values
      * outside 0 to 4, which skip the second switch.
      */
     public static void finishLogin(AppCompatActivity current, boolean phoneRegister, AccountModel accountModel, OMOLoginResult.OMOLoginSource source, int pendingOperation) {

        // Each provider case logs a register event when phoneRegister is set, otherwise a login
        // success event naming the provider. Every case shares the same screen label.
        switch (pendingProvider) {
            case 1: {
                if (phoneRegister) {
                    GtmTracker.getInstance().logeEvents(OmoGtmRegisterEventCreator.facebookRegisterSuccess());
                } else {
                    GtmTracker.getInstance().logeEvents(new GtmEventLog("Login"
                            , "omo_login"
                            , "success"
                            , "facebook"
                            , "OMO login page"));
                }
            }
            break;
            case 2: {
                if (phoneRegister) {
                    GtmTracker.getInstance().logeEvents(OmoGtmRegisterEventCreator.googleRegisterSuccess());
                } else {
                    GtmTracker.getInstance().logeEvents(new GtmEventLog("Login"
                            , "omo_login"
                            , "success"
                            , "google"
                            , "OMO login page"));
                }
            }
            break;
            case 3: {
                if (phoneRegister) {
                    GtmTracker.getInstance().logeEvents(OmoGtmRegisterEventCreator.twitterRegisterSuccess());
                } else {
                    GtmTracker.getInstance().logeEvents(new GtmEventLog("Login"
                            , "omo_login"
                            , "success"
                            , "twitter"
                            , "OMO login page"));
                }
            }
            break;
        }

        //set login result
        final OMOAuthActionResult authResult =
                OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(source, accountModel));

        // Operations 0 and 1 both open the SMS profile update screen to finalize. Operation 2
        // opens the email check with 655 and the login source, and operation 3 opens email
        // verification without a source.
        switch (pendingOperation) {
            case 0: {
                OmoSmsProfileUpdateActivity.startProfileUpdateForFinalize(current, authResult);
            }
            break;
            case 1: {
                OmoSmsProfileUpdateActivity.startProfileUpdateForFinalize(current, authResult);
            }
            break;
            case 2: {
                ModelConverter.openEmailCheckWithSource(current, 655, source, accountModel.getEmail(), OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION);
            }
            break;
            case 3: {
                //EMAIL VERIFICATION
                ModelConverter.openEmailCheck(current, accountModel.getEmail(), OmoEmailCheckActivity.EmailCheck.EMAIL_VERIFICATION, false);
            }
            break;
            case 4: {
                final OMOAuthActionResult result =
                        OMOAuthActionResult.loginFactory(OMOLoginResult.successFactory(source, accountModel));
                // pendingProvider is reset only in this branch. After the other operations its
                // value remains for the next finishLogin call.
                pendingProvider = 0;
                // New accounts or phone registrations go on to profile finalization. Other
                // accounts see the terms page when isShouldReadTnc is set, or otherwise return the
                // result directly.
                if (accountModel.isNewlyRegistered() || phoneRegister) {
                    //newly registered
                    current.finish();
                    OmoSmsProfileUpdateActivity.startProfileUpdateForFinalize(current, result);
                } else {
                    if (accountModel.isShouldReadTnc()) { //should show tnc page
                        OmoTncActivity.start(current, source);
                    } else {
                        returnResult(current, result);
                    }
                }
            }
            break;
        }
        current.finish();
    }

    /**
     * The result is broadcast before setResult and finish, so both listeners and the activity's
     * caller receive the same result. null is passed as the extra argument in both calls.
     */
    public static void returnResult(ComponentActivity current, OMOAuthActionResult authResult) {
        OMOAuthCallbackManager.broadcastLoginResult(current, authResult, null);
        current.setResult(Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(authResult, null));
        current.finish();
    }
}
