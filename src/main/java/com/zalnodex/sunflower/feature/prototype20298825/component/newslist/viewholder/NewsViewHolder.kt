/*
 * Sets the contract for news list view holders: setData binds a string-keyed map and recycled
 * resets the row. Type lists the row kinds. DataModel pairs adapter and repository positions with
 * a type and an optional payload. Listener receives the click maps.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newslist.viewholder

interface NewsViewHolder {

    fun setData(data: Map<String, Any>)

    fun recycled()

    enum class Type {
        BreakingNews,
        FixedBanner,
        Highlight,
        HighlightLeft,
        HighlightRight,
        LeftImageRightText,
        TopImageBottomText,
        VideoAdvertorial,
        VideoFixedBanner,
        VideoListItem,
        YourPrivilege,
        LeftTextRightImage,
        SpecialTopSection,
        AuthorTopSection
    }

    data class DataModel(val adapterPosition: Int,
                         val repositoryPosition: Int,
                         val viewHolderType: Type,
                         val data: Any?)

    interface Listener {
        fun onClickedListItem(data: Map<String, Any>?)
    }
}
