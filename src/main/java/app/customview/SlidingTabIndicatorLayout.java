/*
 * Tab strip container that draws its own decorations. A thick indicator sits under the selected
 * tab and slides and blends toward the next tab as the selection offset grows. A bottom border
 * spans the full width, and vertical separators stand between tabs. Colors come from the custom
 * colorizer when set, otherwise from the built-in palette. onDraw reads selectedPosition and
 * selectionOffset, which are set from outside.
 */
package app.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnodex.customview.SlidingTabLayout;

public class SlidingTabIndicatorLayout extends LinearLayout {
    /**
     * With zero dips the bottom border rectangle has no height, and the divider stroke width taken
     * from it is also zero.
     */
    private static final int DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS = 0;
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 4;
    /**
     * Fraction of the view height used for separators; 0 gives zero-length separator lines.
     */
    private static final float DEFAULT_DIVIDER_HEIGHT = 0.0F;

    public final int bottomBorderThickness;
    public final Paint bottomBorderPaint;
    public final int indicatorThickness;
    public final Paint indicatorPaint;
    public final float dividerHeightFraction;
    public final Paint dividerPaint;
    public boolean indicatorHidden = false;

    public SlidingTabLayout.TabColorizer customColorizer;
    public final ColorPalette defaultColorizer;

    public int selectedPosition;
    public float selectionOffset;

    public SlidingTabIndicatorLayout(Context context) {
        super(context, null);
        // LinearLayout skips onDraw by default; clearing this flag lets the indicator, border and
        // separators be drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        int baseColor = outValue.data;

        defaultColorizer = new ColorPalette();
        defaultColorizer.setIndicatorColors(0xFFFFFFFF);
        // Dividers use the theme foreground color's RGB at alpha 0x20, giving a faint tint.
        defaultColorizer.dividerColors = new int[]{Color.argb(0x20, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))};

        bottomBorderThickness = (int) (DEFAULT_BOTTOM_BORDER_THICKNESS_DIPS * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(0xFFFFFFFF);

        // Dip sizes are scaled by density; at density 2.0 the 4 dip indicator becomes 8 pixels.
        indicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        indicatorPaint = new Paint();

        dividerHeightFraction = DEFAULT_DIVIDER_HEIGHT;
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(bottomBorderThickness);

    }

    @Override
    public void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // The fraction is clamped to 0..1 before scaling, so a height of 48 with fraction 0.5
        // gives 24 pixels.
        final int dividerHeightPx = (int) (Math.min(Math.max(0, dividerHeightFraction), 1)
                * height);
        final SlidingTabLayout.TabColorizer tabColorizer = customColorizer != null
                ? customColorizer : defaultColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // selectedPosition must be a valid child index whenever there is at least one child.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer.getIndicatorColor(selectedPosition);

            // Interpolation happens only mid-swipe and never past the last tab, since there is no
            // next child to move toward.
            if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // nextColor is passed first, so the blend weights the next tab's color more as
                    // the offset grows.
                    color = blendColors(nextColor, color, selectionOffset);
                }

                // Draw the selection partway between the tabs
                View nextTitle = getChildAt(selectedPosition + 1);
                // Edges are linearly interpolated; offset 0.25 between lefts 0 and 200 gives a
                // left edge of 50.
                left = (int) (selectionOffset * nextTitle.getLeft() +
                        (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() +
                        (1.0f - selectionOffset) * right);
            }

            indicatorPaint.setColor(color);

            // 隐藏选中的指示器
            if (!indicatorHidden)
                canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);

        // Vertical separators between the titles
        int separatorTop = (height - dividerHeightPx) / 2;
        // Stops one short of the child count so no separator follows the last tab.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            dividerPaint.setColor(tabColorizer.getDividerColor(i));
            canvas.drawLine(child.getRight(), separatorTop, child.getRight(),
                    separatorTop + dividerHeightPx, dividerPaint);
        }
    }

    /**
     * Default colorizer that cycles through its color arrays by position modulo length, so a
     * single color applies to every tab.
     */
    public static class ColorPalette implements SlidingTabLayout.TabColorizer {
        public int[] indicatorColors;
        public int[] dividerColors;

        public void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        @Override
        public final int getIndicatorColor(int position) {
            // Position 5 with three colors picks index 2.
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     *              0.0 will return {@code color2}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // Alpha is dropped and the result is always opaque; with ratio 0.25, red 200 and red 0
        // blend to 50.
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }
}
