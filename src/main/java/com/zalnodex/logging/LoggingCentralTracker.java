/*
 * Fans app lifecycle, screen, menu, brand, article and video events out to several analytics back
 * ends. Each public method builds or fills a LogTrackerInfo, usually stamped with the current
 * brand id from BrandManager, and passes it to the matching GoogleAnalyticsManager, NgsLogManager,
 * PixelTrackerHelper, KruxUtils, LotameManager or InternalLogUtils calls. The loggingPage,
 * loggingVideo and loggingListPage helpers turn caller flags into a LogTrackerInfo and then call
 * logPageView, logVideoView or logListView. The tracker must be built with getInstance and given
 * init before any method that passes the stored application on, and serviceUpdate turns on the
 * Parsely tracker once startup config arrives.
 */
package com.zalnodex.logging;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnodex.config.Constants;
import com.zalnodex.logging.gtm.GoogleTagManager;
import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.logging.provider.GoogleAnalyticsManager;
import com.zalnodex.logging.provider.InternalLogUtils;
import com.zalnodex.logging.provider.NgsLogManager;
import com.zalnodex.logging.provider.PixelEventHelper;
import com.zalnodex.logging.provider.PixelTrackerHelper;
import com.zalnodex.logging.provider.PixelTrackerManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.LotameManager;
import com.zalnodex.manager.NxLocationManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.UserSegmentManager;
import com.zalnodex.network.model.motherlode.TrafficCameraModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.GtHelper;
import com.zalnodex.utils.KruxUtils;

import java.util.HashMap;

import parsely.parselyandroid.ParselyTracker;

/**
 * Process-wide hub; state is the shared instance, a static analytics manager and the application
 * context that every back end receives.
 */
public class LoggingCentralTracker {

    /**
     * Holds the lazily created tracker that getInstance returns.
     */
    public static LoggingCentralTracker instance;
    /**
     * Static so it outlives instances; init creates it once and later init calls keep the existing
     * manager.
     */
    public static GoogleAnalyticsManager analyticsManager;
    /**
     * Stays null until init runs, so events logged before init hand null to the back ends.
     */
    public Application application;

    /**
     * Creates the tracker on the first call and returns that same object on every later call.
     */
    public static LoggingCentralTracker getInstance() {
        if (instance == null) {
            instance = new LoggingCentralTracker();
        }
        return instance;
    }

    /**
     * Stores the application, then initialises each back-end manager with it. The analytics
     * manager is built only once, while the other managers' init is called again on every call to
     * this method.
     */
    public void init(Application application) {
        this.application = application;
        if (analyticsManager == null) {
            analyticsManager = new GoogleAnalyticsManager(this.application);
        }
        NgsLogManager.getInstance().init(this.application);
        PixelTrackerManager.getInstance().init(this.application);
        GtHelper.getInstance().init(this.application);
        KruxUtils.getInstance().init(this.application);
        FirebaseManager.getInstance().init(this.application.getApplicationContext());
    }

    /**
     * Applies startup config to the back ends. Boolean.parseBoolean yields true only for "true" in
     * any case, so a null or other flag leaves the Parsely tracker unregistered.
     */
    public void serviceUpdate(StartUpModel startUpModel) {
        if (Boolean.parseBoolean(startUpModel.service.parsely.enable)) {
            // Registers the shared ParselyTracker that logPageView and flushLogging later look up;
            // until then their lookup returns null and they skip it.
            ParselyTracker.sharedInstance("YOUR_PARSELY_SITE_ID", this.application);
        }
        PixelTrackerManager.getInstance().serviceUpdate(startUpModel);
        GoogleAnalyticsManager.serviceUpdate(startUpModel);
        FirebaseManager.serviceUpdate(startUpModel);
    }

