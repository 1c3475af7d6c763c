/*
 * Robolectric tests that start MainActivity on the classic screen, open articles by tapping their
 * titles, and check what each ArticleDetailFragment shows and does. startClassic must run first in
 * every test; it sets `runner` and `main`, which all the helpers read. Each step is followed by
 * polling: the test settles the runner until a text or view appears or a deadline passes. The
 * static `chainRan` flag decides whether a test runs the launcher chain or builds MainActivity
 * straight from an intent. find and tap locate views by their visible text, and page(title) picks
 * the resumed detail page whose article has that title.
 */
package com.zalnodex.fragment.page.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnodex.activity.MainActivity;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TutorialManager;
import com.zalnodex.start.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Article detail in the classic screen: a reader taps a row of the landing list, and the detail
 * container pages through ArticleDetailFragments (stubs/newsserver/data/1/articles.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailFragmentTest {

    /**
     * Title of a row on the landing list; page() also uses it to find that article's detail page
     * among the pager's fragments.
     */
    static final String TITLE = "城中新地標啟用 市民排隊參觀";
    /**
     * Text that the opened article's detail page must show, which proves the body was loaded and
     * not just the pager.
     */
    static final String CONTENT = "海濱長廊全長兩公里，設有單車徑及觀景台。";

    /**
     * Replaced by every startClassic call, so settle calls always drive the runner of the current
     * test.
     */
    AppRunner runner;
    MainActivity main;

    /**
     * Runs once before any test in the class, so every test reads from the same server.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
    }

    /**
     * Checks the visible texts, then settles 200 ms at a time until the text shows or the deadline
     * passes. It ends with a fresh check, so a text that appears during the last settle still
     * counts. With ms = 20000 that is at most about 100 settle rounds.
     */
    boolean waitFor(String text, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!AppRunner.visibleTexts(main).contains(text) && System.currentTimeMillis() < end) {
            runner.settle(200);
        }
        return AppRunner.visibleTexts(main).contains(text);
    }

    /**
     * Depth-first search that returns the first shown TextView whose trimmed text equals `text`,
     * in child order. A hidden view ends the search of its whole subtree, so texts in hidden pages
     * or off-screen rows never match.
     */
    static View find(View view, String text) {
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

    /**
     * Climbs from the matching view to the first ancestor that has a click listener, because list
     * rows usually put the listener on the row container and not on the TextView. It stops when a
     * parent is not a View (the window root). It returns false if no text matches or nothing above
     * it is clickable.
     */
    static boolean tap(View root, String text) {
        for (View v = find(root, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v.performClick();
        }
        return false;
    }

    /**
     * Set once the launcher chain has reached MainActivity. Later startClassic calls that see it
     * set skip the 60-second chain.
     */
    static boolean chainRan;

    /** First start: the launcher's chain into MainActivity; later: MainActivity with the chain's intent. */
    void startClassic() throws Exception {
        // Both settings are written before any activity exists, so the new MainActivity reads them
        // at creation and no tutorial covers the views that the taps look for.
        SettingManager.getInstance().setSunflower(false);
        TutorialManager.getInstance().setTutorialShown();
        runner = new AppRunner();
        if (!chainRan) {
            runner.launch();
            // Waits up to 60 s for the chain to reach the screen named by MainActivity's class
            // name. The assert fails the test if another activity was on top.
            Activity screen = runner.runUntil(MainActivity.class.getName(), 60_000);
            assertEquals(MainActivity.class, screen.getClass());
            chainRan = true;
            main = (MainActivity) screen;
        } else {
            android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
            // Both extras are put as explicit nulls, so the activity finds the keys but no scheme
            // or default menu, and opens on its landing menu.
            intent.putExtra("action_scheme", (String) null);
            intent.putExtra("arg_default_menu_id", (String) null);
            // setup() takes the activity through create, start, resume and visible, so its views
            // exist when waitFor reads them.
            main = org.robolectric.Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        }
    }

    @Test
    public void tappedRowOpensTheArticlesTextInTheDetailPager() throws Exception {
        startClassic();
        assertTrue(waitFor(TITLE, 20_000));

        // Starts from the decor view so the search covers the whole window, including any toolbar.
        assertTrue(tap(main.getWindow().getDecorView(), TITLE));
        runner.settle(3000);
        // The detail pager replaces the landing list as MainActivity's top fragment.
        assertTrue(main.topFragment instanceof ArticleDetailContainerFragment);
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor(CONTENT, 20_000));
    }

    /** The shown page of the detail pager. */
    ArticleDetailFragment page() {
        // Shorthand for the page of TITLE, which the tests built on the landing row use.
        return page(TITLE);
    }

    /**
     * The pager keeps neighbouring pages alive, so a page must be resumed and carry a matching
     * title. A page whose articleDetail has not arrived yet is skipped. Throwing AssertionError
     * turns "not found" into a readable test failure.
     */
    ArticleDetailFragment page(String title) {
        for (androidx.fragment.app.Fragment f : main.topFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof ArticleDetailFragment && f.isResumed() && ((ArticleDetailFragment) f).articleDetail != null
                    && title.equals(((ArticleDetailFragment) f).articleDetail.getTitle())) return (ArticleDetailFragment) f;
        }
        throw new AssertionError("no detail page of " + title);
    }

    @Test
    public void menuSharesBookmarksAndSizesTheArticle() throws Exception {
        // Reuses the first test as setup, so the detail page of TITLE is open and its text is
        // shown.
        tappedRowOpensTheArticlesTextInTheDetailPager();
        // Rebuilds the options menu so that the page's share, bookmark and text-size items exist
        // before they are selected.
        main.invalidateOptionsMenu();
        runner.settle(500);
        ArticleDetailFragment page = page();

        // share: the chooser carries the title and the article's sharing URL from the server
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, page.shareSubMenu.getItem());
        // The started activity is a chooser, and the real send intent is nested in its
        // EXTRA_INTENT extra.
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        String text = send.getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(TITLE) && text.contains("article/202612140001"));

        // bookmark: stored, and the bookmark page will list it
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, page.bookmarkSubMenu.getItem());
        // Both ids must match what the bookmark menu item stored for this article.
        assertTrue(com.zalnodex.manager.BookmarkManager.INSTANCE.isBookmarked("202612140001", "arc202612140001"));

        // font size: the size dialog opens over the article
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, page.textSizeSubMenu.getItem());
        runner.settle(500);
        boolean sizeDialog = false;
        for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
            // The |= keeps the flag set once any visible TextSettingFragment is seen among the
            // page's child fragments.
            sizeDialog |= f instanceof com.zalnodex.fragment.page.setting.TextSettingFragment && f.isVisible();
        }
        assertTrue(sizeDialog);
    }

    @Test
    public void freeArticleListsRelatedNewsOfItsMenuAndShowsNoPaywall() throws Exception {
        tappedRowOpensTheArticlesTextInTheDetailPager();
        ArticleDetailFragment page = page();
        long end = System.currentTimeMillis() + 10_000;
        // Related news loads after the article body, so the test polls for up to 10 s for one
        // related title inside relatedNewsLayout only.
        while (!AppRunner.visibleTexts(page.relatedNewsLayout).contains("本地初創獲國際基金注資") && System.currentTimeMillis() < end) {
            runner.settle(200);
        }
        // the server's related list: the other articles of menu 10001
        assertTrue(AppRunner.visibleTexts(page.relatedNewsLayout).toString(), AppRunner.visibleTexts(page.relatedNewsLayout).contains("本地初創獲國際基金注資"));
        // The cover stays hidden on a free article.
        assertTrue(!page.coverView.isShown());
    }

    @Test
    public void hardPaywallArticleIsCoveredForAReaderWhoIsNotEntitled() throws Exception {
        startClassic();
        String hard = "天文台發出寒冷天氣警告";
        assertTrue(waitFor(hard, 20_000));
        assertTrue(tap(main.getWindow().getDecorView(), hard));
        runner.settle(3000);
        ArticleDetailFragment page = page(hard);
        long end = System.currentTimeMillis() + 10_000;
        // The cover may appear only after the entitlement answer arrives, so the test polls for it
        // for up to 10 s.
        while (!page.coverView.isShown() && System.currentTimeMillis() < end) {
            runner.settle(200);
        }
        assertTrue(page.coverView.isShown());
        // The cover offers a login button to the reader who is not entitled.
        assertTrue(page.coverView.findViewById(com.zalnodex.R.id.cover_login_btn).isShown());
    }

    @Test
    public void fullScreenVideoStaysBehindThePaywallForAReaderWhoIsNotEntitled() throws Exception {
        startClassic(); // the membership settings of the start-up chain turn subscriptions on
        // the extras ArticleDetailFragment sends when its player goes full screen
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.zalnodex.activity.FullScreenVideoActivity.class);
        // The extra keys must be spelled exactly as FullScreenVideoActivity reads them, including
        // "arg_cuurent_video_url".
        intent.putExtra("arg_side_menu_id", "10004");
        intent.putExtra("arg_cuurent_video_url", "http://127.0.0.1:9/night-market.mp4");
        intent.putExtra("arg_video_time", 0);
        intent.putExtra("arg_fullscreen_manually", true);
        com.zalnodex.activity.FullScreenVideoActivity activity = org.robolectric.Robolectric.buildActivity(com.zalnodex.activity.FullScreenVideoActivity.class, intent).setup().get();
        String blocked = activity.getString(com.zalnodex.R.string.full_screen_video_blocked);
        // This activity is not driven by runner, so the loop sleeps and then drains the main
        // looper, letting background results post their UI changes. It runs at most 100 rounds of
        // 50 ms, about 5 s.
        for (int i = 0; i < 100 && !AppRunner.visibleTexts(activity).contains(blocked); i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // the entitlement check answers "not entitled": the video is covered, not played
        assertTrue(AppRunner.visibleTexts(activity).contains(blocked));
    }


    @Test
    public void articlesPollShowsItsAnswersAndAVoteShowsTheResults() throws Exception {
        startClassic();
        String title = "社區圖書館延長開放時間"; // its pollingWidgetId names poll 5001 of data/polls.json
        // Switches the screen to the list of menu 10201, where the article with the poll is
        // listed.
        main.triggerPageSwitch(com.zalnodex.manager.SideMenuManager.getInstance().getMenuItem("10201"));
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor(title, 20_000));
        assertTrue(tap(main.getWindow().getDecorView(), title));
        runner.settle(3000);
        ArticleDetailFragment page = page(title);
        long end = System.currentTimeMillis() + 15_000;
        // The poll loads after the article, so the test waits for one of its answers to show.
        while (!AppRunner.visibleTexts(page.voteLayout).contains("反對") && System.currentTimeMillis() < end) {
            runner.settle(200);
        }
        java.util.List<String> poll = AppRunner.visibleTexts(page.voteLayout);
        assertTrue(poll.toString(), poll.contains("你贊成延長圖書館開放時間嗎？") && poll.contains("贊成") && poll.contains("無意見"));

        // Taps an answer and then the vote button; both clicks are needed before the results
        // replace the question.
        assertTrue(tap(page.voteLayout, "贊成"));
        page.voteButton.performClick();
        end = System.currentTimeMillis() + 15_000;
        // "100.0" is the chosen answer's share when it holds the only vote, so its appearance
        // marks the results view.
        while (!AppRunner.visibleTexts(page.voteLayout).contains("100.0") && System.currentTimeMillis() < end) {
            runner.settle(200);
        }
        // the server counted the one vote: the chosen answer is ticked with its share
        poll = AppRunner.visibleTexts(page.voteLayout);
        // A "✓ " prefix marks the answer the reader chose.
        assertTrue(poll.toString(), poll.contains("100.0") && poll.contains("✓ 贊成"));
    }

    /** Opens an article of menu 10005 (stubs/newsserver/data/1/articles-classicdetail.json) from its list. */
    ArticleDetailFragment openExhibition() throws Exception {
        startClassic();
        String title = "副刊：海港攝影展開幕";
        main.triggerPageSwitch(com.zalnodex.manager.SideMenuManager.getInstance().getMenuItem("10005"));
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor(title, 20_000));
        assertTrue(tap(main.getWindow().getDecorView(), title));
        runner.settle(3000);
        ArticleDetailFragment page = page(title);
        // Waiting for a sentence of the body ensures that the returned page has content, comments
        // and images laid out.
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("夜景作品集中在第二展廳。", 10_000));
        return page;
    }

    @Test
    public void commentsEntryShowsTheLatestCommentsAndOpensTheArticlesCommentPost() throws Exception {
        ArticleDetailFragment page = openExhibition();
        // the detail's comments: count and the first ones, with their writers
        java.util.List<String> comments = AppRunner.visibleTexts(page.commentContainer);
        assertTrue(comments.toString(), comments.containsAll(java.util.Arrays.asList("陳小姐", "相片很美，週末會去看。", "李先生", "夜景最好看。")));
        // The second comment's top is at or below the first one's bottom, so they stack vertically
        // and do not overlap.
        assertTrue(page.commentContainer.getChildAt(1).getTop() >= page.commentContainer.getChildAt(0).getBottom()); // one under another
        assertEquals("2", page.commentCountView.getText().toString());

        // Clicking the comment entry replaces the container's fragment with a WebViewFragment.
        page.commentButtonContainer.performClick();
        runner.settle(1500);
        // the comment entry opens the article's comment post (social.facebookCommentId) as a web page
        androidx.fragment.app.Fragment shown = main.getSupportFragmentManager().findFragmentById(com.zalnodex.R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof com.zalnodex.fragment.page.web.WebViewFragment && shown.isVisible());
        // The URL must end with the article's comment post id.
        assertTrue(shown.getArguments().getString("arg_url").endsWith("/9001_31"));
    }

    @Test
    public void articleImagesShowWithCaptionsAndATapOpensThemFullScreen() throws Exception {
        ArticleDetailFragment page = openExhibition();
        java.util.List<android.widget.ImageView> images = new java.util.ArrayList<>();
        for (int i = 0; i < page.contentLayout.getChildCount(); i++) {
            View v = page.contentLayout.getChildAt(i);
            // Only shown ImageViews with a String tag count as article photos; the tag holds the
            // image URL, as the next check shows.
            if (v instanceof android.widget.ImageView && v.isShown() && v.getTag() instanceof String) images.add((android.widget.ImageView) v);
        }
        // the intro photo, then the content block's photo, each under its caption
        assertEquals(2, images.size());
        assertTrue(((String) images.get(1).getTag()).endsWith("images/harbour-night.png"));
        // the pictures the server sends (data/images)
        long end = System.currentTimeMillis() + 10_000;
        while ((images.get(0).getDrawable() == null || images.get(1).getDrawable() == null) && System.currentTimeMillis() < end) runner.settle(200);
        assertTrue(images.get(1).getDrawable() instanceof android.graphics.drawable.BitmapDrawable && images.get(1).getHeight() > 0);
        // The pixel at (5, 5) of the decoded bitmap must equal one fixed ARGB value.
        assertEquals(0xFF1E285A, ((android.graphics.drawable.BitmapDrawable) images.get(1).getDrawable()).getBitmap().getPixel(5, 5));
        assertTrue(AppRunner.visibleTexts(page.contentLayout).containsAll(java.util.Arrays.asList("日間的海港(本報記者)", "夜間的海港(本報記者)")));

        // Clicking the second photo opens the full-screen viewer at index 1, with both URLs and
        // their captions in the same order.
        images.get(1).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(com.zalnodex.activity.FullScreenImageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getStringArrayListExtra("image_url_list").size());
        assertEquals(1, next.getIntExtra("pager_position", -1));
        assertEquals("夜間的海港(本報記者)", next.getStringArrayListExtra("image_url_caption_list").get(1));
    }

    @Test
    public void inArticleAdWithoutFillLeavesNoGapUnderThePhoto() throws Exception {
        ArticleDetailFragment page = openExhibition(); // menu 10005 has an in-article tag (data/1/adtag.json)
        // Gives the ad request time to complete without fill.
        runner.settle(1000);
        // the ad was asked for under the first photo; the ad service had none, so its box stays hidden
        assertTrue(page.inArticleAdView != null && page.inArticleAdView.getAdUnitId().endsWith("supplement/InArticleBanner1"));
        // The ad view sits in its own box, and that box is a direct child of contentLayout. Hiding
        // it with GONE leaves no empty space between paragraphs.
        View box = (View) page.inArticleAdView.getParent();
        assertEquals(page.contentLayout, box.getParent());
        assertEquals(View.GONE, box.getVisibility());
        // The text below the ad slot is still shown.
        assertTrue(AppRunner.visibleTexts(page.contentLayout).contains("夜景作品集中在第二展廳。"));
    }

    @Test
    public void flipAdPageWithoutFillShowsTheDefaultFlipPicture() throws Exception {
        tappedRowOpensTheArticlesTextInTheDetailPager();
        ArticleDetailContainerFragment pager = (ArticleDetailContainerFragment) main.topFragment;
        // the landing menu's flip ad stands second (data/1/adtag.json: position 2): the reader swipes to it
        pager.detailViewPager.setCurrentItem(1);
        runner.settle(2000);
        ArticleDetailFlipAdFragment flip = null;
        for (androidx.fragment.app.Fragment f : pager.getChildFragmentManager().getFragments()) {
            // When several resumed flip fragments are found, the last one in the list is kept.
            if (f instanceof ArticleDetailFlipAdFragment && f.isResumed()) flip = (ArticleDetailFlipAdFragment) f;
        }
        assertTrue(flip != null && flip.fullPageAdRootLayout.isShown());
        // no fill: the loading bar goes, the default flip picture shows
        assertTrue(!flip.loadingProgressBar.isShown());
        android.widget.ImageView picture = (android.widget.ImageView) flip.fullPageAdLayout.getChildAt(0);
        assertTrue(picture.isShown());
        // getCreatedFromResId confirms that the drawable was made from the default flip resource.
        assertEquals(com.zalnodex.R.drawable.eng_flip_ad_default, org.robolectric.Shadows.shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void articlesTagOpensTheSearchPageWithItsResults() throws Exception {
        ArticleDetailFragment page = openExhibition();
        // the article's keywords under its text: a tap searches for it
        assertTrue(tap(page.contentLayout, "攝影"));
        runner.settle(3000);
        assertTrue(String.valueOf(main.topFragment), main.topFragment instanceof com.zalnodex.fragment.page.listing.SearchArticleListFragment);
        // the server's articles with the keyword (data/1/articles-*.json)
        assertTrue("screen shows " + AppRunner.visibleTexts(main), waitFor("夜空流星雨 片段直擊", 10_000));
        assertTrue(AppRunner.visibleTexts(main.topFragment.getView()).contains("副刊：海港攝影展開幕"));
    }
}
