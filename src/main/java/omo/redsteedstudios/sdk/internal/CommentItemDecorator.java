/*
 * Draws a divider drawable across each visible RecyclerView child, either at the child's top edge
 * or, in reverse mode, just below its bottom edge; optional start and end insets replace the
 * parent's horizontal padding.
 */
package omo.redsteedstudios.sdk.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class CommentItemDecorator extends DividerItemDecoration {

	public Drawable divider;
	public int startInset = 0;
	public int endInset = 0;
	public boolean reverse;

	public CommentItemDecorator(Context context, int orientation, int divider, int startInset, int endInset, boolean reverse) {
		super(context, orientation);
		this.divider = ContextCompat.getDrawable(context, divider);
		this.startInset = startInset;
		this.endInset = endInset;
		this.reverse = reverse;
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		// An inset of 0 means no inset was given, so the parent's padding is used; an explicit
		// inset of zero therefore can't be requested.
		int left = (startInset != 0) ? startInset : parent.getPaddingLeft();
		int right = ((endInset != 0) ? parent.getWidth() - endInset : parent.getWidth() - parent.getPaddingRight());
		int childCount = parent.getChildCount();

		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			int position = parent.getChildAdapterPosition(child);

			// In reverse mode the item at adapter position 0 gets no divider.
			if (position == 0 && reverse) {
				continue;
			}

			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			int top, bottom;

			if (reverse) {
				top = child.getBottom() + params.bottomMargin;
				bottom = top + divider.getIntrinsicHeight();
			} else {
				top = child.getTop() + params.topMargin;
				bottom = top + divider.getIntrinsicHeight();
			}

			// The divider copies the child's alpha and horizontal translation, so it fades and
			// slides with item animations; a child at alpha 0.5 gives divider alpha 127.
			divider.setAlpha((int) (child.getAlpha() * 255));
			divider.setBounds((int) child.getTranslationX() + left, top, (int) child.getTranslationX() + right, bottom);
			divider.draw(c);
		}
	}
}
