package com.zalnodex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalnodex.R;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.start.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The classic screen, reached as after the developer menu's sunflower toggle: the preference is
 * off and the launcher's start-up chain ends in MainActivity (a returning user: tutorial seen).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // stubs/newsserver/data/1/articles.json: landing menu 10001, and 10005 (the drawer's row 副刊)
    static final String LANDING_TITLE = "城中新地標啟用 市民排隊參觀";
    static final String SUBMENU_TITLE = "副刊：冬日暖湯食譜";
    // data/2/articles.json: brand 2's landing menu
    static final String BRAND_2_TITLE = "周刊封面：城中十大新餐廳";

    AppRunner runner;
    MainActivity main;

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
    }

    /** The start-up chain's managers keep what it loaded for the whole process, as on a device. */
    static boolean chainRan;

    /**
     * The first start in this process runs the launcher's chain into MainActivity; later ones open
     * MainActivity with the intent that the chain's last step sends (no deep link, no menu id).
     */
    void startClassic() throws Exception {
        SettingManager.getInstance().setSunflower(false);
        TutorialManager.getInstance().setTutorialShown();
        runner = new AppRunner();
        if (!chainRan) {
            runner.launch();
            Activity screen = runner.runUntil(MainActivity.class.getName(), 60_000);
            assertEquals(MainActivity.class, screen.getClass());
            chainRan = true;
            main = (MainActivity) screen;
        } else {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
            intent.putExtra("action_scheme", (String) null);
            intent.putExtra("arg_default_menu_id", (String) null);
            main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            runner.started.add(main);
        }
    }

    boolean waitFor(String text, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!AppRunner.visibleTexts(main).contains(text) && System.currentTimeMillis() < end) {
            frames(200);
        }
        return AppRunner.visibleTexts(main).contains(text);
    }

    /** Taps the shown view with this text (or the nearest clickable parent), as a finger would. */
    public static boolean tap(View root, String text) {
        View found = find(root, text);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v.performClick();
        }
        return false;
    }

    public static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the screen for ms of run time, drawing a frame every step so that view animations (the drawer's slide) go on. */
    void frames(long ms) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888);
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            runner.settle(50);
            main.getWindow().getDecorView().draw(new android.graphics.Canvas(bitmap));
        }
    }

    DrawerLayout drawer() {
        return main.findViewById(R.id.drawer_layout);
    }

    @Test
    public void firstPageShowsTheLandingMenusArticles() throws Exception {
        startClassic();
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor(LANDING_TITLE, 20_000));
        List<String> texts = AppRunner.visibleTexts(main);
        assertFalse(texts.contains(SUBMENU_TITLE));
    }

    @Test
    public void drawerRowOpensItsPageAndBackPopsClosesTheDrawerThenAsksToQuit() throws Exception {
        startClassic();
        assertTrue(waitFor(LANDING_TITLE, 20_000));

        drawer().openDrawer(GravityCompat.START);
        frames(1000);
        assertTrue("drawer shows " + AppRunner.visibleTexts(main), tap(main.findViewById(R.id.navigation_drawer), "副刊"));
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor(SUBMENU_TITLE, 20_000));
        assertFalse(main.isDrawerOpen());

        main.onBackPressed();
        assertTrue(waitFor(LANDING_TITLE, 10_000));
        assertFalse(AppRunner.visibleTexts(main).contains(SUBMENU_TITLE));

        drawer().openDrawer(GravityCompat.START);
        frames(1000);
        main.onBackPressed();
        frames(1000);
        assertFalse(main.isDrawerOpen());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        main.onBackPressed();
        runner.settle(200);
        AlertDialog quit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(quit);
        assertTrue(quit.isShowing());
        assertTrue(AppRunner.visibleTexts(quit.getWindow().getDecorView()).contains(main.getString(R.string.dialog_confirm_exit)));
    }

    @Test
    public void drawerBottomButtonsOpenSearch() throws Exception {
        startClassic();
        assertTrue(waitFor(LANDING_TITLE, 20_000));
        drawer().openDrawer(GravityCompat.START);
        frames(1000);
        main.findViewById(R.id.btnSearch).performClick();
        frames(2000);
        assertTrue(main.topFragment instanceof com.zalnodex.fragment.page.listing.SearchArticleListFragment);
        assertTrue(main.topFragment.isVisible());
        assertFalse(main.isDrawerOpen());
        assertFalse(AppRunner.visibleTexts(main).contains(LANDING_TITLE));
    }

    @Test
    public void pageWithoutBackToTopKeepsTheToolbarFixed() throws Exception {
        startClassic();
        assertTrue(waitFor(LANDING_TITLE, 20_000));
        drawer().openDrawer(GravityCompat.START);
        frames(1000);
        main.findViewById(R.id.btnSearch).performClick();
        frames(2000);
        // the search page has no back-to-top button: its toolbar does not scroll away
        assertEquals(0, ((com.google.android.material.appbar.AppBarLayout.LayoutParams) main.mToolbar.getLayoutParams()).getScrollFlags());
    }

    @Test
    public void landingListShowsTheStartUpsShortcutBar() throws Exception {
        startClassic();
        assertTrue(waitFor(LANDING_TITLE, 20_000));
        // the start-up's shortcut bar (stubs/newsserver/data/1/startup.json): a normal and a live item
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("直播室", 10_000));
        assertTrue(AppRunner.visibleTexts(main).contains("日報快訊"));
        // the weather item opens the weather screen (its temperature shows only when the widget's start-up model is
        // still the current one: the widget keeps the model it was made with, and this start reloads the start-up)
        while (org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        assertTrue(tap(main.getWindow().getDecorView(), "天氣"));
        assertEquals(WeatherDetailActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        TextView label = (TextView) find(main.getWindow().getDecorView(), "日報快訊");
        assertTrue(label.getWidth() > 0 && label.getTextScaleX() > 0);
        // its link (motherlode://menu?m=10003) opens side menu 10003's page, 日報
        assertTrue(tap(main.getWindow().getDecorView(), "日報快訊"));
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("日報頭條：樓市成交回升", 10_000));
        assertFalse(AppRunner.visibleTexts(main).contains(LANDING_TITLE));
    }

    @Test
    public void logoOpensTheBrandWheelAndAPickedBrandRunsTheStartUpForIt() throws Exception {
        startClassic();
        assertTrue(waitFor(LANDING_TITLE, 20_000));
        // the start-up's brand wheel (data/1/startup.json): brands 1 and 2
        assertTrue(main.findViewById(R.id.iv_apple).isShown());
        main.findViewById(R.id.iv_apple).performClick();
        Activity wheel = runner.runUntil(BrandActivity.class.getName(), 10_000);
        ViewGroup brands = wheel.findViewById(R.id.brand_container);
        assertEquals(2, brands.getChildCount());
        brands.getChildAt(1).performClick();
        assertTrue(wheel.isFinishing());
        // the system hands the wheel's answer to the paused main screen and resumes it
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        org.robolectric.Shadows.shadowOf(main).receiveResult(wheel.getIntent(), org.robolectric.Shadows.shadowOf(wheel).getResultCode(), org.robolectric.Shadows.shadowOf(wheel).getResultIntent());
        // as on a device, a screen that finished on the answer is not resumed
        if (!main.isFinishing()) instrumentation.callActivityOnResume(main);
        try {
            assertEquals("2", com.zalnodex.manager.BrandManager.getInstance().getCurrentBrand());
            assertTrue(main.isFinishing());
            // the start-up runs again for brand 2 (data/2) and ends in a main screen with its articles
            Activity screen = runner.runUntil(MainActivity.class.getName(), 60_000);
            assertEquals(MainActivity.class, screen.getClass());
            main = (MainActivity) screen;
            assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor(BRAND_2_TITLE, 20_000));
            // the drawer's way back to brand 1 runs the start-up again for brand 1
            drawer().openDrawer(GravityCompat.START);
            frames(1000);
            View back = main.findViewById(R.id.left_drawer_backtoad);
            assertTrue(back.isShown());
            back.performClick();
            screen = runner.runUntil(MainActivity.class.getName(), 60_000);
            assertEquals(MainActivity.class, screen.getClass());
            main = (MainActivity) screen;
            assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor(LANDING_TITLE, 20_000));
        } finally {
            // the next tests go on with brand 1
            com.zalnodex.manager.BrandManager.getInstance().changeBrand("1");
        }
    }
}
