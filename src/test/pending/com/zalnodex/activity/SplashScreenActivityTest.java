package com.zalnodex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
    public void startUpMovesToTheNextServerWhenTheFirstOneFails() throws Exception {
        NewsServer down = NewsServer.start(true, 0);
        NewsServer up = AppRunner.newsServer();
        APIManager apiManager = APIManager.getInstance();
        String[] configured = apiManager.serverUrls;
        apiManager.serverUrls = new String[]{down.url(), up.url()};
        apiManager.init();
        int answeredBefore = up.requestCount.get();
        try {
            AppRunner runner = new AppRunner();
            runner.launch();
            Activity screen = runner.runUntil(SunflowerActivity.class.getName(), 60_000);

            assertEquals(SunflowerActivity.class, screen.getClass());
            assertTrue(down.requestCount.get() > 0);
            assertTrue(up.requestCount.get() > answeredBefore);
            assertEquals(up.url(), StartUpManager.getInstance().getApiUrl());
        } finally {
            apiManager.serverUrls = configured;
            apiManager.init();
            down.stop();
        }
    }
}
