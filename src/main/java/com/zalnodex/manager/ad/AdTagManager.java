package com.zalnodex.manager.ad;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.AdTagApi;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.adtag.AdTagResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Manager to fetch ad tag from local and web.
 */
public class AdTagManager {

  // Instance to access from all over app.
  public static AdTagManager instance;

  // Cached result.
  public AdTagModels defaultModels;
  public AdTagModels brandModels;

  /**
   * Get instance to access AdTagManager whenever and wherever.
   *
   * @return AdTagManager.
   */
  public static AdTagManager getInstance() {
    // Lazy creation has no synchronization; calls are expected from a single thread.
    if (instance == null) {
      instance = new AdTagManager();
    }
    return instance;
  }

  /**
   * Checks whether need to get a different set of ad tags for special menu.
   *
   * @param menuName Menu name.
   * @param theme    Theme category.
   *
   * @return List of special menu ad tag.
   */
  public final List<AdTagModels.AdTag> getSpecialMenuAdTagsMatching(String menuName, String theme) {
    // Matches only a menu named exactly "10013_" plus the theme, for example theme "5" gives
    // "10013_5".
    if (menuName != null &&
        theme != null &&
        TextUtils.equals(menuName, "10013" + "_" + theme)) {

      return getSpecialMenuAdTags(menuName);
    }

    return null;
  }

