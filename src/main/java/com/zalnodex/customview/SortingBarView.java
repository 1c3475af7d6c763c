/*
 * Controls a sorting bar inside an already-inflated parent view: it is not a View itself, but
 * binds the bar's views by id and drives them. The expected order is construction, optional
 * setters, initBottomBar to bind views and install the open/close handler, then
 * refreshSortingBarItem to build one equal-share cell per action model. Opening shrinks the spacer
 * view from full display width to the icon width, with the bar layout taking the freed width;
 * closing grows the spacer back. status, the two icons' visibility and three listener interfaces
 * track and report these steps. Colours default to BrandManager's current brand.
 */
package com.zalnodex.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.utils.PrefsManager;
import com.zalnodex.utils.ResizeAnimation;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.customview.SortingBarAutoClickRunnable;

import java.util.ArrayList;

public class SortingBarView {
    public Activity activity;
    public View parentView;

    public View.OnClickListener barClickListener;
    public View rootLayout;
    public ImageView iconOpen;
    public ImageView iconClose;
    public LinearLayout cellContainer;
    public LinearLayout barLayout;
    public View spaceView;

    public int barWidth;
    public int barHeight;
    /**
     * Must be true before initBottomBar for the pager to be looked up and sized to the display.
     * The constructor sets it false, and no setter exists here.
     */
    public boolean hasViewPager = false;
    public ViewPager viewPager;
    /**
     * Set true only when refreshSortingBarItem finds the saved first-run flag still false. It is
     * cleared on closing, on cell taps and by hiddenSortingBar.
     */
    public boolean guideVisible = false;
    /**
     * BAR_ON_OPEN once an opening animation has finished and BAR_ON_CLOSE once closing has
     * finished. The click handler recomputes it from icon visibility before acting, so a tap
     * during an animation goes by the icons, not by this field.
     */
    public SortingBarStatus status = SortingBarStatus.BAR_ON_CLOSE;

    public SortingBarCloseListener closeListener;
    public SortingBarOpenListener openListener;

    public int splashColor;
    public int textColor;

    public ArrayList<SideMenuActionModel> actionModels;
    public SortingBarButtonListener buttonListener;
    public BottomBarCell[] cells;

    public SortingBarView(Activity activity, View parentView) {
        this.activity = activity;
        this.parentView = parentView;

        this.hasViewPager = false;

        // Default colours are read once here. setColor and setTextColor affect only later calls,
        // because initBottomBar and highlightCell read these fields when they run.
        this.splashColor = BrandManager.getInstance().getBrandSplashColor(BrandManager.getInstance().getCurrentBrand());
        this.textColor = BrandManager.getInstance().getBrandTextColor(BrandManager.getInstance().getCurrentBrand());

        this.actionModels = null;
        this.buttonListener = null;
    }

    public void setSortingBarActionModel(ArrayList<SideMenuActionModel> actionModels) {
        this.actionModels = actionModels;
    }

    public void setSortingBarOpenListener(SortingBarOpenListener listener) {
        this.openListener = listener;
    }

    public void setSortingBarCloseListener(SortingBarCloseListener listener) {
        this.closeListener = listener;
    }

    public void setColor(int splashColor) {
        this.splashColor = splashColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSortingBarButtonListener(SortingBarButtonListener listener) {
        this.buttonListener = listener;
    }

    /**
     * Must run before openSortingBar, refreshSortingBarItem or the animate methods, which use the
     * bound views without null checks. Each view is found by id inside parentView, so parentView
     * must already contain the bar layout.
     */
    public void initBottomBar() {
        rootLayout = parentView.findViewById(R.id.bottom_bar_rootlayout);
        cellContainer = parentView.findViewById(R.id.ll_bottom_cell_container);
        barLayout = parentView.findViewById(R.id.ll_bottom_bar);
        iconOpen = parentView.findViewById(R.id.bottom_bar_icon);
        iconClose = parentView.findViewById(R.id.bottom_bar_icon_close);
        spaceView = parentView.findViewById(R.id.fl_space);
        if (this.hasViewPager)
            this.viewPager = parentView.findViewById(R.id.pager);

        iconClose.setBackgroundColor(splashColor);
        iconOpen.setBackgroundColor(splashColor);
        barLayout.setBackgroundColor(splashColor);

        // The bar spans the full display width in pixels; barHeight is read only for the optional
        // pager.
        Display display = activity.getWindowManager().getDefaultDisplay();
        barWidth = display.getWidth();
        barHeight = display.getHeight();
        if (this.hasViewPager) {
            ViewGroup.LayoutParams cdParams = viewPager.getLayoutParams();
            cdParams.height = barHeight;
            cdParams.width = barWidth;
            viewPager.setLayoutParams(cdParams);
        }

        // The spacer starts at full width, which is the closed state; opening animates it down to
        // the icon width.
        ViewGroup.LayoutParams params = spaceView.getLayoutParams();
        params.width = barWidth;
        spaceView.setLayoutParams(params);

        barClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Both icons share this handler. A visible iconOpen means the bar is closed and
                // this tap opens it. status is first set to the state being left, then to the new
                // state in onAnimationEnd.
                switch (v.getId()) {
                    case R.id.bottom_bar_icon:
                    case R.id.bottom_bar_icon_close:
                        if (iconOpen.getVisibility() == View.VISIBLE)
                            status = SortingBarStatus.BAR_ON_CLOSE;
                        else
                            status = SortingBarStatus.BAR_ON_OPEN;

                        if (status == SortingBarStatus.BAR_ON_CLOSE) {
                            // The opening duration comes from a Long tag on the tapped view, else
                            // 500 ms; openSortingBar sets the tag to 0 so the bar opens with no
                            // visible animation. A tag must be a Long.
                            animateBarCollapse(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    iconOpen.setVisibility(View.GONE);
                                    iconClose.setVisibility(View.VISIBLE);

                                    status = SortingBarStatus.BAR_ON_OPEN;
                                }
                            }, v.getTag() != null ? (Long) v.getTag() : 500L);

                            // The open listener fires at once, before the animation ends; the
                            // close listener below behaves the same way.
                            if (openListener != null) {
                                openListener.onOpenClicked();
                            }
                        } else {
                            // Closing clears the first-run guide flag and grows the spacer back to
                            // full width over a fixed 500 ms.
                            guideVisible = false;
                            animateBarExpand(new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    iconOpen.setVisibility(View.VISIBLE);
                                    iconClose.setVisibility(View.GONE);

                                    status = SortingBarStatus.BAR_ON_CLOSE;
                                }
                            });

