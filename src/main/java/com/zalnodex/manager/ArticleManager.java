/*
 * Turns JSON response strings into model objects with Gson, through one eagerly created shared
 * instance. Each builder returns null for empty input or when parsing fails, otherwise the parsed
 * response's content, or the whole model for Facebook comments.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalnodex.network.model.facebook.FbCommentRepModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailResponseModel;
import com.zalnodex.network.model.motherlode.articledetail.MoreRelatedNewsModel;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;

public class ArticleManager {

    private static final String TAG = "ArticleManager";

    public static ArticleManager instance = new ArticleManager();

    public static ArticleManager getInstance() {
        return instance;
    }

    /** Build ArticleDetail */
    public ArticleDetailModel buildArticleDetailModels(String jsonData) {
        // Whitespace-only input makes Gson return null; the resulting NullPointerException is
        // caught like a parse error, so both cases yield null.
        if (TextUtils.isEmpty(jsonData)) { return null; }
        try {
            ArticleDetailResponseModel articleDetailResponseModel = new Gson().fromJson(jsonData, ArticleDetailResponseModel.class);
            return articleDetailResponseModel.getContent();
        } catch (Exception e) {
            LogUtil.DEBUG(TAG, "Cannot buildArticleDetailModels");
            e.printStackTrace();
            return null;
        }
    }

    /** Build ArticleList */
    public ArrayList<ArticleListModel> buildArticleListModels(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) { return null; }
        try {
            // Same contract as buildArticleDetailModels, but a failure is only printed, not logged
            // through LogUtil.
            ArticleListResponseModel articleListResponseModel = new Gson().fromJson(jsonData, ArticleListResponseModel.class);
            return articleListResponseModel.getContent();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Build FBCommentList */
    public FbCommentRepModel buildFBCommentModels(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) { return null; }
        try {
            // Returns the whole parsed model rather than just a content field.
            FbCommentRepModel fbCommentRepModel = new Gson().fromJson(jsonData, FbCommentRepModel.class);
            return fbCommentRepModel;
         } catch (Exception e) {
            LogUtil.DEBUG(TAG, "Cannot buildFbCommentRepModel");
            e.printStackTrace();
            return null;
         }
    }

    /** Build Relate News */
    public ArrayList<ArticleListModel> buildRelateNewsModel(String jsonData) {
        if (TextUtils.isEmpty(jsonData)) { return null; }
        try {
            MoreRelatedNewsModel moreRelatedNewsModel = new Gson().fromJson(jsonData, MoreRelatedNewsModel.class);
            return moreRelatedNewsModel.content;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

}
