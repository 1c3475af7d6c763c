/*
 * Drives the SDK's sign-in screens under Robolectric the way a member would. Each test starts the
 * app signed out and opens LoginActivity through OmoManager.loginActivity. It then types into the
 * data-bound inputs, taps buttons, and checks the screen's result, the SDK's current account and
 * what OmoServer recorded. Later screens in a chain are reached by reading the intent the app last
 * started and building that activity with Robolectric (next, then open). Every LoginActivity built
 * by open goes into the static signInScreens list and is destroyed after each test, because a live
 * one keeps taking social sign-in results. Every wait polls runner.settle against a wall-clock
 * deadline.
 */
package omo.redsteedstudios.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.network.AccountManager;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.sunflower.SunflowerActivity;
import com.zalnodex.start.AppRunner;
import com.twitter.sdk.android.Twitter;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.databinding.OmoActivityForgotPasswordBinding;
import omo.redsteedstudios.sdk.databinding.OmoActivitySnsLoginBinding;
import omo.redsteedstudios.sdk.databinding.OmoSocialLoginButtonItemBinding;
import omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBinding;
import omo.redsteedstudios.sdk.databinding.SmsLoginPhoneNumberInputBinding;
import omoserver.OmoServer;
import omo.redsteedstudios.sdk.response_model.AccountModel;

/** The SDK's sign-in screens, opened as the member page's sign-in entry opens them (OmoManager.loginActivity). */
@RunWith(RobolectricTestRunner.class)
public class OmoSignInScreensTest {

    /**
     * One runner per test instance; the helpers use it to launch the app, let pending work run and
     * read the visible texts.
     */
    private final AppRunner runner = new AppRunner();
    /**
     * Built fresh in startApp for every test. The sign-in screens are started from it for a
     * result, so their intents are read back from its shadow.
     */
    private AppCompatActivity host;

    /**
     * Static so the static helpers and other test classes see the same server; startServers
     * assigns it as well as returning it.
     */
    static OmoServer server;

    /** The membership server stand-in that the app is pointed at (omo.auth.url), kept here to look at what it got. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = startServers();
    }

    /**
     * Static so other test classes can get the same server; callers that only use the return value
     * still leave it stored here.
     */
    static OmoServer startServers() throws Exception {
        server = AppRunner.omoServer();
        return server;
    }

    /**
     * The app started from its launcher (its start-up chain also starts the SDK against the membership
     * server stand-in) unless an earlier test of this JVM already did: the SDK screens restart the app
     * without the start-up settings.
     */
    @Before
    public void startApp() throws Exception {
        host = startSignedOut(runner);
    }

    /** The app started, no one signed in; returns a screen of the app to start SDK screens from. */
    static AppCompatActivity startSignedOut(AppRunner runner) throws Exception {
        startApp(runner);
        // Signing out only when an account is active makes this usable after a test that left a
        // member signed in.
        if (OmoManager.INSTANCE.hasActiveAccount()) AccountManager.getInstance().signOut();
        // A bare AppCompatActivity is enough here: it only has to be something the SDK screens can
        // be started from for a result.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    static void startApp(AppRunner runner) throws Exception {
        // Called on every start, before the check that decides whether the app must be launched
        // again.
        AppRunner.newsServer();
        // The launcher is only run when the start-up model has no version or the side menu is
        // empty, meaning no earlier start in this JVM filled them. A full launch may take up to 60
        // s to reach SunflowerActivity.
        if (StartUpManager.getInstance().getStartUpModel().version == null || SideMenuManager.getInstance().getSideMenuList().isEmpty()) {
            runner.launch();
            runner.runUntil(SunflowerActivity.class.getName(), 60_000);
        }
        // The SDK is initialised with a null callback only when the start-up chain did not already
        // make it ready, and readiness is then polled for up to 20 s. If it never becomes ready
        // the loop just ends, and the failure shows later in the test.
        if (!OmoManager.INSTANCE.isReady()) OmoManager.INSTANCE.init(null);
        long end = System.currentTimeMillis() + 20_000;
        while (!OmoManager.INSTANCE.isReady() && System.currentTimeMillis() < end) runner.settle(100);
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume with the given intent, as a
        // real start would.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        // Only LoginActivity screens are tracked for teardown; other screens opened here are left
        // running.
        if (screen.get() instanceof LoginActivity) signInScreens.add(screen);
        return screen.get();
    }

    /** Sign-in screens opened so far: each takes the social sign-in results until it is destroyed. */
    static final List<ActivityController<? extends Activity>> signInScreens = new ArrayList<>();