                            if (closeListener != null) {
                                closeListener.onCloseClicked();
                            }
                        }
                        break;

                }

            }
        };

        iconOpen.setOnClickListener(barClickListener);
        iconClose.setOnClickListener(barClickListener);
    }

    /**
     * Does nothing if the close icon is already showing. Otherwise it opens through the shared
     * click handler with zero duration, then flips the icons at once instead of waiting for
     * onAnimationEnd. Finally it clears the tag so later taps use the default 500 ms.
     */
    public void openSortingBar() {
        if (iconClose.getVisibility() != View.VISIBLE) {
            iconOpen.setTag(0L);
            barClickListener.onClick(iconOpen);
            iconClose.setVisibility(View.VISIBLE);
            iconOpen.setVisibility(View.GONE);
            iconOpen.setTag(null);
        }
    }

    /**
     * Rebuilds every cell from scratch on each call, so earlier cells and their listeners are
     * dropped. A null or empty model list hides the whole bar instead. position selects the
     * highlighted cell.
     */
    public void refreshSortingBarItem(int position) {
        if (actionModels != null && actionModels.size() > 0) {
            rootLayout.setVisibility(View.VISIBLE);

            cellContainer.removeAllViews();

            cells = new BottomBarCell[actionModels.size()];
            // One shared params object with weight 1 and MATCH_PARENT makes the cells split the
            // container equally along its orientation, so four actions each get a quarter.
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            cellParams.weight = 1.0f;
            for (int i = 0; i < actionModels.size(); ++i) {
                cells[i] = new BottomBarCell(activity.getLayoutInflater().inflate(R.layout.bottom_slide_bar_cell, null), actionModels.get(i));
                // The divider is shown on every cell except the first, so dividers appear only
                // between cells.
                if (i != 0)
                    cells[i].splitLine.setVisibility(View.VISIBLE);
                cells[i].loadIcon();
                cells[i].titleView.setText(actionModels.get(i).getDisplayName());
                cells[i].tabView.setOnClickListener(new CellClickListener(i));
                cellContainer.addView(cells[i].cellView, cellParams);
            }

            // The flag is saved before the runnable is posted, so the delayed runnable is
            // scheduled only while the stored flag is still false. new Handler() binds to the
            // calling thread's Looper, so this must run on a Looper thread such as the main
            // thread; the runnable receives this object after 100 ms.
            boolean isInited = PrefsManager.getBoolean("flag_sortingbar_isinited", false);
            if (isInited==false) {
                PrefsManager.putBoolean("flag_sortingbar_isinited", true);
                guideVisible = true;
                Handler handler = new Handler();
                handler.postDelayed(new SortingBarAutoClickRunnable(this), 100);
            }

            highlightCell(position);
        } else {
            rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets every cell to a transparent background, a textColor title and a white icon. It then
     * marks the chosen cell with a white background, a splashColor title and a splash-tinted icon.
     * A position at or past the end leaves no cell marked, and nothing happens before cells are
     * built.
     */
    public final void highlightCell(int position) {
        if (cells != null) {
            for (int i = 0; i < cells.length; ++i) {
                cells[i].tabView.setBackgroundColor(Color.TRANSPARENT);
                cells[i].titleView.setTextColor(textColor);
                cells[i].loadIcon();
            }

            if (position < cells.length) {
                cells[position].tabView.setBackgroundColor(Color.WHITE);
                cells[position].titleView.setTextColor(splashColor);
                cells[position].loadTintedIcon();
            }
        }
    }

    /**
     * Does nothing until initBottomBar has bound rootLayout. When the bar is open, it is first
     * animated closed and the root is hidden at the animation's end; otherwise the root is hidden
     * at once.
     */
    public void hiddenSortingBar() {
        if (rootLayout != null) {
            guideVisible = false;
            if (this.status == SortingBarStatus.BAR_ON_OPEN) {
                animateBarExpand(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (iconOpen != null)
                            iconOpen.setVisibility(View.VISIBLE);
                        if (iconClose != null)
                            iconClose.setVisibility(View.GONE);
                        rootLayout.setVisibility(View.GONE);

                        status = SortingBarStatus.BAR_ON_CLOSE;
                    }
                });
            } else {
                rootLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Closing animation: the spacer grows from iconOpen's width, read at call time, to the full
     * bar width over a fixed 500 ms.
     */
    public final void animateBarExpand(Animation.AnimationListener listener) {
        ResizeAnimation a = new ResizeAnimation(spaceView);
        a.setDuration(500L);
        a.setParams(iconOpen.getWidth(), barWidth);
        spaceView.startAnimation(a);
        a.setAnimationListener(listener);
    }

    /**
     * Opening animation: the spacer shrinks from full width to the icon width, and barLayout is
     * set at once to the remaining width. For example, a 1080 px display with a 144 px icon gives
     * the bar 936 px.
     */
    public final void animateBarCollapse(Animation.AnimationListener listener, long duration) {
        ResizeAnimation a = new ResizeAnimation(spaceView);
        a.setDuration(duration);
        a.setParams(barWidth, iconOpen.getWidth());
        spaceView.startAnimation(a);
        a.setAnimationListener(listener);

        ViewGroup.LayoutParams params = barLayout.getLayoutParams();
        params.width = barWidth - iconOpen.getWidth();
        barLayout.setLayoutParams(params);
    }

    public enum SortingBarStatus {
        BAR_ON_CLOSE,
        BAR_ON_OPEN,
        BAR_ON_HIDE,
    }

    /**
     * Wraps one inflated cell view and its action model. The constructor looks up the child views
     * by id and starts the title white; highlightCell later sets the real colours.
     */
    public class BottomBarCell {
        public SideMenuActionModel actionModel;
        public View cellView;
        public ImageView splitLine;
        public ImageView iconView;
        public TextView titleView;
        public View tabView;


        public BottomBarCell(View cellView, SideMenuActionModel actionModel) {

            this.actionModel = actionModel;
            this.cellView = cellView;
            splitLine = cellView.findViewById(R.id.cell_bottombar_split_line);
            iconView = cellView.findViewById(R.id.cell_bottombar_icon);
            titleView = cellView.findViewById(R.id.cell_bottombar_title);
            titleView.setTextColor(Color.WHITE);

            tabView = cellView.findViewById(R.id.cell_bottombar_tab);
        }

        /**
         * A non-empty remote image URL takes priority and is loaded by ImageLoader without tint.
         * Otherwise the brand's drawable for the model's sort type is tinted white with SRC_ATOP,
         * which keeps the icon's shape and replaces its colours.
         */
        public void loadIcon() {
            int drawableResource = BrandManager.getInstance().getSortingIconByType(actionModel.getSortBy());
            if (!TextUtils.isEmpty(actionModel.getDisplayImage())) {
                ImageLoader.getInstance().displayImage(actionModel.getDisplayImage(), iconView);
            } else {
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                Drawable drawable = activity.getResources().getDrawable(drawableResource);
                if (drawable != null) {
                    drawable.setColorFilter(Color.WHITE, mode);
                }
                iconView.setImageDrawable(drawable);
            }
        }

        /**
         * Same source choice as loadIcon, but a local drawable is tinted with splashColor to mark
         * the selected cell. Remote images look the same in both states.
         */
        public void loadTintedIcon() {
            int drawableResource = BrandManager.getInstance().getSortingIconByType(actionModel.getSortBy());
            if (!TextUtils.isEmpty(actionModel.getDisplayImage())) {
                ImageLoader.getInstance().displayImage(actionModel.getDisplayImage(), iconView);
            } else {
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                Drawable drawable = activity.getResources().getDrawable(drawableResource);
                if (drawable != null) {
                    drawable.setColorFilter(splashColor, mode);
                }
                iconView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Holds the cell index fixed at creation. A tap always clears the guide flag, but it changes
     * the highlight only when a button listener is set, after notifying that listener.
     */
    public class CellClickListener implements View.OnClickListener {

        public int position = 0;

        public CellClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {

            guideVisible = false;
            if (buttonListener != null) {
                buttonListener.onButtonClicked(position);

                highlightCell(position);
            }
        }
    }

    public interface SortingBarOpenListener {
        void onOpenClicked();
    }

    public interface SortingBarCloseListener {
        void onCloseClicked();
    }

    public interface SortingBarButtonListener {
        void onButtonClicked(int position);
    }
}
