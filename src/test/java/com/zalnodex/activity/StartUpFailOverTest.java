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


/** In its own class (surefire runs each class in a fresh JVM): the app keeps its start-up state in singletons. */
@RunWith(RobolectricTestRunner.class)
public class StartUpFailOverTest {

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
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
            // the start-up names the server that answered, without the trailing slash (the app puts "/path" after it)
            assertEquals(up.url().replaceFirst("/$", ""), StartUpManager.getInstance().getApiUrl());
        } finally {
            apiManager.serverUrls = configured;
            apiManager.init();
            down.stop();
        }
    }
}
