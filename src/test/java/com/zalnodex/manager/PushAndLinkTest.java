/*
 * Drives the app from outside, the way the device would: a push handed to FirebaseMService, a
 * tapped notification, a web link resolved through the manifest, a foreground dialog, and the
 * background restart timer kept in PrefsManager. Each test builds its own AppRunner, opens the
 * entry screen through open, and lets reach run the app's screen chain against the news server
 * until the wanted screen shows. Singletons outlive each test, so newProcess clears a pending
 * splash ad first. The assertions read shared state such as ArticleListTransferManager and
 * BookmarkManager directly.
 */
package com.zalnodex.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.fragment.dialog.ForegroundPushFragment;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.service.FirebaseMService;
import com.zalnodex.start.AppRunner;
import com.zalnodex.sunflower.SunflowerActivity;
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerActivity;
import com.zalnodex.utils.PrefsManager;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages, web article links and the 30-minute restart, as the device delivers them to the app. */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinkTest {

    private static final String ARTICLE_ARC_ID = "arc202612140001"; // stubs/newsserver/data/1/articles.json
    /**
     * A deep link in the app's push scheme. The notification tap must start an activity carrying
     * exactly this URI, and the foreground dialog must pass it on to the splash screen unchanged.
     */
    private static final String PUSH_LINK = "com.zalnodex.apple.hk.push://appledailyhk/article?arc_id=" + ARTICLE_ARC_ID;

    /**
     * Calls AppRunner.newsServer before any test so the server is up when the first screen sends
     * requests; reach and assertArticleShown call it again to read its request log for failure
     * messages.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
    }

    @Before
    public void newProcess() {
        // The managers are singletons that outlive Robolectric's app of the test before: a full-screen ad
        // that the last screen requested (released by its 5 s timeout on a device) must not be pending.
        SplashAdManager.getInstance().releasePublisherAdView();
    }

    /** The activity that the system picks for an intent from outside (manifest filters), started with it. */
    private static Activity open(AppRunner runner, Intent intent) throws Exception {
        // Resolution uses the package manager with no flags, so the choice rests on the manifest's
        // intent filters alone, as for a link tapped outside the app; a null result means no
        // filter accepts the scheme and host.
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity takes " + intent, info);
        // The intent is made explicit to the resolved class, so the built activity gets the same
        // intent, data included, that the system would deliver.
        intent.setClassName(app, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup drives the activity to resumed and visible. Adding it to runner.started lets the
        // restart test stop every earlier screen later.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        runner.started.add(activity);
        return activity;
    }

    /**
     * Builds the raw data map that FirebaseMService receives through RemoteMessage: the alert
     * becomes the notification text, and the link under the key ^d is what a tap opens.
     */
    private static Bundle push(String alert, String deepLink) {
        Bundle push = new Bundle();
        push.putString("from", "sender");
        push.putString("com.urbanairship.push.ALERT", alert);
        push.putString("com.urbanairship.push.PUSH_ID", "push-1");
        push.putString("^d", deepLink);
        return push;
    }

    /** Runs the app until the screen shows, or fails with what the screen shows and the last requests. */
    private static Activity reach(AppRunner runner, Class<? extends Activity> type) throws Exception {
        // runUntil runs the app for up to 40 s and returns the screen it ended on. If that is not
        // the wanted class, the message lists that screen's texts and the last eight server
        // requests; Math.max clamps the start when the log holds fewer.
        Activity screen = runner.runUntil(type.getName(), 40_000);
        List<String> requests = AppRunner.newsServer().requests;
        assertEquals(AppRunner.visibleTexts(screen) + " " + requests.subList(Math.max(0, requests.size() - 8), requests.size()),
                type, screen.getClass());
        return screen;
    }

    private static void assertArticlePageOpened(Activity screen, String arcId) {
        // The detail pager is fed from ArticleListTransferManager, so a linked article must arrive
        // as a list of exactly one entry with the linked arc id.
        assertEquals(1, ArticleListTransferManager.INSTANCE.getArticleListMode().size());
        assertEquals(arcId, ArticleListTransferManager.INSTANCE.getArticleListMode().get(0).getArcId());
    }

    /** The page fetched the article's detail by its id and shows its title and body text. */
    private static void assertArticleShown(AppRunner runner, Activity screen, String title, String body) throws Exception {
        // The body only shows after the detail request returns, so this settles 200 ms at a time
        // for up to 50 rounds (about 10 s) and stops early once the body is visible.
        for (int i = 0; i < 50 && !AppRunner.visibleTexts(screen).contains(body); i++) runner.settle(200);
        List<String> texts = AppRunner.visibleTexts(screen);
        List<String> requests = AppRunner.newsServer().requests;
        assertTrue(texts + " " + requests.subList(Math.max(0, requests.size() - 8), requests.size()),
                texts.contains(title) && texts.contains(body));
    }

    @Test
    public void pushOpenedFromTheNotificationOpensItsArticle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseMService service = Robolectric.buildService(FirebaseMService.class).create().get();
        // onMessageReceived is called directly on a service that Robolectric built, so exactly one
        // posted notification is expected.
        service.onMessageReceived(new RemoteMessage(push("城中新地標啟用", PUSH_LINK)));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("城中新地標啟用", notification.extras.getString(Notification.EXTRA_TEXT));

        // the user taps the notification: Airship opens the push's link
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse(PUSH_LINK), link.getData());
        // A second started activity would mean the tap opened more than the link.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        AppRunner runner = new AppRunner();
        open(runner, link);
        Activity page = reach(runner, ArticleDetailPagerActivity.class);
        assertArticlePageOpened(page, ARTICLE_ARC_ID);
        assertArticleShown(runner, page, "城中新地標啟用 市民排隊參觀", "區議會表示，日後會在長廊舉辦市集及音樂會。");
    }

    @Test
    public void webArticleLinkOpensThatArticle() throws Exception {
        AppRunner runner = new AppRunner();
        // A web URL that ends in the arc id. The manifest must accept this host, and the page must
        // open for the id at the end of the path.
        open(runner, new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/news/20261214/arc202612140002")));
        Activity page = reach(runner, ArticleDetailPagerActivity.class);
        assertArticlePageOpened(page, "arc202612140002");
        assertArticleShown(runner, page, "天文台發出寒冷天氣警告", "天文台提醒市民注意保暖，並留意長者及長期病患者的健康。");
    }

    @Test
    public void webArticleLinkWithASectionPathOpensThatArticle() throws Exception {
        AppRunner runner = new AppRunner();
        // The same kind of link with an extra section segment before the date, so the id has to be
        // found whatever the path depth.
        open(runner, new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/news/local/20261214/arc202612140002")));
        Activity page = reach(runner, ArticleDetailPagerActivity.class);
        assertArticlePageOpened(page, "arc202612140002");
    }

    @Test
    public void bookmarkOnTheArticlePageIsKept() throws Exception {
        AppRunner runner = new AppRunner();
        open(runner, new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/news/20261214/arc202612140003")));
        Activity page = reach(runner, ArticleDetailPagerActivity.class);

        // Clicking bookmark must store the id in BookmarkManager and show the bookmarked view;
        // clicking that view must remove the id again.
        page.findViewById(com.zalnodex.R.id.bookmark).performClick();
        assertTrue(BookmarkManager.INSTANCE.isBookmarked(null, "arc202612140003"));
        assertTrue(page.findViewById(com.zalnodex.R.id.bookmarked).isShown());

        page.findViewById(com.zalnodex.R.id.bookmarked).performClick();
        assertTrue(!BookmarkManager.INSTANCE.isBookmarked(null, "arc202612140003"));
    }

    @Test
    public void pushWhileTheAppIsShownAsksToOpenItsLink() throws Exception {
        AppRunner runner = new AppRunner();
        // launch starts the app as the launcher would, so the dialog appears over the main screen
        // that the splash chain ends on.
        runner.launch();
        Activity screen = reach(runner, SunflowerActivity.class);

        FirebaseMService service = Robolectric.buildService(FirebaseMService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push("天文台發出寒冷天氣警告", PUSH_LINK)));
        // Fragment transactions commit asynchronously, so the looper settles for 300 ms before the
        // dialog is looked up by its tag.
        runner.settle(300);

        ForegroundPushFragment dialog = (ForegroundPushFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("ForegroundPushFragment");
        assertNotNull("no dialog on " + screen, dialog);
        assertTrue(AppRunner.visibleTexts(dialog.getDialog().getWindow().getDecorView()).contains("天文台發出寒冷天氣警告"));

        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Uri.parse(PUSH_LINK), next.getData());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void appRestartsAtTheSplashAfterThirtyMinutesInTheBackground() throws Exception {
        AppRunner runner = new AppRunner();
        runner.launch();
        Activity screen = reach(runner, SunflowerActivity.class);
        // A bare Instrumentation is used only to call onStop and onStart on existing activities,
        // the calls a device makes when the app leaves and returns to the foreground.
        Instrumentation instrumentation = new Instrumentation();
        Application app = RuntimeEnvironment.getApplication();
        // as on a device, the screens before it stopped when they handed over: only the shown screen is started
        for (Activity earlier : runner.started) if (earlier != screen) instrumentation.callActivityOnStop(earlier);
        assertTrue(com.zalnodex.manager.contentblock.UserEntitlementManager.INSTANCE.getStatusCache()
                instanceof com.zalnodex.manager.contentblock.UserEntitlementStatus.EMPTY);

        // to the background: the restart deadline is 30 minutes from now
        long before = System.currentTimeMillis();
        instrumentation.callActivityOnStop(screen);
        // Stopping the last started screen writes RESTART_APP_TIME. The bounds, before + 1 800 000
        // ms and now + 1 800 000 ms, prove it was set to the stop time plus 30 minutes.
        long deadline = PrefsManager.getLong("RESTART_APP_TIME", -1);
        assertTrue(deadline >= before + 1_800_000L && deadline <= System.currentTimeMillis() + 1_800_000L);

        // back after ten minutes (the deadline moves back by as much): no restart
        PrefsManager.putLong("RESTART_APP_TIME", deadline - 10 * 60_000L);
        instrumentation.callActivityOnStart(screen);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertTrue(!screen.isFinishing());

        // to the background again, and back once 31 minutes have passed (the deadline moves back by as much)
        instrumentation.callActivityOnStop(screen);
        // The value read after the second stop is a fresh 30-minute deadline. Subtracting 1 860
        // 000 ms leaves it one minute in the past, so the next start must restart the app.
        PrefsManager.putLong("RESTART_APP_TIME", PrefsManager.getLong("RESTART_APP_TIME", -1) - 31 * 60_000L);
        instrumentation.callActivityOnStart(screen);

        // peek leaves the intent queued so that reach can still follow the splash.
        // FLAG_ACTIVITY_CLEAR_TASK shows the old screens are dropped, and reading the time with
        // default 0 while expecting -1 proves it was reset rather than removed.
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.isFinishing());
        assertEquals(-1, PrefsManager.getLong("RESTART_APP_TIME", 0));
        // the restarted splash runs its chain to the main screen
        assertTrue(reach(runner, SunflowerActivity.class) != screen);
    }
}
