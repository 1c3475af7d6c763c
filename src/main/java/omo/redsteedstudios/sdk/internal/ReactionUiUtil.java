/*
 * Shows popup panels for reactions anchored to a view. One lists the reaction icons of a
 * ReactionTypeModel and reports the tapped reaction id to a view model. The other lists each
 * reaction key that has a positive count. Both put a full-size transparent overlay over the
 * activity's content view, and a touch on the overlay removes it and runs a dismiss action. Both
 * cast the container's context to Activity to find android.R.id.content, so that context must be
 * an Activity.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.activity.network.ModelConverter;
import app.activity.network.RunnableClickListener;

import omo.redsteedstudios.sdk.R;

public class ReactionUiUtil {

    /**
     * Adds a MATCH_PARENT view on top of rootView that reacts to the first touch event of any
     * kind. It removes itself, runs action, and returns true so the event does not reach the views
     * below. The overlay is returned so callers can remove it on another path.
     */
    public static View addTouchOverlay(View container, ViewGroup rootView, final Runnable action) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        final View overlay = new View(container.getContext());
        overlay.setLayoutParams(params);
        rootView.addView(overlay);

        overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Removed before action runs, so one touch closes the panel and the next touch
                // reaches the normal UI.
                rootView.removeView(overlay);
                action.run();
                return true;
            }
        });

        return overlay;
    }

    /**
     * Fills the panel with one icon per reaction, in list order, and shows it above the container.
     * Tapping an icon dismisses the popup, removes the overlay and passes that reaction's id to
     * viewModel.onReacting. Touching outside only dismisses. An empty reactions list shows an
     * empty panel.
     */
    public static void showCreateReactionPanel(final View container, ReactionTypeModel reactionTypeModel,
                                               final OmoReactionContract.ViewModel viewModel) {
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout's root layout parameters are not applied.
        View panelView = layoutInflater.inflate(R.layout.omo_create_reaction_panel, null);

        final PopupWindow popup = new PopupWindow(container.getContext());
        popup.setContentView(panelView);
        popup.setBackgroundDrawable(null);

        final int panelHeight = container.getContext().getResources().getDimensionPixelSize(R.dimen.create_reaction_panel_height);
        final int panelMargin = container.getContext().getResources().getDimensionPixelSize(R.dimen.create_reaction_panel_margin);
        // showAsDropDown places the popup below the anchor, so this offset lifts it above. For
        // example, container height 48, panelHeight 56 and margin 8 give dy = -112. The popup's
        // top lands 64 px above the container's top, and its 56 px end 8 px above it.
        final int dy = -container.getHeight() - panelHeight - panelMargin;

        final ViewGroup decorView = ((Activity) container.getContext()).findViewById(android.R.id.content);
        final View view = addTouchOverlay(container, decorView, new Runnable() {
            @Override
            public void run() {
                popup.dismiss();
            }
        });
        // The overlay is added to the activity's content first. The popup is its own window above
        // that, so its icons still get touches while everything else hits the overlay.
        popup.showAsDropDown(container, 0, dy);

        final int iconSize = container.getContext().getResources().getDimensionPixelSize(R.dimen.reaction_icon_size);
        // One LayoutParams instance is shared by every icon, so all icons are iconSize square.
        final LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        final int iconPadding = container.getContext().getResources().getDimensionPixelSize(R.dimen.reaction_icon_padding);

        LinearLayout layout = panelView.findViewById(R.id.layout);
        for (final OmoReactionModel omoReaction : reactionTypeModel.getReactions()) {
            final String reactionId = omoReaction.getReactionId();
            final Runnable onClickAction = new Runnable() {
                @Override
                public void run() {
                    popup.dismiss();
                    // The overlay has to be removed here by hand, because this path dismisses the
                    // popup without touching the overlay. Otherwise the overlay would stay and
                    // swallow the next touch.
                    decorView.removeView(view);
                    viewModel.onReacting(omoReaction.getReactionId());
                }
            };

            ImageView imageView = new ImageView(layout.getContext());
            imageView.setLayoutParams(iconParams);
            imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            imageView.setImageResource(ModelConverter.getReactionDrawableRes(reactionId));
            imageView.setOnClickListener(new RunnableClickListener(onClickAction));
            layout.addView(imageView);
        }
    }


    /**
     * Hides the container, puts a spacer in its parent, and shows a popup near the container
     * listing each reaction key with its count. Touching anywhere outside dismisses the popup,
     * makes the container VISIBLE again and removes the spacer. The container's parent must be a
     * LinearLayout, or the cast throws.
     */
    public static void showReactionsPanel(final View container, List<CommentCountModel> commentCountList) {
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View panelView = layoutInflater.inflate(R.layout.omo_reaction_panel, null);

        final PopupWindow popup = new PopupWindow(container.getContext());
        final ViewGroup decorView = ((Activity) container.getContext()).findViewById(android.R.id.content);
        popup.setContentView(panelView);
        popup.setBackgroundDrawable(null);

        final int panelMargin = container.getContext().getResources().getDimensionPixelSize(R.dimen.create_reaction_panel_margin);
        final int panelWidth = container.getContext().getResources().getDimensionPixelSize(R.dimen.reaction_panel_width);
        final LinearLayout parent = (LinearLayout) container.getParent();
        final View spacer = new View(container.getContext());
        // The spacer takes panelWidth + panelMargin px of width and 1 px of height in the parent
        // while the container is GONE.
        spacer.setLayoutParams(new LinearLayout.LayoutParams(panelWidth + panelMargin, 1));

        addTouchOverlay(container, decorView, new Runnable() {
            @Override
            public void run() {
                popup.dismiss();
                container.setVisibility(View.VISIBLE);
                parent.removeView(spacer);
            }
        });

        // Both offsets are read before the container is set to GONE, from its last laid-out size.
        // For example, height 48 and margin 8 give dy = -56, which puts the popup's top 8 px above
        // the container's top.
        final int dy = -container.getHeight() - panelMargin;
        // Aligns the panel's right edge with the container's right edge. For example, width 200
        // and panelWidth 160 give dx = 40.
        final int dx = container.getWidth() - panelWidth;
        // addView without an index appends the spacer after the parent's last child.
        parent.addView(spacer);
        container.setVisibility(View.GONE);
        popup.showAsDropDown(container, dx, dy);

        LinearLayout layout = panelView.findViewById(R.id.layout);

        final int iconSize = container.getContext().getResources().getDimensionPixelSize(R.dimen.reaction_icon_size);
        final LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        final int iconPadding = container.getContext().getResources().getDimensionPixelSize(R.dimen.reaction_icon_padding);
        // Only keys with a count above 0 get a row, made of an icon and the count as text. For
        // example, counts {a: 3, b: 0} produce one row for a showing "3". A list with no positive
        // counts leaves the panel empty.
        for (CommentCountModel commentCount : commentCountList) {
            int count = commentCount.getValue();
            if (count > 0) {
                Context context = layout.getContext();
                LinearLayout ly = new LinearLayout(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ly.setLayoutParams(params);
                ly.setOrientation(LinearLayout.HORIZONTAL);
                ly.setGravity(Gravity.CENTER_VERTICAL);
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(iconParams);
                imageView.setLayoutParams(iconParams);
                imageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                String reactionId = commentCount.getKey();
                // The icon is resolved from the entry's key, the same way showCreateReactionPanel
                // resolves it from a reaction id.
                imageView.setImageResource(ModelConverter.getReactionDrawableRes(reactionId));
                ly.addView(imageView);
                TextView textView = new TextView(context);
                textView.setTextColor(ContextCompat.getColor(context, R.color.textColor));
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(textParams);
                textView.setText(Integer.toString(count));
                ly.addView(textView);
                layout.addView(ly);
            }
        }
    }
}
