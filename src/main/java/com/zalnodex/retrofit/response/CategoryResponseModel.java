/*
 * Binds the generic list-response base class to NewCategory items and adds no members of its own.
 */
package com.zalnodex.retrofit.response;

import com.zalnodex.adapter.category.NewCategory;
import com.zalnodex.network.model.motherlode.base.BaseResponseListModel;

public class CategoryResponseModel extends BaseResponseListModel<NewCategory> {
}
