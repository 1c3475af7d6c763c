/*
 * Tutorial overlay that dims everything behind it with a translucent black layer and lets each
 * registered TutorialView draw into that layer. It claims every touch, so views beneath it receive
 * none. A tap counts only when the press and the release both fall inside the same tutorial view,
 * which then gets onTapHole. On devices with a navigation bar, its measured height is recomputed
 * from the device height.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TutorialLayout extends FrameLayout {
    public List<TutorialView> tutorialViews;
    public TutorialView activeView;
    public int overlayColor;

    public TutorialLayout(Context context) {
        super(context);
        init(context);
    }

    public TutorialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TutorialLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // An alpha of 0xCC makes the black fill about 80% opaque.
        overlayColor = 0xCC000000;
        tutorialViews = new ArrayList<>();
        // FrameLayout skips onDraw by default; this enables the overlay drawing.
        setWillNotDraw(false);
    }

    public TutorialLayout addTutorialView(TutorialView tutorialView) {
        tutorialViews.add(tutorialView);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Children still receive the event, but returning true claims the whole gesture, so views
        // beneath the overlay never see it.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The offscreen layer holds the dark fill and whatever the tutorial views draw, combining
        // them with each other alone before restore composites the result onto the canvas.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        canvas.drawColor(overlayColor);

        for (TutorialView tutorialView : tutorialViews) {
            tutorialView.onDraw(canvas);
        }

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // When areas overlap, the first registered view that contains the down point wins.
                for (TutorialView tutorialView : tutorialViews) {
                    if (tutorialView.isTouchPointInView(event)) {
                        activeView = tutorialView;
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The release must fall inside the same view that took the press. The active view
                // is cleared on every up, so the next gesture starts fresh.
                if (activeView != null && activeView.isTouchPointInView(event)) {
                    activeView.onTapHole();
                }
                activeView = null;
                break;
        }
        // Returning true for every action keeps the move and up events coming after a down.
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width stays as measured. If the status bar plus content is shorter than the device,
        // the navigation bar height is subtracted. For example, with device 2340, status 80,
        // content 2100 and nav 130, 2180 < 2340 gives a height of 2210; otherwise the height is
        // the full 2340.
        if (getParent() != null && Utils.hasNavBar(getContext())) {
            ViewGroup parentGroup = (ViewGroup) getParent();

            View contentView = parentGroup.findViewById(android.R.id.content);

            if (null != contentView) {
                int contentHeight = contentView.getMeasuredHeight();
                int realDeviceHeight = Utils.getDeviceHeight(getContext());
                int statueBarHeight = Utils.getStatueBarHeight(getContext());
                int navigationBarHeight = Utils.getNavigationBarHeight(getContext());
                if ((statueBarHeight + contentHeight) < realDeviceHeight) {
                    setMeasuredDimension(getMeasuredWidth(), realDeviceHeight - navigationBarHeight);
                } else {
                    setMeasuredDimension(getMeasuredWidth(), realDeviceHeight);
                }
            }
        }
    }
}
