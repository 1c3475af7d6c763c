/*
 * Gives the video pager one VideoListFragment per tab, each configured from that tab's
 * SideMenuModel.
 */
package com.zalnodex.sunflower.feature.prototype20298825.news.video

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.feature.prototype20298825.component.newspager.NewsPagerFragment

class VideoPagerFragment : NewsPagerFragment() {

    /**
     * Copies the menu, category, API path and theme ids into the child's arguments. screen_name
     * joins the pager's screen name and the tab's displayName with a slash; for example, "News"
     * and "Hot" give "News/Hot".
     */
    override fun getItem(position: Int, sideMenuModel: SideMenuModel): Fragment {
        val args = Bundle()
        args.putString("arg_side_menu_id", sideMenuModel.menuId)
        args.putString("arg_news_category_id", sideMenuModel.categoryId)
        args.putString("arg_api_path", sideMenuModel.apiPath)
        args.putString("arg_theme_id", sideMenuModel.themeId)
        args.putString("screen_name", "${viewModel.screenName}/${viewModel.tabs.value?.get(position)?.displayName}")
        return VideoListFragment().apply {
            arguments = args
        }
    }
}
