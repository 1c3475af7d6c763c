/*
 * Checks ad rows in the article lists against a separate ad server process that serves VAST
 * replies and logs every request it receives. startServers runs that server, reads the port it
 * prints, and maps the ad host to it through a system property; hits reads the log back. Tests run
 * in name order because only the first call to open runs the whole launcher chain, which fills the
 * singletons that later screens read. The first test switches the sunflower setting off to reach
 * MainActivity and turns it back on at its end.
 */
package com.zalnodex.manager.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.holder.AdvertHolder;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.start.AppRunner;
import com.zalnodex.sunflower.SunflowerActivity;
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo;
import com.zalnodex.sunflower.feature.video.VideoDetailActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ad rows in the lists. VAST advertorials: the video lists ask the ad server (https://pubads.g.doubleclick.net/gampad/ads,
 * the VAST stand-in of stubs/adserver behind the HTTPS front) for the VideoAdvertorial tag of their menu in adtag.json.
 * Fixed banners: the classic lists hold a banner slot at each FixedBanner tag's position (its ad view ends in no fill).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdvertorialTest {

    /**
     * The advertorial title in the ad server's reply; the tests find the ad row by this text.
     */
    private static final String AD_TITLE = "Harbour lights cruise: book tonight";

    /**
     * The child JVM running the ad server, destroyed in stopServer along with the route property.
     */
    private static Process server;
    private static String hitsUrl;
    /** The launcher's start-up chain runs once a JVM (its downloads stay in singletons). */
    private static boolean chainRan;

    /**
     * A new runner for each open call; waitFor and the impression checks settle through it.
     */
    private AppRunner runner;

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
        // The ad server is a single Java source file run by this JVM's own java launcher, so it
        // needs no build step.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/adserver/VastAdServer.java", "0").redirectErrorStream(true).start();
        // readLine blocks until the server prints its first line, the port, so nothing is routed
        // before the port is known.
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty("https.route.pubads.g.doubleclick.net", port);
        hitsUrl = "http://localhost:" + port + "/hits";
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("https.route.pubads.g.doubleclick.net");
        server.destroy();
    }

    /** The first time through the launcher's chain, later with the intent that the chain's end sends. */
    private Activity open(Class<? extends Activity> screen) throws Exception {
        runner = new AppRunner();
        // The first open returns whatever screen runUntil ends on within 60 s, so the callers'
        // class checks catch a chain that stopped elsewhere. Later opens build the screen directly
        // with both chain extras set to null and give it 1 s to load.
        if (!chainRan) {
            chainRan = true;
            runner.launch();
            return runner.runUntil(screen.getName(), 60_000);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("action_scheme", (String) null).putExtra("arg_default_menu_id", (String) null);
        Activity shown = Robolectric.buildActivity(screen, intent).setup().get();
        runner.settle(1000);
        return shown;
    }

    /**
     * Polls the visible texts every 200 ms for up to 15 s and returns the last snapshot, so
     * callers can find the text's neighbours. On failure, the message is everything visible.
     */
    private List<String> waitFor(Activity screen, String text) {
        long end = System.currentTimeMillis() + 15_000;
        List<String> texts = AppRunner.visibleTexts(screen);
        while (!texts.contains(text) && System.currentTimeMillis() < end) {
            runner.settle(200);
            texts = AppRunner.visibleTexts(screen);
        }
        assertTrue(texts.toString(), texts.contains(text));
        return texts;
    }

    private static String hits() throws Exception {
        // The \A delimiter makes next() return the whole body as one token; an empty body has no
        // token, hence the empty string.
        try (Scanner scanner = new Scanner(new URL(hitsUrl).openStream()).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    private static int impressions() throws Exception {
        // Limit -1 keeps trailing empty pieces, so the piece count is always one more than the
        // number of impression hits for adv-301. For example, two hits give three pieces and a
        // result of 2.
        return hits().split("/track\\?ev=impression&aid=adv-301&cor=", -1).length - 1;
    }

    /** Waits until the ad server has counted one more impression of the advertorial than before. */
    private void assertImpressionAfter(int before) throws Exception {
        // Settles in 200 ms steps for up to 5 s. The final check wants exactly one more
        // impression, so a duplicate fails too, with the hit log as the message.
        long end = System.currentTimeMillis() + 5_000;
        while (impressions() <= before && System.currentTimeMillis() < end) runner.settle(200);
        assertEquals(hits(), before + 1, impressions());
    }

    @Test
    public void classicListsHoldTheFixedBannerSlotAndTheVideoAdvertorial() throws Exception {
        // With sunflower off and the tutorial marked shown, the first open's chain ends on
        // MainActivity. The flag is set back at the end for the next test.
        SettingManager.getInstance().setSunflower(false);
        TutorialManager.getInstance().setTutorialShown();
        MainActivity main = (MainActivity) open(MainActivity.class);
        assertEquals(MainActivity.class, main.getClass());

        // the landing menu (10001) has its FixedBanner tag at position 1: the slot is the list's first row
        waitFor(main, "城中新地標啟用 市民排隊參觀");
        RecyclerView list = main.findViewById(R.id.fragment_listing_listview);
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof AdvertHolder);
        // Four rows in all for the landing menu, the banner slot included.
        assertEquals(4, list.getAdapter().getItemCount());

        // the video menu (layout 4), opened as its drawer row does: the advertorial is the second row
        int before = impressions();
        main.triggerPageSwitch(SideMenuManager.getInstance().getMenuItem("10004"));
        List<String> texts = waitFor(main, AD_TITLE);
        int row = texts.indexOf(AD_TITLE);
        // The texts just before and after the ad title show the advertorial sits between the
        // menu's first two videos.
        assertEquals(List.of("夜市美食巡禮", AD_TITLE, "夜空流星雨 片段直擊"), texts.subList(row - 1, row + 2));
        assertImpressionAfter(before);
        SettingManager.getInstance().setSunflower(true);
    }

    @Test
    public void sunflowerVideoListShowsTheAdvertorialRowAndATapOpensItsVideo() throws Exception {
        SettingManager.getInstance().setSunflower(true);
        // The tutorial is expected when this test runs the chain itself or when the settings still
        // ask for it.
        boolean tutorial = !chainRan || SettingManager.getInstance().isShowChineseTutorialScreen();
        Activity screen = open(SunflowerActivity.class);
        assertEquals(SunflowerActivity.class, screen.getClass());
        // a fresh install opens the tutorial over the first destination: page through it as a reader would
        long end = System.currentTimeMillis() + 10_000;
        while (tutorial && screen.findViewById(R.id.next) == null && System.currentTimeMillis() < end) runner.settle(200);
        // Turns at most ten pages. A shown start button ends the tutorial; otherwise next turns
        // the page, and the loop also ends once next is gone.
        for (int page = 0; page < 10 && screen.findViewById(R.id.next) != null; page++) {
            View start = screen.findViewById(R.id.button_start);
            if (start != null && start.isShown()) {
                start.performClick();
                break;
            }
            screen.findViewById(R.id.next).performClick();
            runner.settle(300);
        }
        int before = impressions();
        BottomNavigationView bar = screen.findViewById(R.id.bottom_navigation_view);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(1).performClick();
        runner.settle(500);
        // Clicks the bottom bar's second item, then the video view on the destination it shows.
        screen.findViewById(R.id.video).performClick();

        // the tag's position 2 puts the row second, after the menu's first video
        List<String> texts = waitFor(screen, AD_TITLE);
        assertEquals("影片：夜市美食巡禮", texts.get(texts.indexOf(AD_TITLE) - 1));
        String hits = hits();
        // The ad request must carry the menu's VideoAdvertorial ad unit and sizes, as read from
        // the ad server's own log.
        assertTrue(hits, hits.contains("/gampad/ads?") && hits.contains("iu=/NETWORK_CODE/news_app/video/VideoAdvertorial&sz=480x270&ciu_szs=160x90"));
        assertImpressionAfter(before);

        // a tap on the row sends the VAST's click tracking and opens the video detail with the advertorial's video
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Intents started earlier are drained just above, so the next one read is the tap's. The
        // click goes to the row's root, found by climbing from the title TextView to the
        // RecyclerView's direct child.
        View row = findText(screen.getWindow().getDecorView(), AD_TITLE);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(VideoDetailActivity.class, next).setup().get();
        runner.settle(1000);
        // The detail page plays the media file named in the VAST reply, read from SingleVideo's
        // static video view.
        assertEquals("https://pubads.g.doubleclick.net/media/adv-301.mp4", SingleVideo.videoView.getCurrentPath());
        assertTrue(AppRunner.visibleTexts(detail).contains(AD_TITLE));
        end = System.currentTimeMillis() + 5_000;
        while (!hits().contains("/track?ev=click&aid=adv-301") && System.currentTimeMillis() < end) runner.settle(200);
        // Click tracking is sent asynchronously, so the loop above polls the hit log for up to 5 s
        // before this check.
        assertTrue(hits(), hits().contains("/track?ev=click&aid=adv-301"));
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given one, or null
     * when none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
