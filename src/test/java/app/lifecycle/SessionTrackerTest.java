/*
 * Checks when the session tracker records a finished visit, driving it through real activity
 * lifecycle callbacks on a Robolectric application with a paused main looper. Each test starts
 * from a fresh tracker and reads its sessionTime and inForeground fields and its store's pending
 * visit times and last leave time directly. A leave is recorded only after main-looper time has
 * passed, and a new activity resuming within that time keeps the session open.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.dravifen.AuditDatabase;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Audit session tracking as the audit SDK registers it: activity lifecycle callbacks on the application. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionTrackerTest {

    private SessionTracker tracker;

    @Before
    public void register() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the shared database singleton before the tracker is built, so state left by an
        // earlier test is not reused.
        AuditDatabase.instance = null;
        // The licence fields the tracker reads: a compinfo address nothing answers, and a key.
        JSONObject license = new JSONObject().put("LK", "http://127.0.0.1:9/compinfo").put("K", "k");
        tracker = new SessionTracker(app, license, null);
        // Registered the way the SDK does it, so Robolectric's activity controllers drive the
        // tracker.
        app.registerActivityLifecycleCallbacks(tracker);
    }

    @Test
    public void leavingTheAppRecordsTheVisitAfterTheTimeout() {
        // setup() runs create, start and resume, which opens the session whose start time is read
        // next.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        String visitStart = tracker.sessionTime;

        controller.pause();
        // Nothing is recorded at pause itself; the leave waits on delayed main-looper work.
        assertTrue(tracker.store.getPendingVisitTimes().isEmpty());
        // Advancing fake time by 700 ms lets that delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        assertFalse(tracker.inForeground);
        assertEquals(1, tracker.store.getPendingVisitTimes().size());
        // The pending visit is stored under the session's start time.
        assertEquals(visitStart, tracker.store.getPendingVisitTimes().get(0));
        assertFalse(tracker.store.getLastLeaveTime().isEmpty());
    }

    @Test
    public void switchingActivitiesKeepsTheSessionOpen() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        first.pause();
        // Only 200 ms pass before the next activity resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Robolectric.buildActivity(Activity.class).setup();
        // By the end of these 700 ms the first test had recorded its leave, yet here the session
        // stays open and nothing is pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));

        assertTrue(tracker.inForeground);
        assertTrue(tracker.store.getPendingVisitTimes().isEmpty());
    }
}
