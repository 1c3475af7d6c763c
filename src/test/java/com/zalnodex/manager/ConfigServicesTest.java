package com.zalnodex.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.volley.VolleyError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.model.LeftMenuItem;
import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.leftmenu.ExampleSectionExpandableDataProvider;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.FixedBannerAdManager;
import com.zalnodex.manager.ad.InArticleAdManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.start.AppRunner;

import newsserver.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Start-up config, side menu, ad tags, news categories and the settings that go into each request, against the news server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConfigServicesTest {

    private NewsServer server;

    @Before
    public void loadStartUp() throws Exception {
        server = AppRunner.newsServer();
        SettingManager.getInstance(); // the splash screen reads the settings first
        SplashAdManager.getInstance().releasePublisherAdView(); // as in a new process (see AppRunner.launch)
        // as the splash does: v1 start-up, then the side menu
        boolean[] done = new boolean[1];
        StartUpManager.getInstance().getStartUpRemote(response(body -> done[0] = StartUpManager.getInstance().buildModels(body)));
        waitFor(() -> done[0]);
        done[0] = false;
        SideMenuManager.getInstance().getSideMenuRemote(response(body -> done[0] = true));
        waitFor(() -> done[0]);
        server.requests.clear();
    }

    interface Body {
        void accept(String body);
    }

    private static APIDataResponseInterface response(Body body) {
        return new APIDataResponseInterface() {
            @Override
            public void onResponse(String rawData) {
                body.accept(rawData);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                throw new AssertionError(error);
            }
        };
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (String request : server.requests) {
            paths.add(request.replaceAll("^GET |\\?.*$", ""));
        }
        return paths;
    }

    @Test
    public void startUpReloadsOnResumeOnceItsCacheTimeHasPassed() throws Exception {
        // stubs/newsserver/data/1/startup.json: last update 2026-12-01, cache time 1800 s
        StartUpManager.getInstance().countDownReloadTask(); // MainActivity.onResume
        waitFor(() -> paths().contains("/v1/1/Adtag"));
        assertEquals(List.of("/v1/1/startup", "/v1/1/SideMenu", "/v1/1/Adtag"), paths());
    }

    @Test
    public void sideMenuPicksTheLandingPageAndKeepsTheSubMenuOrderTheUserDragged() throws Exception {
        SideMenuManager menus = SideMenuManager.getInstance();
        assertEquals("10001", menus.getLandingMenuId());
        SideMenuModel realtime = menus.getMenuItem("10002");
        assertEquals("10201", realtime.getSubMenu().get(0).getMenuId());

        // the drawer's list, as LeftMenuNavigationDrawerFragment builds it; the user drags 港聞 below 國際
        ArrayList<LeftMenuItem> items = new ArrayList<>();
        for (SideMenuModel model : menus.getSideMenuList()) {
            LeftMenuItem item = new LeftMenuItem(model);
            item.addSubItem(model.getSubMenu());
            items.add(item);
        }
        new ExampleSectionExpandableDataProvider(RuntimeEnvironment.getApplication(), items).moveChildItem(1, 0, 1, 1);

        // the next side-menu download (start-up refresh) keeps the user's order
        boolean[] done = new boolean[1];
        menus.getSideMenuRemote(response(body -> done[0] = true));
        waitFor(() -> done[0]);
        assertEquals("10202", menus.getMenuItem("10002").getSubMenu().get(0).getMenuId());
        assertEquals("10201", menus.getMenuItem("10002").getSubMenu().get(1).getMenuId());
        assertEquals("10201", menus.getSavedSubSideMenuOrder("10002").get(1).getMenuId());
    }

    @Test
    public void newsCategoriesSyncAndKeepTheTabsTheUserChose() {
        NewsCategoryRepository repository = NewsCategoryRepository.INSTANCE;
        ArrayList<NewCategory> tabs = repository.syncRepositoryData().blockingFirst(); // as the splash does
        assertTrue(paths().contains("/v1/1/NewsCategory"));
        List<String> ids = new ArrayList<>();
        for (NewCategory tab : tabs) ids.add(tab.getCategoryId());
        assertTrue(ids.toString(), ids.contains("0"));
        assertFalse(ids.toString(), ids.contains("2"));

        // the user adds 國際 (category 2) in the tab selection; the next sync keeps it
        NewCategory world = null;
        for (NewCategory category : repository.getRemoteCategoriesCache()) {
            if (category.getCategoryId().equals("2")) world = category;
        }
        assertNotNull(world);
        repository.selectNewsCategory(world);
        ids.clear();
        for (NewCategory tab : repository.syncRepositoryData().blockingFirst()) ids.add(tab.getCategoryId());
        assertTrue(ids.toString(), ids.contains("2"));
        assertTrue(ids.toString(), ids.contains("0"));
    }

    @Test
    public void theReadersDistrictAndLanguageGoIntoEveryNewsRequest() throws Exception {
        // district setting: New York (stubs/newsserver/data/1/startup.json geoMapping); English version
        StartUpModel.Region newYork = StartUpManager.getInstance().getCountries().get(1).regionList.get(0);
        SettingManager.saveCountryOrRegion(newYork);
        SettingManager.getInstance().setEnglishVersion(true);
        assertTrue(!SettingManager.getInstance().isSelectedNewsUS());

        boolean[] done = new boolean[1];
        SideMenuManager.getInstance().getSideMenuRemote(response(body -> done[0] = true));
        waitFor(() -> done[0]);
        String request = server.requests.get(0);
        assertTrue(request, request.contains("CC=US") && request.contains("S=NY") && request.contains("D=501") && request.contains("Lang=en"));

        SettingManager.saveCountryOrRegion(StartUpManager.getInstance().getCountries().get(1));
        assertTrue(SettingManager.getInstance().isSelectedNewsUS());
    }

    @Test
    public void adsWithNoFillLetTheAppGoOn() throws Exception {
        boolean[] done = new boolean[1];
        AdTagManager.getInstance().getAdTagRemote(response(body -> done[0] = AdTagManager.getInstance().buildModels(body)));
        waitFor(() -> done[0]);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // splash interstitial: on no fill the splash goes on to the main page; SplashAdActivity is not opened
        int[] splashError = {-1};
        SplashAdManager.getInstance().requestSplashAd(null, activity, AdTagManager.getInstance().getIndexSplashAdTag(), new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                splashError[0] = errorCode;
            }
        });
        assertEquals("/NETWORK_CODE/news_app/app_launch/SplashAd", SplashAdManager.getInstance().getPublisherAdView().getAdUnitId());
        waitFor(() -> splashError[0] != -1);
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, splashError[0]);
        assertNull(SplashAdManager.getInstance().getPublisherAdView());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // fixed banner of the landing menu (with the Prebid step first): no fill is reported to the list
        int[] bannerError = {-1};
        SideMenuModel landing = SideMenuManager.getInstance().getMenuItem("10001");
        PublisherAdView banner = FixedBannerAdManager.getInstance().createPublisherAdView(activity,
                AdTagManager.getInstance().getAdTag("10001", "FixedBanner"), landing, null, new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        bannerError[0] = errorCode;
                    }
                });
        assertEquals("/NETWORK_CODE/news_app/popular/FixedBanner", banner.getAdUnitId());
        waitFor(() -> bannerError[0] != -1);
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, bannerError[0]);

        // in-article ad of an article of that menu (ArticleDetailFragment.showInArticleBlock): no fill leaves the block hidden
        int[] inArticleError = {-1};
        PublisherAdView inArticle = InArticleAdManager.INSTANCE.createInArticleAdView(activity,
                AdTagManager.getInstance().getInArticleAdTag("10001"), new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        inArticleError[0] = errorCode;
                    }
                });
        InArticleAdManager.INSTANCE.loadAd(inArticle, null);
        assertEquals(300, inArticle.getAdSize().getWidth());
        waitFor(() -> inArticleError[0] != -1);
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, inArticleError[0]);
    }

    @Test
    public void aMenuCampaignPopsUpWhenTheReaderOpensItsMenu() throws Exception {
        // stubs/newsserver/data/1/startup.json menuCampaigns: campaign c1 (type 2) on the menu 蘋果站 (10500)
        SettingManager.getInstance().setSunflower(false);
        TutorialManager.getInstance().setTutorialShown();
        AppRunner runner = new AppRunner();
        runner.launch();
        runner.runUntil(MainActivity.class.getName(), 60_000);
        // the splash's intent when it was opened by a link to that menu (SplashScreenActivity.startMainActivity)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("action_scheme", "motherlode://menu?m=10500");
        intent.putExtra("arg_default_menu_id", (String) null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while (main.getSupportFragmentManager().findFragmentByTag("PopMsgManager") == null && System.currentTimeMillis() < end) {
            runner.settle(200);
        }

        DialogFragment popUp = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PopMsgManager");
        assertNotNull(popUp);
        assertTrue(popUp.getDialog().isShowing());
        String url = shadowOf((WebView) popUp.getView().findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/campaign?login=" + PopMsgManager.LOGIN_STATUS_GUEST));
    }

    @Test
    public void mySectionKeepsTheSectionsTheReaderPicked() throws Exception {
        // stubs/newsserver/data/1/customizecategorylist.json: 財經 with 股市 and 地產, 生活 with 飲食
        SettingManager.getInstance().setSunflower(false);
        TutorialManager.getInstance().setTutorialShown();
        AppRunner runner = new AppRunner();
        runner.launch();
        MainActivity main = (MainActivity) runner.runUntil(MainActivity.class.getName(), 60_000);
        main.triggerPageSwitch(SideMenuManager.getInstance().getMenuItem("10044")); // the drawer's 我的
        // nothing picked yet: the section opens its settings with the sections from the server
        long end = System.currentTimeMillis() + 10_000;
        while (!AppRunner.visibleTexts(main).contains("股市") && System.currentTimeMillis() < end) frames(runner, main, 200);
        assertTrue(AppRunner.visibleTexts(main).toString(), tap(main.getWindow().getDecorView(), "股市"));
        frames(runner, main, 500);
        assertTrue(tap(main.getWindow().getDecorView(), main.getString(R.string.button_done)));

        assertEquals("501", MySectionManager.getInstance().getSelectedSubCats().get(0).getCcid());
        MySectionManager.instance = null; // read again from the preferences, as in the next run of the app
        assertEquals(1, MySectionManager.getInstance().getSelectedSubCats().size());
        assertEquals("501", MySectionManager.getInstance().getSelectedSubCats().get(0).getCcid());
    }

    @Test
    public void turningNotificationsOffInSettingsTurnsThemOffAtThePushService() throws Exception {
        SettingManager.getInstance().setSunflower(false);
        TutorialManager.getInstance().setTutorialShown();
        AppRunner runner = new AppRunner();
        runner.launch();
        MainActivity main = (MainActivity) runner.runUntil(MainActivity.class.getName(), 60_000);
        main.triggerPageSwitch(SideMenuManager.getInstance().getMenuItem("19003")); // the drawer's 設定
        frames(runner, main, 1500);
        main.findViewById(R.id.rl_notification).performClick(); // the push settings page
        frames(runner, main, 1000);
        android.widget.CompoundButton toggle = main.findViewById(R.id.iv_noti);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        frames(runner, main, 500);

        assertFalse(SettingManager.getInstance().isNotificationOnOff());
        assertFalse(com.urbanairship.UAirship.shared().getPushManager().getUserNotificationsEnabled());
    }

    @Test
    public void agreeingOnTheGdprBarKeepsTheAgreementAndSendsTheConsentPixel() throws Exception {
        // the default (sunflower) screen, with the intent SplashScreenActivity.startMainActivity sends once the start-up
        // chain is done (the chain runs once a JVM): once the tutorial has been shown, the landing page shows the bar until agreed
        android.app.Application app = RuntimeEnvironment.getApplication();
        AppRunner.startProviders();
        AppRunner runner = new AppRunner();
        Activity screen = Robolectric.buildActivity(com.zalnodex.sunflower.SunflowerActivity.class, new Intent(app, com.zalnodex.sunflower.SunflowerActivity.class)
                .putExtra("action_scheme", (String) null).putExtra("arg_default_menu_id", (String) null)).setup().get();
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
        View bar = screen.findViewById(R.id.layout_gdpr);
        end = System.currentTimeMillis() + 10_000;
        while (!bar.isShown() && System.currentTimeMillis() < end) runner.settle(200);
        assertTrue(bar.isShown());
        screen.findViewById(R.id.btnGdprAgree).performClick();
        assertFalse(bar.isShown());
        assertTrue(SettingManager.getInstance().isGdprAgreed()); // this bar's agree sends no pixel (it calls no GdprHelper)

        // the classic main screen's bar (BaseNavigationFragmentActivity) sends the consent pixel
        SettingManager.getInstance().setPreferenceGdprAgreed(false);
        omoserver.OmoServer pixelServer = AppRunner.omoServer();
        pixelServer.pixels.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("action_scheme", (String) null).putExtra("arg_default_menu_id", (String) null)).setup().get();
        runner.settle(1000);
        main.setIsShowGDPR(true); // as the landing page's container does (BaseContainerFragment.onStart); left running longer, the main screen's own reloads upset this class's later tests
        assertEquals(3, main.gdprBehavior.getState());
        main.findViewById(R.id.btn_agree).performClick();
        runner.settle(500);
        assertEquals(4, main.gdprBehavior.getState());
        assertTrue(SettingManager.getInstance().isGdprAgreed());
        end = System.currentTimeMillis() + 10_000;
        while (pixelServer.pixels.isEmpty() && System.currentTimeMillis() < end) runner.settle(200);
        assertEquals(1, pixelServer.pixels.size());
        assertTrue(pixelServer.pixels.get(0), pixelServer.pixels.get(0).startsWith("ACTION=USER&CPREG=HK&CPID=1267&USRC=REC&"));
    }

    @Test
    public void theStartFetchesTheUsersSegmentForAdTargeting() throws Exception {
        // stubs/newsserver/data/1/startup.json service.userSegment (enabled, path ${host}segment); stubs/newsserver/data/segments.json
        UserSegmentManager.instance = new UserSegmentManager(); // as at a fresh install: no segment kept, none fetched yet
        com.zalnodex.utils.PrefsManager.putLong("preference_user_segment_next_refresh_time", -1);
        UserSegmentManager.getInstance().init(StartUpManager.getInstance().getStartUpModel()); // as the splash does on the start-up's answer
        waitFor(() -> UserSegmentManager.getInstance().getSeg() != null);

        String request = server.requests.stream().filter(r -> r.startsWith("GET /segment?")).findFirst().orElse("none");
        assertTrue(request, request.contains("DID=") && request.contains("k="));
        // kept for the Krux/pixel/Firebase user tags, and sent with the ad requests (A and GG there come from the account, "99" without one)
        assertEquals(java.util.Map.of("A", "25-34", "GG", "F", "SEG", "S07"), UserSegmentManager.getInstance().getSegmentParamsForDfp());
        assertEquals("S07", CustomParamManager.getInstance().getCustomParamsMap(false).get("SEG"));
    }

    /** Runs the screen, drawing a frame every step so that lists lay out their rows. */
    private static void frames(AppRunner runner, Activity activity, long ms) {
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            runner.settle(50);
            activity.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
    }

    /** Taps the shown view with this text (or its nearest clickable parent), as a finger would. */
    private static boolean tap(View root, String text) {
        View found = find(root, text);
        for (View v = found; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v.performClick();
        }
        return false;
    }

    private static View find(View view, String text) {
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
}
