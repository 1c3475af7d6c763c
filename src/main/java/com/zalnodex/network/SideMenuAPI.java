/*
 * Requests the side menu from the server URL given by getCurrentServerUrl(false), under the last
 * brand path. Its parameters come from a map that setParams replaces or that getRequestParams
 * creates empty. arc=1 is added on every read while StartUpManager reports arc as enabled.
 */
package com.zalnodex.network;

import com.android.volley.Request;
import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.StartUpManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Side Menu API
 */
public class SideMenuAPI extends BaseApi {

    public static final String API_PATH = "SideMenu";
    public HashMap<String, String> params;

    public SideMenuAPI() {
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

        // Put into the stored map itself, so it stays there for later reads, including in any map
        // passed to setParams.
        if (StartUpManager.getInstance().isArcEnable()){
            params.put("arc","1");
        }

        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }
}
