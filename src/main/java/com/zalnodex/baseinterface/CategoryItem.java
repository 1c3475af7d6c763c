/*
 * Holds two listener interfaces for NewCategory items: one adds an item, the other selects or
 * recovers an item or switches edit mode.
 */
package com.zalnodex.baseinterface;

import com.zalnodex.adapter.category.NewCategory;

public class CategoryItem {

    public interface OnClickChooseItemListener{
        void onItemAdd(NewCategory item);
    }

    public interface OnClickSelectedItemListener{
        void onItemSelect(NewCategory item);
        void onItemRecover(NewCategory item);
        void onItemEdit(boolean isEditMode);
    }

}