    /**
     * Logs app_start to NgsLogManager for every brand; the internal launch log is added only when
     * the current brand id is "1".
     */
    public void appLaunch() {
        final LogTrackerInfo trackerInfo = new LogTrackerInfo();
        NgsLogManager.getInstance().logEvent(application, "app_start", trackerInfo);
        if (BrandManager.getInstance().getCurrentBrand().equalsIgnoreCase("1")) {
            InternalLogUtils.getInstance().logAppLaunch(application);
        }
    }

    /**
     * Unlike appLaunch, app_end is sent only when the current brand id is "1".
     */
    public void appExit() {
        final LogTrackerInfo trackerInfo = new LogTrackerInfo();
        if (BrandManager.getInstance().getCurrentBrand().equalsIgnoreCase("1")) {
            NgsLogManager.getInstance().logEvent(application, "app_end", trackerInfo);
        }
    }


    /**
     * Sends an empty LogTrackerInfo with app_resume; onPause does the same with app_pause.
     */
    public void onResume() {
        final LogTrackerInfo trackerInfo = new LogTrackerInfo();
        NgsLogManager.getInstance().logEvent(application, "app_resume", trackerInfo);
    }

    public void onPause() {
        final LogTrackerInfo trackerInfo = new LogTrackerInfo();
        NgsLogManager.getInstance().logEvent(application, "app_pause", trackerInfo);
    }

    /**
     * The analytics action label depends on where the switch came from: "Top Button" when
     * isTopBrand is true, else "In Page Link".
     */
    public void logChangeBrandEvent(String brandName, boolean isTopBrand) {
        final LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        GoogleAnalyticsManager.trackerChangeBrandEvent(isTopBrand ? "Top Button" : "In Page Link", brandName, trackerInfo);
    }

    /**
     * Sends the top-button event to analytics and also records the landing through LotameManager.
     */
    public void logEClassifiedButtonEvent() {
        final LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        GoogleAnalyticsManager.trackerEClassifiedTopButtonEvent(trackerInfo);
        LotameManager.INSTANCE.logLandingOnAdec();
    }

    public void logMarqueeEvent(String id) {
        GoogleAnalyticsManager.trackerMarqueeEvent(id);
    }

    /**
     * Sends the same brand-stamped info to both analytics and the pixel helper.
     */
    public void logNewCategorizationEvent() {
        final LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        GoogleAnalyticsManager.trackerNewCategorizationEvent(trackerInfo);
        PixelTrackerHelper.logCustomNewCategorization(trackerInfo);
    }

    /**
     * Logs one article detail view to every back end in turn. prevMenuModel must be non-null,
     * because trackKruxArticleEvent reads its menu id.
     */
    public void logPageView(final ArticleDetailModel article, final SideMenuModel prevMenuModel, final LogTrackerInfo logTrackerInfo) {
        final String brandId = article.getBrandId();
        // Only brand "1" articles go to the internal log; the brand here comes from the article,
        // not from BrandManager.
        if ("1".equalsIgnoreCase(brandId)) {
            InternalLogUtils.getInstance().logPageView(application, article);
        }

        // Null until serviceUpdate has enabled Parsely, in which case URL tracking is skipped.
        final ParselyTracker tracker = ParselyTracker.sharedInstance();
        if (tracker != null) {
            tracker.trackURL(article.getSharingUrl());
        }

        NgsLogManager.getInstance().logPageViewNGS(application, article, prevMenuModel, logTrackerInfo);
        PixelTrackerHelper.logDetail(prevMenuModel, article, logTrackerInfo);
        trackKruxArticleEvent(article, prevMenuModel);

        GoogleAnalyticsManager.trackerArticleScreenView(article, prevMenuModel, logTrackerInfo);
        // Each article view also asks NxLocationManager for a location, passing false.
        NxLocationManager.getInstance()
                .requestLocation(application, false);

        // Title and pixel keyword go to LotameManager only when the article carries logging data.
        if (article.getLogging() != null) {
            LotameManager.INSTANCE.logArticleDetailTitle(article.getTitle());
            LotameManager.INSTANCE.logArticleDetailKeyword(article.getLogging().getPixelKeyword());
        }
    }

