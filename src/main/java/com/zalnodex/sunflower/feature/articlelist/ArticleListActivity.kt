/*
 * Opens one of three article-list screens, chosen by an intent extra, in the standalone layout's
 * fragment container. onCreate reads the URL and list type from the intent and calls the matching
 * show method. That method sets the top-bar title, copies the relevant intent extras into a fresh
 * arguments Bundle, and commits the fragment synchronously. After that, the top bar's bookmark,
 * share and option buttons are hidden, and the search bar is filled from an intent extra. Both the
 * title and the back button go back.
 */
package com.zalnodex.sunflower.feature.articlelist

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.zalnodex.R
import com.zalnodex.sunflower.feature.BaseActivity
import com.zalnodex.sunflower.feature.articlelist.author.AuthorArticleListFragment
import com.zalnodex.sunflower.feature.articlelist.special.SideMenu32702ArticleListFragment
import kotlinx.android.synthetic.main.activity_standalone.*

class ArticleListActivity : BaseActivity() {

    // The enum's ordinals travel through the intent as an Int: Normal is 0, Special is 1 and
    // Author is 2.
    enum class ListType {
        Normal,
        Special,
        Author
    }

    companion object {

        const val ARG_COLUMN_NAME = "arg_column_name"
        const val ARG_AUTHOR_NAME = "arg_author_name"
        const val ARG_IMAGE_PATH = "arg_image_path"
        const val ARG_DESCRIPTION = "arg_description"
        const val ARG_LIST_TYPE = "arg_list_type"
    }

    // Any value outside the three ordinals, such as 7, falls to the normal list in onCreate.
    var mListType: Int = ListType.Normal.ordinal
    // This stays empty when the intent has no arg_url extra, and it is passed to whichever
    // fragment is shown.
    var mUrl: String = ""

    // Besides the URL, the special list receives the column name and author name. Either one is
    // stored as null when its extra is missing.
    private fun showSpecialArticleList() {
        topbar.findViewById<TextView>(R.id.title).text = getString(R.string.special_title)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, specialArticleListFragment.apply {
            arguments = Bundle().apply {
                putString("arg_url", mUrl)
                putString(ARG_COLUMN_NAME, intent?.getStringExtra(ARG_COLUMN_NAME))
                putString(ARG_AUTHOR_NAME, intent?.getStringExtra(ARG_AUTHOR_NAME))
            }
        }).commitNow()
    }

    // The author list receives the author name, image path and description from the intent, each
    // null if absent.
    private fun showAuthorArticleList() {
        topbar.findViewById<TextView>(R.id.title).text = getString(R.string.author_title)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, authorArticleListFragment.apply {
            arguments = Bundle().apply {
                putString("arg_url", mUrl)
                putString(ARG_AUTHOR_NAME, intent?.getStringExtra(ARG_AUTHOR_NAME))
                putString(ARG_IMAGE_PATH, intent?.getStringExtra(ARG_IMAGE_PATH))
                putString(ARG_DESCRIPTION, intent?.getStringExtra(ARG_DESCRIPTION))
            }
        }).commitNow()
    }

    private fun showNormalArticleList() {
        topbar.findViewById<TextView>(R.id.title).text = getString(R.string.back)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, articleListFragment.apply {
            arguments = Bundle().apply {
                putString("arg_url", mUrl)
            }
        }).commitNow()
    }

    // Each of these lazy fields is resolved on first use only: it reuses a fragment found under
    // its tag, or else creates a new one.
    private val articleListFragment: ArticleListFragment by lazy {
        supportFragmentManager.findFragmentByTag("articleListFragment") as? ArticleListFragment ?: ArticleListFragment()
    }
    private val specialArticleListFragment: SideMenu32702ArticleListFragment by lazy {
        supportFragmentManager.findFragmentByTag("specialArticleListFragment") as? SideMenu32702ArticleListFragment ?: SideMenu32702ArticleListFragment()
    }
    private val authorArticleListFragment: AuthorArticleListFragment by lazy {
        supportFragmentManager.findFragmentByTag("authorArticleListFragment") as? AuthorArticleListFragment ?: AuthorArticleListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_standalone)

        intent?.getStringExtra("arg_url")?.let { mUrl = it }
        // getIntExtra returns the Normal ordinal when the extra is missing. For example, an extra
        // of 2 selects showAuthorArticleList.
        intent?.getIntExtra(ARG_LIST_TYPE, ListType.Normal.ordinal)?.let { mListType = it }

        when (mListType) {
            ListType.Special.ordinal -> {
                showSpecialArticleList()
            }
            ListType.Author.ordinal -> {
                showAuthorArticleList()
            }
            else -> {
                showNormalArticleList()
            }
        }

        bookmark.visibility = View.GONE
        share.visibility = View.GONE
        option.visibility = View.GONE
        (search_bar as SearchView).setQuery(intent?.getStringExtra("arg_search_key_word"), true)
        topbar.findViewById<TextView>(R.id.title).setOnClickListener { onBackPressed() }
        back.setOnClickListener { onBackPressed() }
    }
}
