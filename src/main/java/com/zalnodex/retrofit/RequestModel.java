/*
 * Assembles full request URLs from the server URL, a path and the queryParams map. For
 * REQUEST_FUNCTION, buildRequestUrl inserts an "arc" or "v1" segment and the current brand; other
 * types append the path directly. buildRequestUrl merges the URL's own query with the map,
 * optional US content parameters and Build, Platform, MM, ABT or TWAD. A final pass collapses
 * doubled slashes.
 */
package com.zalnodex.retrofit;

import android.net.Uri;
import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestModel {
    /**
     * buildRequestUrl writes every merged parameter into this map, so values persist across calls
     * on the same instance.
     */
    public HashMap<String, String> queryParams = new HashMap<>();

    // selects how the target API path is built
    public RequestType requestType = RequestType.REQUEST_BASE;

    public String baseUrl;


    public enum RequestType {
        REQUEST_FUNCTION,
        REQUEST_NEW_CATEGORY,
        REQUEST_BASE
    }


    /**
     * Overrides the field default; the server URL is read once, here.
     */
    public RequestModel(RequestType requestType) {
        this.requestType = requestType;
        this.baseUrl = APIManager.getInstance().getCurrentServerUrl(true);
    }

    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

    public String getTargetApiFullPath(String contentIdOrBaseUrl) {
        return getTargetApiFullPath(contentIdOrBaseUrl, true);
    }

    /**
     * Example: index 40 yields Start=40 and Offset=20; the page size is fixed at 20.
     */
    public void handleQueryIndex(int index) {
        if (queryParams != null) {
            queryParams.put("Start", String.valueOf(index));
            queryParams.put("Offset", String.valueOf(20));
        }
    }

    /**
     * Builds the full request URL for the given API path, including the query parameters.
     */
    public String getTargetApiFullPath(String targetApi, boolean forUSUrl) {
        StringBuffer urlBuffer = new StringBuffer(baseUrl);
        switch (requestType) {
            case REQUEST_FUNCTION:
                if (StartUpManager.getInstance().isArcEnable() && (targetApi.startsWith("BookMark") || targetApi.startsWith("Search") || targetApi.startsWith("Theme/TagList"))) {
                    return handleReplaceUnnecessarySlash(buildRequestUrl(urlBuffer.append("/").append("arc/").append(BrandManager.getInstance().getCurrentBrand()).append("/").append("/").append(targetApi).toString(), forUSUrl));
                }
                return handleReplaceUnnecessarySlash(buildRequestUrl(urlBuffer.append("/").append("v1/").append(BrandManager.getInstance().getCurrentBrand()).append("/").append("/").append(targetApi).toString(), forUSUrl));
            default:
                // REQUEST_NEW_CATEGORY and REQUEST_BASE both append the argument straight to
                // baseUrl, so one of the two must supply the joining slash.
                return handleReplaceUnnecessarySlash(buildRequestUrl(urlBuffer.append(targetApi).toString(), forUSUrl));
        }
    }

    /**
     * Removes double slashes from the part of the URL after the scheme.
     */
    public static String handleReplaceUnnecessarySlash(String targetApi) {
        if (!TextUtils.isEmpty(targetApi)) {
            // Without "://" indexOf gives -1, so index is 2 and only the first two characters are
            // kept as they are.
            int index = targetApi.indexOf("://") + 3;
            String front = targetApi.substring(0, index);
            String end = targetApi.substring(index);
            // One left-to-right pass, so "///" becomes "//" rather than "/".
            end = end.replace("//", "/");
            targetApi = front + end;
            return targetApi;
        }
        return targetApi;
    }

    public final String buildRequestUrl(String targetApi, boolean forUSUrl) {
        Uri uri = Uri.parse(targetApi);
        // Rebuilds the URL without its query so the query can be re-added from the merged map.
        String result = new StringBuilder().append(uri.getScheme()).append("://").append(uri.getAuthority()).append(uri.getPath() != null ? uri.getPath() : "").append(uri.getFragment() != null ? new StringBuilder("#").append(uri.getFragment()).toString() : "").toString();
        Uri.Builder uriBuilder = Uri.parse(result).buildUpon();
        Map<String, String> newParamsMap = getQueryParams();
        Map<String, String> usParamsMap = SettingManager.getUSContentRequestParams();
        String queryParams = uri.getEncodedQuery();
        if (!TextUtils.isEmpty(queryParams)) {
            List<String> paramsList = Arrays.asList(queryParams.split("&"));
            for (String params : paramsList) {
                // Splits on every "=", so "a=b=c" keeps only "b"; a pair without "=" gets an empty
                // value.
                String[] par = params.split("=");
                if (par.length > 1) {
                    newParamsMap.put(par[0], Uri.decode(par[1]));
                } else {
                    newParamsMap.put(par[0], "");
                }
                // A key already in the URL is removed from the US map so putAll below does not
                // replace the URL's value.
                if (usParamsMap.containsKey(par[0])) {
                    usParamsMap.remove(par[0]);
                }
            }
        }
        newParamsMap.put("Build", String.valueOf(Utils.getAppVersionCode(MainApplication.getInstance())));
        newParamsMap.put("Platform", "ANDROID");

        if (forUSUrl) {
            // Added after Build and Platform, so a US entry with either key would replace them.
            newParamsMap.putAll(usParamsMap);
        }

        if (Utils.isSalesBuild()) {
            newParamsMap.put("MM", "1");
        }

        if (Utils.isHKML()) {
            String tg = FirebaseManager.getInstance().getTGValue();
            if (!TextUtils.isEmpty(tg)) {
                newParamsMap.put("ABT", tg);
            }
        } else if (Utils.isTWML() && TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "2")) {
            newParamsMap.put("TWAD", "1");
        }

        for (Map.Entry<String, String> entry : newParamsMap.entrySet()) {
            // Example: "A%26B" becomes "A&B", which appendQueryParameter encodes back to "A%26B"
            // instead of "A%2526B"; null values pass unchanged.
            String newValue = (entry.getValue() != null && !entry.getValue().contains("%26")) ? entry.getValue() : (entry.getValue() != null) ? entry.getValue().replace("%26", "&") : entry.getValue();
            // HashMap iteration leaves the parameter order in the URL unspecified.
            uriBuilder.appendQueryParameter(entry.getKey(), newValue);
        }
        return uriBuilder.build().toString();
    }
}
