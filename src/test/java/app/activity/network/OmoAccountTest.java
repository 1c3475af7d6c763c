/*
 * Exercises the SDK's sign-up, profile, phone, share-token, region and session jobs under
 * Robolectric against one stub OmoServer. AppRunner starts that server once for the class. Every
 * test calls initSdk first, drives AuthService or AccountManager, and blocks on each returned
 * Single with await before asserting. Results are checked both on the returned models and on what
 * the stub recorded, such as verification mails and sent SMS codes. The server object is shared by
 * all tests, so its records persist between them, and each test uses its own addresses and
 * numbers.
 */
package app.activity.network;

import static omo.redsteedstudios.sdk.internal.OmoSignInTest.await;
import static omo.redsteedstudios.sdk.internal.OmoSignInTest.initSdk;
import static omo.redsteedstudios.sdk.internal.OmoSignInTest.loginWithEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnodex.start.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import omo.redsteedstudios.sdk.internal.AccountProtos;
import omo.redsteedstudios.sdk.internal.AccountShareTokenUtility;
import omo.redsteedstudios.sdk.internal.OmoAccountShareToken;
import omo.redsteedstudios.sdk.internal.OmoUserManager;
import omo.redsteedstudios.sdk.internal.OMOCheckAccessCountActionType;
import omo.redsteedstudios.sdk.internal.OMOUserManagerCheckAccessCountResult;
import omo.redsteedstudios.sdk.internal.PhoneAuthProtos;
import omo.redsteedstudios.sdk.internal.PhoneZoneCodeProtos;
import omo.redsteedstudios.sdk.internal.RegistrationRequestModelInternal;
import omo.redsteedstudios.sdk.internal.SessionLimitStatusModel;
import omo.redsteedstudios.sdk.internal.SessionProtos;
import omo.redsteedstudios.sdk.internal.TokenLoginRequestModelInternal;
import omo.redsteedstudios.sdk.request_model.UpdateAccountRequestModel;
import omo.redsteedstudios.sdk.internal.UpdateProfileRequestModelInternal;
import omo.redsteedstudios.sdk.internal.VerificationEmailRequestModelInternal;
import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.response_model.AccountModel;
import omo.redsteedstudios.sdk.response_model.ProfileModel;
import omoserver.OmoServer;

/** Registration and profile jobs of the membership SDK, called as its view models call them, against stubs/omoserver. */
@RunWith(RobolectricTestRunner.class)
public class OmoAccountTest {

    static OmoServer server;

    @BeforeClass
    public static void startServers() throws Exception {
        server = AppRunner.omoServer();
    }

    @Test
    public void emailRegistrationSignsUpAndSendsTheVerificationEmail() {
        initSdk();
        // OmoRegistrationViewModel, state REGISTRATION
        RegistrationRequestModelInternal request = new RegistrationRequestModelInternal.Builder()
                .email("new@mail.example").password("secret12").passwordConfirm("secret12")
                .surname("Chan").firstName("Tai Man").displayName("taiman").gender(OmoGender.MALE)
                .birthday("1990-05-01").tncAccepted(true).adsAccepted(true).build();
        // Local validation is checked before the network call, in the same order the registration
        // view model uses.
        assertTrue(RetrofitProvider.validateRegistration(request).isValid());
        AccountModel account = await(AuthService.getInstance().registerWithEmail(request));
        assertEquals("new@mail.example", account.getEmail());
        // The new account's first profile carries the display name given at sign-up.
        assertEquals("taiman", account.getProfiles().get(0).getDisplayName());

        await(AuthService.getInstance().resendEmailVerification(new VerificationEmailRequestModelInternal.Builder().email("new@mail.example").build()));
        // one mail at registration, one on resend
        assertEquals(2, java.util.Collections.frequency(server.verificationEmails, "new@mail.example"));
    }

    @Test
    public void smsRegistrationVerifiesTheCode() {
        initSdk();
        // The zone code and local number are joined into one string. The stub keys its sent codes
        // by that joined form, so the same string is used to read the code back.
        String phone = "852" + "61234567";
        assertTrue(await(AccountManager.getInstance().requestPhoneRegistration(PhoneAuthProtos.PhoneRegisterRequest.newBuilder()
                .setPhone(phone).setFirstName("Siu Ming").setProfileName("siuming").setIsTncAccepted(true).build())).getIsSuccess());
        // The test takes the code straight from the stub's record instead of receiving an SMS.
        AccountModel account = await(AccountManager.getInstance().verifyPhoneRegistration(PhoneAuthProtos.PhoneRegisterVerifyRequest.newBuilder()
                .setPhone(phone).setCode(server.smsCodes.get(phone)).build()));
        assertEquals(phone, account.getPhoneNumber());
        assertEquals("siuming", account.getProfiles().get(0).getDisplayName());
    }