    /**
     * Returns without logging for a null menu, a menu with no display name, or menu id "19004".
     */
    public void logSideMenuEvent(SideMenuModel selectedMenu) {
        if (selectedMenu == null || selectedMenu.getDisplayName() == null) {
            return;
        }
        if (TextUtils.equals(selectedMenu.getMenuId(), "19004")) {
            // this menu is not tracked
            return;
        }
        final LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        GoogleAnalyticsManager.trackerSideMenuEvent(selectedMenu, trackerInfo);
        // Menu "10410" gets an extra IAP click event as well as the normal side menu event (the
        // drawer's way back to brand "1" logs a menu without an id).
        if ("10410".equalsIgnoreCase(selectedMenu.getMenuId())) {
            GoogleAnalyticsManager.trackerIAPSideMenuClick();
        }

    }

    /**
     * Skips null menus and menus with a null or empty display name; menu "10410" also gets the
     * top-menu IAP click event.
     */
    public void logTopSwitchEvent(SideMenuModel menu) {
        if (menu != null && !TextUtils.isEmpty(menu.getDisplayName())) {
            final LogTrackerInfo trackerInfo = new LogTrackerInfo();
            trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
            GoogleAnalyticsManager.trackerTopSwitchEvent(menu, trackerInfo);
            if (menu.getMenuId()
                    .equalsIgnoreCase("10410")) {
                GoogleAnalyticsManager.trackerIAPTopMenuClick();
            }
        }
    }

    /**
     * Only the article title is sent; the share and comment methods below pass the whole article
     * instead.
     */
    public void logArticleBookmarkAdd(@NonNull ArticleListModel article) {
        if (article == null) return;
        GoogleAnalyticsManager.trackerArticleBookmarkAdd(article.getTitle());
    }

    public void logArticleBookmarkRemove(@NonNull ArticleListModel article) {
        if (article == null) return;
        GoogleAnalyticsManager.trackerArticleBookmarkRemove(article.getTitle());
    }

    public void logArticleShareEvent(String method, @NonNull ArticleListModel article) {
        if (article == null) return;
        GoogleAnalyticsManager.trackerArticleShareEvent(method, article);
    }

    public void logArticleCommentEvent(@NonNull ArticleListModel article) {
        if (article == null) return;
        GoogleAnalyticsManager.trackerArticleCommentEvent(article);
    }

    /**
     * List screens go to NGS with a null article, then to the pixel helper and analytics, and also
     * trigger a location request.
     */
    public void logListView(SideMenuModel menuModel, LogTrackerInfo trackerInfo) {
        NgsLogManager.getInstance().logPageViewNGS(application, null, menuModel, trackerInfo);
        PixelTrackerHelper.log(menuModel, trackerInfo);
        GoogleAnalyticsManager.trackerListScreenView(menuModel, trackerInfo);
        NxLocationManager.getInstance()
                .requestLocation(application, false);
    }

    /**
     * Logging Menu Item Page
     */
    public void logMenuItemPage(SideMenuModel currentMenu, LogTrackerInfo trackerInfo) {
        // Needs non-null currentMenu and trackerInfo.BrandId; a null display name ends the call
        // before anything is logged.
        if (currentMenu.getDisplayName() == null) {
            return;
        }

        if (trackerInfo.BrandId.equalsIgnoreCase("1") && !TextUtils.isEmpty(currentMenu.getAction()) && currentMenu.getAction()
                .contains("motherlode://webview")) {
            String menuId = "";
            // Prefers the category id and falls back to the menu id only when the category id is
            // null or empty; e.g. category "" and menu "123" logs 123.
            if (TextUtils.isEmpty(currentMenu.getCategoryId())) {
                menuId = currentMenu.getMenuId();
            } else {
                menuId = currentMenu.getCategoryId();
            }
            // The chosen id must be decimal text, since Integer.parseInt throws
            // NumberFormatException otherwise.
            InternalLogUtils.getInstance().logInternal(application, "/article/", null, Integer.parseInt(menuId));
            GoogleAnalyticsManager.trackerOtherScreenView(currentMenu, trackerInfo);

        } else {
            GoogleAnalyticsManager.trackerListScreenView(currentMenu, trackerInfo);
        }

        // Runs for both branches above, so NGS, pixel and location are always reached once the
        // display name check passes.
        NgsLogManager.getInstance().logPageViewNGS(application, null, currentMenu, trackerInfo);
        PixelTrackerHelper.log(currentMenu, trackerInfo);
        NxLocationManager.getInstance()
                .requestLocation(application, false);

    }

