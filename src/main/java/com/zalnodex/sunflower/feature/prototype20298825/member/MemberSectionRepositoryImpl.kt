/*
 * Fetches the member menu for the currently selected news region and returns it as an Observable
 * of Either. The region flag picks the country query, Retrofit sends the full URL, and the
 * wrapper's content becomes Right. Missing content becomes the MemberSectionsNotFound Left, and
 * any request error becomes a ThrowableError Left, so the stream does not end with an error.
 */
package com.zalnodex.sunflower.feature.prototype20298825.member

import com.zalnodex.manager.APIManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

class MemberSectionRepositoryImpl
@Inject constructor(@Named("RetrofitArc") retrofit: Retrofit) : MemberSectionRepository {
    private val api = retrofit.create(Api::class.java)
    private val apiPath = "/arc/1/Member/Menu"

    // Read from SettingManager on every access, so each call uses the current region.
    private val isSelectedNewsUS: Boolean
        get() = SettingManager.getInstance().isSelectedNewsUS

    override fun getMemberSections(): Observable<Either<Failure, GetMemberSections.MemberSections>> {
        // With the US flag set, the result is the current server URL followed by
        // "/arc/1/Member/Menu?FromCC=US&CC=US"; otherwise the HK query is used.
        val url = APIManager.getInstance().getCurrentServerUrl(true) + apiPath +
                when (isSelectedNewsUS) {
                    true -> "?FromCC=US&CC=US"
                    else -> "?FromCC=HK&CC=HK"
                }
        return api.getMemberSections(url)
                .map<Either<Failure, GetMemberSections.MemberSections>> { wrapper ->
                    wrapper.content?.let { Either.Right(it) }
                            ?: Either.Left(GetMemberSections.MemberSectionsNotFound())
                }
                .onErrorReturn { Either.Left(Failure.ThrowableError(it)) }
                .toObservable()
    }

    class ApiResponseWrapper {
        var content: GetMemberSections.MemberSections? = null
    }

    interface Api {
        @GET("")
        fun getMemberSections(@Url path: String): Single<ApiResponseWrapper>
    }
}
