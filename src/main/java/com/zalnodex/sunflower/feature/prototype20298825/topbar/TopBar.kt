/*
 * Drives a shared top bar whose layout holds every possible button in three LinearLayout groups
 * (start, middle, end). Each button's click is routed by view id to the view model's navigator. A
 * layout label published by the view model picks which subset of buttons is shown. Each show
 * method first hides and deselects everything through resetAllViews, then reveals its own views,
 * and some also push a title to the view model. That title comes back through topBarTitle, and
 * topBarIsVisible shows or hides the whole hosting toolbar.
 */
package com.zalnodex.sunflower.feature.prototype20298825.topbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalnodex.R
import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.prototype20298825.PrototypeViewModel

class TopBar : Fragment() {
  // This fragment's view sits two levels below the hosting Toolbar.
  private val toolbar: Toolbar by lazy { view?.parent?.parent as Toolbar }

  /**
   * Scoped to the parent fragment's store and built with the Dagger factory, so this fragment
   * shares one view model instance with its parent. Being lazy, it is first resolved in
   * onViewCreated, and requireParentFragment throws if there is no parent fragment.
   */
  private val viewModel: PrototypeViewModel by lazy {
    ViewModelProviders.of(
      requireParentFragment(),
      getDaggerPrototype20298825Component().prototypeViewModelFactory()
    ).get(PrototypeViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.sunflower_topbar, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Every id here must exist in the inflated layout: a missing one gives null, and the
    // setOnClickListener call on it throws.
    mutableListOf(
      requireView().findViewById<View>(R.id.back),
      requireView().findViewById<View>(R.id.logo),
      requireView().findViewById<View>(R.id.subscribe_chi),
      requireView().findViewById<View>(R.id.subscribe_en),
      requireView().findViewById<View>(R.id.title),
      requireView().findViewById<View>(R.id.middle_logo_chi),
      requireView().findViewById<View>(R.id.middle_logo_en),

      requireView().findViewById<View>(R.id.realtime),
      requireView().findViewById<View>(R.id.video),
      requireView().findViewById<View>(R.id.daily),

      requireView().findViewById<View>(R.id.topic),
      requireView().findViewById<View>(R.id.column),

      requireView().findViewById<View>(R.id.login_en),
      requireView().findViewById<View>(R.id.lang_chi),
      requireView().findViewById<View>(R.id.lang_en),

      requireView().findViewById<View>(R.id.share),
      requireView().findViewById<View>(R.id.bookmark),
      requireView().findViewById<View>(R.id.option),

      requireView().findViewById<View>(R.id.search_bar),

      requireView().findViewById<View>(R.id.report)

    ).forEach {
      // The navigator only receives the clicked view's id, so it tells the buttons apart by id
      // alone.
      it.setOnClickListener { view ->
        viewModel.navigator.handleNavigation(view.id)
      }
    }

    // Besides its click listener above, the search bar hands query text to a listener owned by the
    // view model.
    requireView().findViewById<SearchView>(R.id.search_bar)
      .setOnQueryTextListener(viewModel.queryTextListener)

    // Hides everything before any label arrives, so nothing shows until an observed label chooses
    // it.
    resetAllViews()

    // The first access to toolbar resolves the lazy grandparent cast here. The toolbar then stays
    // hidden until topBarIsVisible emits true.
    toolbar.visibility = View.GONE
    viewModel.apply {
      // Observers are bound to viewLifecycleOwner, so updates stop once this view is destroyed.
      topBarTitle.observe(viewLifecycleOwner, Observer {
        requireView().findViewById<TextView>(R.id.title).text = it
      })

      topBarIsVisible.observe(viewLifecycleOwner, Observer {
        toolbar.visibility = if (it) View.VISIBLE else View.GONE
      })

      topBarLayout.observe(viewLifecycleOwner, Observer {
        // The pair carries the layout label first and an optional destination id second.
        showLayout(it.first, it.second)
      })
    }
  }

  /**
   * An unknown label falls through the when and leaves the current bar untouched, with no reset.
   * The default resId of 0 matches no branch below, so no tab is selected. For example, ("news",
   * R.id.fragment_news_video) shows the logo and the three news tabs, with video selected.
   */
  private fun showLayout(label: String, @IdRes resId: Int = 0) {
    when (label) {
      "search" -> showSearchLayout()
      "popular" -> showPopularLayout()
      "reporter" -> showReporterLayout()
      "article_detail" -> showArticleDetailLayout()
      "plan_list" -> showPlanListLayout()
      "fragmentSettingPush", "fragmentSettingTc", "fragmentSettingTutorial",
      "fragmentSetting", "back_only" -> showLayoutWithBackOnly()
      "video_detail" -> showVideoDetailLayout()
      "english" -> showEnglishLayout()
      "apple_station" -> showAppleStationLayout()
      "collections" -> showCollectionsLayout(resId)
      "news" -> showNewsLayout(resId)
      "member" -> showMemberLayout(resId)
    }
  }

  /**
   * Only direct children of the three groups are hidden and deselected, which stops buttons from
   * one label leaking into the next. The title text is cleared here as well.
   */
  private fun resetAllViews() {
    requireView().findViewById<TextView>(R.id.title).text = ""
    mutableListOf(
      requireView().findViewById<LinearLayout>(R.id.start),
      requireView().findViewById<LinearLayout>(R.id.middle),
      requireView().findViewById<LinearLayout>(R.id.end)
    ).forEach { ll -> ll.children.forEach {
      it.isSelected = false
      it.visibility = View.GONE
    }}
  }

  private fun showSearchLayout() {
    resetAllViews()
    mutableListOf(
      requireView().findViewById<SearchView>(R.id.search_bar)
    ).forEach { it.visibility = View.VISIBLE }
  }

  private fun showArticleDetailLayout() {
    resetAllViews()
    mutableListOf(
      requireView().findViewById<ImageView>(R.id.back),
      requireView().findViewById<TextView>(R.id.title)
    ).forEach { it.visibility = View.VISIBLE }
  }

  private fun showPlanListLayout() {
    resetAllViews()
    mutableListOf(
      requireView().findViewById<ImageView>(R.id.back),
      requireView().findViewById<TextView>(R.id.title)
    ).forEach { it.visibility = View.VISIBLE }
    // Nothing here sets the title text directly. It appears only if the view model feeds it back
    // through topBarTitle.
    viewModel.handleTitle(getString(R.string.plan_list_title))
  }

  private fun showLayoutWithBackOnly() {
    resetAllViews()
    mutableListOf(
      requireView().findViewById<ImageView>(R.id.back),
      requireView().findViewById<TextView>(R.id.title)
    ).forEach { it.visibility = View.VISIBLE }
    viewModel.handleTitle(getString(R.string.back))
  }

  /**
   * The video detail bar is the same as the back-only bar, including its title.
   */
  private fun showVideoDetailLayout() {
    showLayoutWithBackOnly()
  }

  private fun showEnglishLayout() {
    resetAllViews()
    mutableListOf(
      requireView().findViewById<ImageView>(R.id.subscribe_en),
      requireView().findViewById<ImageView>(R.id.middle_logo_en),
      requireView().findViewById<ImageView>(R.id.lang_chi)
    ).forEach { it.visibility = View.VISIBLE }
  }

  /**
   * Shows the same three views as showPopularLayout.
   */
  private fun showAppleStationLayout() {
    resetAllViews()
    mutableListOf(
      requireView().findViewById<ImageView>(R.id.subscribe_chi),
      requireView().findViewById<ImageView>(R.id.middle_logo_chi),
      requireView().findViewById<ImageView>(R.id.lang_en)
    ).forEach { it.visibility = View.VISIBLE }
  }

  private fun showCollectionsLayout(@IdRes resId: Int) {
    resetAllViews()
    mutableListOf(
      requireView().findViewById<ImageView>(R.id.logo),
      requireView().findViewById<TextView>(R.id.topic),
      requireView().findViewById<TextView>(R.id.column)
    ).forEach { it.visibility = View.VISIBLE }
    // The selected state marks the active tab. Any other id leaves both tabs unselected.
    when (resId) {
      R.id.fragment_collections_column ->
        requireView().findViewById<TextView>(R.id.column).isSelected = true
      R.id.fragment_collections_topic ->
        requireView().findViewById<TextView>(R.id.topic).isSelected = true
    }
  }

  private fun showNewsLayout(@IdRes resId: Int) {
    resetAllViews()
    mutableListOf(
      requireView().findViewById<ImageView>(R.id.logo),
      requireView().findViewById<TextView>(R.id.realtime),
      requireView().findViewById<TextView>(R.id.video),
      requireView().findViewById<TextView>(R.id.daily)
    ).forEach { it.visibility = View.VISIBLE }
    // Exactly one of the three tabs is selected when resId matches; any other id selects none.
    when (resId) {
      R.id.fragment_news_realtime ->
        requireView().findViewById<TextView>(R.id.realtime).isSelected = true
      R.id.fragment_news_video ->
        requireView().findViewById<TextView>(R.id.video).isSelected = true
      R.id.fragment_news_daily ->
        requireView().findViewById<TextView>(R.id.daily).isSelected = true
    }
  }

  private fun showPopularLayout() {
    resetAllViews()
    mutableListOf(
      requireView().findViewById<ImageView>(R.id.subscribe_chi),
      requireView().findViewById<ImageView>(R.id.middle_logo_chi),
      requireView().findViewById<ImageView>(R.id.lang_en)
    ).forEach { it.visibility = View.VISIBLE }
  }

  private fun showReporterLayout() {
    resetAllViews()
    mutableListOf(
      requireView().findViewById<ImageView>(R.id.back),
      requireView().findViewById<TextView>(R.id.title),
      requireView().findViewById<ImageView>(R.id.report)
    ).forEach { it.visibility = View.VISIBLE }
    viewModel.handleTitle(getString(R.string.back))
  }

  private fun showMemberLayout(@IdRes resId: Int) {
    resetAllViews()
    // Only fragment_setting adds views. Any other id leaves the bar empty after the reset.
    when (resId) {
      R.id.fragment_setting -> {
        mutableListOf(
          requireView().findViewById<ImageView>(R.id.back),
          requireView().findViewById<TextView>(R.id.title)
        ).forEach { it.visibility = View.VISIBLE }
        viewModel.handleTitle(getString(R.string.button_setting))
      }
    }
  }

  /**
   * Sets the title through the view model, not the view. This needs the fragment attached under a
   * parent fragment for the lazy view model to resolve.
   */
  fun setArticle(article: Article) {
    viewModel.handleTitle(article.title)
  }
}
