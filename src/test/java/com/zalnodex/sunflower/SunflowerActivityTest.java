package com.zalnodex.sunflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnodex.R;
import com.zalnodex.start.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The sunflower shell as the launcher reaches it (splash chain into SunflowerActivity, tutorial paged through),
 * then its bars, destinations and deep links, on the data of stubs/newsserver/data/1.
 */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class SunflowerActivityTest {

    private AppRunner runner;
    private Activity screen;

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
    }

    /** The launcher's start-up chain runs once a JVM; it keeps its downloads (start-up, side menu) in singletons. */
    private static boolean startedUp;

    /**
     * Reaches SunflowerActivity as the launcher does: the first time through the splash chain, later with the
     * intent that SplashScreenActivity.startMainActivity sends once the chain is done.
     */
    private Activity openSunflower() throws Exception {
        return openSunflower(null);
    }

    /** With a link: a VIEW intent to the launcher, which can run only as the JVM's first start. */
    private Activity openSunflower(String link) throws Exception {
        assertTrue("the launcher's chain runs once a JVM", link == null || !startedUp);
        runner = new AppRunner();
        // a fresh install shows the tutorial once (the flag stays with the SettingManager singleton after the first app)
        boolean tutorial = !startedUp || com.zalnodex.manager.SettingManager.getInstance().isShowChineseTutorialScreen();
        if (link != null || startedUp) AppRunner.startProviders();
        if (!startedUp && link != null) {
            Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))
                    .setClass(RuntimeEnvironment.getApplication(), com.zalnodex.activity.SplashScreenActivity.class);
            runner.started.add(Robolectric.buildActivity(com.zalnodex.activity.SplashScreenActivity.class, view).setup().get());
            screen = runner.runUntil(SunflowerActivity.class.getName(), 60_000);
            startedUp = true;
        } else if (!startedUp) {
            runner.launch();
            screen = runner.runUntil(SunflowerActivity.class.getName(), 60_000);
            startedUp = true;
        } else {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SunflowerActivity.class)
                    .putExtra("action_scheme", (String) null).putExtra("arg_default_menu_id", (String) null);
            screen = Robolectric.buildActivity(SunflowerActivity.class, intent).setup().get();
            runner.started.add(screen);
            runner.settle(1000);
        }
        assertEquals(SunflowerActivity.class, screen.getClass());
        // a fresh install opens the tutorial over the first destination: page through it as a reader would
        pageThroughTutorial(tutorial);
        return screen;
    }

    /** Waits for the tutorial when it is due (ShouldShowTutorial opens it 500 ms after the destination) and pages through it. */
    private void pageThroughTutorial(boolean tutorial) {
        long end = System.currentTimeMillis() + 10_000;
        while (tutorial && screen.findViewById(R.id.next) == null && System.currentTimeMillis() < end) runner.settle(200);
        for (int page = 0; page < 10 && screen.findViewById(R.id.next) != null; page++) {
            View start = screen.findViewById(R.id.button_start);
            if (start != null && start.isShown()) {
                start.performClick();
                break;
            }
            screen.findViewById(R.id.next).performClick();
            runner.settle(300);
        }
    }

    /** Hands the running SunflowerActivity a new intent, as the system does for a singleTop start. */
    private void deliver(Intent intent) throws Exception {
        java.lang.reflect.Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(screen, intent);
    }

    private String destination() {
        Fragment shell = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_prototype_20298825);
        NavHostFragment host = (NavHostFragment) shell.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return screen.getResources().getResourceEntryName(host.getNavController().getCurrentDestination().getId());
    }

    private void tapBottomBar(int index) {
        BottomNavigationView bar = screen.findViewById(R.id.bottom_navigation_view);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(index).performClick();
    }

    /** Waits until the screen shows every text, and returns what it shows. */
    private List<String> waitFor(String... wanted) {
        long end = System.currentTimeMillis() + 10_000;
        List<String> texts = AppRunner.visibleTexts(screen);
        while (!texts.containsAll(List.of(wanted)) && System.currentTimeMillis() < end) {
            runner.settle(200);
            texts = AppRunner.visibleTexts(screen);
        }
        assertTrue(screen.getClass().getSimpleName() + " shows " + texts, texts.containsAll(List.of(wanted)));
        return texts;
    }

    /** The marquee row draws its titles itself (ScrollTextView is no TextView). */
    private static List<String> marqueeTitles(View row) throws Exception {
        List<String> titles = new java.util.ArrayList<>();
        java.lang.reflect.Field text = com.zalnodex.customview.ScrollTextView.class.getDeclaredField("text");
        text.setAccessible(true);
        ViewGroup flipper = (ViewGroup) row;
        for (int i = 0; i < flipper.getChildCount(); i++) titles.add((String) text.get(flipper.getChildAt(i)));
        return titles;
    }

    /** The marquee row on top of the list, with the server's titles. */
    private void assertMarquee() throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (screen.findViewById(R.id.breaking_news) == null && System.currentTimeMillis() < end) runner.settle(200);
        View marquee = screen.findViewById(R.id.breaking_news);
        assertTrue(marquee.isShown() && marquee.getHeight() > 0);
        assertEquals(List.of("本地初創獲國際基金注資"), marqueeTitles(marquee));
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private View viewWithText(String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void clickRow(String text) {
        View view = viewWithText(text);
        while (view != null && !view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void deepLinksOpenTheMenuTabAndTheAppleStationWithItsMarquee() throws Exception {
        // a menu link opened from outside (VIEW intent to the launcher, which hands it on as action_scheme; the
        // launcher's chain runs once a JVM, so this test comes first by name):
        // the realtime pager on its tab 10202
        openSunflower("com.zalnodex.apple.hk.push://appledailyhk/menu?m=10202");
        waitFor("多國領袖出席氣候峰會");
        assertEquals("fragment_news_realtime", destination());
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("國際", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());

        // the same link to the running screen (VIEW intent to SunflowerActivity), after another destination
        tapBottomBar(2);
        waitFor("海濱新貌");
        deliver(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("motherlode://menu?m=10202")));
        runner.settle(500);
        assertEquals("fragment_news_realtime", destination());

        // an intent whose action is a navigator label
        deliver(new Intent("apple_station"));
        runner.settle(500);
        assertEquals("fragment_apple_station", destination());
        assertMarquee();
        // the menu's articles below the marquee
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("蘋果站會員專享優惠");

        // a tap on the marquee opens its article (the item's motherlode://article link)
        list.scrollToPosition(0);
        runner.settle(300);
        nextStarted();
        screen.findViewById(R.id.breaking_news).performClick();
        runner.settle(300);
        Intent detail = nextStarted();
        assertEquals(com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerActivity.class.getName(), detail.getComponent().getClassName());
        screen = Robolectric.buildActivity(com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerActivity.class, detail).setup().get();
        waitFor("本地初創獲國際基金注資");
    }

    @Test
    public void englishButtonRestartsIntoTheEnglishNewsPager() throws Exception {
        openSunflower();
        waitFor("城中新地標啟用 市民排隊參觀");
        nextStarted();
        screen.findViewById(R.id.lang_en).performClick();
        Intent restart = nextStarted();
        assertEquals(com.zalnodex.activity.SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(com.zalnodex.manager.SettingManager.getInstance().isEngVersion());
        // the first English start opens the English tutorial over the pager
        boolean tutorial = com.zalnodex.manager.SettingManager.getInstance().isShowEnglishTutorialScreen();
        try {
            // what the restarted splash hands on at the end of its chain
            screen = Robolectric.buildActivity(SunflowerActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SunflowerActivity.class)).setup().get();
            pageThroughTutorial(tutorial);
            waitFor("Hong Kong", "World", "Business", "Harbourfront promenade opens to the public");
            assertEquals("fragment_english", destination());
        } finally {
            // the setting outlives this test's app in the SettingManager singleton
            com.zalnodex.manager.SettingManager.getInstance().setEnglishVersion(false);
        }
    }

    @Test
    public void menuBarOpensPopularNewsCollectionsSearchAndMemberWithTheServersContent() throws Exception {
        openSunflower();
        // popular: the menu's articles (the privilege row takes the marquee's place there: the popularPage test)
        waitFor("城中新地標啟用 市民排隊參觀");
        assertEquals("fragment_popular", destination());

        tapBottomBar(1);
        waitFor("港聞", "國際", "渡輪新航線下月開辦");
        assertEquals("fragment_news_realtime", destination());
        // the reader bookmarks an article of the list (its row's bookmark icon)
        View row = viewWithText("渡輪新航線下月開辦");
        while (row.findViewById(R.id.bookmark) == null) row = (View) row.getParent();
        row.findViewById(R.id.bookmark).performClick();

        tapBottomBar(2);
        waitFor("海濱新貌", "城市綠化", "海濱長廊的一百年");
        assertEquals("fragment_collections_topic", destination());

        tapBottomBar(3);
        runner.settle(500);
        assertEquals("fragment_search", destination());
        ((SearchView) screen.findViewById(R.id.search_bar)).setQuery("流星雨", true);
        waitFor("夜空流星雨 片段直擊");
        // a keyword without result: the no-result cover lies over the whole list (and its load-error view)
        ((SearchView) screen.findViewById(R.id.search_bar)).setQuery("沒有這回事", true);
        waitFor("找不到結果");
        View cover = screen.findViewById(R.id.no_result_cover);
        View results = screen.findViewById(R.id.result_list);
        assertTrue(cover.getParent() == results && cover.getHeight() == results.getHeight() && cover.getBackground() != null);

        tapBottomBar(4);
        waitFor("會員服務", "我的收藏", "設定");
        assertEquals("fragment_member", destination());
        // the weather shortcut opens the weather screen: Hong Kong's weather and every forecast day
        nextStarted();
        clickRow("天氣");
        Intent weather = nextStarted();
        assertEquals(com.zalnodex.activity.WeatherDetailActivity.class.getName(), weather.getComponent().getClassName());
        Activity sunflower = screen;
        screen = Robolectric.buildActivity(com.zalnodex.activity.WeatherDetailActivity.class, weather).setup().get();
        waitFor("香港", "18.4", "15° - 20°", "72%", "2 (低)", "3 (低)", "星期二", "16°-21°", "星期三", "星期四", "15°-19°");
        // with their weather pictures: the current weather's and a forecast day's (星期四, code 62)
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.weather_icon)).getDrawable() != null);
        View day = viewWithText("星期四");
        while (day.findViewById(R.id.weather_item_icon) == null) day = (View) day.getParent();
        assertTrue(((android.widget.ImageView) day.findViewById(R.id.weather_item_icon)).getDrawable() != null);
        screen = sunflower;
        // the header: a guest's name opens the membership SDK's sign-in screen, the notification icon the message
        // center over the page, the bookmark icon the saved list with the reader's bookmarks
        nextStarted();
        screen.findViewById(R.id.display_name).performClick();
        assertEquals("omo.redsteedstudios.sdk.internal.LoginActivity", waitForStarted().getComponent().getClassName());
        screen.findViewById(R.id.notification_icon).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (!inboxShown() && System.currentTimeMillis() < end) runner.settle(100);
        assertTrue(inboxShown());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        screen.findViewById(R.id.bookmark_icon).performClick();
        Intent saved = waitForStarted();
        assertEquals(com.zalnodex.sunflower.feature.bookmark.BookmarkActivity.class.getName(), saved.getComponent().getClassName());
        screen = Robolectric.buildActivity(com.zalnodex.sunflower.feature.bookmark.BookmarkActivity.class, saved).setup().get();
        waitFor("渡輪新航線下月開辦");
    }

    private static boolean inboxShown() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.close) != null;
    }

    private Intent waitForStarted() {
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null && System.currentTimeMillis() < end) runner.settle(100);
        return nextStarted();
    }

    @Test
    public void popularPageShowsThePrivilegeRowWhoseTapsOpenTheOfferAndThePartner() throws Exception {
        // the start-up v3 banner (yourPrivilegeBanner) on top of the menu's articles, its image from the news server
        openSunflower();
        waitFor("會員專享：咖啡買一送一", "HK$18", "城中新地標啟用 市民排隊參觀");
        assertEquals("fragment_popular", destination());
        // with a privilege banner, menu 10001 shows no marquee unless news category 10500 is there (MarqueeRepository)
        assertEquals(null, screen.findViewById(R.id.breaking_news));
        View row = (View) viewWithText("會員專享：咖啡買一送一").getParent();
        android.widget.ImageView image = row.findViewById(R.id.image);
        long end = System.currentTimeMillis() + 10_000;
        while (!(image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable) && System.currentTimeMillis() < end) runner.settle(200);
        assertEquals(64, ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // a tap on the row opens its link, a tap on the logo the logo's link, in the web page destination
        row.performClick();
        runner.settle(500);
        assertEquals("fragment_webview", destination());
        assertEquals(AppRunner.newsServer().url() + "privilege.html", webPageUrl());
        screen.onBackPressed();
        runner.settle(500);
        assertEquals("fragment_popular", destination());
        ((View) viewWithText("會員專享：咖啡買一送一").getParent()).findViewById(R.id.logo).performClick();
        runner.settle(500);
        assertEquals(AppRunner.newsServer().url() + "privilege-partner.html", webPageUrl());
    }

    private String webPageUrl() {
        Fragment shell = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_prototype_20298825);
        NavHostFragment host = (NavHostFragment) shell.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getArguments().getString("arg_url");
    }

    @Test
    public void searchActivitySearchesTheKeywordItIsSentAndSortsByTime() throws Exception {
        openSunflower();
        Intent intent = new Intent(screen, com.zalnodex.sunflower.feature.search.SearchActivity.class)
                .putExtra("arg_search_key_word", "流星雨");
        screen = Robolectric.buildActivity(com.zalnodex.sunflower.feature.search.SearchActivity.class, intent).setup().get();
        // the server's order first, then newest first once the reader sorts by time
        waitFor("共 2 項結果", "夜空流星雨 片段直擊");
        androidx.appcompat.widget.AppCompatSpinner sort = screen.findViewById(R.id.fragment_search_spinner);
        assertEquals("最新", sort.getAdapter().getItem(1).toString());
        sort.setSelection(1);
        runner.settle(1000);
        List<String> texts = waitFor("共 2 項結果", "流星雨後天再現");
        assertTrue(texts.toString(), !texts.contains("夜空流星雨 片段直擊") || texts.indexOf("流星雨後天再現") < texts.indexOf("夜空流星雨 片段直擊"));
    }

    @Test
    public void settingsRowsOpenTheirScreensAndTheDeveloperMenuRestartsIntoTheClassicUi() throws Exception {
        openSunflower();
        tapBottomBar(4);
        waitFor("設定");
        clickRow("設定");
        runner.settle(1000);
        assertEquals("fragment_setting", destination());
        screen.findViewById(R.id.setting_personalization_autoplay).performClick();
        runner.settle(500);
        android.app.Dialog autoplay = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(autoplay.isShowing() && AppRunner.visibleTexts(autoplay.getWindow().getDecorView()).contains("只限 Wi-Fi"));
        autoplay.dismiss();
        screen.findViewById(R.id.setting_personalization_font).performClick();
        runner.settle(500);
        android.app.Dialog font = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(font != autoplay && font.isShowing());
        assertTrue(AppRunner.visibleTexts(font.getWindow().getDecorView()).contains("示範文字"));
        font.dismiss();

        java.io.File cached = new java.io.File(screen.getCacheDir(), "page.cache");
        java.nio.file.Files.write(cached.toPath(), new byte[]{1});
        screen.findViewById(R.id.setting_application_cache_clear).performClick();
        runner.settle(500);
        assertTrue(!cached.exists());

        screen.findViewById(R.id.setting_personalization_notification).performClick();
        runner.settle(500);
        assertEquals("fragment_setting_push", destination());
        screen.onBackPressed();
        runner.settle(500);
        screen.findViewById(R.id.setting_other_terms).performClick();
        runner.settle(500);
        assertEquals("fragment_setting_tc", destination());
        screen.onBackPressed();
        runner.settle(500);
        screen.findViewById(R.id.setting_other_tutorial).performClick();
        runner.settle(500);
        assertEquals("fragment_tutorial", destination());
        screen.onBackPressed();
        runner.settle(500);

        // US news on: the realtime pager opens on its US tab (10118)
        screen.findViewById(R.id.setting_personalization_news_us).performClick();
        runner.settle(1000);
        assertTrue(((android.widget.CompoundButton) screen.findViewById(R.id.setting_personalization_news_us_switch)).isChecked());
        assertTrue(com.zalnodex.manager.SettingManager.getInstance().isSelectedNewsUS());
        screen.onBackPressed();
        runner.settle(500);
        tapBottomBar(1);
        waitFor("美國", "紐約華埠新春市集開幕");
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("美國", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        tapBottomBar(4);
        waitFor("設定");
        clickRow("設定");
        runner.settle(1000);
        screen.findViewById(R.id.setting_personalization_news_us).performClick();
        runner.settle(500);
        assertTrue(!com.zalnodex.manager.SettingManager.getInstance().isSelectedNewsUS());

        nextStarted();
        screen.findViewById(R.id.setting_application_developer_mode).performClick();
        screen = runner.runUntil(com.zalnodex.sunflower.feature.landing.LandingActivity.class.getName(), 10_000);
        clickRow("Toggle Sunflower");
        // the toggle restarts at the splash, whose chain now ends in the classic UI on the landing menu's articles
        screen = runner.runUntil(com.zalnodex.activity.MainActivity.class.getName(), 60_000);
        assertEquals(com.zalnodex.activity.MainActivity.class, screen.getClass());
        assertTrue(!com.zalnodex.manager.SettingManager.getInstance().isSunflower());
        waitFor("城中新地標啟用 市民排隊參觀", "天文台發出寒冷天氣警告", "本地初創獲國際基金注資");
        // the classic UI has no toggle of its own: the developer menu's toggle intent again, back through the splash
        screen.startActivity(new Intent("toggleSunflower", null, screen, SunflowerActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        screen = runner.runUntil(SunflowerActivity.class.getName(), 60_000);
        assertEquals(SunflowerActivity.class, screen.getClass());
        waitFor("城中新地標啟用 市民排隊參觀");
        // the setting outlives this test's app in the SettingManager singleton: back to the sunflower UI for the others
        com.zalnodex.manager.SettingManager.getInstance().setSunflower(true);
    }

    @Test
    public void topBarTabsOpenDailyVideoAndColumnPagersAndTheColumnLists() throws Exception {
        openSunflower();
        tapBottomBar(1);
        runner.settle(500);
        screen.findViewById(R.id.daily).performClick();
        waitFor("要聞", "立法會通過新預算案");
        assertEquals("fragment_news_daily", destination());

        screen.findViewById(R.id.video).performClick();
        waitFor("新聞片", "夜空流星雨 片段直擊");
        assertEquals("fragment_news_video", destination());

        tapBottomBar(2);
        runner.settle(500);
        screen.findViewById(R.id.column).performClick();
        waitFor("特稿", "作者", "論壇", "老街故事", "陳小文");
        assertEquals("fragment_collections_column", destination());
        // a special opens its article list
        nextStarted();
        clickRow("老街故事");
        runner.settle(300);
        Intent list = nextStarted();
        assertEquals(com.zalnodex.sunflower.feature.articlelist.ArticleListActivity.class.getName(), list.getComponent().getClassName());
        androidx.viewpager2.widget.ViewPager2 pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        waitFor("李行山");
        // an author opens the author's list, the author's picture on top
        clickRow("李行山");
        runner.settle(300);
        Intent author = nextStarted();
        pager.setCurrentItem(2, false);
        waitFor("論壇：城市綠化何去何從");

        screen = Robolectric.buildActivity(com.zalnodex.sunflower.feature.articlelist.ArticleListActivity.class, list).setup().get();
        waitFor("特稿：老街小店的堅持");

        screen = Robolectric.buildActivity(com.zalnodex.sunflower.feature.articlelist.ArticleListActivity.class, author).setup().get();
        waitFor("李行山", "行山愛好者，寫郊遊路線。", "作者專欄：週末行山好去處");
        // the rounded view holds the picture the server sends (64 px wide; the placeholder is 48dp)
        android.widget.ImageView picture = screen.findViewById(R.id.image);
        long end = System.currentTimeMillis() + 10_000;
        while (((com.makeramen.roundedimageview.RoundedDrawable) picture.getDrawable()).getSourceBitmap().getWidth() != 64 && System.currentTimeMillis() < end) runner.settle(200);
        assertEquals(64, ((com.makeramen.roundedimageview.RoundedDrawable) picture.getDrawable()).getSourceBitmap().getWidth());
    }
}
