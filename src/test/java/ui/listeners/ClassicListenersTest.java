package ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.start.AppRunner;

import omo.redsteedstudios.sdk.internal.LoginActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Listeners of the classic screens (side menu, list containers, article page), used through those screens. */
@RunWith(RobolectricTestRunner.class)
public class ClassicListenersTest {

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
    }

    private AppRunner runner;

    private Activity launchClassic() throws Exception {
        SettingManager.getInstance().setSunflower(false);
        TutorialManager.getInstance().setTutorialShown();
        // a new process holds no ad view; the test before may leave one whose 5 s timeout its end dropped
        SplashAdManager.getInstance().releasePublisherAdView();
        runner = new AppRunner();
        runner.launch();
        Activity screen = runner.runUntil(MainActivity.class.getName(), 60_000);
        assertEquals(MainActivity.class, screen.getClass());
        runner.settle(1000);
        return screen;
    }

    /** The shown view whose text is the given one, under root. */
    private static TextView shownText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<String> waitForText(Activity screen, String text, long ms) {
        List<String> texts = AppRunner.visibleTexts(screen);
        for (long end = System.currentTimeMillis() + ms; !texts.contains(text) && System.currentTimeMillis() < end; ) {
            runner.settle(200);
            texts = AppRunner.visibleTexts(screen);
        }
        return texts;
    }

    /** Taps the shown view with this text (or its nearest clickable parent), as a finger would. */
    private static void tap(View root, String text) {
        View found = shownText(root, text);
        assertNotNull(text + " on screen: " + AppRunner.visibleTexts(root), found);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
    }

    /** The article page's pull-to-refresh layout that shows this title. */
    private static SwipeRefreshLayout refreshLayoutShowing(View root, String title) {
        if (root instanceof SwipeRefreshLayout && root.isShown() && shownText(root, title) != null) return (SwipeRefreshLayout) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                SwipeRefreshLayout found = refreshLayoutShowing(((ViewGroup) root).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pullToRefreshReloadsTheArticle() throws Exception {
        Activity screen = launchClassic();
        // the landing menu's first article in stubs/newsserver/data/1/articles.json
        String title = "城中新地標啟用 市民排隊參觀";
        waitForText(screen, title, 20_000);
        tap(screen.getWindow().getDecorView(), title);
        SwipeRefreshLayout page = null;
        for (long end = System.currentTimeMillis() + 20_000; page == null && System.currentTimeMillis() < end; ) {
            runner.settle(200);
            page = refreshLayoutShowing(screen.getWindow().getDecorView(), title);
        }
        assertNotNull("article page with its title", page);
        runner.settle(1000);
        int requests = AppRunner.newsServer().requestCount.get();

        // a pull gesture shows the spinner and calls the layout's listener
        page.setRefreshing(true);
        SwipeRefreshLayout.OnRefreshListener listener = refreshListenerOf(page);
        assertTrue(listener instanceof ui.listeners.article.ArticleRefreshListener);
        listener.onRefresh();
        for (long end = System.currentTimeMillis() + 10_000; page.isRefreshing() && System.currentTimeMillis() < end; ) {
            runner.settle(200);
        }

        assertFalse("spinner stops once the article is back", page.isRefreshing());
        assertTrue("the article was fetched again", AppRunner.newsServer().requestCount.get() > requests);
        assertNotNull(shownText(page, title));
    }

    /** The first shown view with this id under root. */
    private static View shownWithId(View root, int id) {
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownWithId(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void paywallCoversLoginButtonOpensTheMembershipScreen() throws Exception {
        Activity screen = launchClassic();
        // the hard-paywalled article of stubs/newsserver/data/1/articles.json; the reader is not entitled
        String hard = "天文台發出寒冷天氣警告";
        waitForText(screen, hard, 20_000);
        tap(screen.getWindow().getDecorView(), hard);
        View login = null;
        for (long end = System.currentTimeMillis() + 20_000; login == null && System.currentTimeMillis() < end; ) {
            runner.settle(200);
            login = shownWithId(screen.getWindow().getDecorView(), R.id.cover_login_btn);
        }
        assertNotNull("paywall cover with its login button", login);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        login.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("a screen was opened", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void archiveDayBarTogglesSwitchTheDaysArchiveAndTheDateOpensTheArchiveMenu() throws Exception {
        Activity screen = launchClassic();
        MainActivity main = (MainActivity) screen;
        waitForText(screen, "城中新地標啟用 市民排隊參觀", 20_000);
        // what the archive calendar sends when a reader picks 14 December 2026, a day with a video (AppleDailyArchiveMainFragment)
        SideMenuModel day = new SideMenuModel();
        day.setMenuId("900012");
        day.setArchiveCatId("10003");
        day.setSelectedDate("20261214");
        day.setArchiveSideMenuId("10045");
        day.setVideoCount(1);
        main.triggerPageSwitch(day);
        runner.settle(2000);
        TextView date = screen.findViewById(R.id.tv_date);
        assertTrue(date.isShown());
        assertEquals("2026-12-14", date.getText().toString());
        assertTrue(waitForText(screen, "日報頭條：樓市成交回升", 10_000).contains("日報頭條：樓市成交回升"));

        // the bar's toggles: the day's videos (menu 10004), then back to the day's paper (menu 10003)
        tap(screen.findViewById(R.id.action_bar_menu), "影片");
        List<String> texts = waitForText(screen, "夜市美食巡禮", 10_000);
        assertTrue("screen shows " + texts, texts.contains("夜市美食巡禮") && texts.contains("2026-12-14"));
        tap(screen.findViewById(R.id.action_bar_menu), "日報");
        texts = waitForText(screen, "日報頭條：樓市成交回升", 10_000);
        assertTrue("screen shows " + texts, texts.contains("日報頭條：樓市成交回升") && !texts.contains("夜市美食巡禮"));

        // the date opens the archive's date page (menu 10045)
        screen.findViewById(R.id.tv_date).performClick();
        runner.settle(1000);
        com.zalnodex.fragment.base.BaseContainerFragment page = (com.zalnodex.fragment.base.BaseContainerFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("10045", page.categories.get(page.vpMainPager.getCurrentItem()).getMenuId());
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListenerOf(SwipeRefreshLayout layout) throws Exception {
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) field.get(layout);
    }
}
