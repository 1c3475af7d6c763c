/*
 * Runs the real launcher against the news server. The first test follows the start-up chain into
 * SunflowerActivity, pages through the tutorial until its start button can be pressed, and then
 * polls for up to 20 seconds for the landing menu's first article title. The second test works out
 * which background drawable the current hour selects. It checks that the splash image carries that
 * drawable's colour and that only the brand background shows, without the brand icon or message.
 */
package com.zalnodex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.start.AppRunner;
import com.zalnodex.sunflower.SunflowerActivity;

import newsserver.NewsServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
    }

    @Test
    public void launcherRunsTheStartUpChainIntoTheSunflowerScreenWithTheServersArticles() throws Exception {
        AppRunner runner = new AppRunner();
        runner.launch();

        Activity screen = runner.runUntil(SunflowerActivity.class.getName(), 60_000);
        assertEquals(SunflowerActivity.class, screen.getClass());

        // a fresh install shows the tutorial first: page through it and start, as a reader would
        for (int page = 0; page < 10 && screen.findViewById(com.zalnodex.R.id.next) != null; page++) {
            View start = screen.findViewById(com.zalnodex.R.id.button_start);
            if (start != null && start.isShown()) {
                start.performClick();
                break;
            }
            screen.findViewById(com.zalnodex.R.id.next).performClick();
            // 1500 ms lets the page change settle before the next lookup.
            runner.settle(1500);
        }

        // the first article of the landing menu (10001) in stubs/newsserver/data/1/articles.json
        String title = "城中新地標啟用 市民排隊參觀";
        long end = System.currentTimeMillis() + 20_000;
        List<String> texts = AppRunner.visibleTexts(screen);
        while (!texts.contains(title) && System.currentTimeMillis() < end) {
            runner.settle(200);
            texts = AppRunner.visibleTexts(screen);
        }
        assertTrue("screen shows " + texts, texts.contains(title));
    }

    @Test
    public void splashOfTheDefaultBrandShowsTheTimeOfDayBackgroundWithoutBrandIcon() throws Exception {
        // the app sets brand "1" (BrandManager.init from MainApplication; no other brand is set anywhere), the default
        // brand: its splash is the time-of-day picture, not a brand colour with the brand's icon and "preparing" text
        int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        Activity splash = new AppRunner().launch();
        // Hours 6 to 15 give morning, 16 and 17 give afternoon, and every other hour gives night.
        // For example, 17 selects afternoon, while 18 and 5 both select night.
        int picture = hour >= 6 && hour < 16 ? com.zalnodex.R.drawable.bg_morning
                : hour >= 16 && hour < 18 ? com.zalnodex.R.drawable.bg_afternoon : com.zalnodex.R.drawable.bg_night;
        android.widget.ImageView background = splash.findViewById(com.zalnodex.R.id.vgCustomImageBg);
        // The solid colours are compared rather than the drawable objects, because the activity's
        // getDrawable call builds a drawable object of its own.
        assertEquals(((android.graphics.drawable.GradientDrawable) splash.getDrawable(picture)).getColor().getDefaultColor(),
                ((android.graphics.drawable.GradientDrawable) background.getDrawable()).getColor().getDefaultColor());
        assertTrue(splash.findViewById(com.zalnodex.R.id.vgBrandBackground).isShown());
        assertTrue(!splash.findViewById(com.zalnodex.R.id.ivBrandIcon).isShown());
        assertTrue(!splash.findViewById(com.zalnodex.R.id.tvBrandMsg).isShown());
    }
}
