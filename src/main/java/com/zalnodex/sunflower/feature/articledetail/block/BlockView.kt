/*
 * Base for article block views: getView inflates the layout, then hands it to bind, which
 * subclasses override. It also offers padding helpers derived from one dimension resource and text
 * sizing helpers.
 */
package com.zalnodex.sunflower.feature.articledetail.block

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalnodex.R

open class BlockView(
    private val resLayoutId: Int,
    val block: Block
) {
    /**
     * Each helper reads the resource per call; half uses integer division, so a 5 px unit gives 2.
     */
    val paddingOne: (Context) -> Int = { Math.round(it.resources.getDimension(R.dimen.default_margin_unit)) }
    val paddingDouble: (Context) -> Int = { paddingOne(it) * 2 }
    val paddingTriple: (Context) -> Int = { paddingOne(it) * 3 }
    val paddingHalf: (Context) -> Int = { paddingOne(it) / 2 }

    lateinit var itemView: View
    /**
     * itemView is lateinit and unset until this runs; inflating without a parent drops layout
     * params from the layout's root.
     */
    fun getView(context: Context): View {
        itemView = LayoutInflater.from(context)
            .inflate(resLayoutId, null, false)
        bind(itemView, block)
        return itemView
    }

    open fun bind(itemView: View, block: Block) {}
    open fun onTextLineChange(textSize: Float, lineHeight: Float) {
        block.textSize = textSize
        block.lineHeight = lineHeight
    }

    fun TextView.updateTextLine(textSize: Float, lineHeight: Float) {
        setTextSize(textSize)
        // A multiplier of 1 makes lineHeight extra spacing added to the font's normal line height.
        setLineSpacing(lineHeight, 1F)
    }
}
