package com.zalnodex.fragment.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.page.listing.BookmarkArticleListFragment;
import com.zalnodex.fragment.page.setting.DistrictSettingFragment;
import com.zalnodex.fragment.page.setting.PushSettingFragment;
import com.zalnodex.fragment.page.setting.SettingFragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.manager.BookmarkManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.start.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The classic screen's pages behind the drawer's bottom buttons (settings, bookmarks, inbox) and
 * their sub pages, started as a reader reaches them in MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassicPagesTest {

    AppRunner runner;
    MainActivity main;
    static boolean chainRan;

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
    }

    /** First start: the launcher's chain into MainActivity; later: MainActivity with the chain's intent. */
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
        }
        frames(1000);
    }

    /** Runs the screen, drawing a frame every step so that view animations go on. */
    void frames(long ms) {
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            runner.settle(50);
            main.getWindow().getDecorView().draw(new Canvas(bitmap));
        }
    }

    boolean waitFor(String text, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!AppRunner.visibleTexts(main).contains(text) && System.currentTimeMillis() < end) {
            frames(200);
        }
        return AppRunner.visibleTexts(main).contains(text);
    }

    void bottomButton(int id) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        frames(1000);
        main.findViewById(id).performClick();
        frames(1500);
    }

    Fragment shown() {
        Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(top != null && top.isVisible());
        return top;
    }

    @Test
    public void settingsOpenDistrictPushAndTermsPages() throws Exception {
        startClassic();
        bottomButton(R.id.btnSetting);
        assertTrue(shown() instanceof SettingFragment);
        // the rows with their labels (notifications are hidden in this flavour, HKML)
        assertTrue("screen shows " + AppRunner.visibleTexts(main), AppRunner.visibleTexts(main).containsAll(java.util.Arrays.asList(
                "使用教學", "字體大小", "地區", "影片自動播放", "清除快取", "條款及細則", "版本")));

        main.findViewById(R.id.tv_district).performClick();
        frames(1000);
        assertTrue(shown() instanceof DistrictSettingFragment);
        main.onBackPressed();
        frames(1000);
        assertTrue(shown() instanceof SettingFragment);

        main.findViewById(R.id.rl_notification).performClick();
        frames(1000);
        assertTrue(shown() instanceof PushSettingFragment);
        main.onBackPressed();
        frames(1000);

        // the start-up reply names the T&C page (serverPath.tncTraditional)
        main.findViewById(R.id.tv_tc).performClick();
        frames(1000);
        assertTrue(shown() instanceof WebViewFragment);
    }

    @Test
    public void bookmarksPageListsTheSavedArticle() throws Exception {
        startClassic();
        // as the detail page's bookmark action stores it
        BookmarkManager.INSTANCE.addBookmark("202612140005", "arc202612140005", false);
        bottomButton(R.id.btnBookmark);
        assertTrue(shown() instanceof BookmarkArticleListFragment);
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("社區圖書館延長開放時間", 10_000));
    }

    /** Opens a side menu entry as its drawer row does. */
    void openMenu(String menuId) {
        main.triggerPageSwitch(com.zalnodex.manager.SideMenuManager.getInstance().getMenuItem(menuId));
        frames(1500);
    }

    static com.urbanairship.messagecenter.Message pushed(String id, String title, String articleId) throws Exception {
        return new com.urbanairship.messagecenter.Message(new org.json.JSONObject().put("message_id", id).put("title", title)
                .put("message_sent", System.currentTimeMillis()).put("extra", new org.json.JSONObject().put("a", articleId)));
    }

    @Test
    public void inboxListsThePushedMessagesAndOneOpensItsArticle() throws Exception {
        // two pushed messages, as the message center's fetch delivers them
        com.urbanairship.messagecenter.Inbox inbox = com.urbanairship.messagecenter.MessageCenter.shared().getInbox();
        inbox.addMessage(pushed("m1", "快訊：城中新地標今日啟用", "202612140001"));
        inbox.addMessage(pushed("m2", "快訊：圖書館延長開放", "202612140005"));
        startClassic();
        bottomButton(R.id.btnNotification);
        assertTrue(shown() instanceof com.zalnodex.fragment.page.listing.InboxArticleListFragment);
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("快訊：城中新地標今日啟用", 10_000));
        assertTrue(AppRunner.visibleTexts(main).contains("快訊：圖書館延長開放"));

        assertTrue(com.zalnodex.activity.MainActivityTest.tap(main.getWindow().getDecorView(), "快訊：城中新地標今日啟用"));
        frames(1500);
        assertTrue(shown() instanceof com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment);
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("海濱長廊全長兩公里，設有單車徑及觀景台。", 20_000));
    }

    @Test
    public void menuWithSubMenusShowsSubTabsOverTheFirstSubMenusArticles() throws Exception {
        startClassic();
        openMenu("10002");
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("渡輪新航線下月開辦", 10_000));
        assertTrue(AppRunner.visibleTexts(main).containsAll(java.util.Arrays.asList("港聞", "國際")));
    }

    static com.zalnodex.network.model.motherlode.article.ArticleListModel row(int type) {
        com.zalnodex.network.model.motherlode.article.ArticleListModel article = new com.zalnodex.network.model.motherlode.article.ArticleListModel();
        article.setType(type);
        article.setTitle("標題");
        article.setHighlight("1");
        return article;
    }

    @Test
    public void listWithAHeaderMarksTheFirstTwoArticlesPastAnAdvert() throws Exception {
        startClassic();
        // a highlight menu (18001 in this flavour) whose list starts with an advert row, under one header
        com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel menu = new com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel();
        menu.setMenuId("18001");
        com.zalnodex.adapter.ArticleListAdapter adapter = new com.zalnodex.adapter.ArticleListAdapter(main.getSupportFragmentManager(),
                new com.zalnodex.adapter.BaseArticleListAdapter.ArticleListAdapterModel(menu, new java.util.ArrayList<>(java.util.Arrays.asList(
                        row(com.zalnodex.network.model.motherlode.article.ArticleListModel.TYPE_AD_FIXED_BANNER), row(1), row(1), row(1)))), null);
        adapter.addHeader(new android.view.View(main));
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(main);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
        boolean[] marked = new boolean[5];
        for (int position = 2; position < 5; position++) {
            com.zalnodex.adapter.holder.BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            marked[position] = ((com.zalnodex.adapter.holder.ArticlesListCellItemListHolder) holder).highlightView.getVisibility() == android.view.View.VISIBLE;
        }
        assertTrue(marked[2] && marked[3]);
        assertTrue(!marked[4]);
    }

    @Test
    public void mySectionOpens() throws Exception {
        startClassic();
        openMenu("10044");
        // nothing chosen yet: the section opens its settings, where the reader picks sections
        assertTrue(shown() instanceof com.zalnodex.fragment.page.setting.MySectionSettingFragment);
        assertTrue(AppRunner.visibleTexts(main).contains(main.getString(R.string.label_my_section)));
    }

    @Test
    public void mySectionShowsThePickedSectionsAfterDone() throws Exception {
        startClassic();
        openMenu("10044");
        // the settings list the server's sections (data/1/customizecategorylist.json)
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("地產", 10_000));
        assertTrue(com.zalnodex.activity.MainActivityTest.tap(main.getWindow().getDecorView(), "股市"));
        assertTrue(com.zalnodex.activity.MainActivityTest.tap(main.getWindow().getDecorView(), "飲食"));
        frames(500);
        assertTrue(com.zalnodex.activity.MainActivityTest.tap(main.getWindow().getDecorView(), main.getString(R.string.button_done)));
        frames(2000);
        // back in my section: one tab per picked section
        assertTrue(shown() instanceof com.zalnodex.fragment.page.mysection.MySectionContainerFragment);
        assertTrue("screen shows " + AppRunner.visibleTexts(main), AppRunner.visibleTexts(shown().getView()).containsAll(java.util.Arrays.asList("股市", "飲食")));
        assertTrue(!AppRunner.visibleTexts(shown().getView()).contains("地產"));
        // the first tab lists its section's articles (ArticleList?Type=CUSTOMIZE&MLCatId=501), not the other's
        android.view.View tab = ((com.zalnodex.fragment.page.mysection.MySectionContainerFragment) shown()).pagerAdapter.fragmentMap.get(0).getView();
        long end = System.currentTimeMillis() + 10_000;
        while (!AppRunner.visibleTexts(tab).contains("本地初創獲國際基金注資") && System.currentTimeMillis() < end) frames(200);
        assertTrue("tab shows " + AppRunner.visibleTexts(tab), AppRunner.visibleTexts(tab).contains("本地初創獲國際基金注資"));
        assertTrue(!AppRunner.visibleTexts(tab).contains("副刊：冬日暖湯食譜"));
    }

    @Test
    public void videoMenuPageListsItsVideos() throws Exception {
        startClassic();
        openMenu("10004"); // layout "4": its list holds its sub menu 10401's videos
        // a video cell shows its video's title (mediaGroup), else the article's
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("夜市美食巡禮", 10_000));
        assertTrue(AppRunner.visibleTexts(main).containsAll(java.util.Arrays.asList("夜空流星雨 片段直擊", "流星雨後天再現")));
        assertTrue(!AppRunner.visibleTexts(main).contains("影片：夜市美食巡禮"));
        assertTrue(com.zalnodex.activity.MainActivityTest.tap(main.getWindow().getDecorView(), "夜市美食巡禮"));
        frames(3000);
        // a video opens the detail pager as video pages
        assertTrue(shown() instanceof com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment);
        boolean videoPage = false;
        for (Fragment f : shown().getChildFragmentManager().getFragments()) {
            videoPage |= f.isResumed() && ((com.zalnodex.fragment.page.detail.ArticleDetailFragment) f).isVideoPage;
        }
        assertTrue(videoPage);
    }

    @Test
    public void archiveCalendarsPickedDayListsThatDaysDailyArticles() throws Exception {
        startClassic();
        // the drawer's row 日報存檔 (menu 10045, a compulsory news category): the archive's calendar among the category tabs
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        frames(1000);
        assertTrue(com.zalnodex.activity.MainActivityTest.tap(main.findViewById(R.id.navigation_drawer), "日報存檔"));
        frames(1500);
        com.zalnodex.fragment.page.archive.appledaily.AppleDailyArchiveMainFragment calendar = null;
        for (Fragment f : shown().getChildFragmentManager().getFragments()) {
            if (f instanceof com.zalnodex.fragment.page.archive.appledaily.AppleDailyArchiveMainFragment) calendar = (com.zalnodex.fragment.page.archive.appledaily.AppleDailyArchiveMainFragment) f;
        }
        com.zalnodex.fragment.base.BaseContainerFragment page = (com.zalnodex.fragment.base.BaseContainerFragment) shown();
        assertEquals("10045", page.categories.get(page.vpMainPager.getCurrentItem()).getMenuId());
        assertTrue(calendar != null && calendar.isVisible());
        while (calendar.caldroidFragment.getYear() * 100 + calendar.caldroidFragment.getMonth() > 202612) {
            calendar.arrowLeft.performClick();
        }
        // 13 December 2026 (data/1/articles-archive.json), then the confirm button: that day's daily articles only
        assertTrue(com.zalnodex.activity.MainActivityTest.tap(calendar.getView(), "13"));
        calendar.chooseText.performClick();
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("日報前日頭條：港口貨運量回穩", 10_000));
        assertTrue(shown() instanceof com.zalnodex.fragment.page.listing.container.ArchiveArticleListContainerFragment);
        assertTrue(AppRunner.visibleTexts(main).contains("2026-12-13"));
        assertTrue(!AppRunner.visibleTexts(main).contains("日報頭條：樓市成交回升"));
    }

    com.zalnodex.fragment.page.archive.magazine.MagazineArchiveListFragment monthPage(Fragment archive, String month) {
        for (Fragment f : archive.getChildFragmentManager().getFragments()) {
            com.zalnodex.fragment.page.archive.magazine.MagazineArchiveListFragment page = (com.zalnodex.fragment.page.archive.magazine.MagazineArchiveListFragment) f;
            if (page.isVisible() && month.equals(page.getSelectedDate())) return page;
        }
        throw new AssertionError("no page of " + month);
    }

    @Test
    public void magazinesArchiveListsAMonthsIssuesAndACoverOpensThatIssue() throws Exception {
        startClassic();
        openMenu("20045"); // data/1/magazines.json: issues from October to December 2026
        com.zalnodex.fragment.page.archive.magazine.MagazineArchiveMainFragment archive = (com.zalnodex.fragment.page.archive.magazine.MagazineArchiveMainFragment) shown();
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("城中咖啡地圖", 10_000));
        // the month strip, newest first, and December's issues, the newest with both its covers
        assertTrue(AppRunner.visibleTexts(archive.monthContainer).containsAll(java.util.Arrays.asList("12月", "11月", "10月")));
        com.zalnodex.fragment.page.archive.magazine.MagazineArchiveListFragment december = monthPage(archive, "202612");
        assertTrue(AppRunner.visibleTexts(december.getView()).containsAll(java.util.Arrays.asList("第20261210期", "封面故事", "城中咖啡地圖", "娛樂", "年度電影回顧")));
        assertEquals(2, december.adapter.getItemCount());

        // November: its issue
        assertTrue(com.zalnodex.activity.MainActivityTest.tap(archive.monthContainer, "11月"));
        frames(1000);
        assertEquals(1, archive.viewPager.getCurrentItem());
        com.zalnodex.fragment.page.archive.magazine.MagazineArchiveListFragment november = monthPage(archive, "202611");
        assertTrue(AppRunner.visibleTexts(november.getView()).containsAll(java.util.Arrays.asList("第20261126期", "老店新傳人")));

        // a cover opens that issue in the archive list page
        ((android.view.View) com.zalnodex.activity.MainActivityTest.find(november.getView(), "老店新傳人").getParent()).findViewById(R.id.cell_archive_magazine_coverimage).performClick();
        frames(1500);
        assertTrue(shown() instanceof com.zalnodex.fragment.page.listing.container.ArchiveArticleListContainerFragment);
        assertEquals("20261126", shown().getArguments().getString("arg_archive_issueId"));
        // (its header is not asserted: 20045 is brand 2's archive, whose header shows the issue, 第20261126期; only brand 1's
        // daily archive shows the picked day as a date, and the stand-in has brand 1's data only, so here it reads "2026-11-")
        // the issue's articles (the archive's category 20003)
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("周刊：老店新傳人專訪", 10_000));
    }

    @Test
    public void sortingBarShowsTheRowsCountOfTheChosenSort() throws Exception {
        startClassic();
        openMenu("10006"); // its sub menu 10601's sorting bar: views (default), likes, comments
        String title = "排行：本週最受歡迎食譜"; // 321 views, 45 likes, 7 comments
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor(title, 10_000));
        android.view.View row = com.zalnodex.activity.MainActivityTest.find(main.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        assertTrue(AppRunner.visibleTexts(row).toString(), AppRunner.visibleTexts(row).contains("321"));
        // the container's bar: the reader opens it and taps a sort
        com.zalnodex.customview.SortingBarView bar = ((com.zalnodex.fragment.base.BaseContainerFragment) shown()).sortingBar;
        if (bar.iconOpen.isShown()) bar.iconOpen.performClick();
        frames(1000);
        assertTrue(AppRunner.visibleTexts(bar.cellContainer).toString(), AppRunner.visibleTexts(bar.cellContainer).containsAll(java.util.Arrays.asList("最多瀏覽", "最多讚好", "最多留言")));
        assertTrue(bar.cellContainer.getWidth() > 0);
        assertTrue(com.zalnodex.activity.MainActivityTest.tap(bar.cellContainer, "最多讚好"));
        frames(1500);
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("45", 10_000));
        assertTrue(!AppRunner.visibleTexts(main).contains("321"));
    }

    static String photo(String name) throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    void type(int field, String text) {
        ((android.widget.EditText) main.findViewById(field)).setText(text);
    }

    @Test
    public void ugcFormSendsTwoPhotosToStorageAndTheFormToTheNewsServer() throws Exception {
        startClassic();
        openMenu("900015");
        assertTrue(shown() instanceof com.zalnodex.fragment.page.ugc.UGCUploadFragment);
        assertTrue(AppRunner.visibleTexts(main).toString(), AppRunner.visibleTexts(main).containsAll(java.util.Arrays.asList(
                main.getString(R.string.ugc_choose_photo), main.getString(R.string.ugc_take_photo), main.getString(R.string.ugc_form_submit))));
        // the reader allows reading photos, then taps upload: the image screen opens in picker mode
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        main.findViewById(R.id.tv_upload).performClick();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(main);
        Intent next = shadow.getNextStartedActivityForResult().intent;
        assertEquals(com.zalnodex.activity.UGCUploadImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("picker_mode", -1));
        // it hands two photos back (ClassicActivitiesTest runs that screen): the form's pager shows them
        shadow.receiveResult(next, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("default_list", new java.util.ArrayList<>(java.util.Arrays.asList(photo("street.png"), photo("shop.png"))))
                .putIntegerArrayListExtra("default_type", new java.util.ArrayList<>(java.util.Arrays.asList(0, 0))));
        frames(500);
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(!main.findViewById(R.id.tv_picker_root).isShown());
        assertTrue(((android.widget.ImageView) pager.getChildAt(0).findViewById(R.id.imageView)).getDrawable() != null);

        type(R.id.et_form_title, "街角新開的書店");
        type(R.id.et_form_name, "陳大文");
        type(R.id.et_form_email, "reader@mail.hk"); // the form takes a top-level domain of 2 to 4 letters
        type(R.id.et_form_tel, "91234567");
        main.findViewById(R.id.cb_tnc).performClick();
        // the description left empty: the form asks for all of it and sends nothing
        int sent = AppRunner.newsServer().ugcUploads.size();
        main.findViewById(R.id.btn_submit).performClick();
        frames(300);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.visibleTexts(dialog.getWindow().getDecorView()).contains("請填寫所有資料。"));
        dialog.dismiss();

        type(R.id.et_form_desc, "週末人很多");
        main.findViewById(R.id.btn_submit).performClick();
        long end = System.currentTimeMillis() + 20_000;
        while (AppRunner.newsServer().ugcUploads.size() == sent && System.currentTimeMillis() < end) frames(200);
        java.util.Map<String, String> form = AppRunner.newsServer().ugcUploads.get(sent);
        assertEquals("街角新開的書店", form.get("title"));
        assertEquals("reader@mail.hk", form.get("email"));
        // the two photos in storage (the S3 stand-in's folder on the device), named in the form
        String[] stored = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "s3/nd-ugc/prod/raw/" + form.get("folder")).list();
        assertEquals(2, stored.length);
        for (String name : stored) assertTrue(form.get("files"), form.get("files").contains(name));
    }

    @Test
    public void ugcPickerLeftWithoutAChoiceShowsThePickerAgain() throws Exception {
        startClassic();
        openMenu("900015");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(main);
        main.findViewById(R.id.tv_upload).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("default_list", new java.util.ArrayList<>(java.util.Arrays.asList(photo("street.png"))))
                .putIntegerArrayListExtra("default_type", new java.util.ArrayList<>(java.util.Arrays.asList(0))));
        frames(500);
        // the reader opens the picker again and backs out of it: the chosen photo is gone, the pager knows it
        main.findViewById(R.id.tv_upload).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        main.findViewById(R.id.pager).requestLayout();
        frames(500);
        assertTrue(main.findViewById(R.id.tv_picker_root).isShown());
        // the app keeps its first screen's storage for the process: the next test's screen stores on its own files
        com.zalnodex.utils.S3TransferUtilityUtils.transferUtility = null;
    }

    @Test
    public void vrButtonsModelOpensTheDemo360Page() throws Exception {
        startClassic();
        // the drawer's VR button (hidden while Demo360Fragment.isEnable() is false) hands on this model
        com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel vr = new com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel();
        vr.setMenuId("900009");
        main.onSideMenuBottomButtonClickListener(vr);
        frames(1500);
        assertTrue(shown() instanceof com.zalnodex.fragment.page.vr.Demo360Fragment);
    }

    static java.util.List<com.zalnodex.customview.FlipperMarqueeView> marquees(android.view.View view, java.util.List<com.zalnodex.customview.FlipperMarqueeView> found) {
        if (view instanceof com.zalnodex.customview.FlipperMarqueeView) found.add((com.zalnodex.customview.FlipperMarqueeView) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) marquees(((android.view.ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void realtimeListShowsTheBreakingNewsMarquee() throws Exception {
        startClassic();
        assertTrue(waitFor("城中新地標啟用 市民排隊參觀", 20_000));
        // with the start-up's privilege banner the marquee stands under 即時新聞, not the landing page
        openMenu("10002");
        String shown = null;
        for (int i = 0; i < 50 && shown == null; i++) {
            frames(200);
            for (com.zalnodex.customview.FlipperMarqueeView m : marquees(main.getWindow().getDecorView(), new java.util.ArrayList<>())) {
                if (m.isShown() && m.getHeight() > 0 && m.getCurrentView() instanceof com.zalnodex.customview.ScrollTextView && m.getCurrentView().getWidth() > 0) {
                    shown = ((com.zalnodex.customview.ScrollTextView) m.getCurrentView()).text;
                }
            }
        }
        // the server's one article marked breaking
        assertEquals("本地初創獲國際基金注資", shown);
    }

    @Test
    public void trafficCellOpensTheDistrictsCameras() throws Exception {
        startClassic();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        openMenu("10080"); // its list holds a traffic cell of district hk-wanchai, the traffic API's second district
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("灣仔區", 10_000));
        android.view.View cell = null;
        for (android.view.View v : main.getWindow().getDecorView().getTouchables()) {
            if (AppRunner.visibleTexts(v).contains("灣仔區")) cell = v;
        }
        assertTrue(cell != null && cell.performClick());
        frames(1500);
        assertTrue(shown() instanceof com.zalnodex.fragment.page.traffic.TrafficListContainerFragment);
        // that district's tab opens with its cameras, first of them on screen
        com.zalnodex.fragment.page.traffic.TrafficListContainerFragment traffic = (com.zalnodex.fragment.page.traffic.TrafficListContainerFragment) shown();
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("告士打道", 10_000));
        assertEquals(1, traffic.viewPager.getCurrentItem());
        com.zalnodex.fragment.page.traffic.TrafficListFragment page = (com.zalnodex.fragment.page.traffic.TrafficListFragment) traffic.pagerAdapter.instantiateItem(traffic.viewPager, 1);
        assertEquals("軒尼詩道", page.getListAdapter().cameras.get(1).location);
    }
}