    /**
     * The pixel event receives the tapped brand first and the current brand name second.
     */
    public void logOpenBrandEvent(String brandName) {
        GoogleAnalyticsManager.trackerOpenBrandEvent(brandName);
        final String currentBrandName = GoogleAnalyticsManager.trackerBrand(BrandManager.getInstance()
                .getCurrentBrand());
        PixelEventHelper.onBrandWheelOpen(brandName, currentBrandName);
    }

    /**
     * Argument order is the reverse of logOpenBrandEvent: current brand name first, clicked brand
     * second.
     */
    public void logClickBrandEvent(String brandName) {
        GoogleAnalyticsManager.trackerClickBrandEvent(brandName);
        final String currentBrandName = GoogleAnalyticsManager.trackerBrand(BrandManager.getInstance()
                .getCurrentBrand());
        PixelEventHelper.onBrandWheelClick(currentBrandName, brandName);
    }

    /**
     * Only a non-null menu without a display name is skipped; a null menu is still passed to the
     * sorting event.
     */
    public void logRankingFilterEvent(SideMenuModel menuModel, String timeRanking) {
        if (menuModel != null && menuModel.getDisplayName() == null) {
            return;
        }
        final LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        GoogleAnalyticsManager.trackerSortingEvent(menuModel, timeRanking, trackerInfo);
    }

    public void logShortcutMenuClick(String tag,
                                     @NonNull StartUpModel.MenuShortcutBarBean menuShortcutBarBean) {
        if (menuShortcutBarBean == null) {
            return;
        }
        GoogleAnalyticsManager.trackerShortcutMenuClick(tag, menuShortcutBarBean);
    }

    /**
     * Percent marks the progress point being reported. At 0 it logs the start: internal log for
     * brand "1", the video audience event and one analytics view. At 25, 50, 75 or 100 only
     * analytics is added, and NGS and pixel receive every call.
     */
    public void logVideoView(ArticleListModel article, SideMenuModel prevMenuModel, LogVideoInfo logVideoInfo, LogTrackerInfo log) {
        // Start of playback; the switch below has no case 0, so analytics gets a single view here.
        if (logVideoInfo.Percent == 0) {
            if (log.BrandId.equalsIgnoreCase("1")) {
                InternalLogUtils.getInstance().logVideoView(application, article);
            }
            trackKruxVideoEvent(article, prevMenuModel);
            GoogleAnalyticsManager.trackerVideoView(article, prevMenuModel, log, logVideoInfo);
        }
        // Other values, e.g. 10, fall through the switch and reach only NGS and pixel.
        switch (logVideoInfo.Percent) {
            case 25:
            case 50:
            case 75:
            case 100:
                GoogleAnalyticsManager.trackerVideoView(article, prevMenuModel, log, logVideoInfo);
                break;
        }

        NgsLogManager.getInstance().logVideoViewNGS(application, article, prevMenuModel, logVideoInfo, log);
        PixelTrackerHelper.logVideo(prevMenuModel, article, logVideoInfo, log);
    }

    /**
     * Flushes queued Parsely events when the shared tracker exists; otherwise does nothing.
     */
    public void flushLogging() {
        ParselyTracker parselyTracker = ParselyTracker.sharedInstance();
        if (parselyTracker != null) {
            parselyTracker.flush();

        }
    }

