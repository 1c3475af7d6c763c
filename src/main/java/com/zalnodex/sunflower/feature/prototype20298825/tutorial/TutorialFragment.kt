/*
 * Shows the tutorial images in a swipeable pager with a page indicator and previous, next and
 * start buttons. The view model owns the state: swipes and button clicks are forwarded to it, and
 * its LiveData values drive the pager position, the adapter and each control's visibility.
 * Observers are tied to the view lifecycle. The page callback registered in onViewCreated is
 * removed in onDestroyView.
 */
package com.zalnodex.sunflower.feature.prototype20298825.tutorial

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.zalnodex.R
import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.common.extension.setOnClickListenerWithDebounce

import kotlinx.android.synthetic.main.sunflower_fragment_tutorial.*

class TutorialFragment : Fragment(), View.OnClickListener {

    // Created lazily on first use, with the factory from the feature's Dagger component, so the
    // view model keeps its state across configuration changes.
    private val viewModel: TutorialViewModel by lazy {
        ViewModelProviders.of(
            this,
            getDaggerPrototype20298825Component(this).tutorialViewModelFactory()
        )[TutorialViewModel::class.java]
    }

    // Reports every page change, including one made by a swipe, so the view model can update the
    // buttons and the indicator.
    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(position)
        }
    }

    // Makes the indicator tabs non-clickable, so pages change only by swipe or by the buttons.
    val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
        tab.view.isClickable = false
    }

    // Clicks from views with any other id are ignored.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.prev -> {
                viewModel.onClickedPrevious()
            }
            R.id.next -> {
                viewModel.onClickedNext()
            }
            R.id.button_start -> {
                viewModel.onClickedStart()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sunflower_fragment_tutorial,container,false)
    }

    // Unregisters the callback while the view pager still exists, so a destroyed pager no longer
    // calls into the view model.
    override fun onDestroyView() {
        view_pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps one page built on each side of the current page.
        view_pager.offscreenPageLimit = 1
        view_pager.registerOnPageChangeCallback(onPageChangeCallback)
        prev.setOnClickListenerWithDebounce(this)
        next.setOnClickListenerWithDebounce(this)
        button_start.setOnClickListenerWithDebounce(this)

        // Moves the pager when the view model changes the position, for example after a previous
        // or next click.
        viewModel.selectedPosition.observe(viewLifecycleOwner, Observer {
            view_pager.currentItem = it
        })

        // Each emission replaces the adapter and attaches a new mediator, which rebuilds the tabs
        // to match the new page count.
        viewModel.tutorials.observe(viewLifecycleOwner, Observer {
            view_pager.adapter = PagerAdapter(it)
            TabLayoutMediator(tab_layout, view_pager, tabConfigurationStrategy).attach()
        })

        viewModel.isButtonPreviousVisible.observe(viewLifecycleOwner, Observer {
            prev.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.isButtonNextVisible.observe(viewLifecycleOwner, Observer {
            next.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.isButtonStartVisible.observe(viewLifecycleOwner, Observer {
            button_start.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.isPageIndicatorVisible.observe(viewLifecycleOwner, Observer {
            tab_layout.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    // One page per drawable, in list order.
    class PagerAdapter(
        val tutorials: List<Drawable>
    ) : RecyclerView.Adapter<TutorialViewHolder>() {
        override fun getItemCount(): Int = tutorials.size

        override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) = holder.bind(tutorials[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TutorialViewHolder(parent)
    }

    class TutorialViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.sunflower_view_tutorial_each, parent, false)
    ) {
        /**
         * Looks up the image view by the com.facebook.R.id.image id inside the inflated page
         * layout.
         */
        fun bind(drawable: Drawable) {
            itemView.findViewById<ImageView>(com.facebook.R.id.image).setImageDrawable(drawable)
        }
    }
}