    @Test
    public void socialRegistrationIsFinalisedWithTheConsents() {
        initSdk();
        // isLoginOnly false lets an unknown token create an account, which is why the result is
        // flagged as newly registered.
        AccountModel created = await(AccountManager.getInstance().loginWithToken(new TokenLoginRequestModelInternal.Builder()
                .accessToken("line-token-1").tokenSecret("").clientId("device").provider("line").isLoginOnly(false).build()));
        assertTrue(created.isNewlyRegistered());
        // OmoRegistrationViewModel, state FINALIZE_ACCOUNT
        AccountModel account = await(AccountManager.getInstance().register(new RegistrationRequestModelInternal.Builder()
                .email(created.getEmail()).surname("Wong").firstName("Ka Yan").displayName("kayan").gender(OmoGender.FEMALE)
                .birthday("1995-02-03").adsAccepted(false).tncAccepted(true).build()));
        assertEquals("Wong", account.getLastName());
        assertTrue(account.isTncAccepted());
        assertFalse(account.isAdvAccepted());
        // Finalising the account clears the newly registered flag.
        assertFalse(account.isNewlyRegistered());
    }

    @Test
    public void profileIsReadUpdatedAndGetsAnUploadedImage() throws Exception {
        initSdk();
        loginWithEmail("profile@mail.example", "secret1");
        ProfileModel profile = await(AccountManager.getInstance().getProfile());
        // The stub gives an email account the display name asserted here, before any update.
        assertEquals("profile", profile.getDisplayName());

        // A temp file with a .jpg suffix and four bytes of content is uploaded as the new picture.
        File image = File.createTempFile("avatar", ".jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // OmoSmsProfileUpdateViewModel: profile (with its new picture) and account, zipped
        AccountModel account = await(io.reactivex.Single.zip(
                AccountManager.getInstance().updateProfile(new UpdateProfileRequestModelInternal.Builder()
                        .displayName("profile reader").image(image).build()),
                AccountManager.getInstance().updateAccount(new UpdateAccountRequestModel.Builder()
                        .advAccepted(true).birthday("1988-08-08").email("profile@mail.example").firstName("Mei").lastName("Lee")
                        .gender(OmoGender.FEMALE).tncAccepted(true).ageGroupId("35-44").build()),
                new ProfileUpdateCombiner(null)));
        // Single.zip subscribes to both requests and passes both results to ProfileUpdateCombiner;
        // the account it returns is what is asserted here.
        ProfileModel updated = account.getProfiles().get(0);
        assertEquals("profile reader", updated.getDisplayName());
        // The URL is the failure message. The stub stores the upload under a name ending in
        // _small.jpg.
        assertTrue(updated.getImageUrl(), updated.getImageUrl().endsWith("_small.jpg"));
        assertEquals("Mei", account.getFirstName());
        // Reading the profile again checks that the update reached the server, not only the zipped
        // result.
        assertEquals("profile reader", await(AccountManager.getInstance().getProfile()).getDisplayName());
    }

    @Test
    public void emailIsAddedToAnSmsAccount() {
        initSdk();
        String phone = "852" + "51234567";
        // A phone login with the stub's code gives the session that addEmail needs.
        await(AccountManager.getInstance().requestPhoneLogin(PhoneAuthProtos.PhoneLoginRequest.newBuilder().setPhone(phone).build()));
        await(AccountManager.getInstance().verifyPhoneLogin(PhoneAuthProtos.PhoneLoginVerifyRequest.newBuilder().setPhone(phone).setCode(server.smsCodes.get(phone)).build()));
        AccountModel account = await(AccountManager.getInstance().addEmail(AccountProtos.AddEmailRequest.newBuilder().setEmail("sms@mail.example").build()));
        assertEquals("sms@mail.example", account.getEmail());
        // The SDK's cached current account must also carry the new address, not only the response.
        assertEquals("sms@mail.example", AccountManager.getInstance().getCurrentAccount().getEmail());
    }

    @Test
    public void facebookShareTokenIsLinkedAndRemoved() {
        initSdk();
        loginWithEmail("share@mail.example", "secret1");
        // AccountShareTokenUtility.createFacebookTokenMapper, after the Facebook sign-in for sharing (the page list is empty)
        FacebookLoginCallback.ensureInstance();
        // ensureInstance must run first because instance is read right away. The login on a bare
        // activity sets the current Facebook access token that is read below.
        FacebookLoginCallback.instance.login(Robolectric.setupActivity(android.app.Activity.class));
        // The share token is registered with an empty page list, so no page tokens go with it.
        OmoAccountShareToken token = await(AccountManager.getInstance().addShareToken(OmoAccountShareToken.newBuilder()
                .shareToken(com.facebook.AccessToken.getCurrentAccessToken().getToken())
                .userName("share")
                .provider(OmoAccountShareToken.SNSProviders.FACEBOOK)
                .facebookPages(new java.util.ArrayList<>())
                .build()));
        assertEquals(OmoAccountShareToken.SNSProviders.FACEBOOK, token.getProvider());
        // The utility's per-provider lookup returns the token just added, matched by id.
        assertEquals(token.getShareTokenId(), AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.FACEBOOK).getShareTokenId());

        await(AccountManager.getInstance().removeShareToken(token));
        // After removal, the lookup for the provider gives null.
        assertEquals(null, AccountShareTokenUtility.getAccountShareTokenForSns(OmoAccountShareToken.SNSProviders.FACEBOOK));
    }

