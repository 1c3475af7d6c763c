/*
 * Image button that starts invisible and, through show and hide, appears near the bottom center of
 * the screen or disappears with an animation. The three animations are loaded once from resources
 * in the constructor, and isShaking tracks whether the shake state is on.
 */
package com.calsario.mclib;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class FloatingRemoveButton extends ImageView {

    /**
     * Pixels left between the button's bottom edge and the bottom of the screen.
     */
    public final static int BOTTOM_MARGIN = 200;

    public Animation mShowAnim;
    public Animation mHideAnim;
    public Animation mShakeAnim;

    public boolean isShaking;

    public FloatingRemoveButton(Context context) {
        super(context);

        setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        setImageResource(R.drawable.general_remove);

        setVisibility(INVISIBLE);

        mShowAnim = AnimationUtils.loadAnimation(context, R.anim.floating_icon_close_button_show);
        mHideAnim = AnimationUtils.loadAnimation(context, R.anim.floating_icon_close_button_hide);
        mShakeAnim = AnimationUtils.loadAnimation(context, R.anim.floating_icon_close_button_shake);
    }

    public void onMove(float x, float y) {
    }

    public void shake() {
        isShaking = true;
    }

    public void stopShake() {
        // clearAnimation runs only when shake was on, so an animation already in progress is left
        // alone otherwise.
        if(isShaking) {
            clearAnimation();
        }
        isShaking = false;
    }

    public void hide() {
        setVisibility(INVISIBLE);
        startAnimation(mHideAnim);
    }

    public void show() {
        final Context context = getContext();
        if(context == null) {
            return;
        }

        DisplayMetrics display = context.getResources().getDisplayMetrics();

        setVisibility(VISIBLE);

        // Integer centering on the display size in pixels; a 1080-pixel-wide screen and a
        // 120-pixel button give (1080 - 120) / 2 = 480. Before layout, getWidth and getHeight
        // return 0, so the offsets then rest on the screen size alone.
        setTranslationX((display.widthPixels - getWidth()) / 2);
        setTranslationY(display.heightPixels - getHeight() - BOTTOM_MARGIN);

        startAnimation(mShowAnim);
    }
}
