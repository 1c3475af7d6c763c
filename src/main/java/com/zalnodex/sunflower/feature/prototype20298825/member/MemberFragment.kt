/*
 * Builds a member screen whose header clicks go to the view model and whose content is rebuilt
 * from its LiveData streams. onViewCreated wires the header click listeners, calls load, then
 * observes the avatar, display name, sections and setting values. Each section is inflated by
 * renderSection, which sets a title, adds grid spacing sized by the adapter's span count and links
 * the adapter to the section's RecyclerView. The setting section also passes through
 * customizeLayoutToSettingSection. onResume and onPause switch the view model between active and
 * inactive.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.R
import com.zalnodex.sunflower.common.extension.getDaggerPrototype20298825Component
import com.zalnodex.sunflower.common.utility.RecyclerViewAdapter
import com.zalnodex.sunflower.feature.prototype20298825.component.GridSpacingItemDecoration
import com.zalnodex.sunflower.feature.prototype20298825.member.viewholder.ImageWithOverlayText
import com.zalnodex.sunflower.feature.prototype20298825.member.viewholder.SettingButton
import com.zalnodex.sunflower.feature.prototype20298825.member.viewholder.TopSquareImageBottomText

class MemberFragment: Fragment() {
    /**
     * Built on first access, which is the load call in onViewCreated; the factory comes from the
     * Dagger component, and the model is scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            this,
            this.getDaggerPrototype20298825Component().memberViewModelFactory()
        )[MemberViewModel::class.java]
    }

    /**
     * Takes a view produced by renderSection and restyles it in place. It sets tighter vertical
     * padding, swaps the grid spacing for a smaller one and sets a different background.
     */
    private fun customizeLayoutToSettingSection(view: View): View {
        view.findViewById<ViewGroup>(R.id.member_section_each_container)
            .also {
                val spacing = it.resources.getDimensionPixelSize(R.dimen.padding_default_2)
                it.setPadding(it.paddingStart, spacing, it.paddingEnd, spacing)
            }

        view.findViewById<RecyclerView>(R.id.recycler_view)
            .also {
                // Remove the previous spacing decorations
                val itemDecorationCount =  it.itemDecorationCount
                for (i in 0 until itemDecorationCount){
                    it.removeItemDecoration(it.getItemDecorationAt(i))
                }

                // Retrieve spanCount from MemberSetting
                val adapter = it.adapter as? RecyclerViewAdapter<*>

                // If the previous adapter is not RecyclerViewAdapter
                // Break out and give up adding the padding
                adapter ?: return@also

                // For the setting section, SettingAdapter reports a span count of 1, so this
                // spacing applies to a single column.
                val spacing = it.resources.getDimensionPixelSize(R.dimen.default_margin_1)
                val paddingDecoration =
                    GridSpacingItemDecoration(adapter.getSpanCount(), spacing, false)

                // Update background color
                it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.black10))
                it.addItemDecoration(paddingDecoration)
            }

        // Returns the same view so the call can sit directly inside addView.
        return view
    }

    /**
     * Inflates with attachToRoot false, so the container only supplies layout params and the
     * caller adds the view. The spacing decoration uses the adapter's span count; for example,
     * ShortcutAdapter gives 4 columns and SectionAdapter gives 3.
     */
    private fun renderSection(
        container: ViewGroup,
        sectionTitle: String,
        adapter: RecyclerViewAdapter<*>
    ): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.sunflower_member_section_each, container, false)
            .also {
                val title = it.findViewById<TextView>(R.id.title)
                val recyclerView = it.findViewById<RecyclerView>(R.id.recycler_view)

                title.text = sectionTitle
                // An empty title is set to GONE so an untitled section shows no blank header row.
                title.visibility = if (title.text.isNotEmpty()) View.VISIBLE else View.GONE

                val spacing = resources.getDimensionPixelSize(R.dimen.padding_default_8)
                val paddingDecoration =
                    GridSpacingItemDecoration(adapter.getSpanCount(), spacing, false)
                recyclerView.addItemDecoration(paddingDecoration)
                adapter.link(recyclerView)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.sunflower_fragment_member, container, false)

    override fun onPause() {
        super.onPause()
        // Paired with active() in onResume, so the view model is active only while the fragment is
        // resumed.
        viewModel.inactive()
    }

    override fun onResume() {
        super.onResume()
        viewModel.active()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All four header views share one listener that passes the clicked view's id, and the view
        // model tells them apart by that id.
        mutableListOf<View>(
            requireView().findViewById<CardView>(R.id.avatar),
            requireView().findViewById<TextView>(R.id.display_name),
            requireView().findViewById<ImageView>(R.id.notification_icon),
            requireView().findViewById<ImageView>(R.id.bookmark_icon)
        ).forEach { it.setOnClickListener { viewModel.handleOnViewClicked(it.id) } }

        // Calling load before the observers are attached loses nothing, because LiveData delivers
        // its current value to an observer when the observer becomes active.
        viewModel.load()

        viewModel.avatar.observe(viewLifecycleOwner, Observer {
            // A null bitmap shows the placeholder drawable.
            if (it == null) requireView().findViewById<ImageView>(R.id.avatar_image)
                .setImageResource(R.drawable.ic_avatar_placeholder)
            else requireView().findViewById<ImageView>(R.id.avatar_image).setImageBitmap(it)
        })

        viewModel.displayName.observe(viewLifecycleOwner, Observer {
            // Both a null and an empty name show the login prompt; if the fragment has no context,
            // the text falls back to an empty string.
            if (TextUtils.isEmpty(it)) {
                requireView().findViewById<TextView>(R.id.display_name).text =
                    context?.getText(R.string.btn_memeber_login) ?: ""
            } else {
                requireView().findViewById<TextView>(R.id.display_name).text = it
            }
        })

        // The value is destructured into the shortcut section and the list of other sections.
        // Existing views are cleared first so that each new emission replaces the sections rather
        // than appending duplicates.
        viewModel.sections.observe(viewLifecycleOwner, Observer { (shortcut, sections) ->
            requireView().findViewById<LinearLayout>(R.id.member_sections).removeAllViews()

            // Shortcut Section is hided if it don't contain any items
            if (shortcut.menus.isNotEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.member_sections)
                    .addView(
                        renderSection(
                            requireView().findViewById<ConstraintLayout>(R.id.container),
                            shortcut.displayName,
                            ShortcutAdapter(shortcut)
                        )
                    )
            }

            // Unlike the shortcut section, these sections are added even when their menus are
            // empty.
            sections.forEach {
                requireView().findViewById<LinearLayout>(R.id.member_sections)
                    .addView(
                        renderSection(
                            requireView().findViewById<ConstraintLayout>(R.id.container),
                            it.displayName,
                            SectionAdapter(it)
                        )
                    )
            }
        })

        // The setting area is also cleared and rebuilt on each emission, with its section view
        // restyled before it is added.
        viewModel.setting.observe(viewLifecycleOwner, Observer { setting ->
            requireView().findViewById<LinearLayout>(R.id.member_setting).removeAllViews()
            requireView().findViewById<LinearLayout>(R.id.member_setting)
                .addView(
                    customizeLayoutToSettingSection(
                        renderSection(
                            requireView().findViewById<ConstraintLayout>(R.id.container),
                            setting.displayName,
                            SettingAdapter(setting)
                        )
                    )
                )
        })
    }

    /**
     * A four-column grid of TopSquareImageBottomText holders. The class is inner so each holder
     * receives the fragment's view model, and each position binds the matching entry in
     * section.menus.
     */
    inner class ShortcutAdapter(val section: GetMemberSections.MemberSection) :
        RecyclerViewAdapter<TopSquareImageBottomText>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSquareImageBottomText =
            TopSquareImageBottomText(parent, viewModel)

        override fun onBindViewHolder(holder: TopSquareImageBottomText, position: Int) =
            holder.setData(section.menus[position])

        override fun getItemCount(): Int = section.menus.size
        override fun getSpanCount(): Int = 4
    }

    /**
     * A three-column grid of ImageWithOverlayText holders, one per entry in section.menus, each
     * given the fragment's view model.
     */
    inner class SectionAdapter(val section: GetMemberSections.MemberSection) :
        RecyclerViewAdapter<ImageWithOverlayText>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageWithOverlayText =
            ImageWithOverlayText(parent, viewModel)

        override fun onBindViewHolder(holder: ImageWithOverlayText, position: Int) =
            holder.setData(section.menus[position])

        override fun getItemCount(): Int = section.menus.size
        override fun getSpanCount(): Int = 3
    }

    /**
     * A single-column list of SettingButton holders, one per entry in section.menus. Its span
     * count of 1 also sets the spacing that customizeLayoutToSettingSection applies.
     */
    inner class SettingAdapter(val section: GetMemberSections.MemberSection) :
        RecyclerViewAdapter<SettingButton>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingButton =
            SettingButton(parent, viewModel)

        override fun onBindViewHolder(holder: SettingButton, position: Int) =
            holder.setData(section.menus[position])

        override fun getItemCount(): Int = section.menus.size
        override fun getSpanCount(): Int = 1
    }
}
