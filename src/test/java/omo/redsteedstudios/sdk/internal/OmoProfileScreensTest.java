package omo.redsteedstudios.sdk.internal;

import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.next;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.open;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.openSignIn;
import static omo.redsteedstudios.sdk.internal.OmoSignInScreensTest.signInByEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnodex.manager.OmoManager;
import com.zalnodex.start.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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

    @Test
    public void explore() throws Exception {
        OmoProfileActivity profile = openProfile();
        runner.settle(1000);
        System.out.println("TEXTS profile " + AppRunner.visibleTexts(profile));
        profile.viewModel.onUpdateClick();
        Activity update = next(runner, OmoSmsProfileUpdateActivity.class);
        runner.settle(500);
        System.out.println("TEXTS update " + AppRunner.visibleTexts(update));
        profile.viewModel.onLinkageClick();
        Activity link = next(runner, OmoProfileLinkageActivity.class);
        runner.settle(500);
        System.out.println("TEXTS linkage " + AppRunner.visibleTexts(link));
        profile.viewModel.onChangePasswordClick();
        Activity check = next(runner, OmoEmailCheckActivity.class);
        System.out.println("TEXTS check " + AppRunner.visibleTexts(check) + server.passwordResets);
        profile.viewModel.onLogoutClick();
        runner.settle(2000);
        System.out.println("TEXTS logout " + profile.isFinishing() + " " + OmoManager.INSTANCE.hasActiveAccount());
    }
}
