/*
 * Shows a ViewPager2 of article pages under a TabLayout, and NewsPagerViewModel's tab list
 * supplies both. onViewCreated sets up the adapter, the page callback and the tab mediator, then
 * calls load. After that, each tabs emission refreshes the adapter and may jump to a requested
 * sub-menu tab. Other LiveData values turn swiping and tab visibility on or off. Page selection
 * and onResume pass through to the view model, which also gets the activity for full-screen ad
 * handling.
 */
package com.zalnodex.sunflower.feature.prototype20298825.component.newspager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnodex.R
import com.zalnodex.extension.reduceDragSensitivity
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.extension.daggerPrototype20298825Component
import com.zalnodex.sunflower.feature.prototype20298825.news.article.ArticleListFragment

open class NewsPagerFragment : Fragment() {

    open val viewModel: NewsPagerViewModel by lazy {
        ViewModelProviders.of(
            this,
            daggerPrototype20298825Component.newsPagerViewModelFactory()
        ).get(
            NewsPagerViewModel::class.java
        )
    }


    /**
     * Runs after every tabs emission, so it selects the tab again each time the list changes. It
     * only moves when "arg_sub_menu_id" differs from "arg_side_menu_id" and a tab with that menuId
     * exists. Otherwise the pager stays where it is.
     */
    private fun tryNavigateToSubMenu() {
        val parentSubMenuId = arguments?.getString("arg_side_menu_id")
        val subMenuId = arguments?.getString("arg_sub_menu_id")

        if (parentSubMenuId != subMenuId) {

            val tabs = viewModel.tabs.value
            val subMenuModel: SideMenuModel? = tabs?.firstOrNull { it.menuId == subMenuId }

            subMenuModel?.let { smm ->

                val index = tabs?.indexOf(smm) ?: -1

                if (index >= 0) {

                    val pager = requireView().findViewById<ViewPager2>(R.id.view_pager)

                    pager.setCurrentItem(index, true)
                }
            }
        }
    }

    /**
     * Builds one ArticleListFragment page from a tab's ids, category, API path and theme. It is
     * open so a subclass can supply a different page fragment.
     */
    open fun getItem(position: Int, sideMenuModel: SideMenuModel): Fragment {

        val bundle = Bundle().apply {

            putString("arg_side_menu_id", sideMenuModel.menuId)
            putString("arg_news_category_id", sideMenuModel.categoryId)
            putString("arg_api_path", sideMenuModel.apiPath)
            putString("arg_theme_id", sideMenuModel.themeId)
            // Joins the pager's screenName with this tab's display name, so "news" and "Sports"
            // give "news/Sports". This reads tabs by position, so position must match the
            // sideMenuModel passed in.
            putString("screen_name", "${viewModel.screenName}/${viewModel.tabs.value?.get(position)?.displayName}")
        }

        return ArticleListFragment().apply {

            arguments = bundle
        }
    }

    /**
     * Sends page selections through the open onPageSelected, so subclass overrides receive them
     * too.
     */
    open val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {

            this@NewsPagerFragment.onPageSelected(position)
        }
    }

    open val tabConfigurationStrategy = object : TabLayoutMediator.TabConfigurationStrategy {

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

            // Tabs configured before the list has loaded get empty text.
            tab.text = viewModel.tabs.value?.let {
                it[position].displayName
            }.orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.sunflower_tabpager,
            container,
            false
        )
    }

    override fun onDestroyView() {

        // This runs before super.onDestroyView, while requireView still returns the pager. That
        // lets the callback registered in onViewCreated be removed.
        val pager = requireView().findViewById<ViewPager2>(R.id.view_pager)

        pager.unregisterOnPageChangeCallback(onPageChangeCallback)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("screen_name")?.let {
            viewModel.screenName = it
        }
        val pager = requireView().findViewById<ViewPager2>(R.id.view_pager)

        pager.adapter = PagerAdapter(
            childFragmentManager,
            lifecycle
        )

        // Keeps one page on each side of the current page alive.
        pager.offscreenPageLimit = 1

        pager.registerOnPageChangeCallback(onPageChangeCallback)

        pager.reduceDragSensitivity(2)

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)

        val tabLayoutMediator = TabLayoutMediator(tabLayout, pager, tabConfigurationStrategy)

        // The mediator listens to adapter changes, so the notifyDataSetChanged in the tabs
        // observer also rebuilds the tab labels.
        tabLayoutMediator.attach()

        // The observers are registered after load. LiveData still delivers any value already set
        // once the view lifecycle is started.
        viewModel.load(arguments)

        viewModel.isPagerSwipeable.observe(viewLifecycleOwner, Observer {

            val swipeableView = requireView().findViewById<ViewPager2>(R.id.view_pager)

            swipeableView.isUserInputEnabled = it
        })

        viewModel.isTabsVisible.observe(viewLifecycleOwner, Observer {

            val swipeableView = requireView().findViewById<TabLayout>(R.id.tab_layout)

            swipeableView.visibility = if (it) View.VISIBLE else View.GONE
        })


        viewModel.tabs.observe(viewLifecycleOwner, Observer {

            val smAdapter = requireView().findViewById<ViewPager2>(R.id.view_pager).adapter

            smAdapter?.let {

                // Makes the adapter query getItemCount and createFragment again against the new
                // list.
                smAdapter.notifyDataSetChanged()
            }

            tryNavigateToSubMenu()
        })

    }



    /**
     * Ad handling runs on resume as well as on each page change.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        requireActivity()
            .apply {
                viewModel.handleFullScreenAd(this)
            }
    }

    open fun onPageSelected(position: Int) {

        viewModel.onPageSelected(position)
        requireActivity()
            .apply {
                viewModel.handleFullScreenAd(this)
            }
    }


    inner class PagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {


        /**
         * Reports zero pages until tabs has a value.
         */
        override fun getItemCount(): Int {

            return viewModel.tabs.value?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            // Returns a blank Fragment when tabs is null at that position, so the adapter always
            // gets a page.
            return viewModel.tabs.value?.get(position)?.let { getItem(position, it) }
                ?: Fragment()
        }
    }
}
