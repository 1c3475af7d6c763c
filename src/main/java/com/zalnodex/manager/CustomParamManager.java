/*
 * Builds ad-targeting custom parameters and formats them for different kinds of ad requests.
 * getCustomParamsMap collects key/value pairs from segment, geo, language, account and audience
 * sources into a fresh map on each call. The other methods reshape that map into a percent-escaped
 * VAST string, a list of key=value strings for video, or a URL-encoded IMA string. The VAST and
 * IMA forms also append the KY, CAT, CH and SEC values from getDFPExtraParams. Shared state lives
 * on the singleton: selectedDate, descriptionUrl and a one-shot adultParam flag that the next map
 * build consumes.
 */
package com.zalnodex.manager;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.manager.ad.VideoSplashAdManager;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.KruxUtils;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.request_model.OmoGender;
import omo.redsteedstudios.sdk.response_model.AccountModel;

public class CustomParamManager {

    public static final String TAG = "CustomParamManager";
    /**
     * Created eagerly, so getInstance never returns null.
     */
    public static CustomParamManager instance = new CustomParamManager();

    /**
     * Set through setAdultParam and reset by the next getCustomParamsMap call, so it tags exactly
     * one map with R18.
     */
    public boolean adultParam = false;

    public static CustomParamManager getInstance() {
        return instance;
    }

    public String descriptionUrl = "";


