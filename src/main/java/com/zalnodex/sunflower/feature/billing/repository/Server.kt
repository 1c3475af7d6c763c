/*
 * Calls the in-app purchase backend through Retrofit to fetch the plan list and to post purchase
 * receipts for a subscription, wrapping the results in Either. Each public method maps a
 * successful response to Right and uses onErrorReturn to turn any upstream error into a Left, so
 * callers receive failures as items rather than through onError. The subscribe call handles HTTP
 * 500 on its own by trying to read a SubscribeResponse from the error body. The language parameter
 * is read from SettingManager when each request is built.
 */
package com.zalnodex.sunflower.feature.billing.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.billing.ServerRepository
import com.zalnodex.sunflower.feature.billing.data.PlanListResponse
import com.zalnodex.sunflower.feature.billing.data.SubscribeResponse
import com.zalnodex.sunflower.feature.billing.domain.Receipt
import com.zalnodex.utils.Utils
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

class Server @Inject constructor(@Named("ContextApp") val context: Context, @Named("RetrofitIAP") val retrofit: Retrofit) : ServerRepository {

    /**
     * Created once per instance from the injected Retrofit, whose base URL the relative endpoint
     * paths below resolve against.
     */
    private val api: Api = retrofit.create(Api::class.java)

    interface Api {

        @GET("v1/iap/plans")
        fun getPlanListResponse(
            @Header("omotoken") omoToken: String,
            @Query("OMOAppId") omoAppId: String,
            @Query("Platform") platform: String,
            @Query("Build") build: String,
            @Query("productEnv") productEnv: String,
            @Query("Lang") lang: String
        ): Observable<PlanListResponse>

        @POST("v1/iap/subscribe")
        fun getSubscribeResponse(
            @Header("Authorization") bearerToken: String,
            @Body receiptList: List<Receipt>,
            @Query("appId") appId: String,
            @Query("Lang") lang: String
        ): Observable<SubscribeResponse>
    }

    /**
     * Parses the bundled asset sunflower/productlist.json with Gson into the same type that the
     * plan endpoint returns.
     */
    private fun getMockedPlanList(): PlanListResponse {
        val json: String? = Utils.readTextfileFromAssets(context, "sunflower/productlist.json")
        return Gson().fromJson(json, PlanListResponse::class.java)
    }

    private fun getProductEnvironment(): String = "prod"

    override fun getPlanListResponse(omoToken: String): Observable<Either<Failure, PlanListResponse>> =
        (api
            .getPlanListResponse(
                omoToken = omoToken,
                omoAppId = "YOUR_OMO_APP_ID",
                platform = "Android",
                build = 6050.toString(),
                productEnv = getProductEnvironment(),
                lang = SettingManager.getInstance().getLangAPIMappingValue()
            )
            .flatMap {
                // A flatMap with Observable.just works here as a map to Right, and the cast widens
                // the element type so that onErrorReturn can add Left values.
                Log.d("Server@@", "getPlanListResponse Success: $it")
                Observable.just(Either.Right(it)) as Observable<Either<Failure, PlanListResponse>>
            })
            .onErrorReturn {
                Log.d("Server@@", "getPlanListResponse Failure: $it", it)
                Either.Left(Failure.ThrowableError(it))
            }

    override fun getSubscribeResponse(bearerToken: String, receiptList: List<Receipt>): Observable<Either<Failure, SubscribeResponse>> =
        api
            .getSubscribeResponse(
                bearerToken = bearerToken,
                receiptList = receiptList,
                appId = "YOUR_OMO_APP_ID",
                lang = SettingManager.getInstance().getLangAPIMappingValue()
            )
            .map<Either<Failure, SubscribeResponse>> { Either.Right(it) }
            .onErrorReturn {
                // response() may be null, and the safe call then falls through to the generic
                // Left; only status 500 gets the error-body parse.
                if(it is HttpException && it.response()?.code() == 500)
                    handleHttpStatus500(it)
                else
                    Either.Left(Failure.ThrowableError(it))
            }

    // A 500 response may still carry a SubscribeResponse in its error body
    private fun handleHttpStatus500(it: HttpException): Either<Failure, SubscribeResponse> {
        return try {
            val errorBody = it.response()?.errorBody()
            // string() reads the whole error body, which can be consumed only once.
            val subscribeResponse = errorBody?.string()
            val subscribeResponseData = Gson().fromJson(subscribeResponse, SubscribeResponse::class.java)
            Either.Right(subscribeResponseData)
        } catch (e: Exception) {
            // If reading or parsing fails, the Left wraps the original HttpException rather than
            // the parse exception, so callers still see the 500.
            Either.Left(Failure.ThrowableError(it))
        }
    }
}
