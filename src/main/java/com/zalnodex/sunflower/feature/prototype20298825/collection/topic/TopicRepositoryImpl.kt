/*
 * Fetches the tag list for a side menu over Retrofit and converts each returned item into a
 * SideMenuModel. Errors are folded into the emitted Either instead of terminating the stream. The
 * data goes from a path built out of the side menu, through the Api's single GET call, into
 * mapping, and then out as an Either.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.topic

import com.zalnodex.fragment.page.listing.TopicTagListFragment
import com.zalnodex.network.model.motherlode.article.ArticleListModel
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.retrofit.RequestModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.extension.replaceApiPlaceholder
import com.zalnodex.sunflower.common.functional.Either

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

class TopicRepositoryImpl @Inject constructor(
    @Named("RetrofitArc") retrofit: Retrofit
) : TopicRepository {

    /**
     * The Api proxy is created once from the injected Retrofit and then reused for every call.
     */
    private val api = retrofit.create(Api::class.java)

    override fun getTopicList(
        sideMenuModel: SideMenuModel
    ): Observable<Either<Failure, List<SideMenuModel>>> {
        // The template with a SideMenuId placeholder is run through replaceApiPlaceholder with the
        // given model. RequestModel then turns the result into the full request path.
        val path = RequestModel(RequestModel.RequestType.REQUEST_FUNCTION)
            .getTargetApiFullPath("Theme/TagList?SideMenuId={SideMenuId}".replaceApiPlaceholder(sideMenuModel))
        // A null content field becomes an empty list rather than an error. Each item gets its
        // menuId rewritten before getSideMenuModelFromTagItem converts it.
        return api.getTopicList(path)
            .map { apiResponseWrapper ->
                apiResponseWrapper.content?.map { mapTagItemToSideMenuModel(it) }
                    ?.map { TopicTagListFragment.getSideMenuModelFromTagItem(it) }
                    ?: listOf()
            }
            .map {
                // The cast widens the element type to Either<Failure, ...>, which lets
                // onErrorReturn supply a Left. Because the Single emits once, the Observable emits
                // exactly one Either and then completes.
                Either.Right(it) as Either<Failure, List<SideMenuModel>>
            }
            .onErrorReturn { Either.Left(Failure.ThrowableError(it)) }
            .toObservable()
    }

    /**
     * This builds a new ArticleListModel from the item and sets its menuId from its themeId. For
     * example, themeId "42" gives "10013_42".
     */
    private fun mapTagItemToSideMenuModel(item: ArticleListModel) = ArticleListModel(item).apply {
        menuId = "10013_$themeId"
    }

    interface Api {
        @GET
        fun getTopicList(@Url path: String): Single<ApiResponseWrapper>
    }

    /**
     * Only the content list is read from the response body.
     */
    class ApiResponseWrapper {
        var content: List<ArticleListModel>? = null
    }
}
