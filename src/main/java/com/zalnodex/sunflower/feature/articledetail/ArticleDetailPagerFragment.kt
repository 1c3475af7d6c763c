/*
 * Shows a swipeable ViewPager2 of article pages backed by ArticleDetailPagerViewModel, which the
 * hosting activity also observes. Arguments come from the fragment or, failing that, from
 * ArticleListTransferManager, and are loaded into the view model before the adapter is set. The
 * adapter reads the view model's article list and builds each page from a copy of those arguments
 * plus per-article keys. Page changes reach the view model through its callback, which is
 * registered on view creation and removed on view destruction.
 */
package com.zalnodex.sunflower.feature.articledetail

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
import com.zalnodex.R
import com.zalnodex.extension.reduceDragSensitivity
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.feature.ad.flipad.FlipAdFragment

class ArticleDetailPagerFragment : Fragment() {

    /**
     * Scoped to this fragment and built by the factory from the activity component; the hosting
     * activity reads it too, so it must only be touched once the fragment is attached.
     */
    val viewModel: ArticleDetailPagerViewModel by lazy {
        ViewModelProviders.of(
            this,
            this.getDaggerActivityComponent().articleDetailPagerViewModelFactory()
        ).get(ArticleDetailPagerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sunflower_pager, container, false)
    }

    /**
     * The callback belongs to the view model, which outlives the view, so it is removed here to
     * avoid stacking a second registration when the view is recreated.
     */
    override fun onDestroyView() {
        requireView().findViewById<ViewPager2>(R.id.view_pager)
            .unregisterOnPageChangeCallback(viewModel.onPageChangeCallback)
        super.onDestroyView()
    }

    override fun onPause() {
        viewModel.onInActive()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActive()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the transfer manager's arguments only when none were supplied, then clears them so
        // no later pager picks up the same ones.
        if (arguments == null && ArticleListTransferManager.arguments != null) {
            val articleListTransferArguments = ArticleListTransferManager.arguments
            arguments = articleListTransferArguments
            ArticleListTransferManager.arguments = null
        }

        // Must run before the adapter is set, because getItemCount reads articleListModels.
        viewModel.load(arguments)
        viewModel.isPagerSwipeable.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ViewPager2>(R.id.view_pager).isUserInputEnabled = it
        })
        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter =
            PagerAdapter(childFragmentManager, lifecycle)
        // Keeps one page built on each side of the current one.
        requireView().findViewById<ViewPager2>(R.id.view_pager).offscreenPageLimit = 1
        requireView().findViewById<ViewPager2>(R.id.view_pager)
            .registerOnPageChangeCallback(viewModel.onPageChangeCallback)
        requireView().findViewById<ViewPager2>(R.id.view_pager).reduceDragSensitivity(2)

        // The position is read but not cleared here; setCurrentItem with false jumps there without
        // a scroll animation.
        val selectedPosition = ArticleListTransferManager.selectedPosition
        requireView().findViewById<ViewPager2>(R.id.view_pager)
            .setCurrentItem(selectedPosition, false)
    }

    /**
     * Inner class so each page can read the view model's list, side menu id and screen name.
     */
    inner class PagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int = viewModel.articleListModels.size

        override fun createFragment(position: Int): Fragment {
            val article = viewModel.articleListModels[position]
            // Each page gets its own copy of the pager's arguments, or an empty Bundle if there
            // are none, before the per-article keys are added.
            val args = arguments?.clone()?.let { it as? Bundle } ?: Bundle()
            args.putBoolean("arg_is_video_page", false)
            args.putParcelable("arg_article", article)
            args.putString("arg_article_id", article.mlArticleId)
            args.putString("arg_arc_id", article.arcId)
            args.putString("arg_old_article_id", article.brandArticleId)
            args.putString("arg_old_article_issue_date", article.issueId)
            args.putString("arg_side_menu_id", viewModel.sideMenuId)
            // For example, screenName "news" with a null arcId and mlArticleId "123" gives
            // "news/123".
            args.putString(
                "screen_name",
                "${viewModel.screenName}/${article.arcId ?: article.mlArticleId}"
            )
            // Type 5 pages are flip ads
            return if (article.type == ArticleListModel.TYPE_AD_FLIP) {
                // Flip ad pages receive the same bundle as article pages.
                FlipAdFragment().also {
                    it.arguments = args
                }
            } else {
                ArticleDetailFragment().also {
                    it.arguments = args
                }
            }
        }
    }
}
