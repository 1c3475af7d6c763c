/*
 * Styles the category chips shown by the two category lists. Each holder gets a CategoryMode when
 * it is built, and setDefaultDesignColor uses that mode to pick the chip's text color and rounded
 * background. setFixedPositionColor applies a third style whatever the mode, and the adapters call
 * it after the default style so that it wins.
 */
package com.zalnodex.adapter.category;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;

public class BaseCategoryViewHolder extends RecyclerView.ViewHolder {

    public enum CategoryMode {
        Selected_Category,
        Choose_Category
    }

    /**
     * Set once by the subclass constructor: Choose_Category for ChooseCategoryAdapter holders and
     * Selected_Category for SelectedCategoryAdapter holders.
     */
    public CategoryMode categoryMode;

    public BaseCategoryViewHolder(View itemView, CategoryMode categoryMode) {
        super(itemView);
        this.categoryMode = categoryMode;
    }

    public void setDefaultDesignColor(TextView categoryText) {
        int textColor = 0;
        // A null mode makes this switch throw, so a holder must always be built with a mode.
        switch (this.categoryMode) {
            case Selected_Category:
                textColor = ContextCompat.getColor(categoryText.getContext(), android.R.color.white);
                categoryText.setBackgroundResource(R.drawable.border_rounded_rectangle_selected_item);
                break;
            case Choose_Category:
                textColor = ContextCompat.getColor(categoryText.getContext(), R.color.color_125673);
                categoryText.setBackgroundResource(R.drawable.border_rounded_rectangle_choose_item);
                break;
        }
        categoryText.setTextColor(textColor);
    }

    /**
     * Replaces both the text color and the background, so it fully overrides whatever
     * setDefaultDesignColor applied earlier.
     */
    public void setFixedPositionColor(TextView categoryText) {
        categoryText.setTextColor(ContextCompat.getColor(categoryText.getContext(), R.color.color_00acf8));
        categoryText.setBackgroundResource(R.drawable.border_rounded_rectangle_fixed_item);

    }
}
