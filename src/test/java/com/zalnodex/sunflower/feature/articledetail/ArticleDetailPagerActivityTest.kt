/*
 * Launches the whole app, reaches its first article list, opens an article from it and exercises
 * the detail pager on that one screen. The test covers tag search, bookmarking, sharing, the text
 * and autoplay settings, a related article, and the pages after the first. Every step depends on
 * the state left by the one before it, so the test runs as one long method and visits pager pages
 * 1, 2 and 3 in order. The companion's helpers are public: openArticleFromTheList runs the launch
 * chain and taps a title, find searches a view tree, and waitForText polls the visible texts.
 */
package com.zalnodex.sunflower.feature.articledetail

import android.app.Activity

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.zalnodex.R
import com.zalnodex.fragment.page.setting.TextSettingFragment
import com.zalnodex.fragment.page.setting.VideoDataSettingFragment
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.start.AppRunner
import com.zalnodex.sunflower.feature.ad.flipad.FlipAdFragment
import com.zalnodex.sunflower.SunflowerActivity
import com.zalnodex.sunflower.feature.search.SearchActivity
import omo.redsteedstudios.sdk.internal.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

// Articles and details: stubs/newsserver/data/1/articles.json, articledetails.json; the flip ad of menu 10001 in adtag.json.
@RunWith(RobolectricTestRunner::class)
class ArticleDetailPagerActivityTest {

    /**
     * Starts the news server before any test, so the launch chain's first requests have something
     * to reach.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            AppRunner.newsServer()
        }

        /** Runs the app to its first list and taps the article with this title, as a reader does. */
        fun openArticleFromTheList(runner: AppRunner, title: String): Activity {
            runner.launch()
            // Waits up to 60 s for the start-up chain to reach SunflowerActivity; the article list
            // lives on that screen.
            val screen = runner.runUntil(SunflowerActivity::class.java.name, 60_000)
            // a fresh install shows the tutorial first: page through it and start, as a reader would
            var item: View? = null
            val end = System.currentTimeMillis() + 40_000
            // Each pass settles, taps the tutorial's start button if it is shown or else its next
            // button, then looks for the title; the loop ends as soon as the title is found or 40
            // s pass.
            while (item == null && System.currentTimeMillis() < end) {
                runner.settle(200)
                val start = screen.findViewById<View>(R.id.button_start)
                val next = screen.findViewById<View>(R.id.next)
                if (start != null && start.isShown) {
                    start.performClick(); runner.settle(1500)
                } else if (next != null && next.isShown) {
                    next.performClick(); runner.settle(1500)
                }
                // Only a shown TextView whose whole text equals the title counts, so hidden views
                // and partial matches are skipped.
                item = find(screen.window.decorView) { it is TextView && it.isShown && it.text.toString() == title }
            }
            assertTrue("screen shows " + AppRunner.visibleTexts(screen), item != null)
            var clickable: View = item!!
            // The click listener may sit on a row rather than on its text, so this climbs to the
            // nearest ancestor that has one, stopping at the root.
            while (!clickable.hasOnClickListeners() && clickable.parent is View) clickable = clickable.parent as View
            clickable.performClick()
            return runner.runUntil(ArticleDetailPagerActivity::class.java.name, 20_000)
        }

        /**
         * Searches depth first in pre-order, testing the view before its children and the children
         * in index order, and returns the first match or null.
         */
        fun find(view: View, test: (View) -> Boolean): View? {
            if (test(view)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
            return null
        }

        fun waitForText(runner: AppRunner, activity: Activity, text: String): List<String> {
            val end = System.currentTimeMillis() + 15_000
            var texts = AppRunner.visibleTexts(activity)
            while (texts.none { it.contains(text) } && System.currentTimeMillis() < end) {
                runner.settle(200)
                texts = AppRunner.visibleTexts(activity)
            }
            return texts
        }
    }

