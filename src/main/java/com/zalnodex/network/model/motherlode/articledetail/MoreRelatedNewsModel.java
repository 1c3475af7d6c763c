/*
 * Holds a list of related articles, starting empty rather than null so it can be iterated
 * directly.
 */
package com.zalnodex.network.model.motherlode.articledetail;

import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.util.ArrayList;

public class MoreRelatedNewsModel {
    public ArrayList<ArticleListModel> content;

    public MoreRelatedNewsModel() {
        this.content = new ArrayList<>();
    }

}
