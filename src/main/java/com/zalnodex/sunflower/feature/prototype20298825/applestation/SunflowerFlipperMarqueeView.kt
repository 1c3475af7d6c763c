/*
 * Marquee view whose scroll text views take their color from the current theme's
 * breakingNewsTextColor attribute after the parent creates them. With a null context, the parent's
 * view is returned unchanged.
 */
package com.zalnodex.sunflower.feature.prototype20298825.applestation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.zalnodex.R
import com.zalnodex.customview.FlipperMarqueeView
import com.zalnodex.customview.ScrollTextView

class SunflowerFlipperMarqueeView(context: Context, attrs: AttributeSet) :
    FlipperMarqueeView(context, attrs) {

    override fun createScrollTextView(context: Context?): ScrollTextView {
        val scrollTextView = super.createScrollTextView(context)

        if (context == null) return scrollTextView

        val textColor = TypedValue().apply {
            // Passing true resolves references, so the attribute may point at a color resource and
            // data still holds the final color.
            context.theme.resolveAttribute(R.attr.breakingNewsTextColor, this, true)
        }

        scrollTextView.setTextColor(textColor.data)

        return scrollTextView
    }
}
