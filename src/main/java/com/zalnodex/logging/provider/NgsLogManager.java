/*
 * Builds analytics events for article pages, video views, quality changes and generic events, and
 * sends each one asynchronously as a GET to apiUrl + "/event_create.json". Callers get the shared
 * instance from getInstance, call init to capture device details, and call setApiURL to set the
 * endpoint and turn logging on. Each log method first returns if enabled is false. Otherwise it
 * puts a JSON payload with a seconds timestamp and an event code into RequestParams and hands them
 * to sendRequest. sendRequest adds the device id, user id and location, and builds the HTTP client
 * with fixed headers the first time it runs, so init must come before the first event.
 */
package com.zalnodex.logging.provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.NxLocationManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.PrefsManager;

import java.util.Calendar;
import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazily created singleton whose public fields hold device details, the endpoint and the on/off
 * switch, all shared by every log call.
 */
@Deprecated
public class NgsLogManager {

    /**
     * Values for the "event" parameter; no method in this class refers to them, though the log
     * methods pass the same "page_view" and "video_view" strings as literals.
     */
    public static final String NGS_APP_START = "app_start";
    public static final String NGS_POST_VIEW = "page_view";
    public static final String NGS_AUDIO_VIEW = "audio_view";
    public static final String NGS_VIDEO_VIEW = "video_view";
    public static final String NGS_APP_RESUME = "app_resume";
    public static final String NGS_APP_PAUSE = "app_pause";
    public static final String NGS_APP_END = "app_end";

    /**
     * These device fields are filled by init and copied into the client headers only once, when
     * httpClient is first built, so later changes to them are not sent.
     */
    public String osVersion;
    public String deviceModel;
    /**
     * Stays "" if the package lookup in init fails.
     */
    public String appVersion = "";
    public String udid;
    public String androidId;
    /**
     * Stays "" if no window service is available; otherwise "widthxheight".
     */
    public String screenResolution = "";
    public String userId;

    /**
     * Built on the first sendRequest call and then reused for all later requests.
     */
    public AsyncHttpClient httpClient;
    public static NgsLogManager instance;

    public String apiUrl;
    public String urlSeparator = "/";
    /**
     * Stays false until setApiURL gets a usable URL; every log method returns early while it is
     * false.
     */
    public boolean enabled = false;

    public static NgsLogManager getInstance() {
        if (instance == null)
            instance = new NgsLogManager();
        return instance;
    }

