/*
 * Hosts the article detail pager fragment in a standalone screen and keeps a top bar in step with
 * whichever article page is showing. The fragment is attached first so that its view model can be
 * observed. Each emitted article is stored as the current selection, which sets the visibility of
 * the action icons and the bookmark state. The share, bookmark and unbookmark taps then act on
 * that stored article. The option menu opens the data and text-size setting dialogs.
 */
package com.zalnodex.sunflower.feature.articledetail

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalnodex.R
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.LanguageManager
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.setOnClickListenerWithDebounce
import com.zalnodex.sunflower.feature.BaseActivity
import com.zalnodex.fragment.page.setting.VideoDataSettingFragment
import com.zalnodex.fragment.page.setting.TextSettingFragment
import com.zalnodex.utils.Utils

class ArticleDetailPagerActivity : BaseActivity() {

    /**
     * Reuses the fragment that the fragment manager restored under this tag after recreation, and
     * creates a new one only if none exists; the tag must match the one used in the replace call
     * below.
     */
    private val articleDetailPagerFragment: ArticleDetailPagerFragment by lazy {
        supportFragmentManager
            .findFragmentByTag("articleDetailPagerFragment") as? ArticleDetailPagerFragment ?: ArticleDetailPagerFragment()
    }

    /**
     * Null until the first page emits, so share and bookmark taps before then do nothing.
     */
    private var selectedArticle: ArticleListModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LanguageManager.updateCurrentLocale(this)
        setContentView(R.layout.activity_standalone)
        findViewById<View>(R.id.topbar).findViewById<TextView>(R.id.title).apply {
            text = getString(R.string.back)
        }
        // commitNow attaches the fragment synchronously, so its view model can be created and
        // observed on the very next statement; a view model provider cannot be made for a detached
        // fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, articleDetailPagerFragment, "articleDetailPagerFragment")
            .commitNow()

        articleDetailPagerFragment.viewModel.selectedPageArticle
            .observe(this, Observer { article ->
                selectedArticle = article
                // The meter text is hidden for every article, because the second condition is
                // false for it. The other three icons show only when the type is not 5; for
                // example, type 3 shows share, bookmark and option.
                listOf<View>(
                    findViewById<TextView>(R.id.meter_text),
                    findViewById<ImageView>(R.id.share),
                    findViewById<ImageView>(R.id.bookmark),
                    findViewById<TextView>(R.id.option)
                ).map {
                    it.isVisible = article.type != 5 && it != findViewById<TextView>(R.id.meter_text)
                }
                // Bookmark state is skipped for type 5, and the bookmarked icon is hidden there.
                if (article.type != 5) {
                    // Runs after the loop above, so it overrides the bookmark icon's visibility
                    // and shows exactly one of bookmark or bookmarked.
                    checkIsBookmark(article.mlArticleId, article.arcId)
                } else {
                    findViewById<ImageView>(R.id.bookmarked).isVisible = false
                }
            })

        findViewById<View>(R.id.topbar).findViewById<TextView>(R.id.title).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        // 1000 ms is the window passed to the debounce helper. If the article's menu id has no
        // side menu entry, an empty SideMenuModel is shared instead.
        findViewById<ImageView>(R.id.share).setOnClickListenerWithDebounce(View.OnClickListener {
            selectedArticle?.let {
                Utils.onShare(
                    this,
                    SideMenuManager.getInstance().getMenuItem(it.menuId) ?: SideMenuModel(),
                    it
                )
            }
        }, 1000L)

        findViewById<ImageView>(R.id.bookmark).setOnClickListener {
            selectedArticle?.let {
                // Re-checking right after the add swaps the visible icon from bookmark to
                // bookmarked.
                BookmarkManager.addBookmark(it.mlArticleId, it.arcId)
                checkIsBookmark(it.mlArticleId, it.arcId)
                Toast.makeText(
                    this,
                    getString(R.string.news_favorite),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        findViewById<ImageView>(R.id.bookmarked).setOnClickListener {
            selectedArticle?.let {
                // Mirror of the add handler: after removal the check shows the plain bookmark icon
                // again.
                BookmarkManager.removeBookmark(it.mlArticleId, it.arcId)
                checkIsBookmark(it.mlArticleId, it.arcId)
                Toast.makeText(
                    this,
                    getString(R.string.news_favorite_delete_popup),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        findViewById<TextView>(R.id.option).setOnClickListener {
            PopupMenu(it.context, it, Gravity.LEFT).apply {
                menu.add(getString(R.string.setting_data))
                menu.add(getString(R.string.setting_size))
                // Items are told apart only by title, compared with the same string resources they
                // were added with.
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.title) {
                        getString(R.string.setting_data) -> {
                            VideoDataSettingFragment().show(
                                supportFragmentManager,
                                "changeAutoPlayFragment"
                            )
                        }
                        getString(R.string.setting_size) -> {
                            TextSettingFragment().show(supportFragmentManager, null)
                        }
                    }
                    // Returning true marks every click as handled, including titles that match
                    // neither case.
                    true
                }
                show()
            }
        }
    }

    /**
     * Reads the stored bookmark state for the article and shows exactly one of the two icons, for
     * example only bookmarked when it is true.
     */
    private fun checkIsBookmark(articleId: String?, arcId: String?) {
        val isBookmark = BookmarkManager.isBookmarked(articleId, arcId)
        findViewById<ImageView>(R.id.bookmark).isVisible = !isBookmark
        findViewById<ImageView>(R.id.bookmarked).isVisible = isBookmark
    }
}
