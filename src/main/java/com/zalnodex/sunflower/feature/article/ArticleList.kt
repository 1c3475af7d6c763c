/*
 * Holds a page of articles with its paging metadata. ApiModel parses the response's string counts
 * into a Meta built from a side menu entry, and that Meta takes its offset from the entry's API
 * path.
 */
package com.zalnodex.sunflower.feature.article

import android.net.Uri
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.parseIntWithDefault

data class ArticleList(
    val meta: Meta,
    val articles: MutableList<Article> = mutableListOf()
) {
    class ApiModel {
        var carousellCount: String? = null
        var highlightCount: String? = null
        var total: String? = null
        var content: MutableList<Article> = mutableListOf()

        fun toArticleList(meta: Meta): ArticleList {
            // Writes the counts into the passed Meta itself, so the caller's instance changes as
            // well as the returned list.
            meta.carousellCount = carousellCount.parseIntWithDefault(0)
            meta.highlightCount = highlightCount.parseIntWithDefault(0)
            meta.total = total.parseIntWithDefault(0)
            return ArticleList(meta, content)
        }
    }

    data class Meta(val sideMenuModel: SideMenuModel) {
        var offset: Int = 20
        var start: Int = 0
        var total: Int = 0
        var carousellCount: Int = 0
        var highlightCount: Int = 0

        init {
            try {
                // A missing or non-numeric Offset query parameter throws, is ignored, and leaves
                // the default 20; for example, a path ending in ?Offset=10 gives 10.
                offset = (Uri.parse(sideMenuModel.apiPath).getQueryParameter("Offset")).toInt()
            } catch (ignore: Exception) { }
        }
    }
}