  /**
   * Build ad tag json models.
   *
   * @param result From RESTful API.
   *
   * @return True when model is perfectly built, otherwise false.
   */
  public boolean buildModels(String result) {
    if (TextUtils.isEmpty(result)) return false;

    Gson gson = new Gson();
    try {
      // A null result from Gson or malformed JSON is caught and reported as false, leaving the
      // cached models unchanged.
      AdTagResponseModel adTagModel = gson.fromJson(result, AdTagResponseModel.class);
      AdTagModels models = adTagModel.getContent();
      if (models == null) {
        return false;
      } else {
        // The same parsed content also becomes brandModels when brand "1" is current; otherwise
        // brandModels keeps its earlier value.
        defaultModels = models;
        if (TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1")) {
          brandModels = adTagModel.getContent();
        }
        return true;
      }
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Get ADEC beacon from ad tag file
   *
   * @return ADEC beacon ad tag, or null if there is none.
   */
  public AdTagModels.AdTag getADECBeaconAdTag() {
    // The returned tag is the cached instance, so filling in the default size changes the shared
    // model.
    AdTagModels.AdTag adecBeaconAdTag = getAdTagModel().getADECBeaconAdTag();
    if (adecBeaconAdTag != null) {
      if (TextUtils.isEmpty(adecBeaconAdTag.size)) {
        adecBeaconAdTag.size = "480x270"; //set default size
      }
    }
    return adecBeaconAdTag;
  }

  /**
   * Get ad tag model according to the current brand.
   *
   * @param menu        Menu ID.
   * @param theme       Theme ID.
   * @param adTagPrefix Ad Tag Prefix.
   *
   * @return Return a basic/default ad tag model when the fetch operation fails.
   */
  public AdTagModels.AdTag getAdTag(String menu, String theme, String adTagPrefix) {
    List<AdTagModels.AdTag> specialMenuAdTags = getSpecialMenuAdTagsMatching(menu, theme);

    // Priority is the special menu list, then the theme (when non-empty), then the menu id.
    if (specialMenuAdTags != null) {
      return getAdTag(specialMenuAdTags, adTagPrefix);
    }

    if (!TextUtils.isEmpty(theme)) {
      return getThemeAdTag(theme, adTagPrefix);
    }

    return getAdTag(menu, adTagPrefix);
  }

  /**
   * Get advertisement tag list through menu id.
   * Using the brand model if needed.
   *
   * @param menuId Menu ID.
   *
   * @return AdTag List.
   */
  public List<AdTagModels.AdTag> getAdTagByMenuId(String menuId) {
    List<AdTagModels.AdTag> adTags;
    if (getAdTagModel().menus != null) {
      for (AdTagModels.Menu menu : getAdTagModel().menus) {
        if (TextUtils.equals(menu.menuId, menuId)) {
          adTags = menu.adTags;
          return adTags;
        }
      }
    }
    // Returns a fresh empty list when nothing matches, so callers fall through to the global ad
    // tag.
    return new ArrayList<>();
  }

  /**
   * Get advertisement tag list through new category id.
   * Using the brand model if needed.
   *
   * @param categoryId Category ID.
   *
   * @return AdTag List.
   */
  public List<AdTagModels.AdTag> getAdTagByNewCategoryId(String categoryId) {
    List<AdTagModels.AdTag> adTags;
    if (getAdTagModel().newsCategories != null) {
      for (AdTagModels.NewsCategories newsCategory : getAdTagModel().newsCategories) {
        if (TextUtils.equals(newsCategory.id, categoryId)) {
          adTags = newsCategory.adTags;
          return adTags;
        }
      }
    }
    return new ArrayList<>();
  }

  /**
   * Get advertisement tag list through theme id.
   * Using the brand model if needed.
   *
   * @param themeId Theme category.
   *
   * @return AdTag List.
   */
  public List<AdTagModels.AdTag> getAdTagByThemeId(String themeId) {
    List<AdTagModels.AdTag> adTags = new ArrayList<>();
    if (getAdTagModel().themes != null) {
      for (AdTagModels.Themes theme : getAdTagModel().themes) {
        // Theme "999999" is the fallback list, used when no exact theme id is found; an exact
        // match returns at once.
        if (TextUtils.equals(theme.themeId, "999999")) {
          adTags = theme.adTags;
        }
        if (TextUtils.equals(theme.themeId, themeId)) {
          adTags = theme.adTags;
          return adTags;
        }
      }
    }

    // The fallback is copied, so callers cannot modify the cached theme list through it.
    List<AdTagModels.AdTag> outputTags = new ArrayList<>();
    outputTags.addAll(adTags);

    return outputTags;
  }

  /**
   * Get the adTag's full path.
   *
   * @param adTag AdTagModels.AdTag.
   *
   * @return Ad path.
   */
  public String getAdTagFullPath(AdTagModels.AdTag adTag) {
    if (TextUtils.isEmpty(adTag.tag)) return "";
    // A "fullpath:/" tag is used without the model prefix, for example "fullpath:/a/b" becomes
    // "a/b".
    if (adTag.tag.startsWith("fullpath:/")) {
      return adTag.tag.replace("fullpath:/", "");
    }

    return getAdTagModel().getPrefix() + adTag.tag;
  }

  /**
   * Get currently applied AdTag model.
   *
   * @return The current using AdTagModels which maybe brand model.
   */
  public AdTagModels getAdTagModel() {
    if (TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1")) {
      // An empty model is created so callers never get null, and its lists stay null until
      // buildModels succeeds.
      if (brandModels == null) {
        brandModels = new AdTagModels();
      }
      return brandModels;
    } else {
      if (defaultModels == null) {
        defaultModels = new AdTagModels();
      }
      return defaultModels;
    }
  }

  /**
   * Get ad tag data from RESTful API.asynchronously
   *
   * @param listener callback for RESTful API.
   */
  public void getAdTagRemote(final APIDataResponseInterface listener) {
    AdTagApi adTagApi = new AdTagApi();
    adTagApi.setParams(new HashMap<>());
    adTagApi.setApiDataResponseInterface(new APIDataResponseInterface() {
      @Override
      public void onResponse(String result) {
        // With a listener the caller parses the result itself; only without one are the models
        // built here.
        if (listener != null) {
          listener.onResponse(result);
        } else {
          buildModels(result);
        }
      }

      @Override
      public void onErrorResponse(VolleyError volleyError) {
        if (listener != null) listener.onErrorResponse(volleyError);
      }
    });
    adTagApi.getAPIData();
  }

  /**
   * Get complex ad tag model according to the current.
   *
   * @param isMenu true fetch from menu.
   *
   * @return Complex Ad Tag Object.
   */
  public AdTagModels.AdTag getComplexAdTag(String targetId, boolean isMenu) {
    if (isMenu) {
      return getAdTag(targetId, "SplashAd");
    } else {
      return getNewCategoryAdTag(targetId, "SplashAd");
    }
  }

  /**
   * Get Floating Icon ad tag with ad tag name.
   *
   * @param targetId category or menu id.
   * @param isMenu   true when from menu.
   *
   * @return FloatingIcon Ad Tag Object.
   */
  public AdTagModels.AdTag getFloatingIconAdTag(String targetId, boolean isMenu) {
    AdTagModels.AdTag adTag = null;
    if (isMenu) {
      adTag = AdTagManager.getInstance().getAdTag(targetId, "FloatingIcon");
    } else {
      adTag = AdTagManager.getInstance().getNewCategoryAdTag(targetId, "FloatingIcon");
    }
    // A menu tag missing size or tag falls back to the global floating icon.
    if (adTag != null && adTag.size != null && adTag.tag != null) {
      return adTag;
    } else {
      return getGlobalFloatingIconAdTag();
    }
  }

  /**
   * Get global ad tag with ad tag name prefix.
   *
   * @param adTagPrefix Ad Tag Prefix.
   *
   * @return AdTag Object.
   */
  public AdTagModels.AdTag getGlobalAdTag(String adTagPrefix) {
    List<AdTagModels.AdTag> adTags = getAdTagModel().getDefaultMenuAdTags();
    if (adTags != null && !adTags.isEmpty()) {
      for (AdTagModels.AdTag adTag : adTags) {
        if (TextUtils.isEmpty(adTag.name)) continue;
        if (adTag.name.startsWith(adTagPrefix)) {
          return adTag;
        }
      }
    }

    return new AdTagModels.AdTag();
  }

  @Deprecated
  public AdTagModels.AdTag getGlobalCyPhyBeaconAdTag() {
    AdTagModels.AdTag adecBeaconAdTag = getAdTagModel().getCyPhyBeaconAdTag();
    if (adecBeaconAdTag != null) {
      if (TextUtils.isEmpty(adecBeaconAdTag.size)) {
        adecBeaconAdTag.size = "480x270"; //set default size
      }
    }
    return adecBeaconAdTag;
  }

  public AdTagModels.AdTag getGlobalFloatingIconAdTag() {
    AdTagModels.AdTag floatingIconAdTag = new AdTagModels.AdTag();
    if (getAdTagModel().getFloatingIconAdTag() != null) {
      floatingIconAdTag = getAdTagModel().getFloatingIconAdTag();
    } else {
      // Built from the model prefix when the model has no floating icon tag; both hide timings are
      // "3600".
      floatingIconAdTag.tag = getAdTagModel().getPrefix() + "global" + "/" + "FloatingIcon";
      floatingIconAdTag.size = "50x50,44x44";
      floatingIconAdTag.hideAfterDisplay = "3600";
      floatingIconAdTag.showAfterHide = "3600";
    }
    return floatingIconAdTag;
  }

  public AdTagModels.AdTag getInArticleAdTag(String targetId) {
    AdTagModels.AdTag inArticle = null;
    inArticle = AdTagManager.getInstance().getAdTag(targetId, "InArticleBanner1");
    // Returns null instead of an empty tag when size or tag is missing.
    if (inArticle != null && inArticle.size != null && inArticle.tag != null) {
      return inArticle;
    }
    return null;
  }

  /**
   * Get Index Splash ad tag.
   *
   * @return Index Splash ad tag object.
   */
  public AdTagModels.AdTag getIndexSplashAdTag() {
    AdTagModels.AdTag splashAdTag = new AdTagModels.AdTag();
    // FAKE_AD swaps in fixed development tags instead of the downloaded model.
    if (SplashScreenActivity.FAKE_AD) {
      splashAdTag.tag = "/0000/dev.SampleNews_Android/today_local_list/SplashAd";
      splashAdTag.size = "320x460";
    } else {
      if (getAdTagModel().getIndexAdTag() != null) {
        splashAdTag = getAdTagModel().getIndexAdTag();
      } else {
        splashAdTag.tag = getAdTagModel().getPrefix() + "app_launch/SplashAd";
      }
    }
    return splashAdTag;
  }

  /**
   * Get after how many millisecond(s) from start of playback, in-stream video ad become skippable.
   *
   * @return after how many millisecond(s) from start of playback, in-stream video ad become skippable.
   */
  public int getInstreamSkipTime() {
    // Defaults to 10 s; a configured value is in seconds, for example "5" gives 5000 ms, and a
    // non-numeric value throws.
    int milli = 10 * 1000;
    if (!TextUtils.isEmpty(getAdTagModel().instreamSkip)) {
      milli = Integer.parseInt(getAdTagModel().instreamSkip) * 1000;
    }
    return milli;
  }

  public AdTagModels.AdTag getNMIBeaconAdTag() {
    AdTagModels.AdTag nmiBeaconAdTag = getAdTagModel().getNMIBeaconAdTag();
    if (nmiBeaconAdTag != null) {
      if (TextUtils.isEmpty(nmiBeaconAdTag.size)) {
        nmiBeaconAdTag.size = "480x270"; //set default size
      }
    }
    return nmiBeaconAdTag;
  }

  /**
   * Get advertisement tag model from new category id.
   *
   * @param id          News category id
   * @param adTagPrefix Ad Tag Prefix.
   *
   * @return AdTag Object.
   */
  public AdTagModels.AdTag getNewCategoryAdTag(String id, String adTagPrefix) {
    return getAdTag(getAdTagByNewCategoryId(id), adTagPrefix);
  }

  /**
   * Get after how many millisecond(s) from start of playback, pre-roll video ad become skippable.
   *
   * @return after how many millisecond(s) from start of playback, pre-roll video ad become skippable.
   */
  public int getPrerollSkipTime() {
    int milli = 10 * 1000;
    if (!TextUtils.isEmpty(getAdTagModel().prerollSkip)) {
      milli = Integer.parseInt(getAdTagModel().prerollSkip) * 1000;
    }
    return milli;
  }

  /**
   * Get Related News in Detail Ad Tag with ad tag name.
   *
   * @param adTagPrefix Ad Tag Prefix.
   *
   * @return AdTag Object.
   */
  public AdTagModels.AdTag getRelatedNewsDetailAdTag(String adTagPrefix) {
    List<AdTagModels.AdTag> adTags = getAdTagModel().getRelatedNewsDetailAdTag();
    return getAdTag(adTags, adTagPrefix);
  }

  /**
   * Get S-Video preload Ad Tag.
   *
   * @return SVideoAdTag Object.
   */
  public AdTagModels.AdTag getSVideoAdTag() {
    AdTagModels.AdTag sVideoAdTag = new AdTagModels.AdTag();
    if (SplashScreenActivity.FAKE_AD) {
      sVideoAdTag.tag = "fullpath:/0000/dev.SampleNews_Android/app_launch/SplashAd";
      sVideoAdTag.templateId = "11766476";
    } else {
      if (getAdTagModel().getsVideoAdTag() != null) {
        sVideoAdTag = getAdTagModel().getsVideoAdTag();
      }
    }
    return sVideoAdTag;
  }

  /**
   * Get advertisement tag model from theme.
   *
   * @param theme       Theme category.
   * @param adTagPrefix Ad Tag Prefix.
   *
   * @return AdTag Object.
   */
  public AdTagModels.AdTag getThemeAdTag(String theme, String adTagPrefix) {
    return getAdTag(getAdTagByThemeId(theme), adTagPrefix);
  }

  /**
   * According to the sequence: special menu, theme, side menu, generic theme, get the ad tag list.
   *
   * @param theme    Theme category.
   * @param menuName Menu name.
   *
   * @return AdTag List.
   */
  public List<AdTagModels.AdTag> getThemeThenSideMenuThenGeneric(String theme, String menuName) {
    List<AdTagModels.AdTag> specialAdTags = getSpecialMenuAdTagsMatching(menuName, theme);
    if (specialAdTags != null) {
      return specialAdTags;
    }

    List<AdTagModels.AdTag> adTags;
    if (getAdTagModel().themes != null) {
      for (AdTagModels.Themes themes : getAdTagModel().themes) {
        if (TextUtils.equals(themes.themeId, theme)) {
          adTags = themes.adTags;
          return adTags;
        }
      }
    }

    if (getAdTagModel().menus != null) {
      for (AdTagModels.Menu menu : getAdTagModel().menus) {
        if (TextUtils.equals(menu.menuId, menuName)) {
          adTags = menu.adTags;
          return adTags;
        }
      }
    }

    return getAdTagByThemeId(theme);
  }

  /**
   * According to the menu name, tries to fetch special ad tags.
   *
   * @param menuName Menu name.
   *
   * @return AdTag List.
   */
  public final List<AdTagModels.AdTag> getSpecialMenuAdTags(String menuName) {
    // Any menu name starting with "10013_" uses the ad tags of menu "10013".
    if (menuName != null &&
        menuName.startsWith("10013" + "_") &&
        getAdTagModel().menus != null) {
      for (AdTagModels.Menu menu : getAdTagModel().menus) {
        if (TextUtils.equals(menu.menuId, "10013")) {
          return menu.adTags;
        }
      }
    }

    return null;
  }

  /**
   * Get ad tag model from menu name.
   *
   * @param menuName    Menu name.
   * @param adTagPrefix Ad Tag Prefix.
   *
   * @return AdTag Object.
   */
  public AdTagModels.AdTag getAdTag(String menuName, String adTagPrefix) {

    // Fake data if necessary.
    if (SplashScreenActivity.FAKE_AD) {
      AdTagModels.AdTag adTag = new AdTagModels.AdTag();
      if (TextUtils.equals(adTagPrefix, "PreRoll")) {
        adTag.vptag = "dev.samplevideo_local-preroll";
        return adTag;
      } else if (TextUtils.equals(adTagPrefix, "InStream")) {
        adTag.vptag = "dev.samplevideo_local-preroll";
        adTag.startPos = "4";
        adTag.repeat = "4";
        return adTag;
      } else if (TextUtils.equals(adTagPrefix, "PostRoll")) {
        adTag.vptag = "dev.samplevideo_local-postroll";
        return adTag;
      }
    }


    List<AdTagModels.AdTag> specialAdTags = getSpecialMenuAdTags(menuName);
    if (specialAdTags != null) {
      return getAdTag(specialAdTags, adTagPrefix);
    }
    return getAdTag(getAdTagByMenuId(menuName), adTagPrefix);
  }

  /**
   * Find the ad tag whose name starts with the prefix in the list, falling back to the global ad tag.
   *
   * @param adTags      AdTag List.
   * @param adTagPrefix Ad Tag Prefix.
   *
   * @return AdTag Object.
   */
  public AdTagModels.AdTag getAdTag(List<AdTagModels.AdTag> adTags, String adTagPrefix) {
    if (adTags != null) {
      for (AdTagModels.AdTag adTag : adTags) {
        // The first tag whose name starts with the prefix wins, so list order decides between
        // similar names.
        if (TextUtils.isEmpty(adTag.name)) continue;
        if (adTag.name.startsWith(adTagPrefix)) {
          return adTag;
        }
      }
    }

    AdTagModels.AdTag globalAdTag = getGlobalAdTag(adTagPrefix);
    // getGlobalAdTag never returns null, so this branch always yields globalAdTag, which may be an
    // empty tag.
    return globalAdTag != null ? globalAdTag
        : new AdTagModels.AdTag();
  }
}
