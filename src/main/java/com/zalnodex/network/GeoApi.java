/*
 * Fetches geo data from a fixed external endpoint instead of the API servers, so failures go
 * straight to the callback with no domain switching. The URL carries optional latitude and
 * longitude, then a k value from GtHelper, then format=DFP. No createQueryMap values are added,
 * because getAPIFullPath is replaced whole.
 */
package com.zalnodex.network;

import android.location.Location;

import androidx.annotation.Nullable;

import com.zalnodex.utils.GtHelper;

import java.util.HashMap;
import java.util.Map;

public class GeoApi extends BaseApi{
    public Location location;
    public HashMap<String, String> params;

    public GeoApi(@Nullable Location location) {
        this.location = location;
    }

    @Override
    public String getAPIFunctionName() {
        return null;
    }

    @Override
    public boolean isMultiDomainRetry() {
        return false;
    }

    @Override
    public String getAPIFullPath() {
        StringBuilder url = new StringBuilder("http://geo.api.example/geo_api");
        // Any exception while appending, such as one from GtHelper, is printed, and the URL built
        // so far is still returned.
        try {
            url.append("?");
            if(location != null) {
                url.append("lat=");
                url.append(location.getLatitude());
                url.append("&");
                url.append("long=");
                url.append(location.getLongitude());
                url.append("&");
            }
            url.append("k=");
            url.append(GtHelper.getInstance().getKValue());
            url.append("&");
            url.append("format=DFP");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url.toString();
    }

    @Override
    public Map<String, String> getRequestParams() {
        if(params == null) {
            params = new HashMap<String, String>();
        }
        return params;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = new HashMap<String, String>();
    }
}
