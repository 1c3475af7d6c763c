/*
 * This fragment specializes the article list container for a second-level listing page. It takes
 * the title from the side-menu parent of the current category and shows a back arrow when
 * isNeedNewPage is set. updateTopBar hides the logo, shows the title and empties the right-hand
 * area of the shared top bar. It runs from both onPrepareOptionsMenu and onResume, so the bar is
 * set again whenever the menu is prepared or the fragment returns to the foreground. onViewCreated
 * restyles the sub-tab strip and expects the layout to contain subContainer_viewpager, vSubMenu
 * and vSubMenu_shadow.
 */
package com.zalnodex.fragment.page.listing.container

import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.zalnodex.R
import com.zalnodex.customview.SlidingTabLayout
import com.zalnodex.manager.SideMenuManager
import com.zalnodex.manager.TopBarIconViewManager

class NewPageArticleListContainerFragment : ArticleListContainerFragment() {

    override fun getPageTitle(): String {
        val sideMenuModel = SideMenuManager.getInstance()
                .findMenuParent(getCatId())
        // The elvis operator covers both a missing parent and a null displayName, so the title is
        // never null and falls back to an empty string.
        return sideMenuModel?.displayName ?: ""
    }

    override fun getShowActionbarBackArrow(): Boolean {
        return isNeedNewPage
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This runs after super, so the top-bar changes are applied last.
        updateTopBar()
    }

    override fun onResume() {
        super.onResume()
        updateTopBar()
    }

    fun updateTopBar() {
        // Each top-bar lookup uses a safe call, so a view that the activity does not provide is
        // skipped without an error.
        TopBarIconViewManager.getInstance().getTopBarLogo(activity)?.visibility = View.GONE

        TopBarIconViewManager.getInstance().getTopBarTitle(activity)?.let {
            it.visibility = View.VISIBLE
            // pageTitle reads through the overridden getPageTitle, so an empty string leaves the
            // title visible but blank.
            it.text = pageTitle
        }

        TopBarIconViewManager.getInstance().getTopBarRhs(activity)?.removeAllViews()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // getDimension returns pixels as a Float, and toInt truncates, so 40.5 becomes 40.
        val height = resources.getDimension(R.dimen.sub_tab_height).toInt()
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height).apply {
            this.height = height
        }
        val subContainerViewpager: ViewPager = view.findViewById(R.id.subContainer_viewpager)
        val slidingTabLayout: SlidingTabLayout = view.findViewById(R.id.vSubMenu)
        slidingTabLayout.layoutParams = params
        slidingTabLayout.minimumHeight = height
        slidingTabLayout.setBackgroundColor(
                ContextCompat.getColor(
                        slidingTabLayout.context,
                        R.color.sub_tab_background_color
                )
        )

        // The custom tab layout must contain a view with the given title id.
        slidingTabLayout.setCustomTabView(R.layout.view_slidingtag_newpage, com.caldroid.R.id.title)
        slidingTabLayout.setDistributeEvenly(false)
        slidingTabLayout.setIsHideIndicator(true)
        // All styling is set before setViewPager binds the strip to the pager.
        slidingTabLayout.setViewPager(subContainerViewpager)
        view.findViewById<View>(R.id.vSubMenu_shadow).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
