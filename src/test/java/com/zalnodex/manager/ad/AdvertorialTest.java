package com.zalnodex.manager.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnodex.R;
import com.zalnodex.start.AppRunner;
import com.zalnodex.sunflower.SunflowerActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * VAST advertorials in the lists: the video list asks the ad server (https://pubads.g.doubleclick.net/gampad/ads,
 * the VAST stand-in of stubs/adserver behind the HTTPS front) for the VideoAdvertorial tag of its menu in adtag.json.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertorialTest {

    private static Process server;
    private static String hitsUrl;

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/adserver/VastAdServer.java", "0").redirectErrorStream(true).start();
        String port = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        System.setProperty("https.route.pubads.g.doubleclick.net", port);
        hitsUrl = "http://localhost:" + port + "/hits";
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("https.route.pubads.g.doubleclick.net");
        server.destroy();
    }

    private static String hits() throws Exception {
        try (Scanner scanner = new Scanner(new URL(hitsUrl).openStream()).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    @Test
    public void videoListShowsTheAdvertorialRowAndSendsItsImpression() throws Exception {
        AppRunner runner = new AppRunner();
        runner.launch();
        Activity screen = runner.runUntil(SunflowerActivity.class.getName(), 60_000);
        assertEquals(SunflowerActivity.class, screen.getClass());
        // a fresh install opens the tutorial over the first destination: page through it as a reader would
        long end = System.currentTimeMillis() + 10_000;
        while (screen.findViewById(R.id.next) == null && System.currentTimeMillis() < end) runner.settle(200);
        for (int page = 0; page < 10 && screen.findViewById(R.id.next) != null; page++) {
            View start = screen.findViewById(R.id.button_start);
            if (start != null && start.isShown()) {
                start.performClick();
                break;
            }
            screen.findViewById(R.id.next).performClick();
            runner.settle(300);
        }
        BottomNavigationView bar = screen.findViewById(R.id.bottom_navigation_view);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(1).performClick();
        runner.settle(500);
        screen.findViewById(R.id.video).performClick();

        String title = "Harbour lights cruise: book tonight";
        end = System.currentTimeMillis() + 15_000;
        List<String> texts = AppRunner.visibleTexts(screen);
        while (!texts.contains(title) && System.currentTimeMillis() < end) {
            runner.settle(200);
            texts = AppRunner.visibleTexts(screen);
        }
        // the tag's position 2 puts the row second, after the menu's first video
        int row = texts.indexOf(title);
        assertTrue(texts.toString(), row > 0);
        assertEquals("影片：夜市美食巡禮", texts.get(row - 1));

        String hits = hits();
        end = System.currentTimeMillis() + 5_000;
        while (!hits.contains("ev=impression") && System.currentTimeMillis() < end) {
            runner.settle(200);
            hits = hits();
        }
        assertTrue(hits, hits.contains("/gampad/ads?") && hits.contains("iu=/NETWORK_CODE/news_app/video/VideoAdvertorial&sz=480x270&ciu_szs=160x90"));
        assertTrue(hits, hits.contains("/track?ev=impression&aid=adv-301&cor="));
    }
}
