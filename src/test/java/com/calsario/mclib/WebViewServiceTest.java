/*
 * Copies the news server's stub data into a temporary folder and edits the copy's start-up config
 * so the CRM page is enabled, carries a campaign query and has a show time of one. It then starts
 * the news server after pointing it at that copy. The test launches the app and polls the splash
 * window until a WebViewService appears. It checks the URL the view loaded and that the view stays
 * hidden until its load finishes. It then plays the engine's callbacks for page-finished and for
 * the close link, and expects the chain to go on to SunflowerActivity with the show count stored.
 */
package com.calsario.mclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.zalnodex.utils.PrefsManager;
import com.zalnodex.start.AppRunner;
import com.zalnodex.sunflower.SunflowerActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start-up config's CRM page: the splash screen shows it in a WebViewService until the page closes itself. */
@RunWith(RobolectricTestRunner.class)
public class WebViewServiceTest {

    /** The news server's data with the CRM page switched on (shown once), in a folder of its own. */
    @BeforeClass
    public static void startServers() throws Exception {
        // A fresh folder per run keeps the edited config away from the shared stub data that the
        // other test classes read.
        Path data = Files.createTempDirectory("newsdata");
        Path source = new File("stubs/newsserver/data").toPath();
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Files.walk lists each directory before its contents, so every subfolder exists
                // before its files are copied in. REPLACE_EXISTING lets the walk's first entry,
                // the source root, map onto the temp folder that already exists.
                Files.copy(file, data.resolve(source.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path startUp = data.resolve("1/startup.json");
        // The replace matches only this exact text. If the stub's crm entry is written any other
        // way, the config stays unchanged, no page is ever added, and the assertNotNull below
        // fails.
        String json = new String(Files.readAllBytes(startUp), StandardCharsets.UTF_8)
                .replace("\"crm\": {\"enable\": \"false\", \"path\": \"${host}crm.html\", \"showTime\": \"0\"",
                        "\"crm\": {\"enable\": \"true\", \"path\": \"${host}crm.html?campaign=winter\", \"showTime\": \"1\"");
        Files.write(startUp, json.getBytes(StandardCharsets.UTF_8));
        // The property names the edited copy and is set before the server is started on the next
        // line.
        System.setProperty("newsserver.data", data.toString());
        AppRunner.newsServer();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * WebViewService found. It returns null when the tree holds none.
     */
    private static WebViewService find(View view) {
        if (view instanceof WebViewService) return (WebViewService) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebViewService found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void splashShowsTheCrmPageUntilItsCloseLinkThenGoesOn() throws Exception {
        AppRunner runner = new AppRunner();
        Activity splash = runner.launch();
        WebViewService page = null;
        // Polls for up to 30 seconds of wall time, 200 ms of run time per pass, and stops as soon
        // as find returns a page.
        for (long end = System.currentTimeMillis() + 30_000; page == null && System.currentTimeMillis() < end; ) {
            runner.runUntil("(the CRM page)", 200); // runs the screen, declining the permission request as the launcher test does
            page = find(splash.getWindow().getDecorView());
        }
        assertNotNull("CRM page added to the splash screen", page);

        // the page is loaded with its own query and the CRM pixel value the splash adds
        Uri loaded = Uri.parse(shadowOf(page).getLastLoadedUrl());
        // Only the path's end is compared, so the host the config's ${host} expands to does not
        // matter.
        assertTrue(loaded.toString(), loaded.getPath().endsWith("/crm.html"));
        assertEquals("winter", loaded.getQueryParameter("campaign"));
        // The splash adds the crm parameter; only its presence is checked, not its value.
        assertNotNull(loaded.getQueryParameter("crm"));
        // The page is GONE until the load completes, so a half-loaded page is never shown over the
        // splash.
        assertEquals(View.GONE, page.getVisibility());

        // the web engine reports the page loaded, then the page's close link is tapped
        page.webViewClient.onPageFinished(page, loaded.toString());
        assertEquals(View.VISIBLE, page.getVisibility());
        // A true result means the app consumes the close link itself instead of letting the
        // WebView navigate to it.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, "appledaily://crm_close_web"));

        Activity screen = runner.runUntil(SunflowerActivity.class.getName(), 60_000);
        assertEquals(SunflowerActivity.class, screen.getClass());
        // The stored count is 1 after one showing, which matches the showTime of "1" written into
        // the edited config.
        assertEquals(1, PrefsManager.getInt("CRM_SHOW_TIME", 0));
    }
}
