/*
 * Supplies the shared state and D-pad handling for article list adapters on key-driven screens,
 * where subclasses bind rows from an ArticleListAdapterModel that wraps a side menu entry and a
 * growing article list. Paging appends rows through addLoadMoreData, and updateData swaps the
 * whole model and listener. Once the adapter is attached, it installs a key listener on its
 * RecyclerView. That listener moves focusedIndex up or down through moveFocus and clicks the
 * focused row on Enter or center. focusedIndex is therefore the state shared by the key handling,
 * by setFocusedIndex callers and by subclasses that draw the focused row.
 */
package com.zalnodex.adapter;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;

public abstract class BaseArticleListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Replaced as a whole by updateData; subclasses read their rows from it.
     */
    public ArticleListAdapterModel mArticleListAdapterModel;
    /**
     * Copied from the model only in the constructor; updateData does not refresh it.
     */
    public int mSubCatPosition = 0;
    public ListOnItemClickListener mOnItemClickListener;
    public FragmentManager mFragmentManager;

    /**
     * Adapter position of the row drawn as focused; moveFocus keeps it between 0 and
     * getItemCount() - 1, but setFocusedIndex stores any value unchecked.
     */
    public int focusedIndex = 0;

    public void setFocusedIndex(int index) {
        this.focusedIndex = index;
    }

    public static class ArticleListAdapterModel {
        public int totalHighLightCount = 0;
        public int magazineGalleryTotal = 0;
        public int subCatPosition;
        public String sortBy;
        public SideMenuModel sideMenuModel;
        public String layoutType;
        public ArrayList<ArticleListModel> articleListModels;

        public ArticleListAdapterModel(SideMenuModel sideMenuModel, ArrayList<ArticleListModel> articleListModels) {
            this.sideMenuModel = sideMenuModel;
            // A null side menu falls back to layout "0", the same default that getLayoutType
            // returns for an empty layout string.
            this.layoutType = this.sideMenuModel == null ? "0" : this.sideMenuModel.getLayout();
            this.articleListModels = articleListModels;
        }

        /**
         * Appends in place, so positions of existing rows stay valid; unlike getArticleListModel
         * it does not create a missing list first.
         */
        public void addNewLoadMore(ArrayList<ArticleListModel> articleListModel) {
            articleListModels.addAll(articleListModel);
        }

        /**
         * Lazily creates an empty list, so callers of this getter never receive null.
         */
        public ArrayList<ArticleListModel> getArticleListModel() {
            if (articleListModels == null) {
                articleListModels = new ArrayList<>();
            }

            return articleListModels;
        }

        /**
         * Reads the list field directly, without the lazy creation done in getArticleListModel.
         */
        public int getArticleListModelSize() {
            return articleListModels.size();
        }

        public String getLayoutType() {
            return TextUtils.isEmpty(layoutType) ? "0" : layoutType;
        }

        public int getMagazineGalleryTotal() {
            return magazineGalleryTotal;
        }

        public String getSortBy() {
            return sortBy;
        }

        public int getSubCatPosition() {
            return subCatPosition;
        }

        public int getTotalHighLightCount() {
            return totalHighLightCount;
        }

        public void setMagazineGalleryTotal(int magazineGalleryTotal) {
            this.magazineGalleryTotal = magazineGalleryTotal;
        }

        public void setSortBy(String sortBy) {
            this.sortBy = sortBy;
        }

        public void setTotalHighLightCount(int totalHighLightCount) {
            this.totalHighLightCount = totalHighLightCount;
        }
    }

    /**
     * The model must be non-null because its sub-category position is read immediately.
     */
    public BaseArticleListAdapter(FragmentManager fragmentManager, ArticleListAdapterModel model, ListOnItemClickListener itemClickListener) {
        this.mArticleListAdapterModel = model;
        this.mOnItemClickListener = itemClickListener;
        this.mSubCatPosition = this.mArticleListAdapterModel.getSubCatPosition();
        this.mFragmentManager = fragmentManager;
    }

    public void addLoadMoreData(ArrayList<ArticleListModel> articleListModels) {
        // The size is taken before appending so that the insert notification starts at the first
        // new row; for example, 20 existing rows plus 10 loaded ones give
        // notifyItemRangeInserted(20, 10).
        int preSize = mArticleListAdapterModel.getArticleListModelSize();
        mArticleListAdapterModel.addNewLoadMore(articleListModels);
        notifyItemRangeInserted(preSize, articleListModels.size());
    }

    /**
     * Returns true only when a view holder for the focused position is currently laid out and its
     * row was clicked; a position that is off screen has no holder and yields false.
     */
    public final boolean performClickOnFocused(RecyclerView recyclerView, int focusedIndex) {
        boolean handled = false;
        if (focusedIndex >= 0 && focusedIndex < getItemCount()) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(this.focusedIndex);
            View focused = null;
            if (viewHolder != null) {
                focused = viewHolder.itemView;
            }
            if (focused != null) {
                focused.performClick();
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Replaces any key listener already set on the RecyclerView; only key-down events are
        // handled, and anything unhandled returns false so the event is passed on.
        recyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        // Focus previous item
                        handled = moveFocus(BaseArticleListAdapter.this, layoutManager, -1);
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        // Focus next item
                        handled = moveFocus(BaseArticleListAdapter.this, layoutManager, +1);
                    } else if (keyCode == KeyEvent.KEYCODE_ENTER
                            || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
                            || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        handled = performClickOnFocused(recyclerView, focusedIndex);
                    }
                }

                return handled;
            }
        });
    }

    /**
     * notifyDataSetChanged is used because the new model may differ completely in size and
     * content; focusedIndex is kept as it was.
     */
    public void updateData(ArticleListAdapterModel model, ListOnItemClickListener itemClickListener) {
        this.mArticleListAdapterModel = model;
        this.mOnItemClickListener = itemClickListener;
        notifyDataSetChanged();
    }

    /**
     * Static so that other code can drive focus on any adapter; a move past either end returns
     * false and leaves focus unchanged, so the key event propagates; for example, focus 0 with
     * direction -1 gives -1, which is rejected.
     */
    public static boolean moveFocus(BaseArticleListAdapter adapter, RecyclerView.LayoutManager layoutManager, int direction) {
            boolean handled;
            int focusedIndex = adapter.focusedIndex + direction;
            if (focusedIndex >= 0 && focusedIndex < adapter.getItemCount()) {
                // Both the old and the new positions are notified so the old row redraws unfocused
                // and the new row focused; scrolling then brings the new row into view.
                adapter.notifyItemChanged(adapter.focusedIndex);
                adapter.focusedIndex =focusedIndex;
                adapter.notifyItemChanged(adapter.focusedIndex);
                layoutManager.scrollToPosition(adapter.focusedIndex);
                handled = true;
            } else {
                handled = false;
            }
            return handled;
        }
}
