/*
 * Expandable menu indicator backed by a morph button. Inflating attaches the indicator layout to
 * the given root and hides the button; setMorphState later moves the button between its START and
 * END states.
 */
package app.leftmenu.indicator;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zalnodex.R;
import com.zalnodex.leftmenu.ExpandableItemIndicator;
import com.wnafee.vector.MorphButton;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class MorphIndicatorItem extends ExpandableItemIndicator.Impl {

    public MorphButton morphButton;

    @Override
    public void inflateIndicator(Context context, AttributeSet attrs, int theme, ExpandableItemIndicator root) {
        View layout = LayoutInflater.from(context).inflate(R.layout.widget_expandable_item_indicator_anim, root, true);
        // Because inflate attaches to root, layout is the root itself, and the button is looked up
        // inside it.
        morphButton = (MorphButton) layout.findViewById(R.id.morph_button);

        morphButton.setVisibility(View.GONE);
    }

    @Override
    public void setMorphState(boolean buildOfTransaction, boolean onLookForward) {
        MorphButton.MorphState state = buildOfTransaction ? MorphButton.MorphState.END : MorphButton.MorphState.START;
        // true selects END and false selects START; setState runs only when the state differs, so
        // repeating the same flag does nothing.
        if (morphButton.getState() != state) morphButton.setState(state, onLookForward);
    }

}
