/*
 * Builds and sends pixel-tracking events for side-menu pages, article details, traffic lists, the
 * news-category setting screen, the weather screen and video plays. Each log method gets a tracker
 * from PixelTrackerManager and fills a fresh EventBuilder from menu, article and LogTrackerInfo
 * data. It then adds the user segment through addUserSegment and calls send on that same tracker.
 * Shared helpers derive the menu path, the brand code for src and the EDM sort label. Every log
 * method catches any exception and prints it, so a failed event is dropped and never thrown to the
 * caller.
 */
package com.zalnodex.logging.provider;

import android.text.TextUtils;

import com.zalnodex.config.Constants;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.UserSegmentManager;
import com.zalnodex.manager.ad.VideoSplashAdManager;
import com.zalnodex.network.model.motherlode.TrafficCameraModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.pixel.tracker.EventBuilder;
import com.zalnodex.pixel.tracker.PixelTracker;
import com.zalnodex.pixel.tracker.PixelTrackerAnalytics;
import com.zalnodex.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PixelTrackerHelper {

    public static final String TAG = "PixelTrackerHelper";
    /**
     * Play ID shared by all video events. It is null until resetPlayerId runs, and logVideo sends
     * the same value on every call until resetPlayerId is called again.
     */
    public static String videoPlayId;
    
    /**
     * Copies gender, age and segment from UserSegmentManager onto the builder, but only on HKML
     * builds; on other builds those fields are left as they are. Each log method calls this after
     * filling the main fields and before send.
     */
    public static void addUserSegment(EventBuilder builder) {
        if (Utils.isHKML()) {
            builder.setGender(UserSegmentManager.getInstance().getGender());
            builder.setAge(UserSegmentManager.getInstance().getAge());
            builder.setSeg(UserSegmentManager.getInstance().getSeg());
        }
    }

    /**
     * Returns a JSON string with ADID from the analytics object and DID and DEVICE from a
     * page-tracker event builder, which is created here only to read those two values. If a put
     * throws, the exception is printed and the JSON built so far is returned.
     * PixelTrackerManager.init must have created the page tracker and analytics first.
     */
    public static String getCRMPixelValue() {
        EventBuilder eventBuilder = PixelTrackerManager.getInstance().getPageTracker().newEventBuilder();
        PixelTrackerAnalytics pixelTrackerAnalytics = PixelTrackerManager.getInstance().getPixelTrackerAnalytics();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ADID", pixelTrackerAnalytics.getAdid());
            jsonObject.put("DID", eventBuilder.getDid());
            jsonObject.put("DEVICE", eventBuilder.getDevice());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Builds the menu path as an optional archive name, then the top-level name, then an optional
     * current name, joined by "/". For example, archive "A" and a child "C" under parent "P" give
     * "A/P/C". The same child with no archive gives "P/C", and a menu with no parent, "P", gives
     * just "P". A null currentMenu returns the empty string.
     */
    public static String getMenuValueBy(SideMenuModel currentMenu, SideMenuModel archiveMenu) {
        // 菜單路徑：[歸檔菜單/]上層菜單[/當前菜單]
        String rtnMenuData = "";
        if (currentMenu == null) {
            return rtnMenuData;
        }
        SideMenuModel currentParentMenuModel = null;
        SideMenuModel currentTopLevelMenuModel = null;
        // The landing page skips the parent lookup, so it always takes the top-level branch below
        // and appears alone in the path.
        if (!currentMenu.getMenuId().equals(Constants.getLandingPageId())) {
            currentParentMenuModel = SideMenuManager.getInstance().findMenuParent(currentMenu.getMenuId());
        }
        // Clearing currentMenu here stops its name from being appended a second time after it has
        // been used as the top-level name.
        if (currentParentMenuModel == null) {
            currentTopLevelMenuModel = currentMenu;
            currentMenu = null;
        } else {
            currentTopLevelMenuModel = currentParentMenuModel;
        }
        StringBuilder pixelBuilder = new StringBuilder("");
        // An archive menu with an empty display name adds nothing, not even the "/" separator.
        if (archiveMenu != null && !TextUtils.isEmpty(archiveMenu.getDisplayName())) {
            pixelBuilder
                .append(archiveMenu.getDisplayName())
                .append("/");
            rtnMenuData = pixelBuilder.toString();
        }
        pixelBuilder = new StringBuilder(rtnMenuData)
            .append(currentTopLevelMenuModel.getDisplayName());
        rtnMenuData = pixelBuilder.toString();
        if (currentMenu != null) {
            pixelBuilder = new StringBuilder(rtnMenuData)
                .append("/")
                .append(currentMenu.getDisplayName());
            rtnMenuData = pixelBuilder.toString();
        }
        return rtnMenuData;
    }

    /**
     * Maps a brand ID to the src code, returning "AD" for a null, empty or unlisted ID such as
     * "4". IDs "1" and "2" also depend on the build. "1" gives "AD" on HKML builds and "HKAD"
     * otherwise. "2" gives "TWNEXT" on TWN or TWML builds and "NEXT" otherwise.
     */
    public static String getPixelBrand(String brandId) {
        String src = "AD";
        if (!TextUtils.isEmpty(brandId)) {
            switch (brandId) {
                case "1":
                    if (Utils.isHKML()) {
                        src = "AD";
                    } else {
                        src = "HKAD";
                    }
                    break;
                case "2":
                    if (Utils.isTWN() || Utils.isTWML()) {
                        src = "TWNEXT";
                    } else {
                        src = "NEXT";
                    }
                    break;
                case "3":
                    src = "ETW";
                    break;
                case "5":
                    src = "ME";
                    break;
                case "6":
                    src = "KETCHUP";
                    break;
                default:
                    break;
            }
        }
        return src;
    }

    /**
     * Returns the shared play ID, or null if resetPlayerId has never run.
     */
    public static String getPlayerId() {
        return videoPlayId;
    }

    /**
     * Sends a page-view event for a side-menu page through the page tracker. The menu field comes
     * from getMenuValueBy with the same archive menu used for the section. Content ID, artid,
     * title, author and all video fields are sent as null.
     */
    public static void log(SideMenuModel item, LoggingCentralTracker.LogTrackerInfo logInfo) {
        try {
            PixelTracker pageTracker = PixelTrackerManager.getInstance().getPageTracker();
            EventBuilder eventBuilder = pageTracker.newEventBuilder();
            // For these two menu IDs, the content field is sent as null instead of the item's
            // pixel content.
            boolean isMulitipleSubMenu = "10402".equals(item.getMenuId()) ||
                "10401".equals(item.getMenuId());
            boolean isReportMenu = "900015".equals(item.getMenuId());
            SideMenuModel archiveSideMenuItem = null;
            // If SideMenuManager cannot resolve the archive ID, archiveSideMenuItem stays null and
            // the item's own section and menu path are used.
            if (!TextUtils.isEmpty(item.getArchiveSideMenuId())) {
                archiveSideMenuItem = SideMenuManager.getInstance().getMenuItem(item.getArchiveSideMenuId());
            }
            // An archive menu's section takes precedence over the item's own section.
            String sectionValue = archiveSideMenuItem == null ? item.getPixelSection() : archiveSideMenuItem.getPixelSection();
            eventBuilder.setCategory(item.getPixelCategory()) // 1. category
                .setChannel(item.getPixelChannel()) // 2. 頻道
                .setSection(sectionValue) // 4. 小頻道
                .setSubSection(item.getPixelSubSection()) // 5. 頻道-頻面
                .setSubSubSection(item.getPixelSubSubSection())
                .setMenu(getMenuValueBy(item, archiveSideMenuItem)) // 3. 菜單
                .setIssueId(item.getIssueId()) // 9. Issue ID
                .setMedia("TEXT") // 10. 內容形式
                .setContent(isMulitipleSubMenu ? null : item.getPixelContent()) // 11. content
                .setContentId(null) // 12. contentID
                .setArtid(null) // 13. artid
                .setTitle(null) // 14. 內容標題
                .setAuth(null) // 15. 撰寫人
                .setNews(item.getPixelNewsType()) // 16. 新聞類型
                .setEdm(mappingPixelEDM(logInfo.edm)) // 17. EDM順序選項
                .setAction("PAGEVIEW") // 18. action
                .setDepth("0") // 19. depth
                .setVideoPlayId(null) // 20. Play ID
                .setVideoLength(null) // 21. Video 長度
                .setVideoDuration(null) // 22. 播放時間
                .setVideoPath(null) // 23. Video 路徑
                .setSrc(getPixelBrand(logInfo.BrandId)) // 24. src
                .setLang(SettingManager.getInstance().getLangMappingValue()) // 25. 版本語別
                .setKeyword(!TextUtils.isEmpty(logInfo.searchKeyWord) ? logInfo.searchKeyWord : null) // 26. search Keywords
                .setAbt(FirebaseManager.getInstance().getTGValue()) // 27. abt
                .setBloc("")
                .setSVideo(VideoSplashAdManager.getInstance().isPlayedBefore() ? "Y" : "N");
            // This runs after the builder chain so it overwrites the category and content set
            // there; placed before the chain, the chain would replace these values. It applies
            // only on TWN or TWML builds for the report menu ID.
            if ((Utils.isTWN() || Utils.isTWML()) && isReportMenu) {
                eventBuilder.setCategory("REPORTDAILY");
                eventBuilder.setContent("HOME");
            }
            addUserSegment(eventBuilder);
            pageTracker.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a fixed page-view event for the news-category setting screen. Channel, section and
     * subsection are constants and most text fields are empty strings. Only src, language, abt,
     * the splash-video flag and the user segment vary with app state.
     */
    public static void logCustomNewCategorization(LoggingCentralTracker.LogTrackerInfo logInfo) {
        try {
            PixelTracker pageTracker = PixelTrackerManager.getInstance().getPageTracker();
            EventBuilder eventBuilder = pageTracker.newEventBuilder();
            String src = getPixelBrand(logInfo.BrandId);
            eventBuilder.setCategory("") // 1. category
                .setChannel("SETTING") // 2. 頻道
                .setSection("NEWSCAT") // 4. 小頻道
                .setSubSection("NC") // 5. 頻道-頻面
                .setSubSubSection("")
                .setMenu("") // 3. 菜單
                .setIssueId("") // 9. Issue ID
                .setMedia("") // 10. 內容形式
                .setContent("") // 11. content
                .setContentId("") // 12. contentID
                .setArtid(null) // 13. artid
                .setTitle("") // 14. 內容標題
                .setAuth("") // 15. 撰寫人
                .setNews("") // 16. 新聞類型
                .setEdm("") // 17. EDM順序選項
                .setAction("PAGEVIEW") // 18. action
                .setDepth("0") // 19. depth
                .setVideoPlayId(null) // 20. Play ID
                .setVideoLength(null) // 21. Video 長度
                .setVideoDuration(null) // 22. 播放時間
                .setVideoPath(null) // 23. Video 路徑
                .setSrc(src) // 24. src
                .setLang(SettingManager.getInstance().getLangMappingValue()) // 25. 版本語別
                .setKeyword("") // 26. search Keywords
                .setBloc("")
                .setAbt(FirebaseManager.getInstance().getTGValue()) // 27. abt
                .setSVideo(VideoSplashAdManager.getInstance().isPlayedBefore() ? "Y" : "N");
            addUserSegment(eventBuilder);
            pageTracker.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a page-view event for an article detail page. Category and news type start from the
     * menu item and are replaced by the article's logging values whenever those exist, even if
     * they are empty. Src is replaced only when the article's pixel src is non-empty. With a null
     * article, the content ID, issue, title and keyword stay empty strings and the menu's category
     * and news type are used.
     */
    public static void logDetail(SideMenuModel item, ArticleDetailModel articleDetailModel, LoggingCentralTracker.LogTrackerInfo logInfo) {
        try {
            PixelTracker pageTracker = PixelTrackerManager.getInstance().getPageTracker();
            EventBuilder eventBuilder = pageTracker.newEventBuilder();
            String category = item.getPixelCategory();
            String newsType = item.getPixelNewsType();
            String keyword = "";
            String brandArticleId = "";
            String issueId = "";
            String title = "";
            String src = getPixelBrand(logInfo.BrandId);
            if (articleDetailModel != null) {
                brandArticleId = articleDetailModel.getBrandArticleId();
                issueId = articleDetailModel.getIssueId();
                title = articleDetailModel.getTitle();
                ArticleListModel.Logging logtrackerInfo = articleDetailModel.getLogging();
                if (logtrackerInfo != null) {
                    keyword = logtrackerInfo.getPixelKeyword();
                    // Writes the author into the caller's logInfo, so the value stays there after
                    // this call and is what setAuth sends below. Without article logging, whatever
                    // author logInfo already held is sent.
                    logInfo.Author = logtrackerInfo.getPixelAuthor();
                    if (!TextUtils.isEmpty(logtrackerInfo.getPixelSrc())) {
                        src = logtrackerInfo.getPixelSrc();
                    }
                    category = logtrackerInfo.getPixelCategory();
                    newsType = logtrackerInfo.getPixelNewsType();
                }
            }
            SideMenuModel archiveSideMenuItem = null;
            if (!TextUtils.isEmpty(item.getArchiveSideMenuId())) {
                archiveSideMenuItem = SideMenuManager.getInstance().getMenuItem(item.getArchiveSideMenuId());
            }
            String sectionValue = archiveSideMenuItem == null ? item.getPixelSection() : archiveSideMenuItem.getPixelSection();
            eventBuilder.setCategory(category) // 1. category
                .setChannel(item.getPixelChannel()) // 2. 頻道
                .setSection(sectionValue) // 4. 小頻道
                .setSubSection(item.getPixelSubSection()) // 5. 頻道-頻面
                .setSubSubSection(item.getPixelSubSubSection())
                .setMenu(getMenuValueBy(item, archiveSideMenuItem)) // 3. 菜單
                .setIssueId(issueId) // 9. Issue ID
                .setMedia("TEXT") // 10. 內容形式
                .setContent(logInfo.isVideoPage ? "INDEX" : "ARTICLE") // 11. content
                .setContentId(brandArticleId) // 12. contentID
                .setArtid(null) // 13. artid
                .setTitle(title) // 14. 內容標題
                .setAuth(logInfo.Author) // 15. 撰寫人
                .setNews(newsType) // 16. 新聞類型
                .setEdm(mappingPixelEDM(logInfo.edm)) // 17. EDM順序選項
                .setAction("PAGEVIEW") // 18. action
                .setDepth("0") // 19. depth
                .setVideoPlayId(null) // 20. Play ID
                .setVideoLength(null) // 21. Video 長度
                .setVideoDuration(null) // 22. 播放時間
                .setVideoPath(null) // 23. Video 路徑
                .setSrc(src) // 24. src
                .setLang(SettingManager.getInstance().getLangMappingValue()) // 25. 版本語別
                .setKeyword(keyword) // 26. search Keywords
                .setAbt(FirebaseManager.getInstance().getTGValue()) // 27. abt
                .setBloc("")
                .setSVideo(VideoSplashAdManager.getInstance().isPlayedBefore() ? "Y" : "N");
            addUserSegment(eventBuilder);
            pageTracker.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a page-view event for a traffic-camera district using the district's own logging
     * fields. The menu is the fixed prefix, "/", and the district's display name. A null district
     * returns before anything is set or sent, but the brand lookup above still reads logInfo
     * first.
     */
    public static void logTrafficList(TrafficCameraModel.DistrictBean districtBean, LoggingCentralTracker.LogTrackerInfo logInfo) {
        try {
            PixelTracker pageTracker = PixelTrackerManager.getInstance().getPageTracker();
            EventBuilder eventBuilder = pageTracker.newEventBuilder();
            String src = getPixelBrand(logInfo.BrandId);
            if (districtBean == null) {
                return;
            }
            eventBuilder.setCategory(districtBean.logging.pixelCat) // 1. category
                .setChannel(districtBean.logging.pixelChannel) // 2. 頻道
                .setSection(districtBean.logging.pixelSection) // 4. 小頻道
                .setSubSection("") // 5. 頻道-頻面
                .setSubSubSection("")
                .setMenu((String.format("交通/%s", districtBean.displayName))) // 3. 菜單
                .setIssueId(null) // 9. Issue ID
                .setMedia("TEXT") // 10. 內容形式
                .setContent(districtBean.logging.pixelContent) // 11. content
                .setContentId("") // 12. contentID
                .setArtid(null) // 13. artid
                .setTitle(null) // 14. 內容標題
                .setAuth(null) // 15. 撰寫人
                .setNews(districtBean.logging.pixelNews) // 16. 新聞類型
                .setEdm(null) // 17. EDM順序選項
                .setAction("PAGEVIEW") // 18. action
                .setDepth("0") // 19. depth
                .setVideoPlayId(null) // 20. Play ID
                .setVideoLength(null) // 21. Video 長度
                .setVideoDuration(null) // 22. 播放時間
                .setVideoPath(null) // 23. Video 路徑
                .setSrc(src) // 24. src
                .setLang(SettingManager.getInstance().getLangMappingValue()) // 25. 版本語別
                .setKeyword(null) // 26. search Keywords
                .setBloc("")
                .setAbt(FirebaseManager.getInstance().getTGValue()) // 27. abt
                .setSVideo(VideoSplashAdManager.getInstance().isPlayedBefore() ? "Y" : "N");
            addUserSegment(eventBuilder);
            pageTracker.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a video-view event through the video tracker instead of the page tracker. Article data
     * supplies the video ID as the content ID, the brand article ID as artid, the issue, the title
     * and a quality-specific video path. logVideoInfo supplies the length, the watched seconds and
     * the autoplay flag, and logInfo supplies the depth and the author. All plays between two
     * resetPlayerId calls carry the same videoPlayId.
     */
    public static void logVideo(
        SideMenuModel menuItem, ArticleListModel articleModel,
        LoggingCentralTracker.LogVideoInfo logVideoInfo, LoggingCentralTracker.LogTrackerInfo logInfo) {
        try {
            PixelTracker videoTracker = PixelTrackerManager.getInstance().getVideoTracker();
            EventBuilder eventBuilder = videoTracker.newEventBuilder();
            String videoId = "";
            String brandArticleId = "";
            String issueId = "";
            String title = "";
            String category = menuItem.getPixelCategory();
            String newsType = menuItem.getPixelNewsType();
            String src = getPixelBrand(logInfo.BrandId);
            String videoPath = "";
            if (articleModel != null) {
                videoId = articleModel.getVideoId();
                brandArticleId = articleModel.getBrandArticleId();
                issueId = articleModel.getIssueId();
                title = articleModel.getTitle();
                // The path depends on the quality in logVideoInfo, so that object must be non-null
                // whenever an article is passed.
                videoPath = articleModel.getVideoPathWithQuality(logVideoInfo.Quality);
                ArticleListModel.Logging logtrackerInfo = articleModel.getLogging();
                if (logtrackerInfo != null) {
                    category = logtrackerInfo.getPixelCategory();
                    newsType = logtrackerInfo.getPixelNewsType();
                    if (!TextUtils.isEmpty(logtrackerInfo.getPixelSrc())) {
                        src = logtrackerInfo.getPixelSrc();
                    }
                }
            }
            SideMenuModel archiveSideMenuItem = null;
            if (!TextUtils.isEmpty(menuItem.getArchiveSideMenuId())) {
                archiveSideMenuItem = SideMenuManager.getInstance().getMenuItem(menuItem.getArchiveSideMenuId());
            }
            // If the article's logging left the category empty, the menu item's category is used
            // when it has one; otherwise the article value is sent as it is. For example, an
            // article category "" with a menu category "NEWS" sends "NEWS".
            eventBuilder.setCategory(TextUtils.isEmpty(category) && !TextUtils.isEmpty(menuItem.getPixelCategory()) ? menuItem.getPixelCategory() : category) // 1. category
                .setChannel(menuItem.getPixelChannel()) // 2. 頻道
                .setSection(archiveSideMenuItem == null ? menuItem.getPixelSection() : archiveSideMenuItem.getPixelSection()) // 4. 小頻道
                .setSubSection(menuItem.getPixelSubSection()) // 5. 頻道-頻面
                .setSubSubSection(menuItem.getPixelSubSubSection())
                .setMenu(getMenuValueBy(menuItem, archiveSideMenuItem)) // 3. 菜單
                .setIssueId(issueId) // 9. Issue ID
                .setMedia("VIDEO") // 10. 內容形式
                .setContent("VIDEO") // 11. content
                .setContentId(videoId) // 12. contentID
                .setArtid(brandArticleId) // 13. artid
                .setTitle(title) // 14. 內容標題
                .setAuth(logInfo.Author) // 15. 撰寫人
                .setNews(newsType) // 16. 新聞類型
                .setEdm(mappingPixelEDM(logInfo.edm)) // 17. EDM順序選項
                .setAction("VIDEOVIEW") // 18. action
                .setDepth(String.valueOf(logInfo.depth)) // 19. depth
                .setVideoPlayId(videoPlayId) // 20. Play ID
                .setVideoLength(String.valueOf(logVideoInfo.TotalSec)) // 21. Video 長度
                .setVideoDuration(String.valueOf(logVideoInfo.ViewThroughSec)) // 22. 播放時間
                .setVideoPath(videoPath) // 23. Video 路徑 
                .setSrc(src) // 24. src
                .setLang(SettingManager.getInstance().getLangMappingValue()) // 25. 版本語別
                .setKeyword(articleModel != null && articleModel.getLogging() != null ? articleModel.getLogging().getPixelKeyword() : "") // 26. search Keywords
                .setAuto(logVideoInfo.AutoPlay ? "Y" : "N")
                .setAbt(FirebaseManager.getInstance().getTGValue()) // 27. abt
                .setBloc("")
                .setSVideo(!VideoSplashAdManager.getInstance().isPlayedBefore() ? "N" : "Y");
            addUserSegment(eventBuilder);
            videoTracker.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a page-view event for the weather screen with fixed menu, channel, news, category and
     * content values. Unlike the other page events, it sets no section, subsection, issue, title,
     * keyword or video fields on the builder.
     */
    public static void logWeatherScreenView(LoggingCentralTracker.LogTrackerInfo logInfo) {
        try {
            PixelTracker pageTracker = PixelTrackerManager.getInstance().getPageTracker();
            EventBuilder eventBuilder = pageTracker.newEventBuilder();
            String src = getPixelBrand(logInfo.BrandId);
            eventBuilder.setMenu("天氣") // 1. 菜单
                .setChannel("WEATHER") // 2. 頻道
                .setNews("COMBINE") // 3. news
                .setCategory("WEATHER") // 4. category
                .setContent("HOME") // 5. content
                .setAction("PAGEVIEW") // 6. action
                .setDepth("0") // 7. depth
                .setSrc(src) // 9. src
                .setLang(SettingManager.getInstance().getLangMappingValue()) // 13. 版本语别
                .setAbt(FirebaseManager.getInstance().getTGValue()) // 27. abt
                .setSVideo(VideoSplashAdManager.getInstance().isPlayedBefore() ? "Y" : "N");
            addUserSegment(eventBuilder);
            pageTracker.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Translates an EDM sort key to its pixel label, for example "VIEW" to "MOSTHIT" and "PAGE" to
     * "CATALOG". A key not in the table is returned unchanged, so "FOO" stays "FOO" and null stays
     * null. The table is rebuilt on each call.
     */
    public static String mappingPixelEDM(String value) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("VIEW", "MOSTHIT");
        hashMap.put("LATEST", "LATEST");
        hashMap.put("LIKE", "MOSTLIKE");
        hashMap.put("PAGE", "CATALOG");
        hashMap.put("TIME", "TIME");
        hashMap.put("RELEVANCE", "RELEVANCE");
        String modifyValue = hashMap.get(value);
        if (!TextUtils.isEmpty(modifyValue)) {
            value = modifyValue;
        }
        return value;
    }

    /**
     * Replaces the shared play ID with the value from the tracker library's Utils, which is a
     * different class from the com.zalnodex.utils.Utils imported above. Later logVideo calls send
     * this ID until the next reset.
     */
    public static void resetPlayerId() {
        videoPlayId = com.zalnodex.pixel.tracker.Utils.getVideoPlayId();
    }

}