    /**
     * As in logRankingFilterEvent, a null menu still reaches analytics and only a nameless
     * non-null menu is skipped.
     */
    public void logTopMenuEvent(SideMenuModel menu, boolean isTopMenu) {
        if (menu != null && menu.getDisplayName() == null) {
            return;
        }
        final LogTrackerInfo trackerInfo = new LogTrackerInfo();
        trackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        GoogleAnalyticsManager.trackerTopMenuEvent(menu, isTopMenu, trackerInfo);

    }

    /**
     * Builds the article page-view Bundle for KruxUtils from the menu's section path. menu must be
     * non-null, because its id is read to look up its parent.
     */
    public final void trackKruxArticleEvent(ArticleDetailModel article, SideMenuModel menu) {

        // If the menu has a parent, the parent is the section and the menu's name becomes the
        // subsection; otherwise the menu is the section and the subsection is empty.
        SideMenuModel parent = SideMenuManager.getInstance().findMenuParent(menu.getMenuId());
        // a menu without a parent is treated as the section itself
        boolean hasParent = parent != null;
        String subsection = "";
        if (parent == null) {
            parent = menu;
            subsection = "";
        } else {
            subsection = menu.getDisplayName();
        }

        Bundle extras = new Bundle();
        extras.putString("app_article_title", article.getTitle());
        extras.putString("_k_article_read", menu.getDisplayName());
        extras.putString("app_brand", BrandManager.getInstance()
                .getBrandNameWithId(article.getBrandId()));
        // Example: brand "News", parent "Sports", menu "Football" gives app_section "News_Sports"
        // and app_subsection "News_Sports_Football". Without a parent app_section is
        // "News_Football" and no app_subsection is set.
        extras.putString("app_section", extras.get("app_brand") + "_" + parent.getDisplayName());
        if (hasParent) {
            extras.putString("app_subsection", extras.get("app_section") + "_" + subsection);
        }

        // A non-empty subsection in the article's logging data replaces app_brand with its source
        // and rebuilds app_subsection, e.g. source "S", subsection "X" gives "S_X". app_section
        // keeps the earlier brand.
        if (article.getLogging() != null && !TextUtils.isEmpty(article.getLogging()
                .getKruxSubsection())) {
            subsection = article.getLogging()
                    .getKruxSubsection();
            extras.putString("app_brand", article.getLogging()
                    .getKruxSrc());
            extras.putString("app_subsection", extras.get("app_brand") + "_" + subsection);
        }

        // Joins app_section with the final subsection; with no parent and no override this ends in
        // "_", e.g. "News_Football_".
        extras.putString("app_ssec", extras.getString("app_section") + "_" + (subsection == null ? "" : subsection));

        // Tags are comma-joined here, whereas loggingPage and loggingVideo join them with "|".
        extras.putString("app_tags", TextUtils.join(",", article.getTags()));

        String keyword = KruxUtils.getKeyWordTitle(article.getTitle());
        if (!TextUtils.isEmpty(keyword)) {
            extras.putString("app_keyword", keyword);
        }

        if (Constants.KEEP_LOG) {
            Log.v("LoggingCentralTracker", ": fileKruxPageEvent: Tags " + extras.getString("app_tags"));
        }
        if (Constants.KEEP_LOG) {
            Log.v("LoggingCentralTracker", ": fileKruxPageEvent: subsection " + extras.getString("app_subsection"));
        }
        if (Constants.KEEP_LOG) {
            Log.v("LoggingCentralTracker", ": fileKruxPageEvent: app_ssec " + extras.getString("app_ssec"));
        }

        // User segments travel in a separate bundle next to the page extras.
        Bundle userTag = new Bundle();
        userTag.putAll(UserSegmentManager.getInstance()
                .getSegmentBundleForKrux());
        KruxUtils.getInstance()
                .trackPageView("article", extras, userTag);
    }

