/*
 * Groups the string keys, hit-area values and event kinds that list screens pass to a Listener.
 * MapBuilder assembles the Map<String, Any> payload for Listener.on. A pull to refresh reaches on
 * as PULL_TO_REFRESH with no map, through the default onRefresh.
 */
package com.zalnodex.sunflower.common.utility

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object RecyclerViewUtility {

    class DataKey {
        companion object {
            const val REPOSITORY_POSITION = "REPOSITORY_POSITION"
            const val ADAPTER_POSITION = "ADAPTER_POSITION"
            const val VIEWHOLDER_DATA = "VIEWHOLDER_DATA"
            const val HIT_AREA = "HIT_AREA"
            const val TARGET = "TARGET"
            const val VIEWHOLDER_TYPE = "VIEWHOLDER_TYPE"
        }
    }

    class DataValue {
        companion object {
            const val HIT_AREA_TEXT = "text"
            const val HIT_AREA_IMAGE = "image"
            const val HIT_AREA_AUTHOR_TOP_SECTION = "author_top_section"
            const val HIT_AREA_SEPCIAL_TOP_SECTION = "special_top_section"
            const val HIT_AREA_YOUR_PRIVILEGE_LOGO = "your_privilege_logo"
            const val HIT_AREA_BREAKING_NEWS = "breaking_news"
            const val HIT_AREA_BOOKMARK = "bookmark"
            const val HIT_AREA_BOOKMARKED = "bookmarked"
            const val HIT_AREA_SHARE = "share"
        }
    }

    enum class Event {
        CLICK_LIST_ITEM,
        PULL_TO_REFRESH,
        REACH_BOTTOM
    }

    class MapBuilder
    {
        private lateinit var mutableMap: MutableMap<String, Any>
        private var repositoryPosition = 0
        private var hitArea = ""
        private var target = ""
        private var data: Any? = null

        // Each build creates a new map, so one builder can produce several maps, and later setter
        // calls do not change maps already returned.
        fun build(): Map<String, Any>
        {
            mutableMap = mutableMapOf()
            // build writes only position, hit area, target and possibly data; position, hit area
            // and target are always present and default to 0 and empty strings.
            mutableMap[DataKey.REPOSITORY_POSITION] = repositoryPosition
            mutableMap[DataKey.HIT_AREA] = hitArea
            mutableMap[DataKey.TARGET] = target
            // VIEWHOLDER_DATA is added only after data was set, since the map's values cannot be
            // null.
            data?.also { mutableMap[DataKey.VIEWHOLDER_DATA] = it }
            return mutableMap
        }

        // Setters return the builder so calls chain; for example,
        // MapBuilder().repositoryPosition(2).hitArea(DataValue.HIT_AREA_IMAGE).build() gives
        // position 2, hit area image and an empty target.
        fun repositoryPosition(value: Int): MapBuilder
        {
            repositoryPosition = value
            return this
        }

        fun hitArea(value: String): MapBuilder
        {
            hitArea = value
            return this
        }

        fun target(value: String): MapBuilder
        {
            target = value
            return this
        }

        fun data(value: Any): MapBuilder
        {
            data = value
            return this
        }
    }

    interface Listener: SwipeRefreshLayout.OnRefreshListener {

        /**
         * data defaults to null, so implementers must handle events that arrive without a payload.
         */
        fun on(event: Event, data: Map<String, Any>? = null)

        /**
         * Bridges SwipeRefreshLayout, so a Listener can be set directly as the refresh listener
         * and receive PULL_TO_REFRESH through on.
         */
        override fun onRefresh() {
            on(Event.PULL_TO_REFRESH)
        }
    }
}
