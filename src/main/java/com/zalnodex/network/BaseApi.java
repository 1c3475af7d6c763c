/*
 * Base for every request type: subclasses override the domain, brand path, function name or
 * params, and BaseApi does the rest. getAPIData calls genRequest, which builds the full URL
 * through getAPIFullPath and appendQueryParams, then queues the request on APIManager. The result
 * is reported through APIDataResponseInterface. On failure, a multi-domain request moves to
 * APIManager's next domain and calls getAPIData again after a delay, until APIManager reports that
 * every domain has been tried.
 */
package com.zalnodex.network;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zalnodex.MainApplication;
import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseApi {

    /**
     * GET by default; any other method gets a 10 second timeout instead of 5.
     */
    public int method = Request.Method.GET;

    /**
     * Yields "v1/<current brand>/", which getAPIFullPath places between the domain and the
     * function name.
     */
    public String getAPIBrandNameWithVersion() {
        return new StringBuilder("v1/")
                .append(BrandManager.getInstance().getCurrentBrand())
                .append("/")
                .toString();
    }

    public long requestTime;

    public String getAPIFunctionName() {
        return null;
    }

    /**
     * When true, an error triggers a retry on the next APIManager domain instead of going straight
     * to the callback.
     */
    public boolean isMultiDomainRetry() {
        return true;
    }

    public APIManager mAPIManager = APIManager.getInstance();

    public APIDataResponseInterface mApiDataResponseInterface;

    public String getFormatFullUrl() {
        String formatUrl = getAPIFullPath();
        if (!TextUtils.isEmpty(formatUrl)) {
            int indexProtocol = formatUrl.indexOf("://") + 3;

            formatUrl = formatUrl.substring(0, indexProtocol).concat(formatUrl.substring(indexProtocol).replace("//", "/"));
        }

        return formatUrl;
    }


    public String getAPIDomain() {
        return mAPIManager.getCurrentServerUrl(true);
    }

    /**
     * Domain, a slash, the brand path and the function name, followed by the merged query from
     * appendQueryParams.
     */
    public String getAPIFullPath() {
        return appendQueryParams(getAPIDomain() + "/" + getAPIBrandNameWithVersion() + getAPIFunctionName());
    }

    /**
     * Rebuilds the URL from its scheme, authority, path and fragment, which drops the original
     * query. It then appends every entry from createQueryMap, which has already folded that query
     * back in; Uri.Builder encodes each key and value.
     */
    public String appendQueryParams(String urlPath) {
        Uri primitiveUri = Uri.parse(urlPath);
        //remove query parts from uri
        String convertedPrimitiveUri = new StringBuilder().append(primitiveUri.getScheme())
                .append("://")
                .append(primitiveUri.getAuthority())
                .append(primitiveUri.getPath() != null ? primitiveUri.getPath() : "")
                .append(primitiveUri.getFragment() != null ? new StringBuilder().append("#").append(primitiveUri.getFragment()).toString() : "")
                .toString();

        Uri.Builder builder = Uri.parse(convertedPrimitiveUri).buildUpon();
        Map<String, String> qParams = createQueryMap(urlPath);

        for (Map.Entry<String, String> e : qParams.entrySet()) {
            String paramKey = e.getKey();
            String paramValue = e.getValue();

            builder.appendQueryParameter(paramKey, paramValue);
        }

        return builder.build().toString();
    }

    /**
     * Merges values in this order: SettingManager's map, getRequestParams, the fixed build and
     * platform values, the build-type and market flags, then the pairs already in the path's
     * query. Later steps overwrite earlier ones for the same key.
     */
    public Map<String, String> createQueryMap(String path) {
        Map<String, String> query = SettingManager.getUSContentRequestParams();

        Uri uri = Uri.parse(path);
        String pathQueryPrams = uri.getEncodedQuery();

        for (Map.Entry<String, String> e : getRequestParams().entrySet()) {
            String paramKey = e.getKey();
            String paramValue = e.getValue();
            query.put(paramKey, paramValue);
        }

        query.put("Build", String.valueOf(Utils.getAppVersionCode(MainApplication.getInstance())));
        query.put("Platform", "ANDROID");

        if (Utils.isHKML()) {
            String abtKeyValue = FirebaseManager.getInstance().getTGValue();
            if (abtKeyValue != null) {
                query.put("ABT", abtKeyValue);
            }
        }

        if (Utils.isSalesBuild()) {
            query.put("MM", "1");
        }

        if (Utils.isQaBuild()) {
            // On QA builds the ad tag path gets DEV=1, while other paths get QA=1 only in the TWN
            // market.
            if (path.indexOf(AdTagApi.API_PATH) != -1) {
                query.put("DEV", "1");
            } else if (Utils.isTWN()) {
                query.put("QA", "1");
            }
        }

        if (Utils.isDevelopmentBuild()) {
            query.put("DEV", "1");
        }

        if (Utils.isTWML() && TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "2")) {
            query.put("TWAD", "1");
        }

        //parsing the params from query string and add to map

        if (pathQueryPrams != null) {
            // Splits the raw query on & and then on =. A bare "flag" is stored with an empty
            // value, and "a=b=c" keeps only "b".
            List<String> items = Arrays.asList(pathQueryPrams.split("&"));
            for (String s : items) {
                String[] vals = s.split("=");
                if (vals.length > 1) {
                    query.put(vals[0], vals[1]);
                } else {
                    query.put(vals[0], "");
                }
            }
        }

        // Decoding %26 to & here lets Uri.Builder encode it once as %26, instead of encoding the
        // percent sign into %2526.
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

    /**
     * Empty by default. Subclasses return their own map, which createQueryMap copies into the URL
     * and the request's getParams returns as the body for non-GET methods.
     */
    public Map<String, String> getRequestParams() {
        return new HashMap<>();
    }

    public Map<String, String> getRequestHeaders() {
        return new HashMap<>();
    }

    public VolleyUTF8Request genRequest() {
        requestTime = System.currentTimeMillis();// Use timer to check request duration

        int indexProtocol = getAPIFullPath().indexOf("://") + 3;
        final String fullUrl = getAPIFullPath().substring(0, indexProtocol) + getAPIFullPath().substring(indexProtocol).replace("//", "/");

        int timeout = 5000;
        if (method != Request.Method.GET) {
            timeout = 10000;
        }

        VolleyUTF8Request request = new VolleyUTF8Request(method, fullUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtil.DEBUG("BaseApi", "(" + (System.currentTimeMillis() - requestTime) + ") " + fullUrl);

                if (mApiDataResponseInterface != null) {
                    mApiDataResponseInterface.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtil.ERROR("BaseApi", "(" + (System.currentTimeMillis() - requestTime) + ") " + getAPIFullPath());
                if (isMultiDomainRetry()) {
                    if (APIManager.getInstance().isAllDomainTryNotWork()) {
                        APIManager.getInstance().init();
                        if (mApiDataResponseInterface != null) {
                            mApiDataResponseInterface.onErrorResponse(error);
                        }
                    } else {

                        // retry on the next domain after its delay
                        int delayTime = APIManager.getInstance().nextDomain();
                        // A Handler built without a Looper binds to the calling thread's Looper.
                        // Volley delivers errors on the main thread, so the retry is posted there.
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                BaseApi.this.getAPIData();
                            }
                        }, delayTime);
                    }
                } else {
                    if (mApiDataResponseInterface != null) {
                        mApiDataResponseInterface.onErrorResponse(error);
                    }
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getRequestHeaders();
            }

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = getRequestParams();
                return getRequestParams();
            }
        };

        // Zero Volley retries, so only the domain switching in the error listener resends a
        // request.
        request.setRetryPolicy(new DefaultRetryPolicy(timeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        return request;
    }

    /**
     * Each call builds a fresh request, so a retry re-reads the domain and the params.
     */
    public VolleyUTF8Request getAPIData() {
        VolleyUTF8Request request = genRequest();
        APIManager.getInstance().addToRequestQueue(request);
        return request;
    }

    public APIDataResponseInterface getApiDataResponseInterface() {
        return mApiDataResponseInterface;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    /**
     * Must be set before getAPIData for results to arrive; both listeners skip the callback when
     * it is null.
     */
    public void setApiDataResponseInterface(APIDataResponseInterface mApiDataResponseInterface) {
        this.mApiDataResponseInterface = mApiDataResponseInterface;
    }
}
