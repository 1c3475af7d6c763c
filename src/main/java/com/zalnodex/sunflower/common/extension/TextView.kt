/*
 * Sets a TextView's text size in dp, optionally multiplied by a scale factor.
 */
package com.zalnodex.sunflower.common.extension

import android.util.TypedValue
import android.widget.TextView

fun TextView.toTextSizeAsDp(textSize: Float) {
    this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
}

/**
 * For example, 20f with 0.8f gives 16dp.
 */
fun TextView.toTextSizeAsDp(textSize: Float, scaleDown: Float) {
    this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize * scaleDown)
}
