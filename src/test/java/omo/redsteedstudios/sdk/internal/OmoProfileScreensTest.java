package omo.redsteedstudios.sdk.internal;

import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.next;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.open;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.openSignIn;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.signInByEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.activity.network.AccountManager;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.start.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoException;
import omo.redsteedstudios.sdk.exception.OmoNetworkException;
import omo.redsteedstudios.sdk.exception.OmoRxErrorHandler;
import omo.redsteedstudios.sdk.databinding.OmoActivityProfileBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoActivityProfileLinkageBindingImpl;
import omo.redsteedstudios.sdk.databinding.OmoDialogSwitchAccountBindingImpl;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omoserver.OmoServer;

/** The SDK's profile screens and dialogs, for a member who signed in on the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class OmoProfileScreensTest {

    private static OmoServer server;
    private final AppRunner runner = new AppRunner();
    private AppCompatActivity host;

    @BeforeClass
    public static void startServers() throws Exception {
        server = OmoSignInScreensTest.startServers();
    }

    @Before
    public void signIn() throws Exception {
        host = OmoSignInScreensTest.startSignedOut(runner);
        signInByEmail(runner, openSignIn(host), "member@mail.example");
    }

    /** The member page's entry opens the profile once someone is signed in. */
    private OmoProfileActivity openProfile() throws ClassNotFoundException {
        OmoManager.INSTANCE.loginActivity(host, null, null);
        return (OmoProfileActivity) open(shadowOf(host).getNextStartedActivityForResult().intent);
    }

    /** The profile's rows that the user taps (the binding holds them). */
    private static OmoActivityProfileBindingImpl actions(OmoProfileActivity profile) {
        return (OmoActivityProfileBindingImpl) profile.binding;
    }

    @Test
    public void profileShowsTheMemberAndSignOutEndsTheSession() throws Exception {
        OmoProfileActivity profile = openProfile();
        List<String> texts = AppRunner.visibleTexts(profile);
        assertTrue(texts.toString(), texts.containsAll(List.of("member@mail.example", "Edit profile", "Linkage", "Change password", "Sign out")));

        actions(profile).logoutContainer.performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (!profile.isFinishing() && System.currentTimeMillis() < end) runner.settle(100);

        assertTrue(profile.isFinishing());
        assertFalse(OmoManager.INSTANCE.hasActiveAccount());
        assertFalse("the stored session is gone", OmoDBManager.hasCachedAccount());
    }

    @Test
    public void changePasswordSendsTheResetMailToTheMember() throws Exception {
        OmoProfileActivity profile = openProfile();
        profile.binding.changePasswordContainer.performClick();

        OmoEmailCheckActivity check = (OmoEmailCheckActivity) next(runner, OmoEmailCheckActivity.class);
        assertTrue(server.passwordResets.contains("member@mail.example"));
        List<String> texts = AppRunner.visibleTexts(check);
        assertTrue(texts.toString(), texts.containsAll(List.of("member@mail.example", "We sent a mail to reset your password. Did not get it?", "Send again")));
    }

    @Test
    public void emailVerificationScreenTellsItsCallerThatTheVerifiedMemberGoesOn() throws Exception {
        boolean[] continued = new boolean[1];
        OmoUserManager.startEmailVerificationScreen(host, "member@mail.example", new OmoEmailVerificationScreenHandler() {
            @Override
            public void onEmailResent() {
            }

            @Override
            public void onContinue() {
                continued[0] = true;
            }
        });
        OmoEmailCheckActivity check = (OmoEmailCheckActivity) next(runner, OmoEmailCheckActivity.class);
        try {
            // the server holds the member's address as verified: Done goes on with an OK result
            check.binding.btnContinue.performClick();
            for (long end = System.currentTimeMillis() + 10_000; !check.isFinishing() && System.currentTimeMillis() < end; ) runner.settle(100);
            assertTrue(continued[0]);
            assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        } finally {
            AccountManager.getInstance().emailVerificationHandler = null;
        }
    }

    @Test
    public void editProfileShowsTheMembersDataAndLinkageItsSocialAccounts() throws Exception {
        OmoProfileActivity profile = openProfile();
        actions(profile).updateContainer.performClick();
        OmoSmsProfileUpdateActivity update = (OmoSmsProfileUpdateActivity) next(runner, OmoSmsProfileUpdateActivity.class);
        List<String> texts = AppRunner.visibleTexts(update);
        assertTrue(texts.toString(), texts.containsAll(List.of("Display name", "member@mail.example", "Phone number", "Add phone", "Gender")));

        // saved: the new display name and first name reach the server and the signed-in account,
        // typed once the screen shows the member's loaded name, as a reader waits for it
        for (long end = System.currentTimeMillis() + 15_000; !"member".equals(update.binding.etDisplayName.getText().toString()) && System.currentTimeMillis() < end; ) runner.settle(100);
        update.binding.etDisplayName.setText("member reader");
        update.binding.tvName.setText("Mei");
        runner.settle(300);
        update.binding.btnUpdate.performClick();
        for (long end = System.currentTimeMillis() + 15_000; !update.isFinishing() && System.currentTimeMillis() < end; ) runner.settle(100);
        assertTrue("update screen closes", update.isFinishing());
        assertEquals("member reader", OmoSignInTest.await(AccountManager.getInstance().getProfile()).getDisplayName());
        assertEquals("member reader", OmoManager.INSTANCE.getActiveProfile().getDisplayName());

        actions(profile).linkageContainer.performClick();
        OmoProfileLinkageActivity linkage = (OmoProfileLinkageActivity) next(runner, OmoProfileLinkageActivity.class);
        assertEquals(List.of("Facebook", "Twitter", "Share to"), AppRunner.visibleTexts(linkage));

        // Twitter: the device's Twitter session is linked under the member's name
        ((OmoActivityProfileLinkageBindingImpl) linkage.binding).mboundView5.performClick();
        for (long end = System.currentTimeMillis() + 15_000; AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.TWITTER) == null && System.currentTimeMillis() < end; ) runner.settle(100);
        runner.settle(300);
        assertEquals("member reader", AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.TWITTER).getUserName());
        assertTrue(AppRunner.visibleTexts(linkage).toString(), AppRunner.visibleTexts(linkage).contains("member reader"));
    }

    @Test
    public void memberAddsAPhoneNumberWithItsRegionCode() throws Exception {
        // a member of its own: the number stays with the account for the other tests of this server
        AccountManager.getInstance().signOut();
        signInByEmail(runner, openSignIn(host), "phone.member@mail.example");
        OmoProfileActivity profile = openProfile();
        actions(profile).updateContainer.performClick();
        OmoSmsProfileUpdateActivity update = (OmoSmsProfileUpdateActivity) next(runner, OmoSmsProfileUpdateActivity.class);
        update.binding.addPhone.performClick();
        OmoRegionUpdaterActivity phone = (OmoRegionUpdaterActivity) next(runner, OmoRegionUpdaterActivity.class);
        runner.settle(300);
        assertTrue(AppRunner.visibleTexts(phone).toString(), AppRunner.visibleTexts(phone).containsAll(List.of("Area", "Send code")));

        // the region label opens the region chooser; its pick comes back as the code
        phone.binding.textView4.performClick();
        android.content.Intent chooserIntent = shadowOf(phone).getNextStartedActivityForResult().intent;
        OmoRegionChooserActivity chooser = (OmoRegionChooserActivity) open(chooserIntent);
        runner.settle(1500);
        List<String> regions = AppRunner.visibleTexts(chooser);
        chooser.binding.regionList.findViewHolderForAdapterPosition(regions.indexOf("Taiwan") / 2).itemView.performClick();
        shadowOf(phone).receiveResult(chooserIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        runner.settle(300);
        assertTrue(AppRunner.visibleTexts(phone).toString(), AppRunner.visibleTexts(phone).contains("+886"));

        phone.binding.phoneNumberText.setText("912345678");
        runner.settle(300);
        phone.binding.button3.performClick();
        // the code sent by SMS to the number is asked for; typed, it verifies the number, which the profile form then shows
        OmoSmsVerifyActivity verify = (OmoSmsVerifyActivity) next(runner, OmoSmsVerifyActivity.class);
        assertEquals(Activity.RESULT_OK, shadowOf(phone).getResultCode());
        verify.binding.editText.setText(server.smsCodes.get("+886912345678"));
        for (long end = System.currentTimeMillis() + 15_000; !verify.isFinishing() && System.currentTimeMillis() < end; ) runner.settle(100);
        runner.settle(300);
        AccountModel account = OmoSignInTest.await(AccountManager.getInstance().getAccount());
        assertEquals("+886912345678", account.getPhoneNumber());
        assertEquals(AccountProtos.PhoneStatus.VERIFIED_NUMBER, account.getPhoneState());
        assertTrue(AppRunner.visibleTexts(update).toString(), AppRunner.visibleTexts(update).contains("+886912345678"));
    }

    @Test
    public void memberWithoutEmailIsOfferedToAddOne() throws Exception {
        AccountManager.getInstance().signOut();
        OmoSignInScreensTest.signInBySms(runner, openSignIn(host), "98765432");
        OmoProfileActivity profile = openProfile();
        actions(profile).updateContainer.performClick();
        OmoSmsProfileUpdateActivity update = (OmoSmsProfileUpdateActivity) next(runner, OmoSmsProfileUpdateActivity.class);
        assertTrue(AppRunner.visibleTexts(update).toString(), AppRunner.visibleTexts(update).containsAll(List.of("98765432", "Add e-mail")));

        update.binding.addEmail.performClick();
        OmoAddEmailActivity addEmail = (OmoAddEmailActivity) next(runner, OmoAddEmailActivity.class);
        assertTrue(AppRunner.visibleTexts(addEmail).toString(), AppRunner.visibleTexts(addEmail).containsAll(List.of("Add e-mail", "OK")));

        omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBinding input = androidx.databinding.DataBindingUtil.getBinding(addEmail.emailInput.rootView);
        input.etEmailText.setText("sms.member@mail.example");
        input.etPassword.setText("secret99");
        input.etPasswordAgain.setText("secret99");
        runner.settle(300);
        addEmail.binding.confirmBtn.performClick();
        for (long end = System.currentTimeMillis() + 15_000; !addEmail.isFinishing() && System.currentTimeMillis() < end; ) runner.settle(100);
        assertEquals(Activity.RESULT_OK, shadowOf(addEmail).getResultCode());
        assertEquals("sms.member@mail.example", OmoManager.INSTANCE.getCurrentAccount().getEmail());
    }

    @Test
    public void switchAccountDialogNamesTheOtherDeviceAndCloses() throws Exception {
        // the member's reading access is held by another device
        OmoSignInTest.await(AccountManager.getInstance().checkAccessCount(SessionProtos.CheckAccessCountRequest.newBuilder().setFingerprint("Living-room tablet").build()));
        OMOUserManagerCheckAccessCountResult[] answer = new OMOUserManagerCheckAccessCountResult[1];
        OmoUserManager.checkAccessCountAndDialogIfNeeded(host, new OmoResultCallback<OMOUserManagerCheckAccessCountResult>() {
            @Override
            public void onSuccess(OMOUserManagerCheckAccessCountResult result) {
                answer[0] = result;
            }

            @Override
            public void onError(OmoException exception) {
            }
        });
        runner.settle(1500);
        OmoSwitchAccountDialog dialog = (OmoSwitchAccountDialog) host.getSupportFragmentManager().findFragmentByTag("OMO_CHECK_DIALOG");
        List<String> texts = AppRunner.visibleTexts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), String.join(" ", texts).contains("Living-room tablet"));

        ((OmoDialogSwitchAccountBindingImpl) dialog.binding).textView6.performClick();
        runner.settle(300);
        assertEquals(OMOCheckAccessCountActionType.OMOCheckAccessCountActionTypeAlertClosedWithoutSwitchOver, answer[0].getOMOCheckAccessCountActionType());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void switchAccountDialogKeepsTheOtherDeviceAndSwitchesWhenItsScreenIsRecreated() throws Exception {
        // a member of its own, whose reading access is held by another device
        AccountManager.getInstance().signOut();
        signInByEmail(runner, openSignIn(host), "kitchen.member@mail.example");
        OmoSignInTest.await(AccountManager.getInstance().switchOverAccess(SessionProtos.SwitchOverAccessRequest.newBuilder().setFingerprint("Kitchen tablet").build()));
        org.robolectric.android.controller.ActivityController<AppCompatActivity> screen = org.robolectric.Robolectric.buildActivity(AppCompatActivity.class).setup();
        OmoUserManager.checkAccessCountAndDialogIfNeeded(screen.get(), new OmoResultCallback<OMOUserManagerCheckAccessCountResult>() {
            @Override
            public void onSuccess(OMOUserManagerCheckAccessCountResult result) {
            }

            @Override
            public void onError(OmoException exception) {
            }
        });
        runner.settle(1500);
        // as after a rotation while the dialog shows: the system builds the screen and the dialog again
        screen.recreate();
        runner.settle(500);
        OmoSwitchAccountDialog dialog = (OmoSwitchAccountDialog) screen.get().getSupportFragmentManager().findFragmentByTag("OMO_CHECK_DIALOG");
        List<String> texts = AppRunner.visibleTexts(dialog.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Kitchen tablet"));

        ((OmoDialogSwitchAccountBindingImpl) dialog.binding).button2.performClick();
        runner.settle(1500);
        assertFalse(dialog.isAdded());
        assertFalse(OmoSignInTest.await(AccountManager.getInstance().checkAccessCount(SessionProtos.CheckAccessCountRequest.newBuilder()
                .setFingerprint(OmoUtil.getUniqueIdentifier()).build())).getResult().getAccessLimitExceeded());
    }

    @Test
    public void sdkErrorSinkTakesErrorsThatNoOneReceives() throws Exception {
        // installed by the SDK's start (the app's start-up starts it after the application's own handler);
        // a network error that reaches no subscriber must not end the app
        OmoManager.INSTANCE.init(null);
        runner.settle(500);
        assertTrue(RxJavaPlugins.getErrorHandler() instanceof OmoRxErrorHandler);
        io.reactivex.Single.error(new OmoNetworkException("offline", 0)).subscribe(v -> { });
        RxJavaPlugins.onError(new OmoNetworkException("late reply", 0));
    }

    @Test
    public void aFailedSignInShowsLoadingThenTheServersErrorInADialog() throws Exception {
        Navigator.startSnsLoginActivity(host);
        OmoSnsLoginActivity screen = (OmoSnsLoginActivity) open(shadowOf(host).getNextStartedActivityForResult().intent);
        screen.binding.edtEmail.setText("member@mail.example");
        screen.binding.edtPassword.setText("wrong999");
        screen.binding.btnLogin.performClick();
        FragmentManager dialogs = screen.getSupportFragmentManager();
        assertNotNull("loading while the request is in flight", dialogs.findFragmentByTag("omoLoadingDialog"));
        long end = System.currentTimeMillis() + 15_000;
        while (dialogs.findFragmentByTag("omoErrorDialog") == null && System.currentTimeMillis() < end) runner.settle(100);
        runner.settle(300);

        assertNull("loading ends with the request", dialogs.findFragmentByTag("omoLoadingDialog"));
        OmoErrorDialogFragment error = (OmoErrorDialogFragment) dialogs.findFragmentByTag("omoErrorDialog");
        assertEquals(List.of("Error", "Wrong e-mail or password.", "Close"), AppRunner.visibleTexts(error.getDialog().getWindow().getDecorView()));
        error.binding.tvCancel.performClick();
        runner.settle(300);
        assertNull(dialogs.findFragmentByTag("omoErrorDialog"));
        assertFalse(screen.isFinishing());
    }
}
