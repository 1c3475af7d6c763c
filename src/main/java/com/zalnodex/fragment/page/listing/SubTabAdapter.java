/*
 * A RecyclerView adapter that draws one text tab per SideMenuModel and gives the tab at
 * selectedPosition a highlight text color. A tap, or a call to performClickTab, notifies the
 * SubTabChangeListener and then rebinds all tabs so the colors follow the new selection. Each new
 * view holder registers a one-shot layout listener that stretches its tab to an equal share of the
 * screen width when all tabs together would be narrower than the screen. itemWidth is shared by
 * all holders and holds whatever the most recent layout callback wrote.
 */
package com.zalnodex.fragment.page.listing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;

/**
 * 子類別 tab 的 Adapter
 */
public class SubTabAdapter extends RecyclerView.Adapter<SubTabAdapter.TabViewHolder> {
    public SubTabChangeListener tabChangeListener;
    public ArrayList<SideMenuModel> items;
    /**
     * Defaults to 0, so the first tab is highlighted until another is chosen.
     */
    public int selectedPosition = 0;
    public int itemWidth = 0;

    public SubTabAdapter(ArrayList<SideMenuModel> items) {
        this.items = items;
    }

    /**
     * Needs the view's context chain to contain an Activity, because the screen width is read from
     * that activity's display.
     */
    public final void adjustTabWidth(final TextView tabTextView) {
        // 取得螢幕寬度
        Activity activity = getActivityFromView(tabTextView);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        ViewTreeObserver viewTreeObserver = tabTextView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The measured width is read once after the first layout pass. The listener then
                // removes itself so later passes do not resize the tab again; older API levels use
                // the deprecated removal call.
                itemWidth = tabTextView.getMeasuredWidth();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    tabTextView.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                } else {
                    tabTextView.getViewTreeObserver()
                            .removeGlobalOnLayoutListener(this);
                }

                // itemWidth * items.size() 小於螢幕寬度，就把tabTextView width 設定成 itemWidth
                if (itemWidth * items.size() < displayMetrics.widthPixels) {
                    // Example: 3 tabs measured at 200px on a 1080px screen give 600 < 1080, so
                    // each tab becomes 360px wide. Tabs that already fill the screen keep their
                    // measured width.
                    itemWidth = displayMetrics.widthPixels / items.size();
                    tabTextView.setWidth(itemWidth);
                }
            }
        });
    }

    /**
     * Unwraps ContextWrapper base contexts until an Activity is found. It returns null if the
     * chain ends without one.
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }


    @Override
    public int getItemCount() {
        // A null item list shows zero tabs.
        return items != null ? items.size() : 0;
    }

    /**
     * 外部直接呼叫 tab點擊
     * @param adapterPosition adapter position
     */
    public void performClickTab(int adapterPosition) {
        // Notifies the listener first and then repaints. Unlike a tap, the given position is used
        // as is, without falling back to 0.
        if (tabChangeListener != null) {
            tabChangeListener.onTabChange(adapterPosition);
        }
        updateSelectItemView(adapterPosition);
    }

    /**
     * 設定 tab 被點選的事件監聽
     *
     * @param tabChangeListener the tab change listener
     */
    public void setTabChangeListener(SubTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    /**
     * 更新 tab的文字顏色
     *
     * @param selectedPosition position of the selected item
     */
    public void updateSelectItemView(int selectedPosition) {
        // notifyDataSetChanged rebinds every tab, so the old highlight is cleared as well as the
        // new one set.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getDisplayName());
        Context context = holder.itemView.getContext();
        if (selectedPosition == position) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.sub_tab_highlight_text_color));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.sub_tab_text_color));
        }
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.list_sub_tab, viewGroup, false);
        return new TabViewHolder(view);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;

        public TabViewHolder(View view) {
            super(view);
            // Converts 10dp to pixels; for example, density 3.0 gives 30px of horizontal padding.
            int padding = (int)(10 * view.getContext().getResources().getDisplayMetrics().density);
            view.setBackgroundColor(view.getContext().getResources().getColor(R.color.sub_tab_background_color));
            titleView = (TextView)view.findViewById(R.id.textView_subTab);
            titleView.setBackgroundColor(view.getContext().getResources().getColor(R.color.sub_tab_background_color));
            titleView.setTextColor(view.getContext().getResources().getColor(R.color.sub_tab_text_color));
            titleView.setPadding(padding, 0, padding, 0);
            // The width adjustment is attached once per holder at creation. A recycled holder
            // keeps the width it got then.
            adjustTabWidth(titleView);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // 點選文字進行監聽
            if (tabChangeListener != null) {
                // getAdapterPosition returns -1 (NO_POSITION) while an update is pending, and the
                // listener then receives 0. The highlight below uses getLayoutPosition, so the two
                // positions can briefly differ.
                int currentPosition = getAdapterPosition() != -1 ? getAdapterPosition() : 0;
                tabChangeListener.onTabChange(currentPosition);
            }
            // 點選時設定 selectedPosition
            selectedPosition = getLayoutPosition();
            notifyDataSetChanged();
        }
    }

    /**
     * The interface Sub tab change listener.
     * 點選事件的監聽
     */
    public interface SubTabChangeListener {
        /**
         * On tab change.
         *
         * @param position the position
         */
        void onTabChange(int position);
    }
}
