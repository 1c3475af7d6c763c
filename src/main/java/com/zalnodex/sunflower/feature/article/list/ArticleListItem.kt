/*
 * Wraps an untyped key-value map as one list row, reading its adapter position, repository
 * position, article and nested rows through the companion's key constants. Whoever builds the map
 * must store values of matching types under those keys. The nested Listener carries click,
 * pull-to-refresh and bottom-reached events, and its Bundler fans each event out to several
 * listeners.
 */
package com.zalnodex.sunflower.feature.article.list

import com.zalnodex.sunflower.feature.article.Article

class ArticleListItem(val data: Map<String, Any>) {
    /**
     * A missing position reads as -1, but a stored value that is not an Int makes the cast throw
     * instead of falling back.
     */
    val adapterPosition: Int
        get() = data[POSITION_ADAPTER] as Int? ?: -1

    val repositoryPosition: Int
        get() = data[POSITION_REPOSITORY] as Int? ?: -1

    val article: Article?
        get() = data[ARTICLE] as Article?

    @Suppress("UNCHECKED_CAST")
    val subItems: List<ArticleListItem>
        get() = data[SUB_ITEMS] as List<ArticleListItem>? ?: ArrayList()

    interface Listener {
        fun onClickedListItem(item: ArticleListItem)

        fun onPulledToRefresh()

        fun onReachedBottom()

        // Forwards every callback to all of the given listeners
        class Bundler(vararg val listeners: Listener) : Listener {
            override fun onClickedListItem(item: ArticleListItem) {
                for (listener in listeners) {
                    listener.onClickedListItem(item)
                }
            }

            override fun onPulledToRefresh() {
                for (listener in listeners) {
                    listener.onPulledToRefresh()
                }
            }

            override fun onReachedBottom() {
                for (listener in listeners) {
                    listener.onReachedBottom()
                }
            }
        }
    }

    companion object {
        const val ARTICLE = "article_list_item_article"
        const val POSITION_ADAPTER = "article_list_item_position_adapter"
        const val POSITION_REPOSITORY = "article_list_item_position_repository"
        const val SUB_ITEMS = "article_list_item_sub_items"
    }
}