    /**
     * Builds the video event Bundle with the same section and subsection rules as
     * trackKruxArticleEvent, but fires it as one event rather than a page view.
     */
    public final void trackKruxVideoEvent(ArticleListModel article, SideMenuModel menu) {

        SideMenuModel parent = SideMenuManager.getInstance().findMenuParent(menu.getMenuId());
        // a menu without a parent is treated as the section itself
        boolean hasParent = parent != null;
        String subsection = "";
        if (parent == null) {
            parent = menu;
            subsection = "";
        } else {
            subsection = menu.getDisplayName();
        }

        Bundle extras = new Bundle();
        extras.putString("video_title", article.getVideoTitle());
        // video_cat takes the brand category name first, and the block below overwrites it with
        // the menu display name when that is non-empty.
        if (!TextUtils.isEmpty(article.getBrandCategoryName())) {
            extras.putString("video_cat", article.getBrandCategoryName());
        }

        if (!TextUtils.isEmpty(menu.getDisplayName())) {
            extras.putString("video_cat", menu.getDisplayName());
        }

        extras.putString("_k_article_read", menu.getDisplayName());
        extras.putString("app_brand", BrandManager.getInstance()
                .getBrandNameWithId(article.getBrandId()));
        extras.putString("app_section", extras.get("app_brand") + "_" + parent.getDisplayName());
        if (hasParent) {
            extras.putString("app_subsection", extras.get("app_section") + "_" + subsection);
        }

        if (article.getLogging() != null && !TextUtils.isEmpty(article.getLogging()
                .getKruxSubsection())) {
            subsection = article.getLogging()
                    .getKruxSubsection();
            extras.putString("app_brand", article.getLogging()
                    .getKruxSrc());
            extras.putString("app_subsection", extras.get("app_brand") + "_" + subsection);
        }

        extras.putString("app_ssec", extras.getString("app_section") + "_" + (subsection == null ? "" : subsection));

        // Unlike the article path, the fired bundle is a copy of the extras alone, with no user
        // segments added.
        Bundle userTag = new Bundle();
        userTag.putAll(extras);
        KruxUtils.getInstance()
                .fireEvent(userTag);

    }

    /**
     * Progress data for one video report; Percent picks which back ends logVideoView calls, and
     * loggingVideo also copies it into depth.
     */
    public static class LogVideoInfo {
        public int TotalSec = 0;
        public int Percent = 0;
        public int ViewThroughSec = 0;
        public String Quality = "";
        public String SessionId = "";
        public boolean AutoPlay = true;
    }

    /**
     * Context handed to every back end for one event. Most strings default to empty, and the itm
     * fields start with fixed internal-link values that itmParams may override.
     */
    public static class LogTrackerInfo {
        public int depth = 0;
        public Boolean isPush = false;
        public String edm = "";
        public String BrandId = "";
        public String Brand = "";
        public String Theme = "";
        public String Author = "";
        public String searchKeyWord = "";
        public String contentKeyWord = "";
        public String utmContent = "";
        public String utmCampaign = "";
        public String utmMedium = "";
        public String utmSource = "";
        public String utmTerm = "";
        public String itmCampaignName = "hkad_internal_link";
        public String itmMedium = "internal";
        public String itmSource = "hkad_app";
        /**
         * itmContent and itmTerm start as null and are set only by the source flags or itmParams.
         */
        public String itmContent = null;
        public String itmTerm = null;
        public boolean isVideoPage = false;
        public boolean isContentBlockDisplayed = false;
    }

    /**
     * Weather screens are sent as an analytics "other" screen plus a pixel weather view, stamped
     * with the current brand's name and id.
     */
    public void loggingScreenViewWeather(SideMenuModel model) {
        LogTrackerInfo info = new LogTrackerInfo();
        info.Theme = BrandManager.getInstance()
                .getCurrentBrandName();
        info.BrandId = BrandManager.getInstance()
                .getCurrentBrand();
        GoogleAnalyticsManager.trackerOtherScreenView(model, info);
        PixelTrackerHelper.logWeatherScreenView(info);
    }

