/*
 * Draws one tutorial overlay step: a soft-edged oval cut-out over a target area and, if one is
 * set, a hint image placed beside it. Callers configure it with the chained setters (setTargetView
 * or setTutorialHoleRectF, then setTutorialHole and setTutorialHint) before onDraw runs, because
 * onDraw reads tutorialHoleRectF without a null check. The hole rect comes from a view's global
 * visible rect, and isTouchPointInView tests it against raw screen coordinates, so both use screen
 * space. onTapHole forwards a tap to the displayer's listener and then dismisses the displayer.
 */
package com.zalnodex.customview;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.zalnodex.MainApplication;
import com.zalnodex.manager.tutorial.TutorialDisplayer;
import com.zalnodex.utils.Utils;

/**
 Handle Tutorial rendering
 */

public class TutorialView {
    public TutorialDisplayer tutorialDisplayer;
    public RectF tutorialHoleRectF;

    /**
     * SRC replaces destination pixels instead of blending with them, so the gradient's transparent
     * centre clears the overlay already drawn there and opens the hole.
     */
    public static final Xfermode srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);

    public Paint paint;
    public RadialGradient radialGradient;

    /**
     * Horizontal half-axis of the hole oval; holeHeight is the vertical half-axis, which onDraw
     * reaches by scaling the canvas.
     */
    public int holeRadius = Utils.dip2px(MainApplication.getInstance(), 50);
    public int holeHeight = Utils.dip2px(MainApplication.getInstance(), 65);

    /**
     * -1 means no hint; onDraw draws a hint only when this is above zero.
     */
    @DrawableRes
    public int hintDrawableRes = -1;
    public int hintWidth = 0;
    public int hintHeight = 0;
    public int hintMargin = Utils.dip2px(MainApplication.getInstance(), 60);

    public Matrix matrix = new Matrix();

    public TutorialView(@NonNull TutorialDisplayer tutorialDisplayer) {
        this.tutorialDisplayer = tutorialDisplayer;

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(srcXfermode);

        Paint paintViewLog = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Built on the first call from the current hole centre and holeRadius, then reused on later
     * calls. It is transparent out to 80% of the radius and ramps to translucent black at the
     * edge, which gives the hole a soft rim.
     */
    public RadialGradient getRadialGradient() {
        if (radialGradient == null) {
            radialGradient = new RadialGradient(tutorialHoleRectF.centerX(), tutorialHoleRectF.centerY(), holeRadius,
                                                new int[]{0x00000000, 0xAA000000}, new float[]{0.8f, 1.0f},
                                                Shader.TileMode.CLAMP);
            return radialGradient;
        } else {
            return radialGradient;
        }
    }

    public RectF getTutorialHoleRectF() {
        return tutorialHoleRectF;
    }

    public boolean isTouchPointInView(MotionEvent event) {
        float eventX = event.getRawX();
        float eventY = event.getRawY();
        return tutorialHoleRectF != null && tutorialHoleRectF.contains(eventX, eventY);
    }

    public void onDraw(Canvas canvas) {
        int start = canvas.getSaveCount();
        canvas.save();

        paint.setShader(getRadialGradient());
        // Scales y by holeHeight / holeRadius about the hole centre, which stretches the circle
        // into an oval; with the defaults of 65dp and 50dp the factor is 1.3. The float cast stops
        // integer division from truncating the ratio.
        canvas.scale(1f, (float) holeHeight / holeRadius, tutorialHoleRectF.centerX(), tutorialHoleRectF.centerY());
        canvas.drawCircle(tutorialHoleRectF.centerX(), tutorialHoleRectF.centerY(), holeRadius, paint);
        // Restoring here, before the hint is drawn, lets the hint be placed in unscaled
        // coordinates.
        canvas.restoreToCount(start);

        if (hintDrawableRes > 0) {
            start = canvas.getSaveCount();
            canvas.save();

            android.graphics.drawable.Drawable imageDrawable = tutorialDisplayer.getActivity().getResources().getDrawable(hintDrawableRes);
            imageDrawable.setBounds(0, 0, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());

            android.graphics.RectF srcRect = new android.graphics.RectF();
            android.graphics.RectF targetRect = new android.graphics.RectF();
            srcRect.set(0, 0, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());

            // Unscaled bounds of the drawn oval: half-width holeRadius, half-height holeHeight.
            android.graphics.RectF ovalRect = new android.graphics.RectF(tutorialHoleRectF.centerX() - holeRadius, tutorialHoleRectF.centerY() - holeHeight, tutorialHoleRectF.centerX() + holeRadius, tutorialHoleRectF.centerY() + holeHeight);

            Rect dstRect = new Rect();

            int canvasWidth = canvas.getWidth();
            int canvasHeight = canvas.getHeight();

            // Placement tries right of the oval, then left, then below, then above. Example: on a
            // canvas 1080 wide, a centre x of 900 and a radius of 150 put the oval's right edge at
            // 1050. A 300-wide hint would end at 1350, so the right side fails; on the left, 750 -
            // 300 = 450 > 0, so the hint spans 450 to 750.
            if (tutorialHoleRectF.centerY() + hintHeight / 2 + hintMargin <= canvasHeight && ovalRect.right + hintWidth < canvasWidth) {
                dstRect.left = (int) ovalRect.right;
                dstRect.right = dstRect.left + hintWidth;
                dstRect.top = (int) (tutorialHoleRectF.centerY() - hintHeight / 2);
                dstRect.bottom = (int) (tutorialHoleRectF.centerY() + hintHeight / 2);
            } else if (tutorialHoleRectF.centerY() + hintHeight / 2 + hintMargin <= canvasHeight && ovalRect.left - hintWidth > 0) {
                dstRect.right = (int) ovalRect.left;
                dstRect.left = dstRect.right - hintWidth;
                dstRect.top = (int) (tutorialHoleRectF.centerY() - hintHeight / 2);
                dstRect.bottom = (int) (tutorialHoleRectF.centerY() + hintHeight / 2);
            } else if (ovalRect.bottom + hintHeight + hintMargin <= canvasHeight) {
                dstRect.top = (int) ovalRect.bottom;
                dstRect.bottom = dstRect.top + hintHeight;
                dstRect.left = (int) (tutorialHoleRectF.centerX() - hintWidth / 2);
                dstRect.right = (int) (tutorialHoleRectF.centerX() + hintWidth / 2);
            } else {
                dstRect.bottom = (int) ovalRect.top;
                dstRect.top = dstRect.bottom - hintHeight;
                dstRect.left = (int) (tutorialHoleRectF.centerX() - hintWidth / 2);
                dstRect.right = (int) (tutorialHoleRectF.centerX() + hintWidth / 2);
            }

            // Moves a hint that runs past either side back inside the canvas while keeping its
            // width; nothing clamps it vertically.
            if (dstRect.left < 0) {
                dstRect.left = 0;
                dstRect.right = hintWidth;
            } else if (dstRect.right > canvasWidth) {
                dstRect.left = canvasWidth - hintWidth;
                dstRect.right = canvasWidth;
            }

            targetRect.set(dstRect);
            // CENTER scales the drawable's intrinsic size evenly to fit inside dstRect and centres
            // it, so the image keeps its aspect ratio even when hintWidth and hintHeight do not
            // match it.
            matrix.setRectToRect(srcRect, targetRect, Matrix.ScaleToFit.CENTER);
            canvas.concat(matrix);

            imageDrawable.draw(canvas);
            canvas.restoreToCount(start);
        }
    }

    /**
     * The listener is optional, but dismiss runs either way.
     */
    public void onTapHole() {
        if (tutorialDisplayer.getTutorialDisplayerListener() != null)
            tutorialDisplayer.getTutorialDisplayerListener().onClickTargetView();
        tutorialDisplayer.dismiss();
    }

    public TutorialView setTargetView(View targetView) {

        Rect boundViewRect = new Rect();
        targetView.getGlobalVisibleRect(boundViewRect);
        return setTutorialHoleRectF(new RectF(boundViewRect));
    }

    public TutorialView setTutorialHoleRectF(@NonNull RectF tutorialHoleRectF) {
        this.tutorialHoleRectF = tutorialHoleRectF;
        return this;
    }

    public TutorialView setTutorialHole(int radius, int height) {
        holeRadius = radius;
        holeHeight = height;
        return this;
    }

    public TutorialView setTutorialHint(@DrawableRes int drawable, int width, int height) {
        hintDrawableRes = drawable;
        hintWidth = width;
        hintHeight = height;
        return this;
    }
}
