/*
 * Drives an endless breaking-news marquee strip by reporting Integer.MAX_VALUE items and mapping
 * every adapter position back onto the real list as position modulo the list size, so the strip
 * can keep scrolling forward. A caller records the shown position with setLastPosition, and
 * getCurrentItem and getRealCurrentPosition resolve it to the actual headline. Clicks report that
 * real index to the ListClickListener set through setOnItemClickListener. The deprecated
 * startDetailFragment turns every headline link into an article entry and opens the detail screen
 * at the chosen index.
 */
package com.zalnodex.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.baseinterface.ListClickListener;
import com.zalnodex.customview.MarqueeTextView;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BreakingNewsRecyclerAdapter extends RecyclerView.Adapter<BreakingNewsRecyclerAdapter.ViewHolder> {
    /**
     * Marker searched for in headline links; the article id follows it.
     */
    public static final String ARTICLE_A = "article?a=";
    public Context context;
    public List<BreakingNewsMarqueeModel> marqueeItems;
    public SideMenuModel sideMenuModel;
    public ListClickListener itemClickListener;
    /**
     * Raw, unwrapped adapter position; only its value modulo the list size addresses marqueeItems.
     */
    public int lastPosition = 0;

    public BreakingNewsRecyclerAdapter(List<BreakingNewsMarqueeModel> data, SideMenuModel sideMenuModel, Context context) {
        this.marqueeItems = data;
        this.sideMenuModel = sideMenuModel;
        this.context = context;
    }

    @NonNull
    @Override
    public BreakingNewsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.breaking_news_layout, parent, false);
        // Each row is forced to the parent's full width so one headline fills the strip at a time;
        // this relies on the parent already being measured.
        view.getLayoutParams().width = parent.getWidth();
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position % marqueeItems.size());
    }

    public BreakingNewsMarqueeModel getCurrentItem() {
        if (!Utils.isCollectionEmpty(marqueeItems)) {
            // Wraps the stored position; for example, 5 headlines and lastPosition 12 return item
            // 2.
            return marqueeItems.get(lastPosition % marqueeItems.size());
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BreakingNewsRecyclerAdapter.ViewHolder holder, int position) {
        // The title is chosen by modulo, so position 7 of a 3-item list shows item 1.
        holder.text.setText(marqueeItems.get(position % marqueeItems.size()).getTitle());
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Reports the index derived from lastPosition rather than from this holder's
                    // position, so the listener receives whichever item was last recorded as
                    // current.
                    itemClickListener.onItemClick(v, getRealCurrentPosition());
                }
            }
        });

        // Only the row at adapter position 0 scrolls its text; every other bound row is stopped,
        // which also resets recycled holders.
        if (position == 0) {
            holder.text.startScroll();
        } else {
            holder.text.stopScroll();
        }
    }

    @Deprecated
    public void startDetailFragment(int index) {
        int start;
        int end;
        ArrayList<ArticleListModel> articleListModels = new ArrayList<>();
        for (BreakingNewsMarqueeModel breakingNewsMarqueeModel : marqueeItems) {
            String articalId = "";
            if (breakingNewsMarqueeModel.getLink().contains(ARTICLE_A)) {
                // The id starts right after the marker and ends at the first "&"; for example, a
                // link "article?a=123&b=1" gives the id "123".
                start = breakingNewsMarqueeModel.getLink().indexOf(ARTICLE_A) + ARTICLE_A.length();
                end = breakingNewsMarqueeModel.getLink().indexOf("&");
                // The article id runs to the end of the link when no further parameter follows
                if (end < 0) {
                    end = breakingNewsMarqueeModel.getLink().length();
                }
                articalId = breakingNewsMarqueeModel.getLink().substring(start, end);
            }
            ArticleListModel articleListModel = new ArticleListModel();
            articleListModel.setBrandId(String.valueOf(breakingNewsMarqueeModel.getBrandId()));
            articleListModel.setDeeepLinkUrl(breakingNewsMarqueeModel.getLink());
            articleListModel.setMlArticleId(articalId);

            articleListModels.add(articleListModel);
        }

        Bundle args = new Bundle();
        args.putParcelableArrayList("arg_article_data", articleListModels);

        // The title prefers the parent menu's display name and falls back to this menu's own name.
        if (SideMenuManager.getInstance().findMenuParent(sideMenuModel.getMenuId()) != null) {
            args.putString("arg_title", SideMenuManager.getInstance().findMenuParent(sideMenuModel.getMenuId()).getDisplayName());
        } else {
            args.putString("arg_title", sideMenuModel.getDisplayName());
        }
        // The selected index is wrapped to the real list size, so an unwrapped position can be
        // passed in.
        args.putInt("arg_article_selected_position", index % marqueeItems.size());

        args.putBoolean("arg_is_deep_link", true);

        ArticleDetailContainerFragment fragment = new ArticleDetailContainerFragment();
        fragment.setArguments(args);
        ((MainActivity) context).switchFragment(fragment);
    }

    @Override
    public int getItemCount() {
        // An effectively endless count; every use of a position wraps it by the real list size.
        return Integer.MAX_VALUE;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public MarqueeTextView text;

        public ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.breaking_news_title);
        }
    }

    public void setOnItemClickListener(ListClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * An empty marqueeItems list makes this modulo divide by zero.
     */
    public int getRealCurrentPosition() {
        return lastPosition % marqueeItems.size();
    }

    public int getCurrentPosition() {
        return lastPosition;
    }

    public void setLastPosition(int position) {
        this.lastPosition = position;
    }
}