    /** Closes the sign-in screens of the test, as leaving them does, so the next test's screen is the only one. */
    @After
    public void closeSignInScreens() {
        // Pause, stop, destroy is the lifecycle order a screen goes through when it is left, so
        // each screen stops taking results before the next test.
        for (ActivityController<? extends Activity> screen : signInScreens) screen.pause().stop().destroy();
        signInScreens.clear();
    }

    /** Opens the activity of the given class that the app started last (the intent it sent), as the system would. */
    static Activity next(AppRunner runner, Class<? extends Activity> type) throws ClassNotFoundException {
        // Polls the started-activity queue for up to 10 s. Intents for other classes are taken off
        // the queue and dropped, so a later call cannot find them. A null intent means nothing is
        // pending yet, so the runner settles 100 ms before trying again.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                runner.settle(100);
            } else if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return open(intent);
            }
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    private LoginActivity openSignIn() throws ClassNotFoundException {
        return openSignIn(host);
    }

    /** The sign-in screen as the member page's sign-in entry opens it. */
    static LoginActivity openSignIn(Activity host) throws ClassNotFoundException {
        // Both other arguments are null. The SDK starts the screen for a result, which is why the
        // host's for-result queue is read next.
        OmoManager.INSTANCE.loginActivity(host, null, null);
        return (LoginActivity) open(shadowOf(host).getNextStartedActivityForResult().intent);
    }

    static <T extends Fragment> T page(LoginActivity screen, Class<T> type) {
        // Returns the first attached fragment of that class. Failing the test instead of returning
        // null keeps callers from dereferencing null.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Signs in by e-mail on the sign-in screen as a member would; returns the screen. */
    static LoginActivity signInByEmail(AppRunner runner, LoginActivity screen, String email) {
        LoginFragment login = page(screen, LoginFragment.class);
        SmsLoginEmailInputBinding input = DataBindingUtil.getBinding(login.emailLoginView.rootView);
        input.etEmailText.setText(email);
        // The password is fixed, so every e-mail sign-in of these tests uses the same one.
        input.etPassword.setText("secret99");
        // The 300 ms settle lets the typed text reach the screen's bindings before the click reads
        // them.
        runner.settle(300);
        login.binding.loginBtn.performClick();
        // Waits up to 15 s for the screen to finish, then returns it whether or not it did, so
        // callers check isFinishing themselves.
        long end = System.currentTimeMillis() + 15_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) runner.settle(100);
        return screen;
    }

    @Test
    public void signInScreenSignsInByEmailAndKeepsTheAccount() throws Exception {
        LoginActivity screen = openSignIn();
        List<String> texts = AppRunner.visibleTexts(screen);
        // The three texts show that the e-mail form, the switch to the phone form and the
        // forgot-password link are all on screen.
        assertTrue(texts.toString(), texts.contains("Log in with e-mail") && texts.contains("Login with mobile number") && texts.contains("Forgot password?"));

        signInByEmail(runner, screen, "reader@mail.example");

        assertTrue("sign-in screen closes", screen.isFinishing());
        // RESULT_OK is the code the activity that started the screen for a result receives.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        AccountModel account = OmoManager.INSTANCE.getCurrentAccount();
        assertEquals("reader@mail.example", account.getEmail());
        // kept on the device: the account, its profile and tokens are read back from the SDK's db
        AccountModel stored = OmoDBManager.readAccountDBModel();
        assertEquals(account.getAccountId(), stored.getAccountId());
        assertEquals(account.getRefreshToken().getToken(), stored.getRefreshToken().getToken());
        assertEquals(account.getActiveProfileId(), stored.getProfiles().get(0).getProfileId());
    }

    @Test
    public void signInScreenShowsTheServersErrorForAWrongPassword() throws Exception {
        // A first sign-in with the fixed password, then a sign-out, so the second attempt uses a
        // known address with a different password.
        signInByEmail(runner, openSignIn(), "member2@mail.example");
        AccountManager.getInstance().signOut();
        LoginActivity screen = openSignIn();
        SmsLoginEmailInputBinding input = DataBindingUtil.getBinding(page(screen, LoginFragment.class).emailLoginView.rootView);
        input.etEmailText.setText("member2@mail.example");
        input.etPassword.setText("wrong999");
        runner.settle(300);
        page(screen, LoginFragment.class).binding.loginBtn.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) runner.settle(100);

        assertEquals("Wrong e-mail or password.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheResetMailAndShowsTheEmailCheck() throws Exception {
        LoginActivity signIn = openSignIn();
        // Clicking tncPrivacyText is what starts OmoForgotPasswordActivity, which next then opens.
        page(signIn, LoginFragment.class).binding.tncPrivacyText.performClick();
        runner.settle(300);

        OmoForgotPasswordActivity forgot = (OmoForgotPasswordActivity) next(runner, OmoForgotPasswordActivity.class);
        assertTrue(AppRunner.visibleTexts(forgot).toString(), AppRunner.visibleTexts(forgot).contains("Enter your e-mail to get a link that resets your password."));
        OmoActivityForgotPasswordBinding binding = forgot.binding;
        binding.edtEmail.setText("forgetful@mail.example");
        binding.btnResend.performClick();

        OmoEmailCheckActivity check = (OmoEmailCheckActivity) next(runner, OmoEmailCheckActivity.class);
        // server.passwordResets lists every address a reset was asked for, so a single entry shows
        // the click sent exactly one request.
        assertEquals(List.of("forgetful@mail.example"), server.passwordResets);
        List<String> texts = AppRunner.visibleTexts(check);
        assertTrue(texts.toString(), texts.contains("forgetful@mail.example"));
        // The forgot-password screen closes once it has handed over to the e-mail check screen.
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void socialSignInScreenSignsInByEmail() throws Exception {
        Navigator.startSnsLoginActivity(host);
        // This screen is started from host for a result. It is not a LoginActivity, so open does
        // not add it to signInScreens.
        OmoSnsLoginActivity screen = (OmoSnsLoginActivity) open(shadowOf(host).getNextStartedActivityForResult().intent);
        OmoActivitySnsLoginBinding binding = screen.binding;
        binding.edtEmail.setText("social@mail.example");
        binding.edtPassword.setText("secret99");
        binding.btnLogin.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) runner.settle(100);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("social@mail.example", OmoManager.INSTANCE.getCurrentAccount().getEmail());
    }

    @Test
    public void regionChooserPutsTheChosenZoneCodeIntoThePhoneInput() throws Exception {
        LoginActivity signIn = openSignIn();
        SmsLoginPhoneNumberInputBinding phone = DataBindingUtil.getBinding(page(signIn, LoginFragment.class).smsNumberView.getRootView());
        phone.phonePrefix.performClick();
        // The prefix tap starts the chooser for a result; this same intent is handed back to
        // receiveResult so the sign-in screen can match the answer.
        Intent chooserIntent = shadowOf(signIn).getNextStartedActivityForResult().intent;
        OmoRegionChooserActivity chooser = (OmoRegionChooserActivity) open(chooserIntent);
        // 1500 ms lets the region list load and bind before its texts are read.
        runner.settle(1500);
        List<String> texts = AppRunner.visibleTexts(chooser);
        // ordered by the Chinese names (the sign-in runs in the Hong Kong language)
        assertEquals(texts.toString(), List.of("China", "+86", "Taiwan", "+886"), texts.subList(0, 4));

        // Each region shows as two texts, name then code, so a name's index divided by 2 is its
        // row. With China, +86, Taiwan, +886, Taiwan is at index 2, which is row 1. The view
        // holder only exists for a laid-out row.
        chooser.binding.regionList.findViewHolderForAdapterPosition(texts.indexOf("Taiwan") / 2).itemView.performClick();
        assertTrue(chooser.isFinishing());
        // Robolectric does not pass results between activities by itself, so the chooser's code
        // and data are delivered to the sign-in screen here.
        shadowOf(signIn).receiveResult(chooserIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        runner.settle(300);
        assertEquals("+886", phone.phonePrefix.getText().toString());
    }

    @Test
    public void smsSignInSendsACodeAndTheVerifyScreenSignsIn() throws Exception {
        // signInBySms returns the verify screen still open, once an account is active or its 15 s
        // wait has run out.
        OmoSmsVerifyActivity verify = signInBySms(runner, openSignIn(), "91234567");

        assertTrue(AppRunner.visibleTexts(verify).toString(), AppRunner.visibleTexts(verify).containsAll(List.of("91234567", "Enter the code we sent to you.")));
        assertEquals("91234567", OmoManager.INSTANCE.getCurrentAccount().getPhoneNumber());
    }

    @Test
    public void twitterButtonSignsInWithTheTwitterSession() throws Exception {
        LoginActivity screen = openSignIn();
        // the buttons' row scrolls sideways: Facebook, Google, Twitter, LINE
        RecyclerView buttons = (RecyclerView) page(screen, LoginFragment.class).binding.socialLoginButtons.getRoot();
        // Position 2 is the Twitter row; it must be laid out, since button only searches views
        // that exist.
        buttons.scrollToPosition(2);
        runner.settle(300);
        button(buttons, "twitter").performClick();

        // a new member: signed in, the sign-in screen closes and the profile form opens to finish the account
        OmoSmsProfileUpdateActivity completion = (OmoSmsProfileUpdateActivity) next(runner, OmoSmsProfileUpdateActivity.class);
        assertTrue(screen.isFinishing());
        // the server got the device's Twitter session: its token and secret
        TokenAuthProtos.TokenLoginRequest sent = server.socialLogins.get("twitter");
        // Compared with the request the server recorded under the key twitter.
        assertEquals(Twitter.getSession().getAuthToken().token, sent.getAccessToken());
        assertEquals(Twitter.getSession().getAuthToken().secret, sent.getTokenSecret());
        String email = AccountManager.getInstance().getCurrentAccount().getEmail();
        assertTrue(email, email.endsWith("@twitter.example"));

        // the name typed on the form is the member's name (the member page shows the active profile's)
        completion.binding.etDisplayName.setText("Nora Ho");
        runner.settle(300);
        completion.binding.btnUpdate.performClick();
        // Waits up to 15 s for the form to close after the update.
        for (long end = System.currentTimeMillis() + 15_000; !completion.isFinishing() && System.currentTimeMillis() < end; ) runner.settle(100);
        assertTrue("the form closes", completion.isFinishing());
        assertEquals("Nora Ho", OmoManager.INSTANCE.getActiveProfile().getDisplayName());
    }

    @Test
    public void lineButtonSignsInWithTheTokenLinesScreenAnswers() throws Exception {
        // LINE is row 3. Its provider screen is recognised by this action, and the token the
        // server got must be the access_token extra of that same intent.
        Intent line = signInBy("line", 3, "com.linecorp.linesdk.auth.LOGIN");
        assertEquals(line.getStringExtra("access_token"), server.socialLogins.get("line").getAccessToken());
    }

    @Test
    public void googleButtonSignsInWithTheAccountGooglesScreenAnswers() throws Exception {
        signInBy("google", 1, "com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // Only the token's prefix is checked.
        assertTrue(server.socialLogins.get("google").getAccessToken().startsWith("google-"));
    }

    /** Taps the provider's button, answers the provider's screen as it answers, and waits for the new member's profile form. */
    private Intent signInBy(String provider, int position, String action) throws Exception {
        LoginActivity screen = openSignIn();
        RecyclerView buttons = (RecyclerView) page(screen, LoginFragment.class).binding.socialLoginButtons.getRoot();
        buttons.scrollToPosition(position);
        runner.settle(300);
        // Scrolling first makes sure the provider's row is laid out, so button finds it.
        button(buttons, provider).performClick();
        Intent answer = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (!action.equals(answer.getAction())) answer = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The screen gets RESULT_OK with the request intent itself as the data, so the provider's
        // answer is whatever extras that request carried.
        shadowOf(screen).receiveResult(answer, Activity.RESULT_OK, answer);
        next(runner, OmoSmsProfileUpdateActivity.class);
        assertTrue(screen.isFinishing());
        return answer;
    }

    /** The social sign-in button of the provider under the given view. */
    static View button(View view, String provider) {
        // Searches depth-first. A view whose binding is a social button item for the provider,
        // compared ignoring case, yields its image. Otherwise each child of a ViewGroup is
        // searched in order and the first hit is returned, and null means no bound row for that
        // provider is in the tree.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof OmoSocialLoginButtonItemBinding && provider.equalsIgnoreCase(((OmoSocialLoginButtonItemBinding) binding).getViewModel().provider)) {
            return ((OmoSocialLoginButtonItemBinding) binding).image;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), provider);
            if (found != null) return found;
        }
        return null;
    }

    /** Signs in by phone: asks for the code on the sign-in screen, then types the code the SMS brought; returns the verify screen. */
    static OmoSmsVerifyActivity signInBySms(AppRunner runner, LoginActivity signIn, String number) throws ClassNotFoundException {
        LoginFragment login = page(signIn, LoginFragment.class);
        // The number is typed into the phone input's binding and settled before the SMS button
        // reads it.
        SmsLoginPhoneNumberInputBinding phone = DataBindingUtil.getBinding(login.smsNumberView.getRootView());
        phone.phoneNumberInputText.setText(number);
        runner.settle(300);
        login.binding.smsLoginBtn.performClick();

        OmoSmsVerifyActivity verify = (OmoSmsVerifyActivity) next(runner, OmoSmsVerifyActivity.class);
        // server.smsCodes is looked up by the number exactly as typed, without a region code.
        // Typing the code is the only step: no button is pressed before the loop waits up to 15 s
        // for an active account.
        verify.binding.editText.setText(server.smsCodes.get(number));
        long end = System.currentTimeMillis() + 15_000;
        while (!OmoManager.INSTANCE.hasActiveAccount() && System.currentTimeMillis() < end) runner.settle(100);
        return verify;
    }
}
