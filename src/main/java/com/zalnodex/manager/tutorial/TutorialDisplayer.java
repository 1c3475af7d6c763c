/*
 * Builds a full-window tutorial overlay for an activity: a lazily created TutorialLayout holding a
 * skip button and one TutorialView that points at a target view with a hole and a hint. The
 * constructor assembles the overlay, show attaches it to the window's decor view on a later frame,
 * and dismiss detaches it and drops every reference, after which the instance cannot be shown
 * again. The listener is told when the overlay appears, and the skip button's click handler
 * receives this displayer.
 */
package com.zalnodex.manager.tutorial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.customview.TutorialLayout;
import com.zalnodex.customview.TutorialView;
import com.zalnodex.utils.Utils;

import app.startup.ui.tutorial.TutorialSkipClickListener;

/**
 * It is use to display tutorial view in any case.
 *
 */
public class TutorialDisplayer {
    public TutorialDisplayerListener listener;
    public TutorialLayout layout;
    public Activity activity;
    public FrameLayout decorView;
    public TextView skipButton;
    /**
     * Hole radii and hint size are fixed dp values, converted to pixels with the application
     * context each time an instance is created.
     */
    public int tutorialHoleRadiusX = Utils.dip2px(MainApplication.getInstance(), 70);
    public int tutorialHoleRadiusY = Utils.dip2px(MainApplication.getInstance(), 70);
    public int tutorialHintWidth = Utils.dip2px(MainApplication.getInstance(), 200);
    public int tutorialHintHeight = Utils.dip2px(MainApplication.getInstance(), 40);

    /**
     * in the constructor, init the tutorial with one target, if want 2 targets or more,
     * work it out with modify the class TutorialView.class
     * @param activity
     * @param titleTargetView
     * @param hintRes
     */
    public TutorialDisplayer(@NonNull Activity activity, @NonNull View titleTargetView, int hintRes) {
        this.activity = activity;
        // The decor view is cast to FrameLayout because the overlay is added to it later with
        // FrameLayout layout params.
        decorView = (FrameLayout) activity.getWindow().getDecorView();
        skipButton = new TextView(activity);
        skipButton.setText(activity.getText(R.string.tutorial_skip));
        skipButton.setTextColor(Color.parseColor("#9f9f9f"));
        skipButton.setTextSize(16f);
        skipButton.setPadding((int) activity.getResources().getDimension(R.dimen.padding_default_32)
                , (int) activity.getResources().getDimension(R.dimen.padding_default_8)
                , (int) activity.getResources().getDimension(R.dimen.padding_default_32)
                , (int) activity.getResources().getDimension(R.dimen.padding_default_8));
        skipButton.setOnClickListener(new TutorialSkipClickListener(this));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The skip button sits in the overlay's bottom-right corner, raised by the default margin.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.bottomMargin = (int) activity.getResources().getDimension(R.dimen.default_margin_16);
        getTutorialLayout().addView(skipButton, params);
        getTutorialLayout().addTutorialView(new TutorialView(this)
                .setTargetView(titleTargetView)
                .setTutorialHole(tutorialHoleRadiusX, tutorialHoleRadiusY)
                .setTutorialHint(hintRes, tutorialHintWidth, tutorialHintHeight));
    }
    public final TutorialLayout getTutorialLayout() {
        // Created on first use and given the fixed id tutorial_layout, which show relies on to
        // find an overlay that is already attached and replace it.
        if (layout == null) {
            layout = new TutorialLayout(activity);
            layout.setId(R.id.tutorial_layout);
        }
        return layout;
    }
    public void dismiss() {
        this.listener = null;
        if (layout != null) {
            // Children are cleared and the layout detached only when it is attached. The fields
            // are nulled either way, so a pending show runnable returns early and later show calls
            // do nothing.
            if (layout.getParent() != null) {
                layout.removeAllViews();
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
        }
        skipButton = null;
        decorView = null;
        layout = null;
        activity = null;
    }

    public Activity getActivity() {
        return activity;
    }

    public TutorialDisplayerListener getTutorialDisplayerListener() {
        return listener;
    }

    public void setTutorialDisplayerListener(TutorialDisplayerListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (decorView != null) {
            /*
                the target view is calculate by local exactly position. must first place and wait for draw full done frist
             */
            decorView.post(new Runnable() {
                @Override
                public void run() {
                    // dismiss may run between post and this callback, so the nulled fields are
                    // checked again here.
                    if (decorView == null || activity == null) {
                        return;
                    }
                    // Removing the view that carries the tutorial id, which may be this
                    // displayer's own layout from an earlier show, lets the layout be added again
                    // without it already having a parent.
                    View oldView = decorView.findViewById(R.id.tutorial_layout);
                    if (oldView != null) {
                        decorView.removeView(oldView);
                    }
                    int screenHeight;
                    WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    //返回的是像素 ,如果想要返回和分辨率匹配的高度需要 @TargetApi(13) 就用 Display.getSize()
                    screenHeight = wm == null ? ViewGroup.LayoutParams.MATCH_PARENT : wm.getDefaultDisplay().getHeight();
                    // The overlay's height is the display height in pixels, or MATCH_PARENT when
                    // no WindowManager is available.
                    decorView.addView(getTutorialLayout(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight));
                    if (listener != null) {
                        listener.onShowTutorialView();
                    }
                }
            });
        }
    }

    public interface TutorialDisplayerListener {
        void onShowTutorialView();

        void onClickSkipButton();

        void onClickTargetView();
    }
}
