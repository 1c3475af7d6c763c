package omo.redsteedstudios.sdk.internal;

import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.next;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.open;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.openSignIn;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalnodex.manager.OmoManager;
import com.zalnodex.start.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.activity.network.AccountManager;
import omo.redsteedstudios.sdk.callback.OMOAuthActionHandler;
import omo.redsteedstudios.sdk.databinding.SmsLoginEmailInputBinding;
import omoserver.OmoServer;

/** The SDK's registration screens, opened by the links and intents the app's code sends. */
@RunWith(RobolectricTestRunner.class)
public class OmoRegistrationScreensTest {

    private static OmoServer server;
    private final AppRunner runner = new AppRunner();
    private AppCompatActivity host;

    @BeforeClass
    public static void startServers() throws Exception {
        server = OmoSignInScreensTest.startServers();
    }

    @Before
    public void startApp() throws Exception {
        host = OmoSignInScreensTest.startSignedOut(runner);
    }

    /** Taps the n-th link of a text, as a reader's tap on it would. */
    static void tapLink(TextView text, int n) {
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        java.util.Arrays.sort(links, (a, b) -> spanned.getSpanStart(a) - spanned.getSpanStart(b));
        links[n].onClick(text);
    }

    private RegFragment openRegistrationPage() throws ClassNotFoundException {
        LoginActivity signIn = openSignIn(host);
        tapLink(page(signIn, LoginFragment.class).binding.screenChangerText, 0);
        runner.settle(300);
        assertEquals(LoginActivity.REGISTRATION_PAGE, signIn.binding.loginPager.getCurrentItem());
        return page(signIn, RegFragment.class);
    }

    @Test
    public void registrationPageRegistersByEmailThenAsksToVerifyTheEmail() throws Exception {
        RegFragment registration = openRegistrationPage();
        SmsLoginEmailInputBinding input = DataBindingUtil.getBinding(registration.binding.emailLoginInput.getChildAt(0));
        input.etEmailText.setText("newcomer@mail.example");
        input.etPassword.setText("secret99");
        input.etPasswordAgain.setText("secret99");
        registration.binding.tncCheckbox.performClick();
        runner.settle(300);
        registration.binding.loginBtn.performClick();

        // the new address is not verified yet: the server sent the verification mail, the e-mail check names the address
        OmoEmailCheckActivity check = (OmoEmailCheckActivity) next(runner, OmoEmailCheckActivity.class);
        assertEquals("newcomer@mail.example", OmoManager.INSTANCE.getCurrentAccount().getEmail());
        assertTrue(server.verificationEmails.contains("newcomer@mail.example"));
        List<String> texts = AppRunner.visibleTexts(check);
        assertTrue(texts.toString(), texts.contains("newcomer@mail.example") && texts.contains("Send again"));
    }

    @Test
    public void registrationWithReCaptchaSendsTheReCaptchaToken() throws Exception {
        RegFragment registration = openRegistrationPage();
        SmsLoginEmailInputBinding input = DataBindingUtil.getBinding(registration.binding.emailLoginInput.getChildAt(0));
        input.etEmailText.setText("captcha@mail.example");
        input.etPassword.setText("secret99");
        input.etPasswordAgain.setText("secret99");
        registration.binding.tncCheckbox.performClick();
        runner.settle(300);
        SettingsModel settings = AccountManager.getInstance().settings;
        AppProtos.AppSettingsResponse.reCaptchaSettingsProto off = settings.reCaptchaSettings;
        settings.reCaptchaSettings = off.toBuilder().setEnabled(true).build();
        try {
            registration.binding.loginBtn.performClick();
            for (long end = System.currentTimeMillis() + 10_000; !server.registrationCaptchas.containsKey("captcha@mail.example") && System.currentTimeMillis() < end; ) runner.settle(100);
        } finally {
            settings.reCaptchaSettings = off;
        }
        // the token of the device's reCAPTCHA check (the stand-in's "recaptcha-" and site key), for the server to verify
        assertEquals("recaptcha-site-key", server.registrationCaptchas.get("captcha@mail.example"));
    }

