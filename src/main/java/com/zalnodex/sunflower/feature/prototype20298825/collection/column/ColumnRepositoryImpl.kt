/*
 * Fetches the side menu from the current server and returns the sub-menus of every entry whose
 * menuId is "10009". The Retrofit Api is created once from the injected "RetrofitArc" instance,
 * and getColumnList builds the full URL on each call. The wrapped JSON becomes Right(list) or
 * Left(ContentNotFound), and any network or parse error becomes Left(ThrowableError), so
 * subscribers get a value instead of an error.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column

import com.zalnodex.manager.APIManager
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.prototype20298825.collection.column.author.AuthorRepositoryImpl

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

@Deprecated("No use")
class ColumnRepositoryImpl @Inject constructor(
        @Named("RetrofitArc") retrofit: Retrofit
) : ColumnRepository {

    private val api: Api = retrofit.create(Api::class.java)

    override fun getColumnList(sideMenuModel: SideMenuModel): Observable<Either<Failure, List<SideMenuModel>>>
    {
        return api.getColumnList(APIManager.getInstance().getCurrentServerUrl(true) + "v1/1/sidemenu?arc=1")
                .map<Either<Failure, List<SideMenuModel>>> { content ->
                    content.content?.let {
                        val sideMenuModelList: MutableList<SideMenuModel> = mutableListOf()

                        // Example: two "10009" entries with 2 and 3 sub-menus give a 5-item list,
                        // while no match gives Right(empty list) rather than a Left.
                        it.filter { it.menuId == "10009" }
                                .forEach {
                                    sideMenuModelList.addAll(it.subMenu)
                                }
                        Either.Right(sideMenuModelList)
                    } ?: Either.Left(AuthorRepositoryImpl.ContentNotFound())
                }.onErrorReturn {
                    Either.Left(Failure.ThrowableError(it))
                }.toObservable()
    }

    class ApiResponseWrapper {
        var content: List<SideMenuModel>? = null
    }

    private interface Api {
        @GET
        fun getColumnList(@Url path: String) : Single<ApiResponseWrapper>
    }
}
