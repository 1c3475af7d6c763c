/*
 * Builds the article detail request on top of BaseApi's URL assembly, adding article identifiers
 * and menu context to the query. getRequestParams is the map BaseApi merges into the query string.
 * createArcQueryMap builds a separate map holding only the build, platform and language values.
 */
package com.zalnodex.network;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.zalnodex.MainApplication;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ArticleDetailApi extends BaseApi {

    public static final String API_PATH = "ArticleDetail";

    public String mlArticleId;
    public String brandArticleId;
    public String issueId;
    public String sideMenuId;
    public String fromRelatedMlArticleId;
    public String isColumn;

    @Override
    public String getAPIFunctionName() {
        return API_PATH;
    }

    /**
     * Turns an encoded ampersand %26 in any value back into a literal &, so "a%26b" becomes "a&b".
     * The result is returned as an ArrayMap.
     */
    public Map<String, String> createArcQueryMap() {
        Map<String, String> query = new HashMap<String, String>();

        query.put("Build", String.valueOf(Utils.getAppVersionCode(MainApplication.getInstance())));
        query.put("Platform", "ANDROID");
        query.put("Lang",SettingManager.getInstance().getLangAPIMappingValue());

        ArrayMap<String, String> convQuery = new ArrayMap<String, String>();
        for (Map.Entry<String, String> e : query.entrySet()) {
            String convertedValue = e.getValue();
            if (convertedValue != null && convertedValue.contains("%26")) {
                convertedValue = convertedValue.replace("%26", "&");
            }
            convQuery.put(e.getKey(), convertedValue);
        }
        return convQuery;
    }

    @Override
    public Map<String, String> getRequestParams() {
        Map<String, String> params = super.getRequestParams();
        if(!TextUtils.isEmpty(fromRelatedMlArticleId)) {
            params.put("FromRelatedMLArticleId", fromRelatedMlArticleId);
        }
        if(!TextUtils.isEmpty(isColumn)) {
            params.put("IsColumn", isColumn);
        }
        // mlArticleId takes precedence. BrandArticleId and IssueId are sent only when mlArticleId
        // is empty and both of them are set; otherwise no identifier is added.
        if (!TextUtils.isEmpty(mlArticleId)) {
            params.put("mlArticleId", mlArticleId);
        } else if (!TextUtils.isEmpty(brandArticleId) && !TextUtils.isEmpty(issueId)) {
            params.put("BrandArticleId", brandArticleId);
            params.put("IssueId", issueId);
        }
        // Added in every case, so a null sideMenuId still goes into the map as a null value.
        params.put("SideMenuId", sideMenuId);
        return params;
    }

    public void setFromRelatedMLArticleId(String articleId) {
        this.fromRelatedMlArticleId = articleId;
    }

    public void setMlArticleId(String mlArticleId) {
        this.mlArticleId = mlArticleId;
    }

    public void setBrandArticleId(String brandArticleId) {
        this.brandArticleId = brandArticleId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setSideMenuId(String sideMenuId) {
        this.sideMenuId = sideMenuId;
    }

    /**
     * Marks the request as a column article by sending IsColumn=1.
     */
    @Deprecated
    public void setIsColumn() {
        this.isColumn = "1";
    }
}
