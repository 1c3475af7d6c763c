/*
 * Keeps the bookmarks as one JSON array string in PrefsManager under BOOKMARK_KEY, each entry
 * holding an mlArticleId and an arcId. Every call reads and parses the whole list through
 * loadBookmarks, and every change writes the whole list back through saveBookmarks, so nothing is
 * cached between calls. A separate boolean under BOOKMARK_MIGRATION_KEY records whether migration
 * was marked done.
 */
package com.zalnodex.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnodex.utils.PrefsManager

object BookmarkManager {
    private val gson = Gson()

    private fun saveBookmarks(list: List<Bookmark>) {
        PrefsManager.putString("BOOKMARK_KEY", gson.toJson(list))
    }

    /**
     * An existing entry matching either non-empty id has both ids overwritten by the arguments and
     * keeps its place, so no duplicate is added. Otherwise a new entry goes to the front, keeping
     * the list newest first, while migration appends at the end so imported entries keep their
     * order.
     */
    fun addBookmark(mlArticleId: String?, arcId: String?, isForMigration: Boolean = false) {
        val bookmarkList = loadBookmarks()
        for (item in bookmarkList) {
            // && binds tighter than ||, so this reads as a non-empty mlArticleId that is equal, or
            // a non-empty arcId that is equal; a null or empty id never matches.
            if (!mlArticleId.isNullOrEmpty() && mlArticleId == item.mlArticleId || (!arcId.isNullOrEmpty() && arcId == item.arcId)) {
                item.mlArticleId = mlArticleId
                item.arcId = arcId
                saveBookmarks(bookmarkList)
                return
            }
        }
        if (isForMigration) {
            bookmarkList.add(Bookmark(mlArticleId, arcId))
        } else {
            bookmarkList.add(0, Bookmark(mlArticleId, arcId))
        }
        saveBookmarks(bookmarkList)
    }

    /**
     * Prefers arcId when it is non-empty and arc is enabled, falls back to mlArticleId, and skips
     * entries with neither.
     */
    fun getBookmarkIdsInRange(start: Int, offset: Int): String {
        val idList: MutableList<String> = ArrayList<String>()
        for (bookmark in getBookmarkListInRange(start, offset)) {
            if (!bookmark.arcId.isNullOrEmpty() && StartUpManager.getInstance().isArcEnable) {
                idList.add(bookmark.arcId!!)
            } else if (!bookmark.mlArticleId.isNullOrEmpty()) {
                idList.add(bookmark.mlArticleId!!)
            }
        }
        return idList.joinToString(",")
    }

    /**
     * Selects indices from start up to but not including start + offset; start 10 and offset 5
     * give indices 10 to 14, and a start past the end gives an empty list.
     */
    fun getBookmarkListInRange(start: Int, offset: Int): ArrayList<Bookmark> {
        val resultList: ArrayList<Bookmark> = ArrayList<Bookmark>()
        val bookmarkList = loadBookmarks()
        for ((index, bookmark) in bookmarkList.withIndex()) {
            if (index >= start && index < start + offset) {
                resultList.add(bookmark)
            }
        }
        return resultList
    }

    fun isBookmarkMigrated(): Boolean {
        return PrefsManager.getBoolean("BOOKMARK_MIGRATION_KEY", false)
    }

    fun isBookmarked(mlArticleId: String?, arcId: String?): Boolean {
        if (!mlArticleId.isNullOrEmpty()) {
            val item = loadBookmarks().filter { it.mlArticleId == mlArticleId }
            if (item.isNotEmpty()) return true
        }
        if (!arcId.isNullOrEmpty()) {
            val item = loadBookmarks().filter { it.arcId == arcId }
            if (item.isNotEmpty()) return true
        }
        return false
    }

    val isHasBookmark: Boolean
        get() = loadBookmarks().isNotEmpty()

    /**
     * Each non-empty id gets its own load, filter and save, so the arcId pass works on the list
     * the mlArticleId pass already saved.
     */
    fun removeBookmark(mlArticleId: String?, arcId: String?) {
        if (!mlArticleId.isNullOrEmpty()) {
            val bookmarks = loadBookmarks().filterNot { it.mlArticleId == mlArticleId }
            saveBookmarks(bookmarks)
        }

        if (!arcId.isNullOrEmpty()) {
            val bookmarks = loadBookmarks().filterNot { it.arcId == arcId }
            saveBookmarks(bookmarks)
        }
    }

    fun setBookmarkMigrationSuccess() {
        PrefsManager.putBoolean("BOOKMARK_MIGRATION_KEY", true)
    }

    fun totalCount(): Int {
        return loadBookmarks().size
    }

    /**
     * A missing key or JSON that fails to parse both give an empty list.
     */
    fun loadBookmarks(): ArrayList<Bookmark> {
        val json = PrefsManager.getString("BOOKMARK_KEY", null)
            ?: return ArrayList<Bookmark>()

        return try {
            val bookmarkType = object : TypeToken<ArrayList<Bookmark?>?>() {}.type
            gson.fromJson<Any>(json, bookmarkType) as ArrayList<Bookmark>
        } catch (ex: Exception) {
            ArrayList<Bookmark>()
        }
    }

    data class Bookmark(var mlArticleId: String?, var arcId: String?)
}