    @Test
    public void consentLinksOpenTermsPrivacyPolicyAndNewsAndOffersPages() throws Exception {
        RegFragment registration = openRegistrationPage();
        tapLink(registration.binding.tncCheck, 0);
        OmoRegistrationTncActivity terms = (OmoRegistrationTncActivity) next(runner, OmoRegistrationTncActivity.class);
        tapLink(registration.binding.tncCheck, 1);
        OmoRegistrationPrivacyPolicyActivity privacy = (OmoRegistrationPrivacyPolicyActivity) next(runner, OmoRegistrationPrivacyPolicyActivity.class);
        tapLink(registration.binding.promotionCheck, 0);
        OmoPromoInformationActivity promo = (OmoPromoInformationActivity) next(runner, OmoPromoInformationActivity.class);
        runner.settle(1500);

        // the pages that the server's links name, under each page's title
        String legal = "https://www.news.example/legal/YOUR_OMO_APP_ID";
        assertEquals(legal + "/terms", shadowOf(terms.getWebView()).getLastLoadedUrl());
        assertEquals(legal + "/privacy", shadowOf(privacy.getWebView()).getLastLoadedUrl());
        assertEquals(legal + "/news-and-offers", shadowOf(promo.getWebView()).getLastLoadedUrl());
        assertEquals(List.of("Terms and conditions"), AppRunner.visibleTexts(terms));
        assertEquals(List.of("Privacy policy"), AppRunner.visibleTexts(privacy));
        assertEquals(List.of("details"), AppRunner.visibleTexts(promo));
    }

    @Test
    public void preRegistrationOffersSocialSignInAndLeadsToRegisterByEmail() throws Exception {
        Navigator.startPreRegistrationActivityForResult(host);
        OmoPreRegistrationActivity pre = (OmoPreRegistrationActivity) open(shadowOf(host).getNextStartedActivityForResult().intent);
        assertEquals(List.of("Login with social media", "Register by email"), AppRunner.visibleTexts(pre));

        pre.binding.btnUpdate.performClick();
        OmoSnsRegisterByEmailActivity byEmail = (OmoSnsRegisterByEmailActivity) next(runner, OmoSnsRegisterByEmailActivity.class);
        assertTrue(AppRunner.visibleTexts(byEmail).toString(), AppRunner.visibleTexts(byEmail).contains("Set a password for your account"));
    }

    @Test
    public void registrationScreenRegistersAndSignsIn() throws Exception {
        OMOAuthCallbackManager.getInstance().startRegistrationActivity(host, OmoRegistrationActivity.RegistrationState.REGISTRATION, new OMOAuthActionHandler() {
            @Override
            public void onSuccess(OMOAuthActionResult result) {
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        OmoRegistrationActivity screen = (OmoRegistrationActivity) open(shadowOf(host).getNextStartedActivityForResult().intent);
        assertTrue(AppRunner.visibleTexts(screen).toString(), AppRunner.visibleTexts(screen).containsAll(List.of("Gender", "Birthday", "Register")));
        screen.binding.edtEmail.setText("form@mail.example");
        screen.binding.edtPassword.setText("secret99");
        screen.binding.edtPasswordAgain.setText("secret99");
        screen.binding.edtDisplayName.setText("Form Filler");
        screen.binding.radioFemale.performClick();
        screen.binding.checkTnc.performClick();
        screen.binding.btnUpdate.performClick();
        long end = System.currentTimeMillis() + 15_000;
        while (!OmoManager.INSTANCE.hasActiveAccount() && System.currentTimeMillis() < end) runner.settle(100);

        assertEquals("form@mail.example", OmoManager.INSTANCE.getCurrentAccount().getEmail());
        assertEquals("Form Filler", OmoManager.INSTANCE.getActiveProfile().getDisplayName());
    }

    @Test
    public void socialRegistrationEmailAndCompletedScreens() throws Exception {
        Navigator.startSnsRegistrationEmail(host);
        OmoSnsRegistrationEmailActivity email = (OmoSnsRegistrationEmailActivity) open(shadowOf(host).getNextStartedActivityForResult().intent);
        assertEquals(List.of("Register"), AppRunner.visibleTexts(email));

        Navigator.startSnsRegistrationCompletedActivity(host);
        OmoSnsRegistrationCompletedActivity done = (OmoSnsRegistrationCompletedActivity) next(runner, OmoSnsRegistrationCompletedActivity.class);
        assertEquals(List.of("You are registered.", "Done"), AppRunner.visibleTexts(done));
        done.binding.btnUpdate.performClick();
        assertTrue(done.isFinishing());
    }
}