    /**
     * Traffic listings go to the pixel helper and GoogleTagManager with the same info, which holds
     * only the current brand id.
     */
    public void loggingTrafficList(SideMenuModel model, @NonNull TrafficCameraModel.DistrictBean districtBean) {
        LogTrackerInfo info = new LogTrackerInfo();
        info.BrandId = BrandManager.getInstance()
                .getCurrentBrand();
        PixelTrackerHelper.logTrafficList(districtBean, info);
        GoogleTagManager.INSTANCE.sendTrafficListingScreen(model, districtBean, info);
    }

    public void loggingListPage(SideMenuModel model, String edm) {
        loggingListPage(model, edm, null);
    }

    /**
     * Fills the given info, or a fresh one when null, with edm and current brand details before
     * logging the list view. The one-argument overload always passes null.
     */
    public void loggingListPage(SideMenuModel model, String edm, @Nullable LogTrackerInfo info) {
        if (info == null) {
            info = new LogTrackerInfo();
        }
        // Matches "PUSH" in any case; isPush is never reset to false here, so a passed-in info
        // keeps a true value.
        if (!TextUtils.isEmpty(edm) && edm.equalsIgnoreCase("PUSH")) {
            info.isPush = true;
        }
        // Stored as given, so a null edm overwrites the empty default with null.
        info.edm = edm;
        info.Theme = BrandManager.getInstance()
                .getCurrentBrandName();
        info.BrandId = BrandManager.getInstance()
                .getCurrentBrand();
        info.Brand = BrandManager.getInstance()
                .getBrandNameWithId(info.BrandId);
        getInstance().logListView(model, info);
    }

    /**
     * Turns the caller's source flags into a LogTrackerInfo for one video report, taking the brand
     * from the article rather than from BrandManager, then hands off to logVideoView.
     */
    public void loggingVideo(ArticleListModel article, SideMenuModel lastMenuModel,
                             LogVideoInfo logVideoInfo,
                             boolean isPush,
                             boolean isRelatedArticle,
                             String edm,
                             String itmTerm,
                             boolean isBookmark,
                             @Nullable HashMap<String, String> itmParams,
                             boolean isVideoPage) {

        LogTrackerInfo log = new LogTrackerInfo();

        log.isPush = isPush;
        log.Theme = BrandManager.getInstance()
                .getCurrentBrandName();
        log.Brand = BrandManager.getInstance()
                .getBrandNameWithId(article.getBrandId());
        log.BrandId = article.getBrandId();
        // Progress percent doubles as depth for the back ends.
        log.depth = logVideoInfo.Percent;

        log.isVideoPage       = isVideoPage;
        log.isContentBlockDisplayed = false;

        // Author is filled only for detail models that have a non-empty columnist name.
        if (article instanceof ArticleDetailModel) {
            ArticleDetailModel model = (ArticleDetailModel) article;
            String columnistName = model.getColumnistName();
            if (!TextUtils.isEmpty(columnistName)) {
                log.Author = columnistName;
            }
        }
        if (article.getTags() != null && article.getTags()
                .size() > 0) {
            log.contentKeyWord = TextUtils.join("|", article.getTags());
        }

        // Precedence is an explicit edm, then "PUSH" when isPush, then "RECOMM" for related
        // articles; otherwise the empty default stays.
        if (!TextUtils.isEmpty(edm)) {
            log.edm = edm;
        } else if (isPush) {
            log.edm = "PUSH";
        } else if (isRelatedArticle) {
            log.edm = "RECOMM";
        }

        // Precedence is bookmark, then search result (which also records the term), then related
        // article.
        if (isBookmark) {
            log.itmContent = "bookmark";
        } else if (!TextUtils.isEmpty(itmTerm)) {
            log.itmContent = "search_result";
            log.itmTerm = itmTerm;
        } else if (isRelatedArticle) {
            log.itmContent = "related_article";
        }

        // Keys c30 to c34 override the itm fields one by one, and only keys that are present do
        // so. For example, a bookmark with c33 "promo" ends with itmContent "promo".
        if (itmParams != null) {
            String itmCampaignName = itmParams.get("c30");
            String itmMedium = itmParams.get("c31");
            String itmSource = itmParams.get("c32");
            String itmContent = itmParams.get("c33");
            String itmTerm2 = itmParams.get("c34");

            if (itmCampaignName != null) {
                log.itmCampaignName = itmCampaignName;
            }
            if (itmMedium != null) {
                log.itmMedium = itmMedium;
            }
            if (itmSource != null) {
                log.itmSource = itmSource;
            }
            if (itmContent != null) {
                log.itmContent = itmContent;
            }
            if (itmTerm2 != null) {
                log.itmTerm = itmTerm2;
            }
        }

        // Goes through the shared instance, not this object.
        getInstance().logVideoView(article, lastMenuModel, logVideoInfo, log);
    }

