package com.zalnodex.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

class AdjustableTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : TextView(context, attrs) {
    // Scales the text down so that it fits in the measured width
    fun shrinkTextToFit() {
        val viewWidth = measuredWidth
        if (viewWidth <= 0) return
        val paint = Paint()
        paint.textSize = textSize
        val textWidth = paint.measureText(text.toString())

        // When the text is wider than the view, both factors become the same ratio. For example, a
        // view 200 px wide with text 250 px wide gives 0.8.
        if (textWidth > viewWidth) {
            val scaleXValue = viewWidth / textWidth
            textScaleX = scaleXValue
            scaleY = scaleXValue
        } else {
            textScaleX = 1.0f
            scaleY = 1.0f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This runs after super.onMeasure, so measuredWidth is already set. Before the first
        // measure it is 0, so the text is not scaled until the view has been measured.
        shrinkTextToFit()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        shrinkTextToFit()
    }

}
