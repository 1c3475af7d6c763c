/*
 * Drives the host screen's top bar, bottom bar and search input from navigation events.
 * Construction registers the model as a destination listener, then loads the bottom bar menu and
 * navigates to the first item's label. Each destination change posts bar visibility, a layout code
 * paired with the destination id, the bottom item whose label matches that code, and any title
 * argument; the popular and english destinations also start the tutorial check. When that check
 * fails with AlreadyShownTutorialFailure, the optional showMessageCenter and showGdpr callbacks
 * run, so the host must assign them before those destinations are reached.
 */
package com.zalnodex.sunflower.feature.prototype20298825

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.zalnodex.R
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.prototype20298825.bottombar.GetBottomBarMenu

import javax.inject.Inject

class PrototypeViewModel @Inject constructor(
    val navigator: Navigator,
    val activity: Activity,
    private val shouldShowTutorial: ShouldShowTutorial,
    getBottomBarMenu: GetBottomBarMenu
) : ViewModel(), NavController.OnDestinationChangedListener {

    val topBarTitle = MutableLiveData<String>()
    val topBarIsVisible = MutableLiveData<Boolean>()
    val topBarLayout = MutableLiveData<Pair<String, Int>>()
    val bottomBarIsVisible = MutableLiveData<Boolean>()
    val bottomBarMenuItems = MutableLiveData<List<GetBottomBarMenu.Item>>()
    val bottomBarSelectedItem = MutableLiveData<Int>()
    val queryTextChange = MutableLiveData<String>()
    val queryTextSubmit = MutableLiveData<String>()
    /**
     * Empty until the menu use case succeeds, so onBottomBarItemSelected throws
     * IndexOutOfBoundsException if it is called before then or with an index outside the loaded
     * list.
     */
    private var menuItems: List<GetBottomBarMenu.Item> = arrayListOf()
    /**
     * While these stay null, the already-shown tutorial failure does nothing.
     */
    var showMessageCenter : (()-> Unit)? = null
    var showGdpr : (()-> Unit)? = null

    val queryTextListener: SearchView.OnQueryTextListener =
        object : SearchView.OnQueryTextListener {

            // postValue can be called from any thread and hands the value to observers later on
            // the main thread, so rapid keystrokes may be merged into the latest text; returning
            // false leaves SearchView's default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                queryTextChange.postValue(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                queryTextSubmit.postValue(query)
                return false
            }
        }

    /**
     * The listener is registered before the menu request, so destination changes are seen even
     * before the menu arrives, when there are still no items to mark as selected.
     */
    init {
        navigator.addOnDestinationChangedListener(this)
        getBottomBarMenu.execute(
            GetBottomBarMenu.Params(),
            EitherObserver(
                fnL = ::handleFailure,
                fnR = ::handleBottomBarMenu
            )
        )
    }

    /**
     * A successful result navigates to the tutorial label; the failure branch is dealt with in
     * handleFailure.
     */
    private fun checkTutorial() {
        shouldShowTutorial.execute(
                UseCase.None(),
                EitherObserver(
                    fnL = ::handleFailure,
                    fnR = {
                        navigator.handleNavigation(
                            label = "fragmentSettingTutorial"
                        )
                    }
                )
            )
    }

    /**
     * The list is stored for index lookups and label matching; an empty list leaves the current
     * destination unchanged.
     */
    private fun handleBottomBarMenu(items: List<GetBottomBarMenu.Item>) {
        bottomBarMenuItems.postValue(items)
        menuItems = items

        menuItems.firstOrNull()?.label?.let {
            navigator.handleNavigation(label = it)
        }
    }

    /**
     * Only the already-shown tutorial failure has an effect here; failures from the menu request
     * and any other failure are ignored.
     */
    private fun handleFailure(failure: Failure) {
        when(failure){
            is ShouldShowTutorial.AlreadyShownTutorialFailure ->{
                showMessageCenter?.let {it()}
                showGdpr?.let { it() }
            }
            else -> {}
        }
    }

    /**
     * Has no effect; args is ignored.
     */
    fun load(args: Bundle? = null) {}

    fun handleTitle(title: String) {
        topBarTitle.postValue(title)
    }

    fun onBottomBarItemSelected(index: Int) {
        menuItems[index].label?.let {
            navigator.handleNavigation(label = it)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        // Destinations listed here hide the top bar, and any other destination shows it.
        topBarIsVisible.postValue(
            when (destination.id) {
                R.id.fragment_under_construction,
                R.id.fragment_start_destination,
                R.id.dummy_news_video_layout_detail,
                R.id.fragment_article_detail_container,
                R.id.fragment_tutorial,
                R.id.fragment_member,
                R.id.dummy_news_video_layout_fullscreen -> false
                else -> true
            }
        )

        // A separate list hides the bottom bar, so a destination can show one bar while hiding the
        // other.
        bottomBarIsVisible.postValue(
            when (destination.id) {
                R.id.dummy_news_video_layout_detail,
                R.id.fragment_article_list,
                R.id.dummy_article_detail_layout,
                R.id.fragment_article_detail_container,
                R.id.fragment_webview,
                R.id.fragment_plan_list,
                R.id.fragment_ugc_upload,
                R.id.dummy_news_video_layout_fullscreen,
                R.id.fragment_setting_push,
                R.id.fragment_setting_tc,
                R.id.fragment_english,
                R.id.fragment_start_destination,
                R.id.fragment_setting,
                R.id.fragment_tutorial -> false
                else -> true
            }
        )

        // A null code for unlisted destinations leaves topBarLayout and the selected bottom item
        // at their previous values.
        val topBarLayoutCode = when (destination.id) {
            R.id.dummy_article_detail_layout -> "article_detail"
            R.id.fragment_apple_station -> "apple_station"
            R.id.fragment_search -> "search"
            R.id.fragment_article_detail_container -> "article_detail"
            R.id.fragment_ugc_upload,
            R.id.fragment_webview -> "back_only"
            R.id.fragment_member -> "member"
            R.id.fragment_news_daily,
            R.id.fragment_news_video,
            R.id.fragment_news_realtime -> "news"
            R.id.fragment_plan_list -> "plan_list"
            R.id.fragment_setting -> "fragmentSetting"
            R.id.fragment_setting_tc -> "fragmentSettingTc"
            R.id.fragment_english -> "english"
            R.id.fragment_popular -> "popular"
            R.id.fragment_setting_push -> "fragmentSettingPush"
            R.id.fragment_collections_topic,
            R.id.fragment_collections_column -> "collections"
            // For example, an arg_url containing "theme_reporter" gives "reporter"; any other URL,
            // or no arguments at all, gives "back_only".
            R.id.fragment_article_list -> {
                arguments?.getString("arg_url")?.let {
                    if (it.contains("theme_reporter")) "reporter" else "back_only"
                } ?: run {
                    "back_only"
                }
            }
            else -> null
        }

        topBarLayoutCode?.let {
            topBarLayout.postValue(Pair(it, destination.id))

            // For example, the code "news" selects the index of the item labelled "news"; if
            // several items match, each index is posted and the last one becomes the value.
            menuItems.forEachIndexed { index, item ->
                if (item.label == it)
                    bottomBarSelectedItem.postValue(index)
            }
        }
        // The title is only replaced when the destination carries arg_title; otherwise the
        // previous title stays.
        arguments?.getString("arg_title")?.let {
            handleTitle(it)
        }

        // Each visit to these two destinations runs the check again, which ends in either tutorial
        // navigation or the failure callbacks.
        if(destination.id ==  R.id.fragment_popular|| destination.id == R.id.fragment_english){
            checkTutorial()
        }
    }
}
