/*
 * A FrameLayout that hands the drawing of its expand arrow to a MorphIndicatorItem created in the
 * constructor. All constructors lead to the three-argument one, so impl is in place before
 * setExpandedState can be called. The default style attribute is passed on as the theme argument
 * of inflateIndicator.
 */
package com.zalnodex.leftmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.leftmenu.indicator.MorphIndicatorItem;

/**
 * Arrow beside an expandable side-menu group that shows whether the group is open.
 */
public class ExpandableItemIndicator extends FrameLayout {

    /**
     * Draws the indicator inside the root view.
     */
    public static abstract class Impl {
        public abstract void inflateIndicator(Context context, AttributeSet attrs, int theme, ExpandableItemIndicator root);

        public abstract void setMorphState(boolean expanded, boolean animate);
    }

    public Impl impl;

    public ExpandableItemIndicator(Context context) {
        this(context, null);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        impl = new MorphIndicatorItem();
        impl.inflateIndicator(context, attrs, defStyleAttr, this);
    }

    public void setExpandedState(boolean isExpanded, boolean animate) {
        impl.setMorphState(isExpanded, animate);
    }
}
