/*
 * Stores and reads the app's user settings through PrefsManager with fixed keys and defaults,
 * mostly as plain getter/setter pairs, and acts on a few of them: clearing caches, choosing the
 * app locale and deciding whether video autoplays. One shared instance is created by getInstance,
 * and several static helpers read that field directly, so getInstance must have run before they
 * are called. The country/region part ties StartUpManager's country and region lists to
 * GeoManager's latest geo item. A user pick is saved as Gson JSON; when nothing is saved, the
 * selection is derived from the geo data or falls back to the first country.
 * getUSContentRequestParams turns that selection and the geo item into news request parameters.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.databasemodel.GeoDbItem;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Manage User's Setting
 * 
 */
public class SettingManager {

	/**
	 * Log tag used by initDeviceLanguage's debug output.
	 */
	private static final String TAG = "SettingManager";

	/**
	 * Preference keys for the GDPR, dark theme, sunflower and English-version flags; these strings
	 * are what is persisted, so changing one stops existing stored values from being read.
	 */
	private static final String PREFS_KEY_IS_GDPR_AGREED = "preference_GDPR_agreed";
	private static final String PREFS_KEY_IS_DARK_THEME = "preference_is_dark_theme";
	private static final String PREFS_KEY_IS_SUNFLOWER = "preference_is_sunflower";
	private static final String PREFS_KEY_IS_ENGLISH_VERSION = "preference_is_eng_version";

	/**
	 * Lazily created shared instance; getUSContentRequestParams, saveCountryOrRegion and
	 * selectedCountryOrRegion dereference this field without calling getInstance, so it must
	 * already be set when they run.
	 */
	public static SettingManager instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static SettingManager getInstance() {
		if (instance == null)
			instance = new SettingManager();
		return instance;
	}

	/**
	 * @return font size, default: 18
	 */
	public float getPreferenceFontSize() {
		// An unset key yields 18; the value is whatever setPreferenceFontSize last stored, with no
		// range check.
		return PrefsManager.getFloat("preference_font_size", 18);
	}

	public void setPreferenceFontSize(float f) {
		PrefsManager.putFloat("preference_font_size", f);
	}

	/**
	 * @return title and summary font size, default: 20
	 */
	public float getPreferenceTitleFontSize() {
		return PrefsManager.getFloat("preference_title_font_size", 20);
	}

	public void setPreferenceTitleFontSize(float f) {
		PrefsManager.putFloat("preference_title_font_size", f);
	}

	/**
	 * For Article List (grid) setting, the text size is smaller than the title font size
	 * 
	 * @return
	 */
	public float getPreferenceTitleGridFontSize() {
		// Derived, not stored: with the default title size of 20 this returns 18, and it follows
		// any change made through setPreferenceTitleFontSize.
		return getPreferenceTitleFontSize() - 2;
	}

	/**
	 * @return line height, default: 10
	 */
	public float getPreferenceLineHeight() {
		// Line height is kept under the "preference_font_height" key, default 10;
		// setPreferenceLineHeight writes the same key.
		return PrefsManager.getFloat("preference_font_height", 10);
	}

	public void setPreferenceLineHeight(float f) {
		PrefsManager.putFloat("preference_font_height", f);
	}

	/**
	 * @return get preference lang, normally:zh; english: en
	 */
	public String getPreferenceLang() {
		// Defaults to the language of Locale.TRADITIONAL_CHINESE, "zh"; together with
		// getPreferenceCountyCode this feeds getPreferenceLocale.
		return PrefsManager.getString("preference_lang_logic_3",
				Locale.TRADITIONAL_CHINESE.getLanguage());
	}

	public void setPreferenceLang(String s) {
		PrefsManager.putString("preference_lang_logic_3", s);
	}

	/**
	 * @return country code, normally：TW；English：US
	 */
	public String getPreferenceCountyCode() {
		// Defaults to Locale.TRADITIONAL_CHINESE's country, "TW".
		return PrefsManager.getString("preference_country_code",
				Locale.TRADITIONAL_CHINESE.getCountry());
	}

	public void setPreferenceCountryCode(String countryCode) {
		PrefsManager.putString("preference_country_code", countryCode);
	}

	public boolean getPreferenceIsLangSwitched() {
		// initDeviceLanguage uses getPreferenceLocale only when this is true and the device is
		// outside the Traditional Chinese region.
		return PrefsManager.getBoolean("preference_lang_switch_flag_logic_3",
				false);
	}

	public void setPreferenceIsLangSwitched(boolean is) {
		PrefsManager.putBoolean("preference_lang_switch_flag_logic_3", is);
	}

