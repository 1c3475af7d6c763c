/*
 * Shows a horizontal scrolling list of shortcut entries inside a ConstraintLayout, filled from the
 * menuShortcutBar of the StartUpManager singleton's startUpModel. The constructor inflates the
 * layout and attaches one lazily built adapter to the recycler view. Click handling and refreshes
 * both go through that same adapter instance.
 */
package com.zalnodex.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnodex.R
import com.zalnodex.adapter.ShortcutMenuAdapter
import com.zalnodex.manager.StartUpManager
import kotlinx.android.synthetic.main.view_shortcut_menu.view.*

/**
 * It renders shortcut menu.
 */
class ShortcutMenuWidget : ConstraintLayout {
    // Built on first access, which happens in the constructor. menuShortcutBar is assigned only
    // here, so updateWidget only makes the adapter redraw from the data it already holds.
    private val shortcutMenuAdapter by lazy {
        ShortcutMenuAdapter().apply {
            menuShortcutBar = StartUpManager.getInstance().startUpModel.menuShortcutBar
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_shortcut_menu, this)

        val linearLayoutManager = LinearLayoutManager(this.context).apply { orientation = LinearLayoutManager.HORIZONTAL }

        shortcut_menu_recycler_view.apply {
            layoutManager = linearLayoutManager
            adapter = shortcutMenuAdapter
        }
    }

    fun setOnItemClickedListener(listener: ShortcutMenuAdapter.ItemClickedListener) {
        shortcutMenuAdapter.itemClickedListener = listener
    }

    fun updateWidget() {
        shortcutMenuAdapter.notifyDataSetChanged()
    }
}
