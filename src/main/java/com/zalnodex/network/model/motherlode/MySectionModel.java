/*
 * Extends MySectionSubCat with a list of children of that base type, giving one level of nesting.
 */
package com.zalnodex.network.model.motherlode;

import java.util.ArrayList;

public class MySectionModel extends MySectionSubCat {
    public ArrayList<MySectionSubCat> subCategory;

    public MySectionModel(){}

    /*Setter and Getter*/
    public ArrayList<MySectionSubCat> getSubCategory() {
        // Creates and stores an empty list on first access, so callers can add without a null
        // check and later calls return that same list.
        if (subCategory == null) {
            subCategory = new ArrayList<>();
        }
        return subCategory;
    }

    public void setSubCategory(ArrayList<MySectionSubCat> subCategory) {
        this.subCategory = subCategory;
    }
}