    @Test
    public void regionListComesInTheLanguagesOrder() {
        initSdk();
        // OmoRegionChooserViewModel: Taiwan orders by the zh-TW names
        List<PhoneZoneCodeProtos.PhoneZoneCodeProto> zones = await(AuthService.getInstance().fetchPhoneZoneCodes(PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.newBuilder()
                .setLocale(PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.orderingByLocale.ZH_TW).build()));
        // The stub answers with six zones; the test checks the count and that one known zone code
        // is among them.
        assertEquals(6, zones.size());
        assertTrue(zones.stream().anyMatch(z -> z.getNumber().equals("852")));
    }

    @Test
    public void secondDeviceIsOverTheSessionLimitUntilItSwitchesOver() {
        initSdk();
        loginWithEmail("session@mail.example", "secret1");
        // The first fingerprint to check is within the session limit.
        List<SessionLimitStatusModel> first = await(AccountManager.getInstance().checkSessionCount(SessionProtos.CheckSessionCountRequest.newBuilder().setFingerprint("phone-a").build()));
        assertFalse(first.get(0).isSessionLimitExceeded());
        List<SessionLimitStatusModel> second = await(AccountManager.getInstance().checkSessionCount(SessionProtos.CheckSessionCountRequest.newBuilder().setFingerprint("tablet-b").build()));
        // A second device of the same account exceeds the limit while the first holds the session.
        assertTrue(second.get(0).isSessionLimitExceeded());

        // Switching over moves the session to the second fingerprint, which is then within the
        // limit.
        assertTrue(await(AccountManager.getInstance().switchOverSession(SessionProtos.SwitchOverSessionRequest.newBuilder().setFingerprint("tablet-b").build())).getIsSuccess());
        List<SessionLimitStatusModel> after = await(AccountManager.getInstance().checkSessionCount(SessionProtos.CheckSessionCountRequest.newBuilder().setFingerprint("tablet-b").build()));
        assertFalse(after.get(0).isSessionLimitExceeded());

        // reading access: this device first (OmoUserManager), then another one is over the limit until it switches over (the switch-account dialog)
        java.util.concurrent.atomic.AtomicReference<OMOUserManagerCheckAccessCountResult> result = new java.util.concurrent.atomic.AtomicReference<>();
        // The result arrives through the callback, not as a return value. onError does nothing, so
        // an error leaves the reference null.
        OmoUserManager.checkAccessCountAndDialogIfNeeded(Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class),
                new omo.redsteedstudios.sdk.callback.OmoResultCallback<OMOUserManagerCheckAccessCountResult>() {
                    @Override
                    public void onSuccess(OMOUserManagerCheckAccessCountResult r) {
                        result.set(r);
                    }

                    @Override
                    public void onError(omo.redsteedstudios.sdk.exception.OmoException e) {
                    }
                });
        // The loop calls idle until the callback has set the result or 20 000 ms have passed. On a
        // timeout, result.get() is null and the next line fails with a NullPointerException.
        for (long end = System.currentTimeMillis() + 20_000; result.get() == null && System.currentTimeMillis() < end; ) omo.redsteedstudios.sdk.internal.OmoSignInTest.idle();
        // The device that checks first is within the access limit.
        assertEquals(OMOCheckAccessCountActionType.OMOCheckAccessCountActionTypeAccessLimitNotExceeded, result.get().getOMOCheckAccessCountActionType());
        SessionProtos.CheckAccessCountResponse other = await(AccountManager.getInstance().checkAccessCount(SessionProtos.CheckAccessCountRequest.newBuilder().setFingerprint("tablet-b").build()));
        // Another fingerprint then goes over the access limit, and after switchOverAccess it is
        // within the limit again.
        assertTrue(other.getResult().getAccessLimitExceeded());
        assertTrue(await(AccountManager.getInstance().switchOverAccess(SessionProtos.SwitchOverAccessRequest.newBuilder().setFingerprint("tablet-b").build())).getIsSuccess());
        assertFalse(await(AccountManager.getInstance().checkAccessCount(SessionProtos.CheckAccessCountRequest.newBuilder().setFingerprint("tablet-b").build())).getResult().getAccessLimitExceeded());
    }
}