    public final void sendRequest(RequestParams params) {
        if ((!TextUtils.isEmpty(apiUrl))
                && (!apiUrl.contains("@Deprecated"))) {
            params.put("udid", udid);

            // user_id is sent only when non-empty, and userId must be non-null here, which holds
            // once init has read it from preferences.
            if (!userId.isEmpty())
                params.put("user_id", userId);

            // Coordinates are added only when the location manager returns a location; otherwise
            // the request goes out without lat and long.
            Location location = NxLocationManager.getInstance().getLocationValues();

            if (location != null) {
                params.put("lat", String.valueOf(location.getLatitude()));
                params.put("long", String.valueOf(location.getLongitude()));
            }

            // Header values are read from the fields at this moment, so the device details
            // captured by init are fixed into the client from here on.
            if (httpClient == null) {
                httpClient = new AsyncHttpClient();
                httpClient.addHeader("Accept-Language", Locale.getDefault().getLanguage());
                httpClient.addHeader("Req_Platform", "android");
                httpClient.addHeader("Req_UDID", udid);
                httpClient.addHeader("Req_ANDROID_ID", androidId);
                httpClient.addHeader("Req_Appver", appVersion);
                httpClient.addHeader("Req_App", "com.zalnodex");
                httpClient.addHeader("Req_Osver", osVersion);
                httpClient.addHeader("Req_Model", deviceModel);
                httpClient.addHeader("Req_Screen_Resolution", screenResolution);
                httpClient.addHeader("Req_Extra", "motherlode");
            }

            // With the default separator the path ends in "/event_create.json"; both callbacks are
            // empty, so success and failure are both ignored.
            httpClient.get(apiUrl + urlSeparator + "event_create.json", params, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                }
            });
        }
    }

    public String getUDID() {
        return udid;
    }

    /**
     * Reads device details from the context and stores them on this object, then returns the
     * shared singleton.
     */
    public NgsLogManager init(Context ctx) {
        osVersion = String.valueOf(android.os.Build.VERSION.RELEASE);
        // Formats as "(manufacturer) model", for example "(Maker) X1".
        deviceModel = String.format("(%s) %s", android.os.Build.MANUFACTURER, android.os.Build.MODEL);

        try {
            appVersion = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Screen size is read only if the window service exists; otherwise screenResolution keeps
        // "".
        if (ctx.getSystemService(Context.WINDOW_SERVICE) != null) {

            DisplayMetrics displaymetrics = new DisplayMetrics();

            WindowManager wm = (WindowManager) ctx
                    .getSystemService(Context.WINDOW_SERVICE);

            wm.getDefaultDisplay().getMetrics(displaymetrics);

            int height = displaymetrics.heightPixels;

            int width = displaymetrics.widthPixels;

            screenResolution = width + "x" + height;
        }

        androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);

        // If getDeviceId throws (for example without phone-state permission), udid falls back to
        // the Android ID.
        try {
            udid = ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            udid = androidId;
        }

        try {
            // Defaults to "" when the key is absent; if the read throws, userId keeps its previous
            // value.
            userId = PrefsManager.getString("ngs_userId", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return NgsLogManager.getInstance();
    }

    /**
     * Sends only a timestamp and an optional push flag under the given event code; a JSONException
     * drops the event silently.
     */
    public void logEvent(Context ctx, String eventCode, LoggingCentralTracker.LogTrackerInfo info) {
        if (!enabled)
            return;

        JSONObject json = new JSONObject();

        try {
            if (info.isPush)
                json.put("push", "Y");

            // Milliseconds divided by 1000 with integer division, so 12,345 ms becomes 12 seconds.
            json.put("datetime", Calendar.getInstance().getTimeInMillis() / 1000L);

            RequestParams params = new RequestParams();
            params.put("event", eventCode);
            params.put("json", json.toString());
            params.put("Req_App_Extra", "Motherlode");
            sendRequest(params);

        } catch (JSONException e) {
        }
    }

    /**
     * Records a change from info.Quality to lastInfo.Quality for the model's video.
     */
    public void logNGSQualityChange(Context ctx, ArticleListModel model, LoggingCentralTracker.LogVideoInfo info, LoggingCentralTracker.LogVideoInfo lastInfo) {
        if (!enabled)
            return;

        JSONObject json = null;

        try {
            json = new JSONObject();

            json.put("datetime", Calendar.getInstance().getTimeInMillis() / 1000L);
            json.put("video_id", model.getVideoId());
            json.put("video_title", model.getTitle());
            json.put("quality_from", info.Quality);
            json.put("quality_to", lastInfo.Quality);

            // Writes "datetime" a second time, replacing the earlier value with a fresh reading.
            json.put("datetime", Calendar.getInstance().getTimeInMillis() / 1000L);

            RequestParams params = new RequestParams();
            params.put("event", "video_quality_change");
            params.put("json", json.toString());

            sendRequest(params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a page_view payload from the menu path and, when an article with an id is given, that
     * article's fields.
     */
    public void logPageViewNGS(Context ctx, ArticleDetailModel articleModel, SideMenuModel model, LoggingCentralTracker.LogTrackerInfo info) {
        if (!enabled)
            return;

        JSONObject json = null;

        SideMenuModel parentMenuModel = null;

        // No event is sent without a menu.
        if (model == null)
            return;

        // If the menu has no parent it is itself the top-level menu, so it takes the parent role
        // and model is cleared, leaving a one-level path.
        parentMenuModel = SideMenuManager.getInstance().findMenuParent(model.getMenuId());

        if (parentMenuModel == null) {
            parentMenuModel = model;
            model = null;
        }

        try {
            json = new JSONObject();

            String menuName = parentMenuModel.getDisplayName();
            String navigation = model == null ? "" : model.getDisplayName();

            json.put("brand", info.Brand);
            json.put("brand_id", info.BrandId);
            json.put("interface", info.Theme);
            json.put("datetime", Calendar.getInstance().getTimeInMillis() / 1000L);

            json.put("menu_id", parentMenuModel.getMenuId());
            json.put("menu", parentMenuModel.getDisplayName());

            // Example: parent "News", child "Sports" and article "Title" give "News/Sports/Title";
            // a top-level menu with no article gives "News/".
            String pageParams = menuName + "/";

            if (!(model == null)) {
                pageParams = pageParams + navigation + "/";
                // From here parentMenuModel points at the deepest menu, so the category fields
                // describe the child when there is one.
                parentMenuModel = model;
            }

            json.put("article_category_id", String.valueOf(parentMenuModel.getMenuId()));
            json.put("article_category", parentMenuModel.getDisplayName());

            String newsType = "";
            // Without an article, or with an empty article id, content_type comes from the menu;
            // otherwise it comes from the article's logging data and the title is appended to the
            // page name.
            if ((articleModel == null) || (articleModel.getMlArticleId().isEmpty())) {
                if (parentMenuModel.getPixelNewsType() != null)
                    newsType = parentMenuModel.getPixelNewsType();
            } else {
                json.put("issue", articleModel.getIssueId());
                json.put("pub_date", articleModel.getDisplayTime());
                json.put("article_id", articleModel.getMlArticleId());
                json.put("brand_article_id", articleModel.getBrandArticleId());
                json.put("article_title", articleModel.getTitle());

                if (articleModel.getLogging() != null)
                    newsType = articleModel.getLogging().getPixelNewsType();

                pageParams += articleModel.getTitle();
            }


            // pageParams starts as menuName + "/", so it is never empty here and page_name is
            // always sent.
            if (!pageParams.isEmpty())
                json.put("page_name", pageParams);

            if (info.isPush) {
                json.put("push", "Y");
            }

            // Sent even when no news type was found, as "".
            json.put("content_type", newsType);

            RequestParams params = new RequestParams();
            params.put("event", "page_view");
            params.put("json", json.toString());
            params.put("Req_App_Extra", "Motherlode");

            sendRequest(params);
        } catch (JSONException e) {

        }
    }

    /**
     * currentMenu and articleModel must be non-null, because both are dereferenced without checks.
     */
    public void logVideoViewNGS(Context ctx, ArticleListModel articleModel, SideMenuModel currentMenu, LoggingCentralTracker.LogVideoInfo info, LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        if (!enabled)
            return;

        JSONObject json = null;

        SideMenuModel menuModel = SideMenuManager.getInstance().findMenuParent(currentMenu.getMenuId());

        SideMenuModel childMenuModel = null;

        // Unlike the page view, a menu that has a parent stays the child, and its parent becomes
        // the top-level entry.
        if (menuModel == null)
            menuModel = currentMenu;
        else
            childMenuModel = currentMenu;


        try {
            json = new JSONObject();

            String menuName = menuModel.getDisplayName();
            String navigation = childMenuModel == null ? "" : childMenuModel.getDisplayName();

            json.put("brand", trackerInfo.Brand);
            json.put("brand_id", trackerInfo.BrandId);
            json.put("interface", trackerInfo.Theme);
            json.put("pub_date", articleModel.getDisplayTime());
            json.put("datetime", Calendar.getInstance().getTimeInMillis() / 1000L);

            json.put("menu_id", menuModel.getMenuId());
            json.put("menu", menuModel.getDisplayName());

            String pageParams = menuName + "/";

            // content_type is added only when the article has logging data.
            if (articleModel.getLogging() != null)
                json.put("content_type", articleModel.getLogging().getPixelNewsType());

            if (!(childMenuModel == null)) {
                pageParams = pageParams + navigation + "/";
                menuModel = childMenuModel;
            }

            json.put("video_category_id", String.valueOf(menuModel.getMenuId()));
            json.put("video_category", menuModel.getDisplayName());

            json.put("issue", articleModel.getIssueId());
            json.put("article_id", articleModel.getMlArticleId());
            json.put("brand_article_id", articleModel.getBrandArticleId());
            json.put("article_title", articleModel.getTitle());
            json.put("video_id", articleModel.getVideoId());
            json.put("video_title", articleModel.getVideoTitle());
            // Percent 75 becomes "75%".
            json.put("view_through", info.Percent + "%");
            json.put("view_through_sec", String.valueOf(info.ViewThroughSec));
            json.put("seconds", String.valueOf(info.TotalSec));
            // Example: "News/" + "Sports/" + "/" + "Title" + "/" + "Clip" gives
            // "News/Sports//Title/Clip".
            pageParams += "/" + articleModel.getTitle() + "/" + articleModel.getVideoTitle();
            json.put("page_name", pageParams);
            json.put("video_quality", info.Quality);
            json.put("session_id", info.SessionId);

            if (trackerInfo.isPush) {
                json.put("push", "Y");
            }

            RequestParams params = new RequestParams();
            params.put("event", "video_view");
            params.put("json", json.toString());
            params.put("Req_App_Extra", "Motherlode");

            sendRequest(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public NgsLogManager setApiURL(String url) {
        apiUrl = url;
        if ((TextUtils.isEmpty(apiUrl))
                || (apiUrl.contains("@Deprecated")))
            enabled = false;
        else
            enabled = true;

        return this;
    }
}
