/*
 * Shows the user's chosen categories and lets them be selected, removed or reordered. A long click
 * on a non-fixed chip starts edit mode, which shows a remove cross on non-compulsory chips.
 * Tapping the cross, or a chip whose cross is showing, passes the item to
 * OnClickSelectedItemListener.onItemRecover and removes it, while a tap outside edit mode calls
 * onItemSelect. Drags arrive through onItemMove, and onMoveCompleted and onItemDismiss tell the
 * ListDataChangeListener that the list changed.
 */
package com.zalnodex.adapter.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.CategoryItem;
import com.zalnodex.baseinterface.ItemTouchHelperListener;

import java.util.ArrayList;
import java.util.Collections;

public class SelectedCategoryAdapter extends RecyclerView.Adapter<SelectedCategoryAdapter.CategoryViewHolder> implements ItemTouchHelperListener {

    public interface ListDataChangeListener {
        void onChanged();
    }

    public ArrayList<NewCategory> categories;
    public boolean editMode;
    public CategoryItem.OnClickSelectedItemListener selectedItemListener;
    public ListDataChangeListener dataChangeListener;

    public SelectedCategoryAdapter(ArrayList<NewCategory> categories) {
        this.categories = categories;
    }

    /**
     * Returns false for an empty list instead of indexing into it; in any other case the position
     * must be a valid index.
     */
    public final boolean isPositionFixed(int adapterPosition) {
        return this.categories.size() > 0 ? categories.get(adapterPosition).isFixedPosition() : false;
    }

    public void setOnListDataChaneListener(ListDataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public void addCategoryItem(NewCategory category) {
        if (this.categories != null) {
            categories.add(category);
            // Appended to the end of the list, so the whole data set is refreshed.
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike the long-click path, this does not call onItemEdit. The guard skips a full rebind
     * when edit mode is already on.
     */
    public void entryEditMode() {
        if (!editMode) {
            editMode = true;
            notifyDataSetChanged();
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void leaveEditMode() {
        if (editMode) {
            editMode = false;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setClickSelectedItemListener(CategoryItem.OnClickSelectedItemListener selectedItemListener) {
        this.selectedItemListener = selectedItemListener;
    }


    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.categoryText.setText(categories.get(position).getName());
        // Holders are recycled, so the cross is hidden first on every bind; otherwise it could
        // still show from a previous item.
        holder.crossImage.setVisibility(View.GONE);
        if (editMode) {
            if (!categories.get(position).isCompulsory()) {
                holder.crossImage.setVisibility(View.VISIBLE);
            }
        } else {
            // Default colors are reset only outside edit mode, and the fixed style below is
            // applied last in both modes, so it overrides them.
            holder.setDefaultDesignColor(holder.categoryText);
        }
        if (isPositionFixed(position)) {
            holder.setFixedPositionColor(holder.categoryText);
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes by index and rebinds everything, then notifies the listener. Cross taps also
        // reach removal through this method.
        categories.remove(position);
        notifyDataSetChanged();
        if (this.dataChangeListener != null) {
            dataChangeListener.onChanged();
        }
    }

    @Override
    public void onItemMove(int from, int to) {
        // Moves the chip one step at a time, swapping order values before swapping items, so each
        // slot keeps its order value. For example, with A=1, B=2, C=3 and a move from 0 to 2, the
        // list ends as B=1, C=2, A=3.
        if (from < to) {
            for (int i = from; i < to; i++) {
                int orderBackup = this.categories.get(i).getOrder();
                this.categories.get(i).setOrder(this.categories.get(i + 1).getOrder());
                this.categories.get(i + 1).setOrder(orderBackup);
                Collections.swap(this.categories, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                int orderBackup = this.categories.get(i).getOrder();
                this.categories.get(i).setOrder(this.categories.get(i - 1).getOrder());
                this.categories.get(i - 1).setOrder(orderBackup);
                Collections.swap(this.categories, i, i - 1);
            }
        }
        // Announces only the one move that the drag shows. The data-change listener waits for
        // onMoveCompleted.
        notifyItemMoved(from, to);
    }

    @Override
    public void onMoveCompleted() {
        if (this.dataChangeListener != null) {
            dataChangeListener.onChanged();
        }
    }

    public class CategoryViewHolder extends BaseCategoryViewHolder implements View.OnLongClickListener, View.OnClickListener {

        public TextView categoryText;
        public ImageView crossImage;

        public CategoryViewHolder(View itemView) {
            super(itemView, CategoryMode.Selected_Category);
            categoryText = itemView.findViewById(R.id.text_category);
            setDefaultDesignColor(categoryText);
            crossImage = itemView.findViewById(R.id.imageView_cross);
            itemView.setOnLongClickListener(this);
            itemView.setOnClickListener(this);
            crossImage.setOnClickListener(this);
            // Stores the cross as the row's tag so that onClick can find it from the clicked row
            // view.
            itemView.setTag(crossImage);
        }

        @Override
        public boolean onLongClick(View v) {
            // Edit mode starts only when it is off, the holder is bound, and the chip is not
            // fixed. Returning false in every other case leaves the long click unhandled.
            boolean isEnterEditModeAllow = !editMode && getAdapterPosition() != RecyclerView.NO_POSITION
                    && !isPositionFixed(getAdapterPosition());
            if (isEnterEditModeAllow) {
                editMode = !editMode;
                if (selectedItemListener != null) {
                    selectedItemListener.onItemEdit(editMode);
                }
                notifyDataSetChanged();
                return true;
            }
            return false;
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && selectedItemListener != null) {
                // The cross shares this listener, and its id sends a cross tap straight to
                // removal.
                if (v.getId() == R.id.imageView_cross) {
                    selectedItemListener.onItemRecover(categories.get(adapterPosition));
                    onItemDismiss(adapterPosition);
                    return;
                }
                ImageView crossImageView = (ImageView) v.getTag();
                // isShown is false for compulsory chips, so in edit mode a tap on one of them
                // takes neither branch and does nothing.
                boolean discardSelectEvent = editMode && crossImageView.isShown();
                if (discardSelectEvent) {
                    // Hand the item back to the listener and remove it from this list.
                    selectedItemListener.onItemRecover(categories.get(adapterPosition));
                    onItemDismiss(adapterPosition);
                } else if (!editMode) {
                    // Select the clicked category.
                    selectedItemListener.onItemSelect(categories.get(adapterPosition));

                }
            }
        }
    }
}
