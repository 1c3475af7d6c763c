/*
 * Starts the SDK's screens and a few system intents from static helpers, and holds the extra keys
 * and request codes that those helpers and their callers share. Helpers that call
 * startActivityForResult deliver the outcome to the given activity's onActivityResult; the rest
 * only start the screen. Some request codes are reused, LOGIN_REQUEST by SNS login and SNS email
 * registration and REQUEST_UNSUBSCRIBE by subscription details and unsubscribe reasons, so results
 * under those codes must be told apart by their data.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.OmoSubscriptionCycleModel;

class Navigator {

    /**
     * Keys under which the helpers below store intent extras.
     */
    public static final String EMAIL = "email";
    public static final String EMAIL_CHECK_ENUM = "emailCheckEnum";
    public static final String REGISTRATION_STATE_ENUM = "registrationStateEnum";
    public static final String COMMENT_GUI_MODEL = "commentGuiModel";
    public static final String OMO_DIALOG_FRAGMENT = "omoDialogFragment";
    public static final String COMMENT = "comment";
    public static final String BACK_COMMENT = "backComment";
    public static final String EXTRA_SUBSCRIPTION_CYCLE = "subscription_cycle";
    /**
     * Request codes given to startActivityForResult; the calling activity matches on them in
     * onActivityResult.
     */
    public static final int COMMENT_REQUEST_CODE = 333;
    public static final int LOGIN_REQUEST = 444;
    public static final String LOGIN_PROVIDER = "socialProvider";
    public static final String TEXT_PLAIN = "text/plain";
    public static final String IMAGE = "image/*";
    public static final String SELECT_PICTURE = "Select Picture";
    public static final int PICK_IMAGE_REQUEST = 10;
    public static final int REQUEST_IMAGE_CAPTURE = 11;
    public static final int REQUEST_PRE_REGISTRATION = 9;
    public static final int REQUEST_UNSUBSCRIBE = 12;
    static final int REQUEST_CODE_REGISTRATION = 540;
    public static final String EXTRA_EXTERNAL = "external";
    public static final String EXTRA_TERMINATED = "terminated";
    public static final String EXTRA_REQUEST_CODE = "request_code";

    public static void startRegistrationPromoActivity(Context context) {
        Intent intent = new Intent(context, OmoPromoInformationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Groups two result identifiers as constants of an annotation type. SOURCE retention keeps the
     * annotation out of the compiled class, while its int constants stay usable as compile-time
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EmailCheckResultId {

        int LOGIN_EMAIL_CHECK_RESULT_ID = 655;
        int REGISTRATION_EMAIL_CHECK_RESULT_ID = 654;
    }

    /**
     * Delegates with external set to false.
     */
    public static void startEmailCheckActivity(Context context, String email, OmoEmailCheckActivity.EmailCheck emailCheck) {
        startEmailCheckActivity(context, email, emailCheck, false);
    }

    /**
     * Unlike the overloads that take a request code, this one uses request code 4 and sets
     * EXTRA_EXTERNAL to false, with no login provider extra.
     */
    public static void startEmailCheckActivityForResult(AppCompatActivity appCompatActivity, String email, OmoEmailCheckActivity.EmailCheck emailCheck) {
        Intent intent = new Intent(appCompatActivity, OmoEmailCheckActivity.class);
        intent.putExtra(EMAIL_CHECK_ENUM, emailCheck);
        intent.putExtra(EMAIL, email);
        intent.putExtra(EXTRA_EXTERNAL, false);
        appCompatActivity.startActivityForResult(intent, 4);
    }

    public static void startEmailCheckActivity(Context context, String email, OmoEmailCheckActivity.EmailCheck emailCheck, boolean external) {
        Intent intent = new Intent(context, OmoEmailCheckActivity.class);
        intent.putExtra(EMAIL_CHECK_ENUM, emailCheck);
        intent.putExtra(EMAIL, email);
        intent.putExtra(EXTRA_EXTERNAL, external);
        context.startActivity(intent);
    }

    /**
     * Defaults the login source to OMOLoginSource.NONE.
     */
    public static void startEmailCheckActivityForResult(AppCompatActivity appCompatActivity, int requestCode, String email, OmoEmailCheckActivity.EmailCheck emailCheck) {
        startEmailCheckActivityForResult(appCompatActivity, requestCode, OMOLoginResult.OMOLoginSource.NONE, email, emailCheck);
    }

    /**
     * Puts LOGIN_PROVIDER instead of EXTRA_EXTERNAL, so an intent from this path carries no
     * external flag.
     */
    public static void startEmailCheckActivityForResult(AppCompatActivity appCompatActivity, int requestCode, OMOLoginResult.OMOLoginSource loginSource, String email, OmoEmailCheckActivity.EmailCheck emailCheck) {
        Intent intent = new Intent(appCompatActivity, OmoEmailCheckActivity.class);
        intent.putExtra(EMAIL_CHECK_ENUM, emailCheck);
        intent.putExtra(EMAIL, email);
        intent.putExtra(LOGIN_PROVIDER, loginSource);
        appCompatActivity.startActivityForResult(intent, requestCode);
    }

    public static void startPreRegistrationActivityForResult(Activity activity) {
        Intent intent = new Intent(activity, OmoPreRegistrationActivity.class);
        activity.startActivityForResult(intent, REQUEST_PRE_REGISTRATION);
    }

    /**
     * The chosen registration state goes under REGISTRATION_STATE_ENUM, and the result returns
     * under REQUEST_CODE_REGISTRATION.
     */
    public static void startRegistrationActivity(AppCompatActivity appCompatActivity, OmoRegistrationActivity.RegistrationState registrationState) {
        Intent intent = new Intent(appCompatActivity, OmoRegistrationActivity.class);
        intent.putExtra(REGISTRATION_STATE_ENUM, registrationState);
        appCompatActivity.startActivityForResult(intent, REQUEST_CODE_REGISTRATION);
    }

    public static void startTncActivity(Context context) {
        Intent intent = new Intent(context, OmoTncActivity.class);
        context.startActivity(intent);
    }

    public static void startGallery(AppCompatActivity activity) {
        Intent intent = new Intent();
        intent.setType(IMAGE);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, SELECT_PICTURE), PICK_IMAGE_REQUEST);
    }


    /**
     * Both branches start the same screen with the same request code. COMMENT is put only when an
     * existing comment is passed, so its absence marks a new comment. The intent is built with the
     * application context, but the activity starts it, so the result still returns to that
     * activity.
     */
    public static void startCreateCommentActivity(Activity activity, CommentModel comment, CommentGuiModel commentGuiModel) {
        if (comment == null) {
            Intent intent = new Intent(activity.getApplicationContext(), OmoCreateCommentActivity.class);
            intent.putExtra(COMMENT_GUI_MODEL, commentGuiModel);
            activity.startActivityForResult(intent, COMMENT_REQUEST_CODE);

        } else {
            Intent intent = new Intent(activity.getApplicationContext(), OmoCreateCommentActivity.class);
            intent.putExtra(COMMENT, comment);
            intent.putExtra(COMMENT_GUI_MODEL, commentGuiModel);
            activity.startActivityForResult(intent, COMMENT_REQUEST_CODE);
        }
    }

    public static void startCamera(AppCompatActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // On Lollipop and later, the capture is written to a temporary file, through a content URI
        // that the platform grants the camera app. On older versions, EXTRA_OUTPUT is not set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri imageUri = OmoUtil.getTempImageFileUri(activity);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }

        // Without this check, startActivityForResult would throw ActivityNotFoundException on a
        // device with no camera app. Here the launch is skipped, so no result arrives under
        // REQUEST_IMAGE_CAPTURE.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        }
    }

    public static void startForgotPasswordActivity(Context context) {
        // The forgot-password click is logged before the screen starts, so it is recorded even if
        // the launch then throws.
        OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildForgotPwEventClick());
        Intent intent = new Intent(context, OmoForgotPasswordActivity.class);
        context.startActivity(intent);
    }

    public static void shareText(Context context, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType(TEXT_PLAIN);
        // The chooser title is the R.string.share resource, resolved through LocationManager
        // rather than the Context.
        context.startActivity(Intent.createChooser(sendIntent, LocationManager.getInstance().getStringByResource(R.string.share)));
    }

    public static void startProfileLinkageActivity(Context context) {
        Intent intent = new Intent(context, OmoProfileLinkageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Delegates to OmoSmsProfileUpdateActivity, which receives authActionResult as given, possibly
     * null.
     */
    public static void startProfileUpdateActivity(AppCompatActivity appCompatActivity, @Nullable OMOAuthActionResult authActionResult) {
        OmoSmsProfileUpdateActivity.startProfileUpdate(appCompatActivity, authActionResult);
    }

    public static void startProfileUpdateActivityForFinalizeAccount(AppCompatActivity appCompatActivity, @Nullable OMOAuthActionResult authActionResult) {
        OmoSmsProfileUpdateActivity.startProfileUpdateForFinalize(appCompatActivity, authActionResult);
    }

    public static void startProfileUpdateActivityForFinalizeProfile(AppCompatActivity appCompatActivity, @Nullable OMOAuthActionResult authActionResult) {
        OmoSmsProfileUpdateActivity.startProfileUpdateForFinalize(appCompatActivity, authActionResult);
    }

    public static void startRegisterByEmail(AppCompatActivity appCompatActivity) {
        Intent intent = new Intent(appCompatActivity, OmoSnsRegisterByEmailActivity.class);
        appCompatActivity.startActivity(intent);
    }

    public static void startSnsLoginActivity(AppCompatActivity appCompatActivity) {
        Intent intent = new Intent(appCompatActivity, OmoSnsLoginActivity.class);
        appCompatActivity.startActivityForResult(intent, LOGIN_REQUEST);
    }

    public static void startSnsRegistrationEmail(AppCompatActivity appCompatActivity) {
        Intent intent = new Intent(appCompatActivity, OmoSnsRegistrationEmailActivity.class);
        appCompatActivity.startActivityForResult(intent, LOGIN_REQUEST);
    }

    public static void startRegistrationPrivacyPolicyActivity(Context context) {
        Intent intent = new Intent(context, OmoRegistrationPrivacyPolicyActivity.class);
        context.startActivity(intent);
    }

    public static void startRegistrationTncActivity(Context context) {
        Intent intent = new Intent(context, OmoRegistrationTncActivity.class);
        context.startActivity(intent);
    }

    /**
     * The message/rfc822 type targets apps that handle email messages, and EXTRA_EMAIL takes an
     * array of recipients even for one address. FLAG_ACTIVITY_NEW_TASK on the chooser lets a
     * Context that is not an Activity, such as the application context, start it; the chooser
     * title here is a fixed string, not a resource.
     */
    public static void openEmailClient(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent chooser = Intent.createChooser(intent, "Send Email");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);

    }


    public static void startSubscriptionDetailActivity(AppCompatActivity appCompatActivity,
                                                       OmoSubscriptionCycleModel omoSubscriptionCycleModel) {
        Intent intent = new Intent(appCompatActivity, OmoSubscriptionDetailsActivity.class);
        intent.putExtra(EXTRA_SUBSCRIPTION_CYCLE, omoSubscriptionCycleModel);
        appCompatActivity.startActivityForResult(intent, REQUEST_UNSUBSCRIBE);
    }

    /**
     * The boolean argument is stored under the EXTRA_TERMINATED key, not EXTRA_EXTERNAL, next to
     * the subscription cycle.
     */
    public static void startPaymentHistoryActivity(Context context, boolean external,
                                                   OmoSubscriptionCycleModel subscriptionCycle) {
        Intent intent = new Intent(context, OmoPaymentHistoryActivity.class);
        intent.putExtra(EXTRA_TERMINATED, external);
        intent.putExtra(EXTRA_SUBSCRIPTION_CYCLE, subscriptionCycle);
        context.startActivity(intent);
    }

    public static void startUnsubReasonActivityForResult(Activity activity) {
        Intent intent = new Intent(activity, OmoUnsubscribeReasonsActivity.class);
        activity.startActivityForResult(intent, REQUEST_UNSUBSCRIBE);
    }

    /**
     * A null or empty URL is ignored. Uri.parse does no validation, so a malformed URL still gets
     * this far. If no app handles ACTION_VIEW, the ActivityNotFoundException is printed and
     * swallowed, and the call returns with nothing shown.
     */
    public static void viewUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void startUnsubscribeFromWebActivity(Context context) {
        Intent intent = new Intent(context, OmoUnsubscribeFromWebActivity.class);
        context.startActivity(intent);
    }

    public static void startUnsubscribeFromITunesActivity(Context context) {
        Intent intent = new Intent(context, OmoUnsubscribeFromITunesActivity.class);
        context.startActivity(intent);
    }

    public static void startSubscriptionTncActivity(Context context) {
        Intent intent = new Intent(context, OmoSubscriptionTncActivity.class);
        context.startActivity(intent);
    }

    public static void startSnsRegistrationCompletedActivity(Context context) {
        Intent intent = new Intent(context, OmoSnsRegistrationCompletedActivity.class);
        context.startActivity(intent);
    }

    public static void startOmoSubscriptionFaqActivity(Context context) {
        Intent intent = new Intent(context, OmoSubscriptionFaqActivity.class);
        context.startActivity(intent);
    }

}