	public Locale getPreferenceLocale() {

		// Built fresh from the two stored strings; with nothing stored this is zh_TW, and
		// getLangMappingValue compares its toString against zh_CN.
		return new Locale(getPreferenceLang(), getPreferenceCountyCode());
	}

	public String getPreferenceQualityValue() {

		// Quality is kept as a label string, "480p" when unset.
		return PrefsManager.getString("preference_quality_key", "480p");

	}

	public void setPreferenceQualityValue(String q) {

		PrefsManager.putString("preference_quality_key", q);
	}

	/**
	 * Get Preference of auto-next play, default= true
	 */
	public boolean isAutoNextOn() {

		// Defaults to true when the key was never written.
		return PrefsManager.getBoolean("preference_auto_next_key", true);
	}

	public void setAutoNextOn(boolean b) {
		PrefsManager.putBoolean("preference_auto_next_key", b);
	}

	/**
	 * Get whether the Iap plan list is shown automatically
	 */
	public boolean isAutoShowIapPlanList() {

		// Also defaults to true when unset.
		return PrefsManager.getBoolean("preference_auto_show_iap_plan_list", true);
	}

	public void setAutoShowIapPlanList(boolean b) {
		PrefsManager.putBoolean("preference_auto_show_iap_plan_list", b);
	}

	/**
	 * Get is open DFP DEBUG MENU
	 * 
	 * @return
	 */
	public boolean isAllowOpenDFPDebugMenu() {
		// Off unless setOpenDFPDebugMenu(true) has been stored.
		return PrefsManager.getBoolean("preference_dfp_debug_key", false);
	}

	public void setOpenDFPDebugMenu(boolean isOpen) {
		PrefsManager.putBoolean("preference_dfp_debug_key", isOpen);
	}

	/**
	 * Return whether should not autoplay video when users are on data-network.
	 * 
	 * @return true: Do not autoplay if users are on data-network false: do
	 *         autoplay regardless of network connection
	 */
	@Deprecated
	public Boolean getPreferenceVideoAutoPlayWifiOnly() {
		// Shares the "autoDataOnOff" key with isAutoDataOnOff but uses default true here against
		// false there, so an unset key reads true here and false there.
		return PrefsManager.getBoolean("autoDataOnOff", true);
	}

	/**
	 * Set if should not autoplay video when users are on data-network.
	 * 
	 * @param b
	 *            Whether should not autoplay video when users are on
	 *            data-network : true: Do not autoplay if users are on data
	 *            network false: do autoplay regardless of network connection
	 */
	@Deprecated
	public void setPreferenceVideoAutoPlayWifiOnly(boolean b) {
		PrefsManager.putBoolean("autoDataOnOff", b);
	}

	public boolean isPreferenceVideoDetailMute() {
		return PrefsManager.getBoolean("arg_is_mute_on", false);
	}

	public void setPreferenceVideoDetailMute(boolean mute) {
		PrefsManager.putBoolean("arg_is_mute_on", mute);
	}

	public void setNotificationOnOFF(boolean b) {
		PrefsManager.putBoolean("notificationOnOFF", b);
	}

	public boolean isNotificationOnOff() {

		// Notifications default to on, while the follow and silence switches below default to off.
		return PrefsManager.getBoolean("notificationOnOFF", true);
	}

	public boolean isNotificationFollowOnOff() {
		return PrefsManager.getBoolean("followOnOff", false);
	}

	public void setNotificationFollowOnOff(boolean b) {
		PrefsManager.putBoolean("followOnOff", b);
	}

	public boolean isNotificationSilenceOnOff() {
		return PrefsManager.getBoolean("silenceOnOff", false);
	}

	public void setNotificationSilenceOnOff(boolean b) {
		PrefsManager.putBoolean("silenceOnOff", b);
	}

	public void setNotificationSilenceStart(String v) {
		PrefsManager.putString("silenceStart", v);
	}

	public String getNotificationSilenceStart() {
		// Silence bounds are plain strings; an unset start reads "2300" and an unset end reads
		// "0800", and nothing here checks their format.
		return PrefsManager.getString("silenceStart", "2300");
	}

	public void setNotificationSilenceEnd(String v) {
		PrefsManager.putString("silenceEnd", v);
	}

	public String getNotificationSilenceEnd() {
		return PrefsManager.getString("silenceEnd", "0800");
	}

	@Deprecated
	public boolean isAutoLandOnOff() {
		// No method in this class writes "autoLandOnOff", so here it reads false unless a value is
		// already stored.
		return PrefsManager.getBoolean("autoLandOnOff", false);
	}

