package com.zalnodex.manager

import android.os.Bundle
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.sunflower.feature.article.ArticleList

object ArticleListTransferManager {
    /**
     * The getter never returns null and the setter stores a copy, so later changes to the caller's
     * list do not show here. A null assignment empties the list.
     */
    var articleListMode: ArrayList<ArticleListModel>? = arrayListOf()
        get() = field ?: arrayListOf()
        set(value) {
            if (value != null) {
                field = ArrayList(value)
            } else {
                field = arrayListOf<ArticleListModel>()
            }
        }
    var arguments: Bundle? = null
    var selectedPosition = 0
    var videoListMeta: ArticleList.Meta? = null
    var videoRepositoryItems: List<ArticleListModel>? = null
    var videoAdvertorials: MutableMap<Int, ArticleListModel>? = null
    var videoSelectedPosition: Int? = null
}
