/*
 * Makes the app's web view a nested-scrolling child, so an enclosing nested-scrolling parent can
 * share its vertical scrolls. Every child method delegates to one NestedScrollingChildHelper, and
 * onTouchEvent opens and closes the nested scroll around each gesture before WebView handles the
 * touch itself.
 */
package com.zalnodex.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * The app's web view inside nested-scrolling layouts.
 */
class CustomNestWebView : CustomWebView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // This runs in the constructor, before the helper property below is initialized. The
        // setter override reads nestedScrollingHelper, so its position in the class body affects
        // construction.
        isNestedScrollingEnabled = true
        // Focusable in touch mode, so a tap can give the web view focus.
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * Like the other dispatch calls, returns false when nested scrolling is disabled or no parent
     * has accepted a scroll.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    /**
     * A parent writes what it takes of dx and dy into consumed, and offsetInWindow receives how
     * far this view moved on screen.
     */
    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?): Boolean {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollingHelper.hasNestedScrollingParent();
    }

    /**
     * Both reading and writing the enabled flag go to the helper, so nothing here uses the View
     * implementation.
     */
    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollingHelper.isNestedScrollingEnabled;
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A down event opens a vertical nested scroll with the parent. Up, cancel and a second
        // pointer going down all end it, so a multi-touch gesture stops feeding the parent.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_DOWN -> stopNestedScroll()
        }
        return super.onTouchEvent(event)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollingHelper.isNestedScrollingEnabled = enabled;
    }

    /**
     * The helper walks up the view tree for a parent that accepts these axes and records it; it
     * returns false when none does or when nested scrolling is off.
     */
    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollingHelper.startNestedScroll(axes);
    }

    /**
     * Tells the recorded parent that the scroll ended and forgets that parent.
     */
    override fun stopNestedScroll() {
        nestedScrollingHelper.stopNestedScroll()
    }

    /**
     * Every nested-scrolling override delegates to this one helper, so enabled state and parent
     * tracking live only here.
     */
    private val nestedScrollingHelper = NestedScrollingChildHelper(this)

}
