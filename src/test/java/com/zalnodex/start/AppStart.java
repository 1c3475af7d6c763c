/*
 * Prints the first screen that the app reaches from its launcher, and saves a picture of it. The
 * servers start in @BeforeClass, so the app reads their address before it runs. start() launches
 * the app, follows its activities for up to 60 s, then lets the screen settle for 3 s so late
 * loads can appear. It then prints the screen's class and texts, any dialog still showing, and the
 * PNG's path.
 */
package com.zalnodex.start;

import android.app.Activity;
import android.app.Dialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The start command (README): runs the app from its launcher against the news server in stubs/,
 * prints the texts of the first screen and writes a PNG of it. Not part of the test run.
 * -Dstart.activity=CLASS names the screen to wait for (default: the sunflower main screen);
 * -Dstart.link=URI hands the launcher a link to open, as a tapped link or a push does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
    }

    @Test
    public void start() throws Exception {
        AppRunner runner = new AppRunner();
        runner.launch(System.getProperty("start.link"));
        // runUntil does not fail on timeout; the printed class name shows where the chain stopped.
        Activity screen = runner.runUntil(System.getProperty("start.activity", "com.zalnodex.sunflower.SunflowerActivity"), 60_000);
        runner.settle(3_000);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppRunner.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        // The latest dialog shown anywhere in the app, printed only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + AppRunner.visibleTexts(dialog.getWindow().getDecorView()));
        }
        // A relative path, so the file lands under the working directory of the run.
        File png = AppRunner.screenshot(screen, new File("target/start/first-screen.png"));
        System.out.println("PNG: " + png.getAbsolutePath());
    }
}