	@Deprecated
	public boolean isAutoDataOnOff() {
		return PrefsManager.getBoolean("autoDataOnOff", false);
	}

	public boolean isDistrictOnOff() {
		// getUSContentRequestParams reads this switch to decide whether an empty dma D stays empty
		// or is filled from the geo data.
		return PrefsManager.getBoolean("districtOnOff", false);
	}

	public void setDistrictOnOff(boolean b) {
		PrefsManager.putBoolean("districtOnOff", b);
	}

	/**
	 * Empties the internal and external cache directories, clears the image loader and API caches,
	 * then toasts the megabytes freed. Only files deleted from the two directories are counted;
	 * the library caches cleared afterwards add nothing to the figure. Every exception is printed
	 * and swallowed, so callers get no failure signal.
	 */
	public void clearAllCache(Context this_) {
		try {
			long bytes = 0;

			// Each directory is cleared in its own try, so a failure on the internal cache still
			// lets the external one be cleared.
			try {
				File file = this_.getCacheDir();
				if (file != null && file.isDirectory()) {
					bytes += deleteRecursively(file);
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			try {
				// getExternalCacheDir returns null when external storage is unavailable, hence the
				// null check.
				File file = this_.getExternalCacheDir();
				if (file != null && file.isDirectory()) {
					bytes += deleteRecursively(file);
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			// These run after the directory sweeps; if one throws, the outer catch skips the
			// remaining clears and the toast.
			ImageLoader.getInstance().clearDiskCache();
			ImageLoader.getInstance().clearMemoryCache();
			VolleyImageLoaderManager.getInstance().clearCache();
			APICacheManager.getInstance().clearAllCache();

			// --- Cache Cleared (X.XXMB)

			String text = this_.getString(R.string.settings_cache) + ": "
					+ String.format("%.2fMB", (double) bytes / (1024 * 1024));
			// Worked number: 3,145,728 bytes / 1,048,576 = 3.00, so the toast reads the
			// settings_cache string followed by ": 3.00MB"; String.format uses the default locale,
			// so the decimal separator can vary.
			Toast.makeText(this_, text, Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Delete Recursively to empty folder
	 * 
	 * @param folder
	 * @return
	 */
	public final long deleteRecursively(File folder) {
		// Depth-first: each child is handled before its parent, since File.delete removes a
		// directory only once it is empty. The total is the sum of file lengths read just before
		// each delete; directories add nothing, and a null argument returns 0.
		long saveBytes = 0;
		if (folder != null) {
			if (folder.isDirectory()) {
				String[] children = folder.list();
				for (String child : children) {
					saveBytes += deleteRecursively(new File(folder, child));
				}
				// The folder passed in is removed as well, not only its contents, so clearAllCache
				// deletes the cache directories themselves.
				folder.delete();
			} else if (folder.isFile() && folder.exists()) {
				// Length must be read before deletion, because a deleted file reports 0.
				saveBytes += folder.length();
				folder.delete();
			}
		}
		return saveBytes;
	}

	/**
	 * Increase the tutorial screen counter
	 * 
	 * @param context
	 * @param offset
	 *            加幾多
	 */
	public void increaseTutorialScreenCounter(Context context, int offset) {
		// Uses the same Utils.isHKML() key choice as isTutorialScreenNeedToShow, so both touch one
		// counter. Adds offset to the stored count, which is 0 when unset: 2 + 1 stores 3, after
		// which the tutorial is no longer reported as needed. A negative offset lowers the count.
		String typePrefKey = Utils.isHKML() ? TUTORIAL_SCREEN_COUNTER_FOR_BEACON : TUTORIAL_SCREEN_COUNTER;
		PrefsManager.putInt(typePrefKey, PrefsManager.getInt(typePrefKey, 0) + offset);
	}

	/**************************************************************************************************************
	 * Dark Theme :
	 * preference_is_dark_theme
	 **************************************************************************************************************/

	public boolean isDarkTheme() {

		return PrefsManager.getBoolean(PREFS_KEY_IS_DARK_THEME, false);
	}

	public void setDarkTheme(boolean darkTheme) {

		PrefsManager.putBoolean(PREFS_KEY_IS_DARK_THEME, darkTheme);
	}

	/**************************************************************************************************************
	 * Sunflower :
	 * preference_is_sunflower
	 **************************************************************************************************************/

	public boolean isSunflower() {

		// Defaults to true, so unless it is set false, initDeviceLanguage hands locale handling to
		// LanguageManager.
		return PrefsManager.getBoolean(PREFS_KEY_IS_SUNFLOWER, true);
	}

	public void setSunflower(boolean isSunflower) {

		PrefsManager.putBoolean(PREFS_KEY_IS_SUNFLOWER, isSunflower);
	}

	/**************************************************************************************************************
	 * English Version
	 * preference_is_eng_version
	 **************************************************************************************************************/

	public boolean isEngVersion() {

		// Off by default; when true, getLangAPIMappingValue returns "en" regardless of locale.
		return PrefsManager.getBoolean(PREFS_KEY_IS_ENGLISH_VERSION, false);
	}

	public void setEnglishVersion(boolean isEnglishVersion) {

		PrefsManager.putBoolean(PREFS_KEY_IS_ENGLISH_VERSION, isEnglishVersion);
	}

	/**************************************************************************************************************
	 * Tutorial screen counter:
	 **************************************************************************************************************/

	private static final String TUTORIAL_SCREEN_COUNTER = "preference_tutorial_count_key";
	/**
	 * The counter lives under one of two keys, chosen by Utils.isHKML(), so each mode keeps its
	 * own count.
	 */
	private static final String TUTORIAL_SCREEN_COUNTER_FOR_BEACON = "preference_tutorial_count_key_for_beacon";
	
	public boolean isTutorialScreenNeedToShow(Context context){
	    String preferKey = Utils.isHKML() ? TUTORIAL_SCREEN_COUNTER_FOR_BEACON : TUTORIAL_SCREEN_COUNTER;
		// Shown while fewer than three views are counted: 0, 1 and 2 return true; 3 or more return
		// false.
		int count = PrefsManager.getInt(preferKey, 0);
		if(count < 3){
			return true;
		}else{
			return false;
		}
	}

	/**************************************************************************************************************
	 * Tutorial screen language:
	 **************************************************************************************************************/

	private static final String PREFS_KEY_IS_SHOW_CHINESE_TUTORIAL_SCREEN = "preference_setting_is_show_chinese_tutorial_screen";
	private static final String PREFS_KEY_IS_SHOW_ENGLISH_TUTORIAL_SCREEN = "preference_setting_is_show_english_tutorial_screen";

	public boolean isShowChineseTutorialScreen() {

		// Both tutorial-language flags default to true when unset.
		return PrefsManager.getBoolean(PREFS_KEY_IS_SHOW_CHINESE_TUTORIAL_SCREEN, true);
	}

	public void setShowChineseTutorialScreen(boolean chineseTutorialScreen) {

		PrefsManager.putBoolean(PREFS_KEY_IS_SHOW_CHINESE_TUTORIAL_SCREEN, chineseTutorialScreen);
	}

	public boolean isShowEnglishTutorialScreen() {

		return PrefsManager.getBoolean(PREFS_KEY_IS_SHOW_ENGLISH_TUTORIAL_SCREEN, true);
	}

	public void setShowEnglishTutorialScreen(boolean englishTutorialScreen) {

		PrefsManager.putBoolean(PREFS_KEY_IS_SHOW_ENGLISH_TUTORIAL_SCREEN, englishTutorialScreen);
	}

	/**************************************************************************************************************
	 * For WebView default height:
	 **************************************************************************************************************/

	private static final String PREFS_KEY_DEFAULT_WEBVIEW_HEIGHT = "preference_setting_default_webview_height_key";

	public int getDefaultWebViewHeight() {
		// An unset height reads 300; the unit is whatever callers store.
		return PrefsManager.getInt(PREFS_KEY_DEFAULT_WEBVIEW_HEIGHT, 300);
	}

	public void setDefaultWebViewHeight(int height) {
		PrefsManager.putInt(PREFS_KEY_DEFAULT_WEBVIEW_HEIGHT, height);
	}

	/**************************************************************************************************************
	 * GDPR Agreed:
	 **************************************************************************************************************/

	public boolean isGdprAgreed() {
		// Consent reads false until setPreferenceGdprAgreed(true) is stored.
		return PrefsManager.getBoolean(PREFS_KEY_IS_GDPR_AGREED, false);
	}

	public void setPreferenceGdprAgreed(boolean isGdprAgreed) {
		PrefsManager.putBoolean(PREFS_KEY_IS_GDPR_AGREED, isGdprAgreed);
	}

	/**************************************************************************************************************
	 * just subscribe success
	 **************************************************************************************************************/

	private static final String JUST_SUBSCRIBE_SUCCESS = "preference_just_subscribe_success";

	public void setJustSubscribeSuccess(boolean isSuccess) {
		PrefsManager.putBoolean(JUST_SUBSCRIBE_SUCCESS, isSuccess);
	}

	public boolean isJustSubscribeSuccess() {
		// Persisted, so it stays true across restarts until it is set false again.
		return PrefsManager.getBoolean(JUST_SUBSCRIBE_SUCCESS, false);
	}

	/**************************************************************************************************************
	 * Set Auto play option
	 **************************************************************************************************************/

	private final static String AUTO_PLAY_OPTION = "autoPlay";
	/**
	 * Allowed values for the autoplay option; AUTO_PLAY_WIFI is what getAutoPlayOption returns
	 * when nothing is stored.
	 */
	public final static String AUTO_PLAY_NONE = "autoPlayNone";
	public final static String AUTO_PLAY_WIFI = "autoPlayWifi"; /* default */
	public final static String AUTO_PLAY_WIFI_DATA_NETWORK = "autoPlayWifiDataNetwork";

	// setting option
	public void setAutoPlayOption(String autoPlay) {
		// Stores the string as given; isAutoPlay treats any value other than the three constants
		// like AUTO_PLAY_WIFI.
		PrefsManager.putString(AUTO_PLAY_OPTION, autoPlay);
	}

	public String getAutoPlayOption() {
		return PrefsManager.getString(AUTO_PLAY_OPTION, AUTO_PLAY_WIFI);
	}

	// check isAutoPlay
	public boolean isAutoPlay(Context context) {
		// Combines the stored option with the current connection. NONE never plays;
		// WIFI_DATA_NETWORK plays on any available network; WIFI, and also any unset or
		// unrecognised value, plays whenever Utils does not report a mobile network.
		final String option = getAutoPlayOption();
		switch (option) {
		case AUTO_PLAY_NONE:
			return false;
		case AUTO_PLAY_WIFI_DATA_NETWORK:
			return Utils.isNetworkAvailable(context);
		case AUTO_PLAY_WIFI:
		default:
			return !Utils.isMobileNetwork(context);
		}
	}

	/**************************************************************************************************************
	 * Disabled Language Select :
	 **************************************************************************************************************/

	public boolean isSupportLangSelect() {
		// Language selection is offered only outside the Traditional Chinese region, as judged
		// from the latest geo item.
		return !isTraditionalChineseRegion();
	}
	
	
	
	/**************************************************************************************************************
	 * Traditional Chinese Region
	 **************************************************************************************************************/

	public boolean isTraditionalChineseRegion() {
		// Fetches the latest geo item on every call, so the answer follows location updates.
		return  GeoManager.getInstance().isInTraditionalChineseRegion(GeoManager.getInstance().getLatestGeoDbItem()) ;
	}

	/**************************************************************************************************************
	 * New Initialization
	 **************************************************************************************************************/
	
	public String getLangAPIMappingValue() {
		// With English version on, this returns "en". Otherwise the default locale's toString is
		// compared with "zh_CN", ignoring case: zh_CN gives "zh_CN", while zh_TW, en_US or a
		// locale with extra script or variant parts give "zh_TW". initDeviceLanguage calls
		// Locale.setDefault, which changes what this compares.
		return this.isEngVersion() ? "en" : (Locale.SIMPLIFIED_CHINESE.toString().toUpperCase().equals(Locale.getDefault().toString().toUpperCase())) ? "zh_CN" : "zh_TW";
	}
	
	/**
	 * 
	 * @return SC, TC
	 */
	public String getLangMappingValue() {
		// Compares the stored preference locale, not the device default: stored zh with CN gives
		// "SC", while the zh_TW default or anything else gives "TC".
		return Locale.SIMPLIFIED_CHINESE.toString().toUpperCase().equals(this.getPreferenceLocale().toString().toUpperCase()) ? "SC" : "TC";
	}
	
	

	/**
	 * Applies the preferred locale to the app resources
	 * @param context
	 */			
	public void initDeviceLanguage(Context context) {
		
		// With sunflower on, which is the default, LanguageManager handles the locale and the rest
		// of this method is skipped.
		if (SettingManager.getInstance().isSunflower()) {
			LanguageManager.INSTANCE.updateCurrentLocale(context);
		} else {
			LogUtil.DEBUG(TAG, "Original locale:" + context.getResources().getConfiguration().locale.toString());
							
			Configuration config = context.getResources().getConfiguration();
			// Starts from Traditional Chinese, which is replaced only outside the Traditional
			// Chinese region.
			Locale setLocale = Locale.TRADITIONAL_CHINESE;
			
			GeoDbItem geoDbItem = GeoManager.getInstance().getLatestGeoDbItem();
			boolean isInTWRegion = GeoManager.getInstance().isInTraditionalChineseRegion(geoDbItem);
			
			if (!isInTWRegion) {
				// Outside the region, an explicit user switch wins; otherwise a device default
				// country of CN selects Locale.CHINA, and any other country keeps Traditional
				// Chinese. For example, with no switch, a zh_CN device gives zh_CN and an en_US
				// device gives zh_TW.
				if (this.getPreferenceIsLangSwitched()) {
					try {
						setLocale = getPreferenceLocale();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (Locale.CHINA.getCountry().equals(Locale.getDefault().getCountry())) {
					setLocale = Locale.CHINA;
				}					
			}
							
			
			Log.d(TAG, "Final locale：" + setLocale.toString());
			// The JVM default is set first so later Locale.getDefault readers, such as
			// getLangAPIMappingValue, see the same locale as the resources.
			Locale.setDefault(setLocale);
			
			config.setLocale(setLocale);
			
			// Writes the modified configuration, taken from these same resources, back into this
			// context's Resources so strings resolve in the chosen locale.
			context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

			LogUtil.DEBUG(TAG, "Result locale:" + setLocale.toString());
		
		}
	}
	
	/**************************************************************************************************************
	 * US content
	 **************************************************************************************************************/	
	
	public void initUSContentForFirstTimeOpenAutoPick(StartUpModel startUpModel) {
	}
	
	/**
	 * D, CC and S are always present, and empty when no dma is selected; FromD, FromCC and FromS
	 * are added only when a geo item exists.
	 */
	public static Map<String, String> getUSContentRequestParams() {
		Map<String, String> params = new HashMap<>();
		// Reads the static instance directly, so getInstance must have run first; the value is en,
		// zh_CN or zh_TW.
		params.put("Lang", instance.getLangAPIMappingValue()); // Lang = zh_TW | zh_CN | en
		
		StartUpModel.Dma dma = SettingManager.selectedLocationDma();
		GeoDbItem latestGeoDbItem = GeoManager.getInstance().getLatestGeoDbItem();
		
		String D = "";
		String CC = "";
		String S = "";
		
		if (dma != null) {
			
			// District switch on: an empty dma D stays empty. Switch off: an empty dma D is filled
			// from getDmaCountryCodeByRealGeoData, which is itself "" when no region matches.
			if (SettingManager.getInstance().isDistrictOnOff()) { // 地區地方新聞開啟
				D = TextUtils.isEmpty(dma.D) ? "" : dma.D;
			} else {
				D = TextUtils.isEmpty(dma.D) ? getDmaCountryCodeByRealGeoData(latestGeoDbItem) : dma.D; // 如果dma沒有地區代號提供真地資料的地區代號
			} 
			
			CC = TextUtils.isEmpty(dma.CC) ? "" : dma.CC;
			// An S containing "*" is a wildcard and is sent as empty, so "*" and "NY|*" both
			// become "".
			S = TextUtils.isEmpty(dma.S) ? "" : (dma.S.contains("*") ? "" : dma.S);
		}		
		
		params.put("D", D);
		params.put("CC", CC);
		params.put("S", S);
		
		if (latestGeoDbItem != null) {
			String FromD = TextUtils.isEmpty(latestGeoDbItem.getD()) ? "" : latestGeoDbItem.getD();
			String FromCC = TextUtils.isEmpty(latestGeoDbItem.getCC()) ? "" : latestGeoDbItem.getCC();
			// The geo item's S follows the same wildcard rule.
			String FromS = TextUtils.isEmpty(latestGeoDbItem.getS()) ? "" : (latestGeoDbItem.getS().contains("*") ? "" : latestGeoDbItem.getS());
			
			params.put("FromD", FromD);
			params.put("FromCC", FromCC);
			params.put("FromS", FromS);
		}
		
		return params;
	}
	
	/**
	 * True only when the selection is a Country coded "US"; a selected Region returns false even
	 * if it sits under the US.
	 */
	public boolean isSelectedNewsUS() {
		Object object = SettingManager.selectedCountryOrRegion();
		return  object instanceof StartUpModel.Country && "US".equals(((StartUpModel.Country) object).countryCode);
	}

	public StartUpModel.Country getCountryForNewsUS() {
		// Returns the first country coded "US" in StartUpManager's list, or null when there is
		// none.
		for (StartUpModel.Country country : StartUpManager.getInstance().getCountries()) {
			if ("US".equals(country.countryCode)) {
				return country;
			}
		}
		return null;
	}
	
	
	/**************************************************************************************************************
	 * Country or Region
	 **************************************************************************************************************/
	
    public static <T> T filterForLatestGeo(T countryOrRegion) {
        // Returns the given country or region when it covers the latest geo item and null
        // otherwise, including when there is no geo item. Any object that is not a Country is cast
        // to Region, so only these two types may be passed.
        GeoDbItem geo = GeoManager.getInstance().getLatestGeoDbItem();
        if (geo == null) {
			return null;
		}
        boolean isValid;
        if (countryOrRegion instanceof StartUpModel.Country) {
            StartUpModel.Country country = (StartUpModel.Country) countryOrRegion;
            // The pattern splits on runs of '|' or '\' characters, so "US|CA" yields US and CA;
            // the country matches when the geo CC equals one entry exactly.
            String[] CCArray = country.dma.CC.split("[\\\\|]+");
            isValid = !(!new ArrayList<>(Arrays.asList(CCArray)).contains(geo.getCC()));
        } else  {
            StartUpModel.Region region = (StartUpModel.Region) countryOrRegion;
            String[] CCArray = region.dma.CC.split("[\\\\|]+");
            String[] sArray = region.dma.S.split("[\\\\|]+");
            String[] dArray = region.dma.D.split("[\\\\|]+");

            // Regions are checked in three steps: CC must match; S must match unless its list
            // contains "*"; then D must match, with no wildcard for D. With CC "US", S "*" and D
            // "501|502", geo US/NY/501 returns the region and geo D 600 returns null.
            isValid = !(!new ArrayList<>(Arrays.asList(CCArray)).contains(geo.getCC()));
            if (isValid) { // CC
                if (!(new ArrayList<>(Arrays.asList(sArray)).contains("*"))) {
                    isValid = (new ArrayList<>(Arrays.asList(sArray)).contains(geo.getS()));
                }
            }
            if (isValid) { // S
                isValid = (new ArrayList<>(Arrays.asList(dArray)).contains(geo.getD()));
            }
        }

        return isValid ? countryOrRegion : null;
    }

    /**
     * Returns "" for null or any other type; dmaOfCountryOrRegion and nameOfCountryOrRegion handle
     * other types the same way, returning null and "".
     */
    public static String codeOfCountryOrRegion(Object countryOrRegion) {
        if (countryOrRegion instanceof StartUpModel.Country) {
            return ((StartUpModel.Country) countryOrRegion).countryCode;
        }
        if (countryOrRegion instanceof StartUpModel.Region) {
            return ((StartUpModel.Region) countryOrRegion).code;
        }
        return "";
    }

    public static StartUpModel.Dma dmaOfCountryOrRegion(Object countryOrRegion) {
        if (countryOrRegion instanceof StartUpModel.Country) {
            return ((StartUpModel.Country) countryOrRegion).dma;
        }
        if (countryOrRegion instanceof StartUpModel.Region) {
            return ((StartUpModel.Region) countryOrRegion).dma;
        }
        return null;
    }

	/**
	 * Looks up the geo item's D among the region dma D values from StartUpManager and caches the
	 * last hit under "countryCodeFromGeo". Returns "" for a missing geo item or D, for no match,
	 * and for a match containing "*".
	 */
	public static final String getDmaCountryCodeByRealGeoData(GeoDbItem latestGeoDbItem) {
		if (latestGeoDbItem == null || TextUtils.isEmpty(latestGeoDbItem.getD())) {
			return "";
		}

		// QuickCache
		String cc = PrefsManager.getString("countryCodeFromGeo", "");
		// The cache hits only when the stored value equals the current geo D, so a location change
		// falls through to the full search.
		if (!TextUtils.isEmpty(cc) && cc.equals(latestGeoDbItem.getD())) {
				return cc.contains("*") ? "" : cc;
		}

		List<StartUpModel.Region> regions = StartUpManager.getInstance().getCountryRegions();
		ArrayList<String> regionDArray = new ArrayList<>(regions.size());
		for (int i = 0; i < regions.size(); i++) {
			regionDArray.add(i, regions.get(i).dma.D);
		}

		// Compares whole dma.D strings, not their '|'-separated parts: a region with D "501"
		// matches geo D "501", but one with "501|502" does not. A found value equals the geo D,
		// which is what gets cached.
		int regionIndex = regionDArray.indexOf(latestGeoDbItem.getD());
		if (regionIndex != -1) {
			cc = regionDArray.get(regionIndex);
			// QuickCache
			PrefsManager.putString("countryCodeFromGeo", cc);
			return cc.contains("*") ? "" : cc;
		}

		return "";
	}
	
	public static String nameOfCountryOrRegion(Object countryOrRegion) {
		if (countryOrRegion instanceof StartUpModel.Country) {
			return ((StartUpModel.Country) countryOrRegion).countryName;
		}
		if (countryOrRegion instanceof StartUpModel.Region) {
			return ((StartUpModel.Region) countryOrRegion).name;
		}
		return "";
	}

	/**
	 * A Country is saved and any saved region cleared. A Region is saved with the first country
	 * whose regionList holds a region of the same code, ignoring case; if none is found, nothing
	 * is written. Null clears both keys, and other types are ignored.
	 */
	public static void saveCountryOrRegion(Object countryOrRegion) {
		if (countryOrRegion instanceof StartUpModel.Country) {
			instance.saveSelectedCountry((StartUpModel.Country) countryOrRegion);
			PrefsManager.putString("selectedRegion", "");
			return;
		}
		if (countryOrRegion instanceof StartUpModel.Region) {
			StartUpModel.Region region = (StartUpModel.Region) countryOrRegion;
            for (StartUpModel.Country country : StartUpManager.getInstance().getCountries()) {
                for (StartUpModel.Region regionItem : country.regionList) {
                    // The passed region, not regionItem, is saved, so its own fields are what get
                    // serialized.
                    if (regionItem.code.equalsIgnoreCase(region.code)) {
						instance.saveSelectedCountry(country);
						instance.saveSelectedRegion(region);
						return;
                    }
                }
            }
        }
        if (countryOrRegion == null) {
            PrefsManager.putString("selectedCountry", "");
            PrefsManager.putString("selectedRegion", "");
        }
    }

	/**
	 * @return {@link StartUpModel.Country or StartUpModel.Region}
	 */
    public static Object selectedCountryOrRegion() {
		// Priority runs saved region, then saved country, then first geo match, then first
		// country; the result is null only when nothing is saved, nothing matches the geo item and
		// the country list is empty.
		Object selectedObj = instance.loadSelectedRegion();
		if (selectedObj == null) {
			selectedObj = instance.loadSelectedCountry();
		}

		if (selectedObj == null) {
			GeoDbItem latestGeoDbItem = GeoManager.getInstance().getLatestGeoDbItem();
			if (latestGeoDbItem != null) {
				// Countries are scanned in list order and each is tried before its regions, so a
				// matching country wins over its own regions; this derived pick is not saved and
				// is recomputed on every call.
				for (StartUpModel.Country country : StartUpManager.getInstance().getCountries()) {
					selectedObj = filterForLatestGeo(country);
					if (selectedObj != null) {
						break;
					}

					for (StartUpModel.Region region : country.regionList) {
						selectedObj = filterForLatestGeo(region);
						if (selectedObj != null) {
							break;
						}
					}

					if (selectedObj != null) {
						break;
					}
				}
			}
		}

		// Also reached when there is no geo item.
		if (selectedObj == null && StartUpManager.getInstance().getCountries().size() > 0) {
			selectedObj = StartUpManager.getInstance().getCountries().get(0); // fall back to the first country
		}

		return selectedObj;
    }

	/**
	 * Null when nothing is selected or selectable.
	 */
	public static StartUpModel.Dma selectedLocationDma() {
		return dmaOfCountryOrRegion(selectedCountryOrRegion());
	}

	/**************************************************************************************************************
	 * Country or Region: PrefsManager
	 **************************************************************************************************************/

	public final void saveSelectedCountry(StartUpModel.Country country) {
		// Serializes the whole object; the loadSelected methods read these keys back, and an empty
		// string means no selection.
		PrefsManager.putString("selectedCountry", new Gson().toJson(country));
	}

	public final void saveSelectedRegion(StartUpModel.Region region) {
		PrefsManager.putString("selectedRegion", new Gson().toJson(region));
	}

	public final StartUpModel.Country loadSelectedCountry() {
		String json = PrefsManager.getString("selectedCountry", "");
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		// Gson rebuilds a separate Country from the stored JSON, so later changes to
		// StartUpManager's lists do not show up in a saved copy.
		return new Gson().fromJson(json, StartUpModel.Country.class);
	}

	public final StartUpModel.Region loadSelectedRegion() {
		String json = PrefsManager.getString("selectedRegion", "");
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		return new Gson().fromJson(json, StartUpModel.Region.class);
	}

}
