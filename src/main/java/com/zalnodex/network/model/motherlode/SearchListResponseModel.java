/*
 * Typed search response: BaseResponseModel supplies the envelope, with SearchContent as its
 * content type, which leads through queryResult to the found articles.
 */
package com.zalnodex.network.model.motherlode;

import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.base.BaseResponseModel;

import java.util.ArrayList;

/**
 * A search reply: its content holds the "queryResult" block with the found articles.
 */
public class SearchListResponseModel extends BaseResponseModel<SearchListResponseModel.SearchContent> {

    /**
     * With no annotations, Gson matches these fields by their Java names, queryResult and content,
     * under its default naming policy.
     */
    public static class SearchContent {
        public QueryResult queryResult;

        public QueryResult getQueryResult() {
            return queryResult;
        }
    }

    public static class QueryResult {
        public ArrayList<ArticleListModel> content;

        public ArrayList<ArticleListModel> getContent() {
            return content;
        }
    }
}