    /**
     * Builds "k=v&k=v" from the map with ISSUE_ID included, then appends
     * "&KY=..&CAT=..&CH=..&SEC=.." from the menu. Finally =, & and , are escaped so the whole
     * string can sit as a single URL value, e.g. "L=en&KY=x" becomes "L%3Den%26KY%3Dx". If
     * encoding fails, the result stays null and null is returned.
     */
    public String getCustomParamsStringEncodedForUrlVast(SideMenuModel homeMenu) {
        String customParamsStringEncodedForUrlDFP = null;
        try {
            customParamsStringEncodedForUrlDFP = formatParamsForNormal(getInstance().getCustomParamsMap(true)) + getDFPExtraParamsForAds(homeMenu, null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        LogUtil.DEBUG(TAG, "getCustomParamsStringEncodedForUrlNormal() @ " + customParamsStringEncodedForUrlDFP);
        if (!TextUtils.isEmpty(customParamsStringEncodedForUrlDFP)) {
            if (customParamsStringEncodedForUrlDFP.endsWith("&"))
                customParamsStringEncodedForUrlDFP = customParamsStringEncodedForUrlDFP.substring(0, customParamsStringEncodedForUrlDFP.length() - 2);

            customParamsStringEncodedForUrlDFP = customParamsStringEncodedForUrlDFP
                    .replace("=", "%3D")
                    .replace("&", "%26")
                    .replace(",", "%2C");
        }
        LogUtil.DEBUG(TAG, "getCustomParamsStringEncodedForUrlVast() @ " + customParamsStringEncodedForUrlDFP);
        return customParamsStringEncodedForUrlDFP;
    }

    /**
     * Each comma-separated value becomes its own entry, e.g. ksg="a,b" gives ["ksg=a", "ksg=b"];
     * entries with a null value are skipped. The map is built without ISSUE_ID, and no menu or
     * article extras are added.
     */
    public List<String> getCustomParamsListForVp() {
        List<String> result = new ArrayList<>();

        HashMap<String, String> customParamsMap = getInstance().getCustomParamsMap(false);
        if (customParamsMap != null) {
            for (Map.Entry<String, String> entry : customParamsMap.entrySet()) {
                if (entry.getValue() != null) {
                    String[] values = entry.getValue().split(",");

                    for (String value : values) {
                        result.add(entry.getKey() + "=" + value);
                    }
                }
            }
            customParamsMap.remove("GT");
        }
        try {
            LogUtil.DEBUG(TAG, "getCustomParamsListForVp() @ " + result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static final String R18 = "R18";

    /**
     * Later puts replace earlier ones on a key clash: geo keys are overwritten by the fixed keys,
     * user segment keys override L and ISSUE_ID, and GG, A and LOTAME are written last.
     */
    public HashMap<String, String> getCustomParamsMap(boolean addSelectedDate) {
        // Additional targeting with custom parameters is supported
        HashMap<String, String> customParamsMap = new HashMap<String, String>();
        if (KruxUtils.getInstance().isEnable()) {
            String kruxStr = KruxUtils.getInstance().getSegments(MainApplication.getInstance());
            if (kruxStr != null) {
                customParamsMap.put("ksg", kruxStr);
            }
        }

        customParamsMap.putAll(GeoManager.getInstance().getTargetMapping());

        // for article R18 param
        LogUtil.DEBUG(TAG, "adultParam:" + adultParam);
        if (adultParam) {
            customParamsMap.put("news_content", R18);
            // Cleared immediately so only this request carries the R18 value unless setAdultParam
            // is called again.
            adultParam = false;
        }

        customParamsMap.put("L", SettingManager.getInstance().getLangMappingValue());
        if (addSelectedDate) {
            if (!TextUtils.isEmpty(selectedDate))
                customParamsMap.put("ISSUE_ID", selectedDate);
        }
        customParamsMap.putAll(UserSegmentManager.getInstance().getSegmentParamsForDfp());

        if (Utils.isHKML()) {
            customParamsMap.put("SVIDEO", VideoSplashAdManager.getInstance().isPlayedBefore() ? "Y" : "N");
        }

        // Entitlement outranks account status: "2" if entitled, else "1" with an active account,
        // else "0".
        customParamsMap.put("OMO_MEMBER", UserEntitlementManager.INSTANCE.isUserEntitled() ? "2" : OmoManager.INSTANCE.hasActiveAccount() ? "1" : "0");

        AccountModel m = OmoManager.INSTANCE.getCurrentAccount();
        // "99" stays whenever there is no account or the field is missing; any non-null gender
        // other than MALE maps to "2".
        String genderCode = "99";
        String ageGroupCode = "99";
        if (m != null) {
            if (m.getOmoAccountGender() != null) {
                genderCode = m.getOmoAccountGender() == OmoGender.MALE ? "1" : "2";
            }
            if (!TextUtils.isEmpty(m.getBirthday())) {
                ageGroupCode = OmoManager.INSTANCE.getAgeGroup(m.getBirthday());
            }
        }

        customParamsMap.put("GG", genderCode);
        customParamsMap.put("A", ageGroupCode);

        customParamsMap.put("LOTAME", LotameManager.INSTANCE.getAudienceIdsString());
        LogUtil.DEBUG(TAG, "getCustomParamsMap() @ params=" + customParamsMap);
        return customParamsMap;
    }

    /**
     * Keys and values are UTF-8 URL-encoded and joined with "&", with no trailing separator; for
     * example, {"L":"en"} gives "L=en", and an empty map gives "".
     */
    public String formatParamsForNormal(Map<String, String> params) throws UnsupportedEncodingException {

        StringBuilder result = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            if (it.hasNext()) {
                result.append("&");
            }
        }
        return result.toString();
    }

    /**
     * Added to the map as ISSUE_ID only when the caller asks for it and this is non-empty.
     */
    public String selectedDate;

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * Builds "k=v&k=v" from the map, splitting values on "=" rather than commas, then drops the
     * single trailing "&". It then appends the extras, which start with "&", and URL-encodes the
     * whole string once. Example: {L:"en"} with empty extras gives "L=en&KY=&CAT=&CH=&SEC=", then
     * encoded.
     */
    public String getCustomParamsListForIMA(SideMenuModel homeMenu, ArticleListModel articleModel) {
        HashMap<String, String> customParamsMap = getInstance().getCustomParamsMap(false);
        String custom_params = "";
        if (customParamsMap != null) {
            for (Map.Entry<String, String> entry : customParamsMap.entrySet()) {
                if (entry.getValue() != null) {
                    String[] values = entry.getValue().split("=");

                    for (String value : values) {
                        custom_params = custom_params + entry.getKey() +
                                "=" + value + "&";
                    }
                }
            }

            if(custom_params.endsWith("&")){
                custom_params = custom_params.substring(0,custom_params.length() - 1);
            }
        }

        StringBuilder elseParams = new StringBuilder();
        elseParams.append(custom_params);
        elseParams.append(getInstance().getDFPExtraParamsForAds(homeMenu, articleModel));

        return getEncodeParams(elseParams.toString());
    }


    public void setAdultParam(boolean adultParam) {
        this.adultParam = adultParam;
    }

    /**
     * Every entry is prefixed with "&", so the result can be appended directly after another query
     * string. Values are not encoded here; callers encode the combined string.
     */
    public String getDFPExtraParamsForAds(SideMenuModel homeMenu, ArticleListModel articleModel) {
        String result = "";
        Bundle bundle = getDFPExtraParams(homeMenu, articleModel);
        for (String toke : bundle.keySet()) {
            result += "&" + toke + "=" + bundle.get(toke);
        }
        return result;
    }

    /**
     * All four keys are always present, defaulting to empty strings. Keywords come only from the
     * article's logging data, while category, channel and section come only from the menu.
     */
    public Bundle getDFPExtraParams(SideMenuModel homeMenu, ArticleListModel articleModel) {
        String keywords = "";
        String category = "";
        String channel = "";
        String section = "";

        if (articleModel != null && articleModel.getLogging() != null && !TextUtils.isEmpty(articleModel.getLogging().getPixelKeywordForDfp()))
            keywords = articleModel.getLogging().getPixelKeywordForDfp();

        if (homeMenu != null) {
            if (!TextUtils.isEmpty(homeMenu.getPixelCategory()))
                category = homeMenu.getPixelCategory();

            if (!TextUtils.isEmpty(homeMenu.getPixelChannel()))
                channel = homeMenu.getPixelChannel();

            if (!TextUtils.isEmpty(homeMenu.getPixelSection()))
                section = homeMenu.getPixelSection();
        }

        Bundle bundle = new Bundle();
        bundle.putString("KY", keywords);
        bundle.putString("CAT", category);
        bundle.putString("CH", channel);
        bundle.putString("SEC", section);
        return bundle;
    }

    /**
     * Encodes the whole string as one UTF-8 URL value; returns "" if the encoding is unsupported.
     */
    public String getEncodeParams(String original) {
        String result = "";
        try {
            result = URLEncoder.encode(new StringBuilder(original).toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getDescriptionUrl() {
        // Null and empty both give ""; otherwise the stored URL is returned encoded, while the
        // field itself keeps the raw form.
        if (!TextUtils.isEmpty(descriptionUrl)) {
            return getEncodeParams(descriptionUrl);
        } else
            return "";

    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }
}
