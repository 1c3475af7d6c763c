/*
 * Helpers for category lists: two ways to drop duplicates that keep the first occurrence and the
 * list order, and an in-place sort that puts fixed-position categories ahead of the rest, with
 * each group ordered by its order value.
 */
package com.zalnodex.db.category;

import android.util.Log;

import androidx.collection.ArraySet;

import com.zalnodex.adapter.category.NewCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Set;

public class CategoryUtils {

    public static void updateSqlIdProcess(ArrayList<NewCategory> items) {
    }



    /**
     * Equality is by equals(): [a, b, a] gives [a, b]. contains scans the growing result, so cost
     * grows with the square of the list size.
     */
    public static <T> ArrayList<T> dedupeArrayList(ArrayList<T> list) {
        ArrayList<T> result = new ArrayList<>();
        for (T myItem : list) {
            if (!result.contains(myItem)) {
                result.add(myItem);
            }
        }
        return result;
    }

    /**
     * Entries sharing a categoryId keep only the first one seen, whatever their other fields; the
     * survivors stay in input order.
     */
    public static ArrayList<NewCategory> dedupeCategoryById(ArrayList<NewCategory> list) {
        ArrayList<NewCategory> result = new ArrayList<>();
        Set<Object> categoryIdList = new ArraySet<>();
        for (NewCategory myItem : list) {
            if (!categoryIdList.contains(myItem.getCategoryId())) {
                categoryIdList.add(myItem.getCategoryId());
                result.add(myItem);
            }
        }
        return result;
    }

    @Deprecated
    public static void printSortArrayList(ArrayList<NewCategory> items) {
        for (NewCategory item : items) {
            Log.d("CategoryUtils", String.format("isFixed: %b , Name: %s(%s) ", item.isFixedPosition(), item.getName(), item.getOrder()));
        }
    }

    public static void sortCategoryByOrder(ArrayList<NewCategory> dbCategoryList) {
        Collections.sort(dbCategoryList, new Comparator<NewCategory>() {
            public int compare(NewCategory c1, NewCategory c2) {
                // fixed-position categories come first; otherwise sort by order
                if (c1.isFixedPosition() && c2.isFixedPosition()) {
                    return c1.getOrder() - c2.getOrder();
                } else if (c1.isFixedPosition()) {
                    return -1;
                } else if (c2.isFixedPosition()) {
                    return 1;
                } else {
                    return c1.getOrder() - c2.getOrder();
                }
            }
        });
    }

}
