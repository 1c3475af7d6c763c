package omo.redsteedstudios.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.activity.network.AccessTokenHolder;
import app.activity.network.AccountManager;
import app.activity.network.FacebookLoginCallback;
import app.activity.network.OmoLanguageManager;
import app.activity.network.RecaptchaManager;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.start.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoException;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.manager.contentblock.UserEntitlementStatus;
import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.Robolectric;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omoserver.OmoServer;

/** Sign-in jobs of the membership SDK, called as the SDK's view models call them, against stubs/omoserver. */
@RunWith(RobolectricTestRunner.class)
public class OmoSignInTest {

    static OmoServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        server = AppRunner.omoServer();
    }

    /** Starts the SDK as the splash does and waits for its answer. */
    public static void initSdk() {
        AtomicReference<Object> outcome = new AtomicReference<>();
        OmoManager.INSTANCE.init(new OmoResultCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                outcome.set("ok");
            }

            @Override
            public void onError(OmoException exception) {
                outcome.set(exception);
            }
        });
        long end = System.currentTimeMillis() + 20_000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals("ok", outcome.get());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static <T> T await(Single<T> single) {
        TestObserver<T> observer = single.test();
        long end = System.currentTimeMillis() + 20_000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            idle();
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    public static void await(Completable completable) {
        TestObserver<Void> observer = completable.test();
        long end = System.currentTimeMillis() + 20_000;
        while (observer.completions() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            idle();
        }
        observer.assertNoErrors();
        observer.assertComplete();
    }

    public static AccountModel loginWithEmail(String email, String password) {
        return await(AccountManager.getInstance().loginWithEmail(new EmailLoginRequestModelInternal.Builder()
                .email(email)
                .password(password)
                .build()));
    }

    @Test
    public void splashInitDownloadsTheServerSettings() {
        initSdk();
        assertTrue(OmoManager.INSTANCE.isReady());
        // the meter wall reads the server's article meter (5 in OmoServer.settings)
        assertEquals(5, omo.redsteedstudios.sdk.internal.OMOAppSettings.getInstance().getMeterInformationList().stream()
                .filter(m -> m.getType().equals("article")).findFirst().get().getCount());
        // the SDK screens take the server's branding (#1565C0 in OmoServer.settings)
        assertEquals(android.graphics.Color.parseColor("#1565C0"), omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl.getInstance().getHeaderColor());
        assertNotNull(OmoLanguageManager.getInstance().getSelectedLanguage());
        // the sign-in page's social buttons follow the settings: Facebook, Google, Twitter and LINE
        assertEquals(4, new omo.redsteedstudios.sdk.internal.OmoSnsLoginBtnViewModel().getAdapter().getItemCount());
    }

    /** The login screen as its view model sees it: the result it closes with, the errors it shows. */
    static class LoginScreen implements LoginContract.View {
        final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        final AtomicReference<OMOAuthActionResult> closedWith = new AtomicReference<>();
        final java.util.List<String> errors = new java.util.ArrayList<>();

        @Override
        public void startRegistrationActivity(OmoRegistrationActivity.RegistrationState registrationState) {
        }

        @Override
        public void onClose(OMOAuthActionResult authActionResult) {
            closedWith.set(authActionResult);
        }

        @Override
        public void onNotifyFinish() {
        }

        @Override
        public void showLoading(boolean show) {
        }

        @Override
        public void showError(String message) {
            errors.add(message);
        }

        @Override
        public AppCompatActivity getSupportActivity() {
            return activity;
        }

        OMOAuthActionResult awaitClose() {
            for (long end = System.currentTimeMillis() + 20_000; closedWith.get() == null && errors.isEmpty() && System.currentTimeMillis() < end; ) idle();
            assertEquals(java.util.List.of(), errors);
            return closedWith.get();
        }
    }

    @Test
    public void emailLoginSignsInAndSignOutEndsTheSession() {
        initSdk();
        LoginScreen screen = new LoginScreen();
        OmoLoginViewModel viewModel = new OmoLoginViewModel();
        viewModel.onAttach(screen);
        viewModel.setEmail("reader@mail.example");
        viewModel.setPassword("secret1");
        viewModel.onLoginClick();
        OMOAuthActionResult result = screen.awaitClose();
        assertNotNull(result);
        assertEquals("reader@mail.example", AccountManager.getInstance().getCurrentAccount().getEmail());
        assertTrue(OmoManager.INSTANCE.hasActiveAccount());
        assertNotNull(await(OmoManager.INSTANCE.getAccessToken().singleOrError()));

        await(AccountManager.getInstance().signOutAsync());
        assertFalse(OmoManager.INSTANCE.hasActiveAccount());
    }

    @Test
    public void smsCodeSignsIn() {
        initSdk();
        // OmoSmsLoginViewModel.loginWithPhone: region code and number joined, then the code from the SMS
        String phone = "852" + "91234567";
        assertTrue(await(AccountManager.getInstance().requestPhoneLogin(PhoneAuthProtos.PhoneLoginRequest.newBuilder()
                .setPhone(phone).build())).getIsSuccess());
        AccountModel account = await(AccountManager.getInstance().verifyPhoneLogin(PhoneAuthProtos.PhoneLoginVerifyRequest.newBuilder()
                .setPhone(phone).setCode(server.smsCodes.get(phone)).build()));
        assertEquals(phone, account.getPhoneNumber());
        assertTrue(OmoManager.INSTANCE.hasActiveAccount());
    }

    @Test
    public void facebookSignInTradesTheTokenForAnAccount() {
        initSdk();
        LoginScreen screen = new LoginScreen();
        OmoLoginViewModel viewModel = new OmoLoginViewModel();
        viewModel.onAttach(screen);
        // LoginSourceObserver, button 0
        FacebookLoginCallback.ensureInstance();
        FacebookLoginCallback.instance.setLoginEvent(true);
        FacebookLoginCallback.instance.login(screen.activity);
        OMOAuthActionResult result = screen.awaitClose();
        assertNotNull(result);
        String email = AccountManager.getInstance().getCurrentAccount().getEmail();
        assertTrue(email, email.endsWith("@facebook.example"));
        viewModel.onDetach();
    }

    @Test
    public void recaptchaTokenGoesWithTheEmailLogin() {
        initSdk();
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        String token = await(RecaptchaManager.getInstance().getRecaptchaToken(activity));
        assertFalse(token.isEmpty());
        // OmoSmsLoginViewModel.continueEmailLogin
        AccountModel account = await(AccountManager.getInstance().loginWithEmail(new EmailLoginRequestModelInternal.Builder()
                .email("captcha@mail.example").password("secret1").recaptchaToken(token).build()));
        assertEquals("captcha@mail.example", account.getEmail());
    }

    @Test
    public void oneTimeAuthCodeSignsInOnce() {
        initSdk();
        loginWithEmail("code@mail.example", "secret1");
        String code = await(OmoManager.INSTANCE.getAuthCode("web-app").singleOrError());
        AccountManager.getInstance().signOut();

        AtomicReference<Object> outcome = new AtomicReference<>();
        OmoResultCallback<AccountModel> callback = new OmoResultCallback<AccountModel>() {
            @Override
            public void onSuccess(AccountModel result) {
                outcome.set(result);
            }

            @Override
            public void onError(OmoException exception) {
                outcome.set(exception);
            }
        };
        OmoUserManager.autoLoginWithCode(code, callback);
        for (long end = System.currentTimeMillis() + 20_000; outcome.get() == null && System.currentTimeMillis() < end; ) idle();
        assertEquals("code@mail.example", ((AccountModel) outcome.get()).getEmail());

        outcome.set(null);
        OmoUserManager.autoLoginWithCode(code, callback);
        for (long end = System.currentTimeMillis() + 20_000; outcome.get() == null && System.currentTimeMillis() < end; ) idle();
        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof OmoException);
    }

    @Test
    public void expiredTokenIsRefreshedOn401AndEntitlementStaysNo() {
        initSdk();
        loginWithEmail("paywall@mail.example", "secret1");
        AccessTokenHolder.getInstance().accessToken = "expired.token.value";

        UserEntitlementStatus status = await(UserEntitlementManager.INSTANCE.getUserEntitlementStatus(true).firstOrError());
        assertEquals(UserEntitlementStatus.NO.INSTANCE, status);
        assertFalse("expired.token.value".equals(AccountManager.getInstance().getAccessToken()));
    }

    @Test
    public void keysOfTwoAccountsOnOneDeviceDiffer() throws Exception {
        android.content.ContentResolver resolver = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        assertFalse(java.util.Arrays.equals(
                app.activity.network.ModelConverter.deriveSecretKey(resolver, "one@mail.example").getEncoded(),
                app.activity.network.ModelConverter.deriveSecretKey(resolver, "two@mail.example").getEncoded()));
        assertFalse(java.util.Arrays.equals(
                Crypter.generateKey(resolver, "user-1").getEncoded(), Crypter.generateKey(resolver, "user-2").getEncoded()));
    }
}
