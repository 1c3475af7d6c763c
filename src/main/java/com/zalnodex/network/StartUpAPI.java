/*
 * Requests start-up data as a GET to the server URL from getCurrentServerUrl(false), with the last
 * brand rather than the current one in the path. It sends the map set through setParams, or an
 * empty one created on the first read.
 */
package com.zalnodex.network;

import com.android.volley.Request;
import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.BrandManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Start Up API
 */
public class StartUpAPI extends BaseApi {

    public static final String API_PATH = "startup";
    /**
     * Null until setParams or getRequestParams supplies a map; the caller's map is kept by
     * reference.
     */
    public HashMap<String, String> params;

    public StartUpAPI() {
        super();
        setMethod(Request.Method.GET);
    }

    @Override
    public String getAPIDomain() {
        return APIManager.getInstance().getCurrentServerUrl(false);
    }

    @Override
    public String getAPIBrandNameWithVersion() {

        return new StringBuilder("v1/")
                .append(BrandManager.getInstance().getLastBrand())
                .append("/")
                .toString();
    }

    @Override
    public String getAPIFunctionName() {
        return API_PATH;
    }

    @Override
    public Map<String, String> getRequestParams() {
        if (params == null) {
            params = new HashMap<String, String>();

        }
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }
}
