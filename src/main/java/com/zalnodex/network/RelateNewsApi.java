/*
 * Requests related articles for one article. mlArticleId and Start are sent only when set, and
 * Offset is always 20.
 */
package com.zalnodex.network;

import android.text.TextUtils;

import java.util.Map;

public class RelateNewsApi extends BaseApi {
    public String articleId;
    public String start;

    @Override
    public String getAPIFunctionName() {
        return "Related/ArticleList";
    }


    @Override
    public Map<String, String> getRequestParams() {
        // Starts from BaseApi's fresh empty map, so each call returns a new map.
        Map<String, String> params = super.getRequestParams();
        if (!TextUtils.isEmpty(articleId)) {
            params.put("mlArticleId", articleId);
        }

        if (!TextUtils.isEmpty(start)) {
            params.put("Start", start);
        }

        params.put("Offset", "20");
        return params;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setStart(String start) {
        this.start = start;
    }
}