    @Test
    fun articleFromTheListSharesBookmarksSearchesItsTagsSetsItsTextAndSwipesPastTheFlipAdToAPaywalledOne() {
        val runner = AppRunner()
        val detail = openArticleFromTheList(runner, "城中新地標啟用 市民排隊參觀") as FragmentActivity

        val texts = waitForText(runner, detail, "長廊沿海而建")
        assertTrue(texts.toString(), texts.containsAll(listOf("城中新地標啟用 市民排隊參觀", "長廊全長兩公里", "海濱長廊", "相關新聞",
            "天文台發出寒冷天氣警告", "本地初創獲國際基金注資")))

        // a tag chip's word reads on its fill, and a tap searches for it
        val tag = find(detail.window.decorView) { it is TextView && it.isShown && it.text.toString() == "海濱長廊" } as TextView
        // The chip's text against its GradientDrawable fill must reach 4.5:1, the WCAG AA minimum
        // for normal text; the !! fails if the fill has no color set.
        assertTrue(ColorUtils.calculateContrast(tag.currentTextColor, (tag.background as GradientDrawable).color!!.defaultColor) >= 4.5)
        tag.performClick()
        // nextStartedActivity removes the intent it returns from the queue, so each later read
        // sees the next intent started.
        val search = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("海濱長廊", search.getStringExtra("arg_search_key_word"))

        detail.findViewById<View>(R.id.bookmark).performClick()
        // Bookmarks are keyed by the article id together with its arc-prefixed id.
        assertTrue(BookmarkManager.isBookmarked("202612140001", "arc202612140001"))
        assertTrue(detail.findViewById<View>(R.id.bookmarked).isShown)

        detail.findViewById<View>(R.id.share).performClick()
        // Share starts a chooser whose EXTRA_INTENT carries the ACTION_SEND intent; its text must
        // contain the article's path with its id.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("article/202612140001"))

        detail.findViewById<View>(R.id.option).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with item 1, which opens the text settings
        // fragment.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        runner.settle(300)
        // A progress of 20 must give a stored font size of 30f.
        detail.supportFragmentManager.fragments.filterIsInstance<TextSettingFragment>().single().fontSizeSeekBar.progress = 20
        assertEquals(30f, SettingManager.getInstance().preferenceFontSize)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        runner.settle(300)
        // Item 0 shows the autoplay setting as a dialog fragment under the tag
        // changeAutoPlayFragment, and its dialog is an AlertDialog.
        val autoplay = (detail.supportFragmentManager.findFragmentByTag("changeAutoPlayFragment") as VideoDataSettingFragment).dialog as AlertDialog
        autoplay.findViewById<RadioButton>(R.id.btnNone)!!.performClick()
        autoplay.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runner.settle(300)
        assertEquals("autoPlayNone", SettingManager.getInstance().autoPlayOption)

        // a related article opens in a new pager over the related list
        var related = find(detail.window.decorView) { it is TextView && it.isShown && it.text.toString() == "本地初創獲國際基金注資" }!!
        // Climbs from the title to the first ancestor that listens for clicks, the same way
        // openArticleFromTheList does.
        while (!related.hasOnClickListeners()) related = related.parent as View
        related.performClick()
        assertEquals(ArticleDetailPagerActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // The new pager learns what to show from the transfer manager, so its selected position
        // must point at the related article's id.
        assertEquals("202612140003", ArticleListTransferManager.articleListMode!![ArticleListTransferManager.selectedPosition].mlArticleId)

        // the next page is the menu's flip ad (no fill from the ad stand-in: the default picture), without share or bookmark
        val pager = detail.findViewById<ViewPager2>(R.id.view_pager)
        // Page 1 is the menu's flip ad, and it has no share or bookmark buttons.
        pager.currentItem = 1
        runner.settle(1000)
        assertFalse(detail.findViewById<View>(R.id.share).isShown)
        assertFalse(detail.findViewById<View>(R.id.bookmarked).isShown)
        val pagerFragment = detail.supportFragmentManager.fragments.filterIsInstance<ArticleDetailPagerFragment>().single()
        val flipAd = pagerFragment.childFragmentManager.fragments.filterIsInstance<FlipAdFragment>().single().requireView() as ViewGroup
        // With no ad fill, the first child is the default picture shown as an ImageView.
        assertTrue(flipAd.getChildAt(0) is ImageView && flipAd.getChildAt(0).isShown)

        pager.currentItem = 2
        val next = waitForText(runner, detail, "天文台提醒市民注意保暖")
        assertTrue(next.toString(), next.contains("天文台提醒市民注意保暖，並留意長者及長期病患者的健康。"))
        assertTrue(detail.findViewById<View>(R.id.share).isShown)

        // the next is hard-paywalled, and the reader a guest: its title stays above the cover, its text lies under it,
        // and the cover's container spans the scroll view and takes its touches (the page stays at its top)
        pager.currentItem = 3
        // The cover's message and its login label must both appear, while the article's title
        // stays readable.
        val blocked = waitForText(runner, detail, "此內容只供訂戶閱讀")
        assertTrue(blocked.toString(), blocked.containsAll(listOf("本地初創獲國際基金注資", "此內容只供訂戶閱讀，請登入或訂閱。", "登入")))
        // Matched by prefix and without isShown, since the body may lie hidden under the cover.
        val body = find(detail.window.decorView) { it is TextView && it.text.startsWith("公司創辦人表示") }!!
        var page = body.parent as View
        // Climbs from the body to the page that holds the pay wall container.
        while (page.findViewById<View>(R.id.pay_wall_container) == null) page = page.parent as View
        val container = page.findViewById<ViewGroup>(R.id.pay_wall_container)
        val title = find(page) { it is TextView && it.text.toString() == "本地初創獲國際基金注資" }!!
        // getGlobalVisibleRect fills in only the part of the view visible on screen, and it
        // returns false when nothing of the view is visible.
        fun rect(view: View) = Rect().also { view.getGlobalVisibleRect(it) }
        val coverTop = rect(container.getChildAt(0)).top
        // The title's top lies above the cover's top, and the body is either not visible at all or
        // starts at or below the cover.
        assertTrue(rect(title).top < coverTop && (!body.getGlobalVisibleRect(Rect()) || rect(body).top >= coverTop))
        // A clickable container that spans the whole scroll view takes the touches that would
        // otherwise scroll the page.
        assertTrue(container.isClickable && rect(container).contains(rect(page.findViewById(R.id.scroll_view))))
        // its login opens the sign-in screen
        find(container) { it is TextView && it.text.toString() == "登入" }!!.performClick()
        // Waits up to 10 s for the sign-in screen that the login label starts.
        assertEquals(LoginActivity::class.java, runner.runUntil(LoginActivity::class.java.name, 10_000).javaClass)
    }
}
