/*
 * Extends the article detail model with two constructors and one resolved article ID.
 */
package com.zalnodex.sunflower.feature.article

class Article : com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel {

    constructor(model: com.zalnodex.network.model.motherlode.article.ArticleListModel) : super(model)

    constructor() : super()

    val articleId: String
        get() {
            // Prefers arcId, falls back to mlArticleId when arcId is null or empty, and otherwise
            // returns an empty string.
            if (this.arcId?.isNotEmpty() == true) {
                return this.arcId
            } else if ((mlArticleId ?: "").isNotEmpty()) {
                return mlArticleId ?: ""
            }

            return ""
        }

}
