/*
 * Loads authors from a path appended to the current server URL and wraps the result in an Either.
 * The Api is created once from the injected "RetrofitArc" Retrofit. A response without content
 * becomes Left(ContentNotFound), and thrown errors become Left(ThrowableError), so the Observable
 * emits one value and completes.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.author

import com.zalnodex.manager.APIManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.prototype20298825.component.datalist.DataRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

class AuthorRepositoryImpl @Inject constructor(
        @Named("RetrofitArc") retrofit: Retrofit
) : DataRepository<Either<Failure, List<AuthorItem>>> {

    private val api: Api = retrofit.create(Api::class.java)

    override fun getData(path: String): Observable<Either<Failure, List<AuthorItem>>> {
        // The path is concatenated directly onto the server URL, so it has to be given in the form
        // that base expects.
        return api.getAuthors(APIManager.getInstance().getCurrentServerUrl(true) + path)
                .map<Either<Failure, List<AuthorItem>>> {
                    val authorList = it.content
                    // Only a null or absent content field yields ContentNotFound. An empty list is
                    // still passed on as Right(emptyList).
                    if (authorList != null) {
                        Either.Right(authorList)
                    } else {
                        Either.Left(ContentNotFound())
                    }
                }.onErrorReturn {
                    Either.Left(Failure.ThrowableError(it))
                }.toObservable()
    }

    data class ApiResponseWrapper(
            val content: List<AuthorItem>?
    )

    private interface Api {
        @GET
        fun getAuthors(@Url path: String) : Single<ApiResponseWrapper>
    }

    /**
     * ColumnRepositoryImpl also reports a missing sub-menu with this failure.
     */
    class ContentNotFound() : Failure.FeatureFailure()
}
