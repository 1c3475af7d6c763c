/*
 * Issues listing requests whose URL comes from one of three caller-set path fields. Query
 * parameters are collected one at a time through setParams.
 */
package com.zalnodex.network;

import android.text.TextUtils;

import com.android.volley.Request;
import com.zalnodex.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class ListingPageApi extends BaseApi {
    public String apiPath = "";
    public String newsCategoryPath = "";
    public String functionPath = "";
    /**
     * Created in the constructor and filled one key at a time by setParams(key, value); this is
     * the map merged into the query.
     */
    public HashMap<String, String> params;

    public ListingPageApi() {
        super();
        setMethod(Request.Method.GET);
        params = new HashMap<>();
    }

    @Override
    public String getAPIFunctionName() {
        return functionPath;
    }

    @Override
    public String getAPIFullPath() {
        // A non-empty functionPath uses BaseApi's domain, brand and function layout. Otherwise
        // newsCategoryPath, or failing that apiPath, is appended directly to the domain with no
        // slash or brand path in between.
        if (!TextUtils.isEmpty(functionPath)) {
            return super.getAPIFullPath();
        } else {
            if (!TextUtils.isEmpty(newsCategoryPath)) {
                return appendQueryParams(getAPIDomain() + newsCategoryPath);
            } else {
                return appendQueryParams(getAPIDomain() + apiPath);
            }
        }
    }

    @Override
    public Map<String, String> getRequestParams() {
        return params;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
        LogUtil.INFO("ListingPageApi", "API PATH: " + this.apiPath);
    }

    public void setFunctionPath(String functionPath) {
        this.functionPath = functionPath;
        LogUtil.INFO("ListingPageApi", "FUNCTION API PATH: " + this.functionPath);
    }

    public void setNewsCategoryPath(String newsCategoryPath) {
        this.newsCategoryPath = newsCategoryPath;
    }

    public void setParams(String key, String value) {
        params.put(key, value);
    }
}
