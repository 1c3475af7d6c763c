/*
 * Sends Google Analytics screen views and events through one static Tracker that the constructor
 * creates for the whole app. Every public method builds a screen name, or an event category,
 * action and label, and passes it to screen or event. Those drop the hit when the tracker has not
 * been built yet or serviceUpdate has turned GA off. Screen names join brand, menu display name
 * and article title, leaving out missing parts. serviceUpdate can change the tracker's sample rate
 * only once the constructor has run.
 */
package com.zalnodex.logging.provider;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.zalnodex.logging.LoggingCentralTracker.LogTrackerInfo;
import com.zalnodex.logging.LoggingCentralTracker.LogVideoInfo;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

/**
 * Google Analytics screens and events of the classic app. Hits go out only while the start-up
 * config has GA enabled.
 */
public class GoogleAnalyticsManager {

    /**
     * Tracking id the tracker is created with.
     */
    private static final String TRACKING_ID = "YOUR_GA_TRACKING_ID";
    /**
     * Static so the static tracker methods can use it; each new instance replaces it.
     */
    private static Tracker tracker;
    /**
     * Starts true, so hits are sent until a start-up config turns GA off.
     */
    private static boolean enabled = true;

    public GoogleAnalyticsManager(Application application) {
        tracker = GoogleAnalytics.getInstance(application).newTracker(TRACKING_ID);
    }

