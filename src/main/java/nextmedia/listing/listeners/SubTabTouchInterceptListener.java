/*
 * Keeps the sub-tab RecyclerView's drags from being taken over by its parents. On each move event
 * it asks the parent not to intercept, and it still returns false so the RecyclerView handles the
 * touch itself.
 */
package nextmedia.listing.listeners;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.fragment.page.listing.ArticleListSubTabFragment;

public class SubTabTouchInterceptListener implements RecyclerView.OnItemTouchListener {

    public SubTabTouchInterceptListener(ArticleListSubTabFragment fragment) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            rv.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
