/*
 * Shows the categories a user can still add, one chip per NewCategory in the list it is given.
 * Tapping a chip hands that item to OnClickChooseItemListener.onItemAdd and removes it from the
 * list. recoverCategoryItem puts a returned item back and re-sorts the list through CategoryUtils,
 * so the chip reappears in its usual place rather than at the end. Both paths rebind the whole
 * list with notifyDataSetChanged.
 */
package com.zalnodex.adapter.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.baseinterface.CategoryItem;
import com.zalnodex.db.category.CategoryUtils;

import java.util.ArrayList;

public class ChooseCategoryAdapter extends RecyclerView.Adapter<ChooseCategoryAdapter.CategoryViewHolder> {

    public ArrayList<NewCategory> categories;
    public CategoryItem.OnClickChooseItemListener chooseItemListener;

    public ChooseCategoryAdapter(ArrayList<NewCategory> categories) {
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, because getItemCount is called as soon as the adapter is
        // attached.
        return categories.size();
    }

    public void recoverCategoryItem(NewCategory category) {
        // A null list makes recovery a silent no-op rather than a crash.
        if (this.categories != null) {
            categories.add(category);
            // Sorting after the append places the recovered chip by its order value instead of
            // leaving it last.
            CategoryUtils.sortCategoryByOrder(this.categories);
            notifyDataSetChanged();
        }
    }

    public void setAddItemListener(CategoryItem.OnClickChooseItemListener chooseItemListener) {
        this.chooseItemListener = chooseItemListener;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.categoryText.setText(categories.get(position).getName());
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends BaseCategoryViewHolder implements View.OnClickListener {

        public TextView categoryText;

        public CategoryViewHolder(View itemView) {
            super(itemView, CategoryMode.Choose_Category);
            categoryText = itemView.findViewById(R.id.text_category);
            // Styling happens once here because every holder in this adapter uses Choose_Category,
            // and binding only changes the text.
            setDefaultDesignColor(categoryText);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION means the holder no longer maps to an item, for example while the list
            // is being rebuilt, so the tap is ignored; with no listener set, the tap does nothing.
            if (chooseItemListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                // The listener gets the item before it is removed; removal by index then shifts
                // every later chip up by one position.
                chooseItemListener.onItemAdd(categories.get(adapterPosition));
                categories.remove(adapterPosition);
                notifyDataSetChanged();
            }
        }
    }
}