    public static void serviceUpdate(StartUpModel startUpModel) {
        if (startUpModel != null && startUpModel.service != null && startUpModel.service.ga != null) {
            // Only "0" or "false" in any letter case disables; a missing value or anything else,
            // such as "1" or "yes", enables.
            enabled = !"0".equals(startUpModel.service.ga.enable) && !"false".equalsIgnoreCase(startUpModel.service.ga.enable);
            // A sample rate that cannot be parsed is ignored and the tracker keeps its previous
            // rate; a config without the ga section changes nothing at all.
            if (tracker != null && !TextUtils.isEmpty(startUpModel.service.ga.sampleRate)) {
                try {
                    tracker.setSampleRate(Double.parseDouble(startUpModel.service.ga.sampleRate));
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    /**
     * "brand/menu/article title", leaving out the parts that are missing.
     */
    public static String getScreenName(ArticleListModel article, SideMenuModel menu, LogTrackerInfo info) {
        StringBuilder builder = new StringBuilder();
        // The brand part is info.Brand when set, otherwise the name of the current brand from
        // BrandManager. For brand "B", a null menu and article title "T", the result is "B/T".
        append(builder, info != null && !TextUtils.isEmpty(info.Brand) ? info.Brand : trackerBrand(BrandManager.getInstance().getCurrentBrand()));
        append(builder, menu != null ? menu.getDisplayName() : null);
        append(builder, article != null ? article.getTitle() : null);
        return builder.toString();
    }

    private static void append(StringBuilder builder, String part) {
        if (!TextUtils.isEmpty(part)) {
            // The slash goes only between parts, so the name never starts or ends with one.
            if (builder.length() > 0) {
                builder.append('/');
            }
            builder.append(part);
        }
    }

    public static String trackerBrand(String brandId) {
        return BrandManager.getInstance().getBrandNameWithId(brandId);
    }

    private static void screen(String screenName) {
        if (enabled && tracker != null) {
            tracker.setScreenName(screenName);
            // The screen name is set on the tracker first, so this hit and later ones carry it.
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    private static void event(String category, String action, String label) {
        if (enabled && tracker != null) {
            tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
        }
    }

    public static void trackerArticleScreenView(ArticleListModel article, SideMenuModel menu, LogTrackerInfo info) {
        screen(getScreenName(article, menu, info));
    }

    public static void trackerListScreenView(SideMenuModel menu, LogTrackerInfo info) {
        screen(getScreenName(null, menu, info));
    }

    public static void trackerOtherScreenView(SideMenuModel menu, LogTrackerInfo info) {
        screen(getScreenName(null, menu, info));
    }

    public static void trackerVideoView(ArticleListModel article, SideMenuModel menu, LogTrackerInfo info, LogVideoInfo videoInfo) {
        // Reported as an event labelled with the screen name, not as a screen view.
        event("Video", "Play", getScreenName(article, menu, info));
    }

    public static void trackerSideMenuEvent(SideMenuModel menu, LogTrackerInfo info) {
        // A null menu gives an event with no label; the same holds for the other menu and article
        // events.
        event("Side Menu", "Click", menu != null ? menu.getDisplayName() : null);
    }

    public static void trackerTopSwitchEvent(SideMenuModel menu, LogTrackerInfo info) {
        event("Top Switch", "Click", menu != null ? menu.getDisplayName() : null);
    }

    public static void trackerTopMenuEvent(SideMenuModel menu, boolean isTopMenu, LogTrackerInfo info) {
        // The category tells top-level clicks from sub-menu clicks; both use the action Click.
        event(isTopMenu ? "Top Menu" : "Sub Menu", "Click", menu != null ? menu.getDisplayName() : null);
    }

    public static void trackerSortingEvent(SideMenuModel menu, String sortBy, LogTrackerInfo info) {
        // The sort key becomes the event action, so each sort order is counted separately.
        event("Sorting", sortBy, menu != null ? menu.getDisplayName() : null);
    }

    public static void trackerNewCategorizationEvent(LogTrackerInfo info) {
        event("New Categorization", "Click", info != null ? info.Theme : null);
    }

    public static void trackerChangeBrandEvent(String from, String brandName, LogTrackerInfo info) {
        // from is the action and the new brand name is the label.
        event("Change Brand", from, brandName);
    }

    public static void trackerOpenBrandEvent(String brandName) {
        event("Brand Wheel", "Open", brandName);
    }

    public static void trackerClickBrandEvent(String brandName) {
        event("Brand Wheel", "Click", brandName);
    }

    public static void trackerEClassifiedTopButtonEvent(LogTrackerInfo info) {
        event("E-Classified", "Top Button", null);
    }

    public static void trackerMarqueeEvent(String id) {
        event("Marquee", "Click", id);
    }

    public static void trackerShortcutMenuClick(String tag, StartUpModel.MenuShortcutBarBean shortcut) {
        // The caller's tag becomes the action and the shortcut's display name the label.
        event("Shortcut Menu", tag, shortcut != null ? shortcut.displayName : null);
    }

    public static void trackerArticleBookmarkAdd(String title) {
        event("Bookmark", "Add", title);
    }

    public static void trackerArticleBookmarkRemove(String title) {
        event("Bookmark", "Remove", title);
    }

    public static void trackerArticleShareEvent(String method, ArticleListModel article) {
        // The share method is the action and the article title the label.
        event("Share", method, article != null ? article.getTitle() : null);
    }

    public static void trackerArticleCommentEvent(ArticleListModel article) {
        event("Comment", "Click", article != null ? article.getTitle() : null);
    }

    public static void trackerIAPSideMenuClick() {
        event("IAP", "Side Menu Click", null);
    }

    public static void trackerIAPTopMenuClick() {
        event("IAP", "Top Menu Click", null);
    }

    public static void trackerIAPAutoPopUpInArticleDetail(String title) {
        event("IAP", "Auto Pop Up", title);
    }

    public static void trackerIAPClickLoginButtonInArticleDetail(String title) {
        event("IAP", "Click Login", title);
    }

    public static void trackerIAPClickSubscribeButtonInArticleDetail(String title) {
        event("IAP", "Click Subscribe", title);
    }

    public static void trackerIAPSelectPlan(String plan) {
        event("IAP", "Select Plan", plan);
    }

    public static void trackerIAPSubscribeSuccess(String plan) {
        event("IAP", "Subscribe Success", plan);
    }

    public static void trackerIAPSubscribeFailure() {
        event("IAP", "Subscribe Failure", null);
    }

    public static void trackerIAPClickWebTnc() {
        // The four web-page events share category and action and differ only in the label.
        event("IAP", "Click Web", "TNC");
    }

    public static void trackerIAPClickWebPrivacy() {
        event("IAP", "Click Web", "Privacy");
    }

    public static void trackerIAPClickWebDisclaimer() {
        event("IAP", "Click Web", "Disclaimer");
    }

    public static void trackerIAPClickWebFaqHk() {
        event("IAP", "Click Web", "FAQ");
    }
}
