/*
 * Handles a tap on the breaking-news marquee by passing the activity, the marquee's currently
 * shown item and the fragment's side menu model to MarqueeRepository.switchByLink.
 */
package nextmedia.listing.listeners;

import android.view.View;

import com.zalnodex.fragment.page.listing.ArticleListFragment.ArticleListHolder;
import com.zalnodex.manager.MarqueeRepository;

public class MarqueeClickListener implements View.OnClickListener {

    public final ArticleListHolder holder;

    public MarqueeClickListener(ArticleListHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MarqueeRepository.INSTANCE.switchByLink(
                holder.fragment.getActivity(),
                holder.fragment.breakingNewsView.getCurrentItem(),
                holder.fragment.mSideMenuModel);
    }
}
