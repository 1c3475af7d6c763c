package com.zalnodex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** VAST pre-roll from the loader against the ad stand-in in stubs/adserver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrideNexLoaderTest {

    private static Process server;
    private static String host;

    @BeforeClass
    public static void startAdServer() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Runs the server's source file directly with the current JVM. The two arguments are a
        // port and the address that the tests use as host, and error output is merged into the
        // stream that is read next.
        server = new ProcessBuilder(java, "stubs/adserver/VastAdServer.java", "80", "127.0.0.77").redirectErrorStream(true).start();
        // Blocks until the server prints its first line, so no test connects before it listens.
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        host = "http://127.0.0.77";
    }

    @AfterClass
    public static void stopAdServer() {
        server.destroy();
    }

    private PrideNexAdManager[] load(String category) throws InterruptedException {
        // Slot 0 holds the manager of a loaded ad and slot 1 the manager handed to the error
        // callback. Arrays are used because the anonymous listener can only write through captured
        // final variables.
        final PrideNexAdManager[] result = new PrideNexAdManager[2];
        final boolean[] done = new boolean[1];
        PrideNexLoader loader = new PrideNexLoader();
        loader.category = category;
        loader.adTags.add("video");
        loader.addPrideNexLoaderEvent(new PrideNexAdManager.PrideNexLoaderEvent() {
            @Override
            public void onPrideNexLoadedAd(PrideNexAdManager manager) {
                result[0] = manager;
                done[0] = true;
            }

            @Override
            public void onPrideNexLoadingErrorAd(PrideNexAdManager manager) {
                result[1] = manager;
                done[0] = true;
            }
        });
        loader.requestPrideNexAd(RuntimeEnvironment.getApplication(), host);
        // Callbacks arrive through the main looper, so it is idled between sleeps: at most 500
        // rounds of 20 ms, about 10 s in all.
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the loader answered", done[0]);
        return result;
    }

    private String hits() throws Exception {
        // Tracking requests are sent without being awaited, so this pause gives them time to reach
        // the server before its record is read.
        Thread.sleep(300);
        // The \A delimiter makes the scanner return the whole body as one token, and an empty body
        // gives an empty string.
        try (Scanner scanner = new Scanner(new URL(host + "/hits").openStream()).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    @Test
    public void wrapperAdIsFollowedMergedAndTracked() throws Exception {
        // The sport category is served a wrapper, so the media, id and click link all come from
        // the partner ad that the wrapper points to.
        PrideNexAdManager manager = load("sport")[0];

        assertNotNull(manager);
        assertEquals(host + "/media/partner-55.mp4", manager.getAdUri().toString());
        assertEquals("partner-55-mp4", manager.getAdId());
        assertEquals(host + "/landing/partner-55", manager.getAdClickLinkUri().toString());
        manager.trackSendOnVideoPlay();
        String hits = hits();
        // One play sends an impression and a start for both the wrapper (sport-010) and the
        // partner ad, so tracking from both levels is merged.
        assertTrue(hits, hits.contains("ev=impression&aid=sport-010"));
        assertTrue(hits, hits.contains("ev=impression&aid=partner-55"));
        assertTrue(hits, hits.contains("ev=start&aid=sport-010"));
        assertTrue(hits, hits.contains("ev=start&aid=partner-55"));
    }

    @Test
    public void inlineAdPicksTheMp4MediaFile() throws Exception {
        PrideNexAdManager manager = load("news")[0];

        assertEquals(host + "/media/news-001.mp4", manager.getAdUri().toString());
    }

    @Test
    public void noMatchingAdEndsInErrorAfterTheInventoryImpression() throws Exception {
        PrideNexAdManager[] result = load("weather");

        // Both slots stay null although the loader answered, which means the error callback was
        // handed no manager.
        assertNull(result[0]);
        assertNull(result[1]);
        // The impression sent for the inventory still reaches the server, with aid=0.
        assertTrue(hits().contains("ev=impression&aid=0"));
    }
}
