/*
 * Describes the ad tag request. It targets the server URL from getCurrentServerUrl(false) and uses
 * the last brand, not the current one, in the path. It sends whatever parameter map was set, or an
 * empty one created on the first read.
 */
package com.zalnodex.network;

import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.BrandManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Ad Tag API
 */
public class AdTagApi extends BaseApi {

    public static final String API_PATH = "Adtag";

    /**
     * Replaced whole by setParams, and null until getRequestParams creates it.
     */
    public HashMap<String, String> params;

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
