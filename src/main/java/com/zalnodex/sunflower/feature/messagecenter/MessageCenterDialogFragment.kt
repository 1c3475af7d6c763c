/*
 * Shows a bottom-sheet dialog that lists the messages loaded by MessageCenterViewModel. Tapping a
 * message that has an extra link opens that link in SunflowerActivity and closes the dialog. In
 * onViewCreated, the fragment stores its isShowManually flag in its arguments bundle and passes
 * that bundle to viewModel.load. It then observes listItems and redraws the list on each emission.
 * Before a link is launched, links that DeepLinkManager accepts get tracking query parameters,
 * chosen by the link's authority.
 */
package com.zalnodex.sunflower.feature.messagecenter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnodex.R
import com.zalnodex.manager.DeepLinkManager
import com.zalnodex.sunflower.SunflowerActivity
import com.zalnodex.sunflower.common.extension.getDaggerActivityComponent
import com.zalnodex.sunflower.common.utility.RecyclerViewAdapter
import com.zalnodex.sunflower.feature.messagecenter.viewholder.McMessageViewHolder
import com.zalnodex.utils.Utils

class MessageCenterDialogFragment(private val isShowManually: Boolean = true) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Created lazily on first access, in onViewCreated or when the adapter is queried, rather than
     * when the fragment is constructed.
     */
    private val viewModel: MessageCenterViewModel by lazy {
        ViewModelProviders.of(this, getDaggerActivityComponent().messageCenterViewModelFactory()).get(MessageCenterViewModel::class.java)
    }

    /**
     * Given to every view holder. A tap only acts when the map's "VIEWHOLDER_DATA" entry is an
     * McMessage whose extraLink is not blank; any other tap does nothing.
     */
    val onClickedListItem: (Map<String, Any>?) -> Unit = {
        val viewHolderData = it?.get("VIEWHOLDER_DATA")
        if (viewHolderData is McMessage) {
            val extraLink = viewHolderData.extraLink
            if (extraLink != null && extraLink.isNotBlank()) {
                // The explicit intent carries the link as its data URI. FLAG_ACTIVITY_CLEAR_TOP
                // reuses an existing SunflowerActivity and clears activities above it, instead of
                // stacking a new instance.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(extraLink).tryAppendDataTrackingParameters(), context, SunflowerActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                dismiss()
            }
        }
    }

    /**
     * Item count and binding both read viewModel.listItems directly and keep no copy, so the
     * notifyDataSetChanged call in the observer is what refreshes the visible rows.
     */
    private val adapter = object : RecyclerViewAdapter<McMessageViewHolder>() {
        override fun getItemCount(): Int {
            return viewModel.listItems.value?.size ?: 0
        }

        override fun onBindViewHolder(holder: McMessageViewHolder, position: Int) {
            getItem(position)?.let { holder.setData(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): McMessageViewHolder {
            return McMessageViewHolder(parent, onClickedListItem);
        }

        override fun onRefresh() {
        }

        override fun onLastVisibleItemChanged(lastVisibleItemPosition: Int) {
        }

        // Returns null when no list has been emitted yet or the position is out of range, so
        // onBindViewHolder then leaves the holder unchanged.
        private fun getItem(position: Int): Map<String, Any>? {
            viewModel.listItems.value?.let { result ->
                if (position in 0 until result.size) {
                    return result[position]
                }
            }
            return null
        }
    }

    // Adds message-center tracking parameters to valid deep links
    private fun Uri.tryAppendDataTrackingParameters(): Uri {
        if (!DeepLinkManager.getInstance().isValidDeeplink(this.toString())) {
            return this
        }

        val jsonObjectInMap = buildUpon().build()
        return when (jsonObjectInMap.authority) {
            "categorywebview",
            "redirect",
            "deepLinkWebView",
            "fullscreenWebview",
            "deepLinkRedirect",
            "oswebview",
            "webview" -> {
                val link = jsonObjectInMap.getQueryParameter("link") ?: return this
                val trackingUrl = Uri.parse(link).buildUpon()
                        .appendQueryParameter("utm_campaign", "hkad_regular_entry")
                        .appendQueryParameter("utm_source", "hkad_app")
                        .appendQueryParameter("utm_medium", "internal")
                        .appendQueryParameter("utm_content", "message_center")
                        .build()
                val queryParameterNames = jsonObjectInMap.queryParameterNames
                // The query is rebuilt in its original order so that only the link value changes.
                // Each distinct parameter name is written once, with its first value.
                val builder = jsonObjectInMap.buildUpon().clearQuery()
                for (key in queryParameterNames) {
                    if (key == "link")
                        builder.appendQueryParameter(key, trackingUrl.toString())
                    else
                        builder.appendQueryParameter(key, jsonObjectInMap.getQueryParameter(key))
                }
                builder.build()
            }
            "article" -> {
                // Article links get the entry-point marker on the deep link itself, since they
                // have no inner URL.
                jsonObjectInMap.buildUpon().appendQueryParameter("content_entry_point", "message_center").build()
            }
            else -> return this
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view and its parent's height are only available once the dialog is shown, so
        // the styling is done in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as? BottomSheetDialog
            val bottomSheetView = d?.findViewById<View?>(R.id.design_bottom_sheet)
            if (bottomSheetView != null) {
                bottomSheetView.background = ContextCompat.getDrawable(bottomSheetView.context, android.R.color.transparent)
                (bottomSheetView.parent as? ViewGroup)?.let { parentView ->
                    with(BottomSheetBehavior.from(bottomSheetView)) {
                        // The peek height is the parent height minus Utils.dp2px(92F), which
                        // leaves that gap above the sheet. For example, a 2000px parent with dp2px
                        // returning 276 gives a peek height of 1724.
                        peekHeight = parentView.height - Utils.dp2px(92F, dialog.context)
                    }
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.sunflower_fragment_dialog_message_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag must be in the arguments before viewModel.load(arguments) runs. A new Bundle is
        // created if the fragment has none.
        arguments = arguments ?: Bundle()
        arguments?.putBoolean(BUNDLE_KEY_IS_SHOW_MANUALLY, isShowManually)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener(this)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        adapter.link(recyclerView, null, viewLifecycleOwner)
        viewModel.load(arguments)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not touch a stale RecyclerView.
        viewModel.listItems.observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val BUNDLE_KEY_IS_SHOW_MANUALLY = "is_show_manually"
    }

}
