/*
 * Checks and reads API responses held in the Volley cache of APIManager's request queue, keyed by
 * the full request URL. A response counts as valid when its JSON has state "success", a non-empty
 * content array and an all-digit total, and entries failing that are evicted when checked.
 * getAPIData reads a cached response off the main thread through FetchApiDataTask and hands it to
 * the callback. getCachedData merges later cached pages into the first page by rewriting Start=0
 * in the URL.
 */
package com.zalnodex.manager;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.Cache;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.BaseApi;
import com.zalnodex.utils.LogUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A cache manager handles valid caches
 */
public class APICacheManager {

    public static final String TAG = APICacheManager.class.getSimpleName();


    /**
     * Created by getInstance with a null check, a lock on the class and a second check, so racing
     * first calls still build one object.
     */
    public static APICacheManager instance;

    /**
     * Singleton creater for APICacheManager instance
     *
     * @return instance of APICacheManager
     */
    public static APICacheManager getInstance() {
        if (instance == null) {
            synchronized (APICacheManager.class) {
                if (instance == null) {
                    instance = new APICacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Example: state "success", content [{}] and total "12" pass; a total of "-1" or "" fails, and
     * so does an empty content array. Empty input and unparseable JSON give false.
     */
    public final boolean isValidResponse(String responseData) {
        try {
            if (!TextUtils.isEmpty(responseData)) {
                JSONObject jsonObj = new JSONObject(responseData);
                String state = jsonObj.optString("state");
                JSONArray content = jsonObj.optJSONArray("content");
                String total = jsonObj.optString("total");
                return (!TextUtils.isEmpty(state) && TextUtils.equals(state, "success")
                        && content != null && content.length() != 0
                        && !TextUtils.isEmpty(total) && TextUtils.isDigitsOnly(total));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    /**
     * Returns true only for an existing entry that decodes and validates; an existing but invalid
     * entry is removed so later checks miss it.
     */
    public boolean checkCache(String apiFullPath) {
        try {
            Cache.Entry requestedSourceCache = APIManager.getInstance().getRequestQueue().getCache().get(apiFullPath);
            if (requestedSourceCache != null) {
                LogUtil.DEBUG(TAG, "Check Cache path: " + apiFullPath);
                boolean isValidCache = false;
                try {
                    String cacheData = new String(requestedSourceCache.data, "UTF-8");
                    if (isValidResponse(cacheData)) {
                        isValidCache = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isValidCache) {
                    clearCache(apiFullPath);
                } else {
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public void clearAllCache() {
        APIManager.getInstance().getRequestQueue().getCache().clear();
    }

    public void clearCache(String url) {
        APIManager.getInstance().getRequestQueue().getCache().remove(url);
    }

    /**
     * Schedules a read only when an entry exists under the API's formatted URL; otherwise nothing
     * runs and the callback is never called.
     */
    public void getAPIData(BaseApi api, APIDataResponseInterface callback) {
        Cache.Entry entry = APIManager.getInstance().getRequestQueue().getCache().get(api.getFormatFullUrl());
        if (entry != null) {
            // get cache in background thread
            new FetchApiDataTask(api, callback).execute();
        }
    }

    public class FetchApiDataTask extends AsyncTask {

        public String response;
        public BaseApi api;
        public APIDataResponseInterface callback;

        public FetchApiDataTask(BaseApi api, APIDataResponseInterface callback) {
            this.api = api;
            this.callback = callback;
        }

        @Override
        public Object doInBackground(Object[] params) {
            response = getCachedData(api);
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // On the main thread, the callback gets the merged JSON, or null if getCachedData
            // failed, and nothing if the task was cancelled.
            if (callback != null && !isCancelled()) {
                callback.onResponse(response);
            }
        }
    }

    /**
     * Applies the same checks as isValidResponse inline and merges later pages only when they
     * pass, but a parseable non-valid object is still returned, re-serialized and unmerged.
     */
    public final String getCachedData(BaseApi api) {
        String url = api.getFormatFullUrl();
        Cache.Entry entry = APIManager.getInstance().getRequestQueue().getCache().get(url);
        if (entry != null) {
            try {
                String cachedData = new String(entry.data, "UTF-8");
                if (!TextUtils.isEmpty(cachedData)) {
                    JSONObject jsObj = new JSONObject(cachedData);
                    String state = jsObj.optString("state");
                    JSONArray content = jsObj.optJSONArray("content");
                    String total = jsObj.optString("total");
                    if (!TextUtils.isEmpty(state) && TextUtils.equals(state, "success")
                            && content != null && content.length() != 0
                            && !TextUtils.isEmpty(total) && TextUtils.isDigitsOnly(total)) {
                        fetchNextPages(url, jsObj, content);
                    }
                    return jsObj.toString();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Reached with no entry, empty text, or a decode, parse or merge exception; the entry is
        // removed and null returned.
        clearCache(url);
        return null;
    }

    /**
     * Each round derives the next page key from the current content size and appends that page's
     * articles whose mlArticleId is not yet present. Example: 20 items read Start=20; if that adds
     * 20, the next round reads Start=40. A missing, invalid or unparseable page, or one adding
     * nothing, ends the loop, and invalid or unparseable pages are evicted.
     */
    public final void fetchNextPages(String url, JSONObject jsonObject, JSONArray content) throws UnsupportedEncodingException {
        // merge the cached next pages into the content
        int start = content.length();
        for (; ; ) {
            // Without Start=0 in the URL the key stays the same, so the first page is read again,
            // adds nothing and the size check ends the loop.
            String nextApiFullPath = url.replace("Start=0", "Start=" + start);
            Cache.Entry nextCacheEntry = APIManager.getInstance().getRequestQueue().getCache().get(nextApiFullPath);
            if (nextCacheEntry != null) {
                String nextCachedData = new String(nextCacheEntry.data, "UTF-8");
                LogUtil.DEBUG(TAG, "valid nextApiFullPath: " + nextApiFullPath);
                if (isValidResponse(nextCachedData)) {
                    try {
                        JSONObject nextJsonObj = new JSONObject(nextCachedData);
                        JSONArray nextContent = nextJsonObj.optJSONArray("content");
                        if (nextContent != null && nextContent.length() > 0) {
                            for (int i = 0; i < nextContent.length(); i++) {
                                JSONObject article = nextContent.optJSONObject(i);
                                // check duplication
                                boolean toAdd = true;
                                // Compares against the growing array, so duplicates inside one
                                // next page are dropped too; an exception here, such as from a
                                // non-object element, skips the article.
                                for (int j = 0; j < content.length(); j++) {
                                    try {
                                        JSONObject lastArticle = content.optJSONObject(j);
                                        String mlArticleId = article.optString("mlArticleId");
                                        if (TextUtils.equals(lastArticle.optString("mlArticleId"), mlArticleId)) {
                                            toAdd = false;
                                            break;
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        toAdd = false;
                                        break;
                                    }
                                }
                                if (toAdd) {
                                    content.put(article);
                                }
                            }
                        }

                        jsonObject.put("content", content);

                        // An unchanged size means the page added nothing, which stops the loop
                        // instead of rereading the same key.
                        if (start != content.length()) {
                            start = content.length();
                        } else {
                            break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        clearCache(nextApiFullPath);
                        break;
                    }
                } else {
                    clearCache(nextApiFullPath);
                    break;
                }
            } else {
                break;
            }
        }
    }

}
