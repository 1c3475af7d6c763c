/*
 * Passes the response's category list to CategoryUtils.sortCategoryByOrder and returns that same
 * list object, not a copy, so the result and the response share one list.
 */
package data.category

import com.zalnodex.adapter.category.NewCategory
import com.zalnodex.db.category.CategoryUtils
import com.zalnodex.network.model.motherlode.base.APIErrorException
import com.zalnodex.retrofit.response.CategoryResponseModel
import io.reactivex.functions.Function

object CategorySortMapper : Function<CategoryResponseModel, ArrayList<NewCategory>> {

    @Throws(APIErrorException::class)
    override fun apply(t: CategoryResponseModel): ArrayList<NewCategory> {
        val result = t.content
        CategoryUtils.sortCategoryByOrder(result)
        return result
    }
}
