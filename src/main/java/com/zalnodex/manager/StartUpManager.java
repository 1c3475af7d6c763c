/*
 * Holds the app's start-up configuration as a lazily created singleton and answers lookups from
 * it: API and logging paths, versions, feature switches, geography, video qualities and colour
 * themes. buildModels parses a JSON response into the current StartUpModel and then derives state
 * from it. That state is the three theme maps, their copies in the appleDaily maps, the logging
 * endpoint, the Lotame switch and a landing-logo load. The logo is fetched asynchronously through
 * ImageLoader. Callers of getLandingLogo that arrive while a fetch is pending are queued in
 * logoListeners and answered by notifyLogoListeners. Most getters fall back to a fixed default
 * when the model or the field is absent.
 */
package com.zalnodex.manager;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.config.AppConfig;
import com.zalnodex.logging.provider.NgsLogManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.StartUpAPI;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.network.model.motherlode.startup.StartUpResponseModel;
import com.zalnodex.utils.LogUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import app.startup.StartUpSubscriber;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StartUpManager {

    /**
     * Created once by getInstance; the static callbacks in loadLandingLogo reach this object
     * through that method.
     */
    public static StartUpManager instance;
    public final List<LandingLogoLoadListener> logoListeners = new ArrayList<>();
    public Bitmap landingLogoBitmap;
    /**
     * True from the start of a logo fetch until ImageLoader reports it complete, failed or
     * cancelled. getLandingLogo queues listeners only while this is set.
     */
    private boolean logoLoadPending;
    public StartUpModel startUpModel;
    /**
     * The three appleDaily maps are refilled from the plain maps only when buildModels runs while
     * BrandManager's last brand is "1"; otherwise they keep their earlier contents.
     */
    public HashMap<String, StartUpModel.ColorTheme> appleDailyBrandThemes = new HashMap<>(); //key: brandid
    public HashMap<String, StartUpModel.ColorTheme> appleDailyCategoryThemes = new HashMap<>(); //key: id
    public HashMap<String, StartUpModel.ColorTheme> appleDailyMenuThemes = new HashMap<>(); //key: menuId
    public HashMap<String, StartUpModel.ColorTheme> brandThemes = new HashMap<>(); //key: brandid
    public HashMap<String, StartUpModel.ColorTheme> categoryThemes = new HashMap<>(); //key: id
    public HashMap<String, StartUpModel.ColorTheme> menuThemes = new HashMap<>(); //key: menuId

    public static StartUpManager getInstance() {
        if (instance == null) {
            synchronized (StartUpManager.class) {
                if (instance == null) {
                    instance = new StartUpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keys each theme by the first non-empty field in the order brandId, id, menuId, and skips
     * themes that have none. A later theme with the same key replaces an earlier one. For example,
     * a theme with brandId "" and id "5" is stored under "5" even if it also has a menuId. Null or
     * empty lists leave the map unchanged.
     */
    public final void indexThemes(List<StartUpModel.ColorTheme> themeList, HashMap<String, StartUpModel.ColorTheme> dataThemes) {
        if (themeList == null || themeList.size() == 0) {
            return;
        }
        for (int i = 0; i < themeList.size(); i++) {
            StartUpModel.ColorTheme colorTheme = themeList.get(i);
            if (!TextUtils.isEmpty(colorTheme.brandId)) {
                dataThemes.put(colorTheme.brandId, colorTheme);
            } else if (!TextUtils.isEmpty(colorTheme.id)) {
                dataThemes.put(colorTheme.id, colorTheme);
            } else if (!TextUtils.isEmpty(colorTheme.menuId)) {
                dataThemes.put(colorTheme.menuId, colorTheme);
            }
        }
    }

    public boolean buildModels(String dataString) {
        if (TextUtils.isEmpty(dataString)) {
            return false;
        }
        Gson gson = new Gson();
        try {
            // Any exception from parsing or from the steps below returns false. The model and maps
            // may already have been replaced by the time a later step throws.
            StartUpResponseModel startUpResponseModel = gson.fromJson(dataString, StartUpResponseModel.class);
            StartUpModel model = startUpResponseModel.getContent();
            if (model != null) {
                String lastImgPath = null;
                // The old logo path must be read before startUpModel is replaced. If the order
                // were reversed, loadLandingLogo would compare the new path with itself and never
                // fetch a changed logo. When no model exists yet, getStartUpModel creates an empty
                // one, so lastImgPath stays null.
                StartUpModel currentModel = StartUpManager.getInstance().getStartUpModel();
                if (currentModel != null && currentModel.landingLogo != null) {
                    lastImgPath = currentModel.landingLogo.path;
                }

                this.startUpModel = model;
                //通知更新
                loadLandingLogo(lastImgPath);
                // Theme maps are only added to here, never cleared, so keys from earlier responses
                // stay unless a new theme overwrites them.
                if (model.theme != null) {
                    indexThemes(this.startUpModel.theme.brand, brandThemes);
                    indexThemes(this.startUpModel.theme.category, categoryThemes);
                    indexThemes(this.startUpModel.theme.menu, menuThemes);
                    if (TextUtils.equals(BrandManager.getInstance().getLastBrand(), "1")) {
                        //Copy the themes for brand "1"
                        appleDailyBrandThemes.clear();
                        appleDailyBrandThemes.putAll(brandThemes);
                        appleDailyCategoryThemes.clear();
                        appleDailyCategoryThemes.putAll(categoryThemes);
                        appleDailyMenuThemes.clear();
                        appleDailyMenuThemes.putAll(menuThemes);
                    }
                }

                //Update NGS log url
                NgsLogManager.getInstance().setApiURL(getNgsLogPath());
                //Update lotame enable
                LotameManager.INSTANCE.setEnable(isLotameEnable());
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Triggers a remote refresh only when the cache time has already run out; it schedules nothing
     * itself. Both fields are seconds since the epoch and duration in seconds. Example: startup
     * updated at 1000 s with a cache time of 600 s, checked at 1700 s, gives 600000 − 700000 ms,
     * clamped to 0, so the reload runs. Checked at 1300 s it gives 300000 ms and nothing happens.
     * Missing or non-numeric fields throw, and the exception is only printed.
     */
    public void countDownReloadTask() {
        try {
            long nowMillis = System.currentTimeMillis();
            long lastUpdateTimeMillis = TimeUnit.SECONDS.toMillis(Long.parseLong(startUpModel.lastUpdateDate.startup));
            long intervalMillis = TimeUnit.SECONDS.toMillis(Long.parseLong(startUpModel.apiCacheTime.startup));
            long toReloadMillis = Math.max(intervalMillis - (nowMillis - lastUpdateTimeMillis), 0);
            if (toReloadMillis == 0) {
                // With a null callback, getStartUpRemote parses the response itself and refreshes
                // the side menu.
                getStartUpRemote(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getApiUrl() {
        if (startUpModel != null && startUpModel.serverPath != null && !TextUtils.isEmpty(startUpModel.serverPath.apiUrl)) {
            return startUpModel.serverPath.apiUrl;
        } else {
            return AppConfig.APP_SERVER_URL[0];
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException if minVer is not a plain integer; 0 is
     * returned only when the field is missing or empty. getAppVersion follows the same rule.
     */
    public int getAppMinVersion() {
        if (startUpModel != null && startUpModel.version != null && !TextUtils.isEmpty(startUpModel.version.minVer)) {
            return Integer.parseInt(startUpModel.version.minVer);
        } else {
            return 0;
        }
    }

    public String getAppStoreUrl() {
        if (startUpModel != null && startUpModel.version != null && !TextUtils.isEmpty(startUpModel.version.appStoreUrl)) {
            return startUpModel.version.appStoreUrl;
        } else {
            return null;
        }
    }

    public int getAppVersion() {
        if (startUpModel != null && startUpModel.version != null && !TextUtils.isEmpty(startUpModel.version.curVer)) {
            return Integer.parseInt(startUpModel.version.curVer);
        } else {
            return 0;
        }
    }

    public StartUpModel.ColorTheme getAppleDailyThemeById(String id) {
        return findColorTheme(id, appleDailyBrandThemes, appleDailyCategoryThemes, appleDailyMenuThemes);
    }

    /**
     * Long.parseLong throws if startFromDay is null or not numeric, because only archive itself is
     * null-checked.
     */
    public Long getArchiveStartTime() {
        if (startUpModel != null && startUpModel.archive != null) {
            return Long.parseLong(startUpModel.archive.startFromDay);
        } else {
            return 0L;
        }
    }

    public StartUpModel.ColorTheme getColorThemeById(String id) {
        return findColorTheme(id, brandThemes, categoryThemes, menuThemes);
    }

    public List<StartUpModel.Country> getCountries() {
        if (startUpModel != null && startUpModel.geoMapping != null) {
            return startUpModel.geoMapping;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Flattens the geography with each country's regions first, followed by the country itself.
     * Countries A{r1,r2} and B{r3} give [r1, r2, A, r3, B]. Each country's regionList must be
     * non-null, or addAll throws.
     */
    public List<Object> getCountriesAndRegions() {
        List<Object> rects = new ArrayList<>();
        if (startUpModel != null && startUpModel.geoMapping != null) {
            for (StartUpModel.Country country : startUpModel.geoMapping) {
                rects.addAll(country.regionList);
                rects.add(country);
            }
        }
        return rects;
    }

    public List<StartUpModel.Region> getCountryRegions() {
        List<StartUpModel.Region> rects = new ArrayList<>();
        if (startUpModel != null && startUpModel.geoMapping != null) {
            for (StartUpModel.Country country : startUpModel.geoMapping) {
                rects.addAll(country.regionList);
            }
        }
        return rects;
    }

    /**
     * The first entry of geoMapping is treated as the default country, so the server's ordering
     * decides it.
     */
    public StartUpModel.Country getDefaultCountry() {
        if (startUpModel != null && startUpModel.geoMapping != null && startUpModel.geoMapping.size() > 0) {
            return startUpModel.geoMapping.get(0);
        } else {
            return null;
        }
    }

    public String getGeoAPIInterval() {
        if (startUpModel != null && startUpModel.service != null && startUpModel.service.geo != null && !TextUtils.isEmpty(startUpModel.service.geo.interval)) {
            return startUpModel.service.geo.interval;
        } else {
            return "300";
        }
    }

    public String getGeoAPIPath() {
        if (startUpModel != null && startUpModel.service != null && startUpModel.service.geo != null && !TextUtils.isEmpty(startUpModel.service.geo.path)) {
            return startUpModel.service.geo.path;
        } else {
            return "http://geo-service.example/geo_api";
        }
    }

    public String getInternalLogPath() {
        if (startUpModel != null && startUpModel.serverPath != null && startUpModel.serverPath.internalLogUrl != null && !TextUtils.isEmpty(startUpModel.serverPath.internalLogUrl)) {
            return startUpModel.serverPath.internalLogUrl;
        } else {
            return "http://analytics.example/android/m.php";
        }
    }

    /**
     * A listener is queued only while a logo path exists and its load is still pending; it is called
     * later by notifyLogoListeners, once, and then removed.
     */
    public synchronized void getLandingLogo(LandingLogoLoadListener landingLogoLoadListener ) {
        // startUpModel is read without a null check, so this must be called only after a model
        // exists, for example after buildModels or getStartUpModel. With a bitmap in hand, or with
        // nothing pending, the listener is answered synchronously on the caller's thread.
        if (startUpModel.landingLogo != null && !TextUtils.isEmpty(startUpModel.landingLogo.path)) {
            if (landingLogoBitmap != null) {
                landingLogoLoadListener.onLogoReady(landingLogoBitmap);
            } else if (logoLoadPending) {
                logoListeners.add(landingLogoLoadListener);
            } else {
                landingLogoLoadListener.onLogoReady(null);
            }
        } else {
            landingLogoLoadListener.onLogoReady(null);
        }
    }

    public String getMarqueeApi() {
        if (startUpModel != null && startUpModel.serverPath != null && !TextUtils.isEmpty(startUpModel.serverPath.marqueeList)) {
            return startUpModel.serverPath.marqueeList;
        } else {
            return "";
        }
    }

    public String getMemberNews() {
        // Unlike the other path getters, this returns the field as is, so it can be null or empty
        // when serverPath exists. getTrafficApi and getWeatherApi behave the same way.
        if (startUpModel != null && startUpModel.serverPath != null) {
            return startUpModel.serverPath.memberNews;
        } else {
            return "";
        }
    }

    public String getNewsCatListAPIPath() {
        if (startUpModel != null && startUpModel.serverPath != null && !TextUtils.isEmpty(startUpModel.serverPath.newsCatListAPIPath)) {
            // Substitutes the current brand for the "{brandId}" placeholder, then drops the first
            // character. For example, "/news/{brandId}/cat" with brand "x" becomes "news/x/cat".
            String newsCatPath = startUpModel.serverPath.newsCatListAPIPath.replace("{brandId}", BrandManager.getInstance().getCurrentBrand());
            return newsCatPath.substring(1, newsCatPath.length());
        } else {
            return "";
        }
    }

    public String getNgsLogPath() {
        if (startUpModel != null && startUpModel.serverPath != null && startUpModel.serverPath.ngsLogUrl != null && !TextUtils.isEmpty(startUpModel.serverPath.ngsLogUrl)) {
            return startUpModel.serverPath.ngsLogUrl;
        } else {
            return "http://logging.example/motherlodehk/v1";
        }
    }

    /**
     * Looks up the theme through the full fallback chain of findColorTheme, so an unknown menuId
     * can still get the current brand's or the default colour. The fixed colour is used only when
     * every lookup misses.
     */
    public String getSectionColor(String menuId) {
        StartUpModel.ColorTheme colorTheme = getColorThemeById(menuId);
        if (colorTheme != null) {
            return colorTheme.bgColor;
        } else {
            return "#0098be";
        }
    }

    /**
     * Emits the cached model first when one exists, otherwise whatever StartUpSubscriber produces.
     * Nulls are filtered out and take(1) stops after the first model. Because concat subscribes to
     * its sources in sequence and take(1) disposes after the cached item, the remote source is not
     * subscribed when a cached model is present.
     */
    public Observable<StartUpModel> getStartUp() {
        return Observable.concat(startUpModel == null ? Observable.<StartUpModel>empty() : Observable.just(startUpModel),
                Observable.create(new StartUpSubscriber(this)))
                .filter(new Predicate<StartUpModel>() {
                    @Override
                    public boolean test(StartUpModel startUpModel) throws Exception {
                        return startUpModel != null;
                    }
                })
                .take(1);
    }

    /**
     * Never returns null. It creates an empty model on first use, which also makes later null
     * checks on startUpModel pass.
     */
    public StartUpModel getStartUpModel() {
        if (startUpModel == null) {
            startUpModel = new StartUpModel();
        }
        return startUpModel;
    }

    /**
     * With a callback, the raw response or error is only forwarded: nothing is parsed and the
     * model stays unchanged. Without one, a successful response is built into the model and errors
     * are dropped.
     */
    public void getStartUpRemote(final APIDataResponseInterface callback) {
        StartUpAPI api = new StartUpAPI();
        api.setParams(new HashMap<>());
        api.setApiDataResponseInterface(new APIDataResponseInterface() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (callback != null) {
                            callback.onErrorResponse(error);
                        }
                    }

                    @Override
                    public void onResponse(String responseString) {
                        if (callback != null) {
                            callback.onResponse(responseString);
                        } else {
                            // The side-menu refresh runs only when buildModels produced a model,
                            // so a failed parse leaves the side menu untouched.
                            boolean buildModel = StartUpManager.this.buildModels(responseString);
                            if (buildModel) {
                                //update side menu
                                SideMenuManager.getInstance().getSideMenuRemote(null);
                            }
                        }
                    }
                });
        api.getAPIData();
    }

    public String getTACUrl(boolean traditionalChinese) {
        if (traditionalChinese) {
            if (startUpModel != null && startUpModel.serverPath != null && startUpModel.serverPath.tncTraditional != null && !TextUtils.isEmpty(startUpModel.serverPath.tncTraditional)) {
                return startUpModel.serverPath.tncTraditional;
            } else {
                return null;
            }
        } else {
            if (startUpModel != null && startUpModel.serverPath != null && startUpModel.serverPath.tncSimplified != null && !TextUtils.isEmpty(startUpModel.serverPath.tncSimplified)) {
                return startUpModel.serverPath.tncSimplified;
            } else {
                return null;
            }
        }
    }

    public String getTrafficApi() {
        if (startUpModel != null && startUpModel.serverPath != null) {
            return startUpModel.serverPath.trafficCameras;
        } else {
            return "";
        }
    }

    /**
     * Returns the item's position in the full videoQuality list, counting entries with empty
     * names. A miss also returns 0, which cannot be told apart from a match on the first item.
     * getVideoQualityNames skips incomplete entries, so its positions can differ from these.
     */
    public int getVideoQualityIndex(String quality) {
        int tempCounter = 0;
        if (startUpModel!= null && startUpModel.videoQuality != null) {
            for (StartUpModel.VideoQuality item : startUpModel.videoQuality) {
                if (TextUtils.equals(item.quality, quality)) {
                    return tempCounter;
                }
                tempCounter++;
            }
        }
        return 0;
    }

    public String getVideoQualityName(String quality) {
        if (startUpModel!= null && startUpModel.videoQuality != null) {
            for (StartUpModel.VideoQuality item : startUpModel.videoQuality) {
                if (TextUtils.equals(item.quality, quality)) {
                    return item.name;
                }
            }
        }
        return "";
    }

    public ArrayList<String> getVideoQualityNames() {
        ArrayList<String> qualityList = new ArrayList<>();
        if (startUpModel!= null && startUpModel.videoQuality != null) {
            for (StartUpModel.VideoQuality item : startUpModel.videoQuality) {
                // Only items with both a name and a quality value are listed.
                if (!TextUtils.isEmpty(item.name) && !TextUtils.isEmpty(item.quality)) {
                    qualityList.add(item.name);
                }
            }
        }
        return qualityList;
    }

    public String getWeatherApi() {
        if (startUpModel != null && startUpModel.serverPath != null) {
            return startUpModel.serverPath.weather;
        } else {
            return "";
        }
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case; every other non-empty
     * value means disabled. The other is...Enable methods share this rule.
     */
    public boolean isArcEnable() {
        if (startUpModel != null && startUpModel.service != null && startUpModel.service.Arc != null && !TextUtils.isEmpty(startUpModel.service.Arc.enable)) {
            return Boolean.parseBoolean(startUpModel.service.Arc.enable);
        } else {
            return false;
        }
    }

    public boolean isLotameEnable() {
        if (startUpModel != null && startUpModel.service != null && startUpModel.service.lotame != null && !TextUtils.isEmpty(startUpModel.service.lotame.enable)) {
            return Boolean.parseBoolean(startUpModel.service.lotame.enable);
        } else {
            return false;
        }
    }

    public boolean isOmoEnable() {
        if (startUpModel != null && startUpModel.service != null && startUpModel.service.omo != null && !TextUtils.isEmpty(startUpModel.service.omo.enable)) {
            return Boolean.parseBoolean(startUpModel.service.omo.enable);
        } else {
            return false;
        }
    }

    public boolean isPrebidEnable() {
        if (startUpModel != null && startUpModel.service != null && startUpModel.service.prebid != null && !TextUtils.isEmpty(startUpModel.service.prebid.enable)) {
            return Boolean.parseBoolean(startUpModel.service.prebid.enable);
        } else {
            return false;
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the same lookup serves both the plain
     * and the appleDaily maps. If the model has no theme, or no brand or category list, the result
     * is null. Otherwise the lookup tries, in order: the menu map, the category map, the brand
     * map, the current brand's entry in the brand map, and finally the category entry "default".
     * menuThemes may be null; the other two maps must not be.
     */
    public final StartUpModel.ColorTheme findColorTheme(String id, HashMap<String, StartUpModel.ColorTheme> brandThemes, HashMap<String, StartUpModel.ColorTheme> categoryThemes, HashMap<String, StartUpModel.ColorTheme> menuThemes) {
        StartUpModel.ColorTheme colorTheme = null;
        if (startUpModel != null && startUpModel.theme != null && startUpModel.theme.brand != null && startUpModel.theme.category != null) {
            if (menuThemes != null) {
                colorTheme = menuThemes.get(id);
                if (colorTheme != null) {
                    return colorTheme;
                }
            }
            colorTheme = categoryThemes.get(id);
            if (colorTheme != null) {
                return colorTheme;
            }
            colorTheme = brandThemes.get(id);
            if (colorTheme != null) {
                return colorTheme;
            }
            colorTheme = brandThemes.get(BrandManager.getInstance().getCurrentBrand());
            if (colorTheme != null) {
                return colorTheme;
            }
            colorTheme = categoryThemes.get("default");
            if (colorTheme != null) {
                return colorTheme;
            }
        }
        return colorTheme;
    }

    /**
     * Leaves the current bitmap and the pending state untouched when the path is unchanged, so
     * repeated start-up responses do not refetch the same logo. With no logo path, the bitmap is
     * cleared and no fetch starts.
     */
    public static void loadLandingLogo(final String lastImgPath) {
        StartUpModel startUpModel = StartUpManager.getInstance().getStartUpModel();
        if (startUpModel == null || startUpModel.landingLogo == null || TextUtils.isEmpty(startUpModel.landingLogo.path)) {
            StartUpManager.getInstance().setLandingLogoBitmap(null);
        } else {
            if (!TextUtils.equals(startUpModel.landingLogo.path, lastImgPath)) {
                // The old bitmap is dropped before the fetch so that getLandingLogo queues callers
                // instead of handing them the previous logo.
                StartUpManager.getInstance().setLandingLogoBitmap(null);
                StartUpManager.getInstance().logoLoadPending = true;
                ImageLoader.getInstance().loadImage(startUpModel.landingLogo.path, new ImageLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        LogUtil.DEBUG("StartUpManager", "onLoadingCancelled() called with: imageUri = [" + imageUri + "], view = [" + view + "]");
                        StartUpManager.getInstance().logoLoadPending = false;
                        notifyLogoListeners(StartUpManager.getInstance());
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        LogUtil.DEBUG("StartUpManager", "onLoadingComplete() called with: imageUri = [" + imageUri + "], view = [" + view + "], loadedImage = [" + loadedImage + "]");
                        // The bitmap must be stored before notifying, because notifyLogoListeners
                        // passes the manager's current bitmap and not the loaded one.
                        StartUpManager.getInstance().setLandingLogoBitmap(loadedImage);
                        StartUpManager.getInstance().logoLoadPending = false;
                        notifyLogoListeners(StartUpManager.getInstance());
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        LogUtil.DEBUG("StartUpManager", "onLoadingFailed() called with: imageUri = [" + imageUri + "], view = [" + view + "], failReason = [" + failReason + "]");
                        StartUpManager.getInstance().logoLoadPending = false;
                        notifyLogoListeners(StartUpManager.getInstance());
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        LogUtil.DEBUG("StartUpManager", "onLoadingStarted() called with: imageUri = [" + imageUri + "], view = [" + view + "]");
                    }
                });
            }
        }
    }

    /**
     * The previous bitmap is not recycled, since views or the image loader's cache may still
     * hold and draw it.
     */
    public final synchronized void setLandingLogoBitmap(Bitmap loadedImage) {
        landingLogoBitmap = loadedImage;
    }

    /**
     * Gives every queued listener the manager's current bitmap, then empties the queue so that
     * each listener is called only once per fetch.
     */
    public static void notifyLogoListeners(StartUpManager manager) {
        for (LandingLogoLoadListener listener : manager.logoListeners) {
            listener.onLogoReady(manager.landingLogoBitmap);
        }
        manager.logoListeners.clear();
    }

    /**
     * Receives the landing logo, or null when there is no logo path, no fetch is pending, or the
     * fetch failed or was cancelled.
     */
    public interface LandingLogoLoadListener {
        void onLogoReady(Bitmap bitmap);
    }

}
