/*
 * Makes a ViewPager2 need a longer drag before it starts swiping by reading its private
 * RecyclerView through reflection and multiplying that view's touch slop by value; for example, a
 * slop of 8 with value 3 becomes 24.
 */
package com.zalnodex.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.reduceDragSensitivity(value: Int) {
    // ViewPager2 keeps its internal RecyclerView in this field
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int

    touchSlopField.set(recyclerView, touchSlop*value)
}
