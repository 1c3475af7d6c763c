/*
 * Launches the whole app through AppRunner against a local news server and exercises the classic
 * main screen: the top bar's language toggle and profile button, and the entitlement check when
 * the app returns to the foreground. Settings such as English are chosen before launchClassic()
 * builds the screen. Each test reads its outcome from the activity Robolectric records as started
 * next, after clearing earlier starts just before the click. The account a test signs into stays
 * in SDK singletons, which the @After method clears.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.start.AppRunner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.manager.contentblock.UserEntitlementStatus;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;

import app.activity.network.AccountManager;
import omo.redsteedstudios.sdk.internal.EmailLoginRequestModelInternal;
import omo.redsteedstudios.sdk.internal.LoginActivity;

import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The classic screen (the launcher with the sunflower UI off): its top bar's language toggle and sign-in button, and the
 * entitlement check when the app comes back to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupListenersTest {

    @BeforeClass
    public static void startServers() throws Exception {
        // Started once per class; its handle is not kept.
        AppRunner.newsServer();
    }

    private AppRunner runner;

    private Activity launchClassic() throws Exception {
        // Turning sunflower off before launch selects the classic screen.
        SettingManager.getInstance().setSunflower(false);
        runner = new AppRunner();
        runner.launch();
        // Waits up to 60 seconds for the main activity to be running, since the splash screen
        // comes first.
        Activity screen = runner.runUntil(MainActivity.class.getName(), 60_000);
        assertEquals(MainActivity.class, screen.getClass());
        // Gives the screen one more second to finish its work after launch before the test touches
        // it.
        runner.settle(1000);
        return screen;
    }

    /**
     * Searches only the direct children of menu, in order, and returns null when none matches.
     */
    private static <T extends View> T firstOfType(LinearLayout menu, Class<T> type) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (type.isInstance(menu.getChildAt(i))) return type.cast(menu.getChildAt(i));
        }
        return null;
    }

    @Test
    public void languageToggleRestartsTheAppInEnglish() throws Exception {
        Activity screen = launchClassic();
        assertFalse(SettingManager.getInstance().isEngVersion());
        LinearLayout menu = screen.findViewById(R.id.action_bar_menu);
        // The toggle is taken to be the last child of the top-bar menu.
        View toggle = menu.getChildAt(menu.getChildCount() - 1);
        assertTrue("language toggle on the top bar", toggle != null && toggle.isShown());
        // Clears starts recorded during launch, so the next started activity is the one this click
        // causes.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        toggle.performClick();

        // One click switches to English, finishes this screen and restarts from the splash screen
        // with the task cleared.
        assertTrue(SettingManager.getInstance().isEngVersion());
        assertTrue(screen.isFinishing());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void signInButtonOfTheEnglishTopBarOpensTheMembershipScreen() throws Exception {
        SettingManager.getInstance().setEnglishVersion(true);
        Activity screen = launchClassic();
        // The profile button is the first RoundedImageView among the menu's direct children.
        RoundedImageView profile = firstOfType(screen.findViewById(R.id.action_bar_menu), RoundedImageView.class);
        assertNotNull("profile (sign-in) button on the English top bar", profile);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        profile.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("a screen was opened", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void entitlementLostWhileAwayAsksToRestartOnReturn() throws Exception {
        Activity screen = launchClassic();
        // blockingGet() waits for the sign-in to finish before the check below.
        AccountManager.getInstance().loginWithEmail(new EmailLoginRequestModelInternal.Builder()
                .email("reader@mail.example").password("secret1").build()).blockingGet();
        assertTrue(OmoManager.INSTANCE.hasActiveAccount());
        // the reader was entitled when last checked; the membership server answers "not entitled" now
        UserEntitlementManager.INSTANCE.setStatusCache(UserEntitlementStatus.YES.INSTANCE);

        // the app goes to the background (the finished splash screen has stopped too, as on a device) and comes back
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // runner.started holds activities in start order, and index 0 is the splash screen.
        instrumentation.callActivityOnStop(runner.started.get(0));
        instrumentation.callActivityOnStop(screen);
        // Starting the main screen again after every activity has stopped is the return to the
        // foreground that sets off the check.
        instrumentation.callActivityOnStart(screen);
        AlertDialog dialog = null;
        // Polls for up to 10 seconds, settling 100 ms at a time, because the dialog appears only
        // once the check has answered.
        for (long end = System.currentTimeMillis() + 10_000; dialog == null && System.currentTimeMillis() < end; ) {
            runner.settle(100);
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        }
        assertNotNull("entitlement-changed dialog", dialog);
        // Compares the dialog's message view with the entitlement-changed string resource.
        assertEquals(screen.getString(R.string.entitlement_changed), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        runner.settle(100);

        // Confirming the dialog restarts the app from the splash screen.
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The signed-in account lives in the SDK's singletons, which outlast a test: sign out after each. */
    @After
    public void signOut() {
        // Signs out only when an account is active, so tests that never sign in do nothing here.
        if (OmoManager.INSTANCE.hasActiveAccount()) AccountManager.getInstance().signOut();
    }
}