    /**
     * Same flow as loggingVideo for an article page, adding campaign parameters and the
     * content-block flag, then hands off to logPageView.
     */
    public void loggingPage(ArticleDetailModel article,
                            SideMenuModel lastMenuModel,
                            boolean isPush,
                            boolean isRelatedArticle,
                            String edm,
                            String itmTerm,
                            @Nullable HashMap<String, String> campaignParams,
                            boolean isVideoPage,
                            @Nullable HashMap<String, String> itmParams,
                            boolean isContentBlockDisplayed) {
        LogTrackerInfo log = new LogTrackerInfo();

        log.isPush = isPush;
        log.Theme = BrandManager.getInstance()
                .getCurrentBrandName();
        log.Brand = BrandManager.getInstance()
                .getBrandNameWithId(article.getBrandId());
        log.BrandId = article.getBrandId();

        log.isVideoPage       = isVideoPage;
        log.isContentBlockDisplayed = isContentBlockDisplayed;

        String columnistName = article.getColumnistName();
        if (!TextUtils.isEmpty(columnistName)) {
            log.Author = columnistName;
        }
        if (!TextUtils.isEmpty(edm)) {
            log.edm = edm;
        } else if (isPush) {
            log.edm = "PUSH";
        } else if (isRelatedArticle) {
            log.edm = "RECOMM";
        }

        // No bookmark case here: a search term takes precedence over the related-article tag.
        if (!TextUtils.isEmpty(itmTerm)) {
            log.itmContent = "search_result";
            log.itmTerm = itmTerm;
        } else if (isRelatedArticle) {
            log.itmContent = "related_article";
        }

        if (article.getTags() != null && article.getTags()
                .size() > 0) {
            log.contentKeyWord = TextUtils.join("|", article.getTags());
        }

        // Each utm field takes its key's value, so a missing key replaces the empty default with
        // null.
        if (campaignParams != null) {
            log.utmSource = campaignParams.get("campaignSource");
            log.utmMedium = campaignParams.get("campaignMedium");
            log.utmCampaign = campaignParams.get("campaignName");
            log.utmContent = campaignParams.get("campaignContent");
            log.utmTerm = campaignParams.get("campaignTerm");

        }
        // Applied after the search and related tags, so c33 and c34 win over them.
        if (itmParams != null) {

            String itmCampaignName = itmParams.get("c30");
            String itmMedium = itmParams.get("c31");
            String itmSource = itmParams.get("c32");
            String itmContent = itmParams.get("c33");
            String itmTerm2 = itmParams.get("c34");

            if (itmCampaignName != null) {
                log.itmCampaignName = itmCampaignName;
            }

            if (itmMedium != null) {
                log.itmMedium = itmMedium;
            }

            if (itmSource != null) {
                log.itmSource = itmSource;
            }

            if (itmContent != null) {
                log.itmContent = itmContent;
            }

            if (itmTerm2 != null) {
                log.itmTerm = itmTerm2;
            }
        }

        // Sends the finished info through the shared tracker's logPageView, which fans it out to
        // every back end.
        LoggingCentralTracker.getInstance().logPageView(article, lastMenuModel, log);
    }
}
