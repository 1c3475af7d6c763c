/*
 * Backs a subscription screen. It loads the plan list, starts a Google Play purchase for a chosen
 * SKU, acknowledges purchases, sends them to the subscribe or restore API and records analytics
 * events. Results reach the view through LiveData loading flags and the assignable showAlertDialog
 * and showOmoLoginPage callbacks, and every use-case failure routed here passes through
 * handleFailure. Purchases are matched to products by reading planListLiveData, so getPlanList
 * must have delivered a list before subscribe or restore can send anything.
 */
package com.zalnodex.sunflower.feature.billing.ui

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zalnodex.logging.provider.GoogleAnalyticsManager
import com.zalnodex.manager.SettingManager
import com.zalnodex.manager.contentblock.UserEntitlementStatus
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.feature.billing.BillingClientFailure
import com.zalnodex.sunflower.feature.billing.UserCanceled
import com.zalnodex.sunflower.feature.billing.data.SubscribeResponse
import com.zalnodex.sunflower.feature.billing.domain.PlanList
import com.zalnodex.sunflower.feature.billing.usecase.GetBillingClient
import com.zalnodex.sunflower.feature.billing.usecase.PlanListApiFailure
import com.zalnodex.sunflower.feature.billing.usecase.RestoreApiFailure
import com.zalnodex.sunflower.feature.billing.usecase.SubscribeApiFailure
import com.zalnodex.sunflower.feature.billing.usecase.planlist.GetPlanList
import com.zalnodex.sunflower.feature.billing.usecase.productlist.AcknowledgePurchaseList
import com.zalnodex.sunflower.feature.billing.usecase.productlist.GetPurchasedList
import com.zalnodex.sunflower.feature.billing.usecase.productlist.ListenProductPurchaseStatus
import com.zalnodex.sunflower.feature.billing.usecase.subscribe.PostRestore
import com.zalnodex.sunflower.feature.billing.usecase.subscribe.PostSubscribe
import com.zalnodex.sunflower.feature.logging.EventName
import com.zalnodex.sunflower.feature.logging.GTMLogger
import com.zalnodex.sunflower.feature.logging.Parameter
import com.zalnodex.sunflower.feature.omo.GetUserEntitlementStatus
import com.zalnodex.sunflower.feature.omo.OmoTokenFailure
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject

/**
 * Each injected use case is run through execute with an observer, and results come back
 * asynchronously to the private handlers below.
 */
class BillingViewModel @Inject constructor(
    val getBillingClient: GetBillingClient,
    val getLatestPurchasedProduct: ListenProductPurchaseStatus,
    val getPlanList: GetPlanList,
    val postSubscribe: PostSubscribe,
    val postRestore: PostRestore,
    val acknowledgePurchaseList: AcknowledgePurchaseList,
    val getPurchasedList: GetPurchasedList,
    val getUserEntitlementStatus: GetUserEntitlementStatus,
    val gtmLogger: GTMLogger
) : ViewModel() {

    val TAG = "BillingViewModel"

    /**
     * postSubscribe and postRestore read value directly. Because handlePlanList uses postValue,
     * the list may not be visible yet. When value is null, their loops match nothing and no
     * request is sent.
     */
    val planListLiveData: MutableLiveData<PlanList> by lazy { MutableLiveData<PlanList>() }
    val isLoadingSubscribeApi: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val isLoadingPlanListApi: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * These default to no-ops, so dialogs and login redirects are silently dropped until the view
     * assigns them.
     */
    var showAlertDialog: (DialogType) -> Unit = {}
    var showOmoLoginPage: () -> Unit = {}
    /**
     * Prefix for the ScreenName parameter in both GTM events.
     */
    var screenName: String = ""

    /**
     * Runs once per ViewModel, so purchases left unacknowledged by an earlier session are
     * acknowledged as soon as the screen is created.
     */
    init {
        acknowledgeAllPurchaseList()
    }

    /**
     * Failures go through handleFailure, where an AcknowledgeTimeout is only logged. Success
     * values are only logged.
     */
    private fun acknowledgePurchaseList(purchaseList: List<Purchase>) {
        acknowledgePurchaseList.execute(
            AcknowledgePurchaseList.Params(purchaseList),
            EitherObserver(
                ::handleFailure,
                {
                    Log.d(TAG, "acknowledgePurchaseList Success: " + "Purchase sku: ${it.sku}")
                })
        )
    }

    /**
     * The plan-list spinner is cleared first for every failure type, even ones unrelated to the
     * plan list. Branches are tested in order, so a failure matching several types takes the first
     * one listed.
     */
    fun handleFailure(it: Failure) {
        isLoadingPlanListApi.postValue(false)
        when (it) {
            is OmoTokenFailure -> {
                showOmoLoginPage.invoke()
            }
            is Failure.Timeout -> {
                showAlertDialog.invoke(
                    DialogType.Timeout(
                        "1000", "Timeout"
                    )
                )
            }
            is PlanListApiFailure -> {
                // The retry calls getPlanList with true, so the repeated request asks for a
                // refreshed token.
                showAlertDialog.invoke(
                    DialogType.Retry(
                        errorCode = it.errorCode,
                        debugMessage = it.errorMessage,
                        retryAction = { getPlanList(true) })
                )
            }
            is AcknowledgePurchaseList.AcknowledgeTimeout -> {
                // A timeout while acknowledging shows no dialog, because the acknowledgement runs
                // in the background.
                Log.d(TAG, "AcknowledgePurchaseList Failure- AcknowledgeTimeout ")
            }
            is BillingClientFailure -> {
                Log.d(
                    TAG,
                    "handleFailure BillingClientFailure code:${it.code} message:${it.message} debugMessage:${it.debugMessage}"
                )
                // UserCanceled is tested inside the BillingClientFailure branch. A user cancel
                // gets the CancelPayment dialog, and every other Play billing error gets
                // GooglePlayFailure. Both show message and debugMessage on separate lines.
                if (it is UserCanceled) {
                    showAlertDialog.invoke(
                        DialogType.CancelPayment(
                            it.code,
                            "${it.message} \n ${it.debugMessage}"
                        )
                    )
                } else {
                    showAlertDialog.invoke(
                        DialogType.GooglePlayFailure(
                            it.code,
                            "${it.message} \n ${it.debugMessage}"
                        )
                    )
                }
            }
            is SubscribeApiFailure -> {
                Log.d(
                    TAG,
                    "handleFailure SubscribeApiFailure errorCdoe:${it.errorCode} errorMessage:${it.errorMessage}"
                )
                // Only the plan-list flag is cleared here. isLoadingSubscribeApi is reset by the
                // subscribe observer's onComplete or onError.
                isLoadingPlanListApi.postValue(false)
                isLoadingPlanListApi.postValue(false)
                showAlertDialog.invoke(
                    DialogType.ContactUsLink(
                        it.errorCode,
                        it.errorMessage
                    )
                )
                GoogleAnalyticsManager.trackerIAPSubscribeFailure()
            }
            is RestoreApiFailure -> {
                Log.d(
                    TAG,
                    "handleFailure RestoreFailure errorCdoe:${it.errorCode} errorMessage:${it.errorMessage}"
                )
                isLoadingPlanListApi.postValue(false)
                showAlertDialog.invoke(
                    DialogType.RestoreFailure(
                        it.errorCode,
                        it.errorMessage
                    )
                )
            }
            else -> {
                // Catch-all with a fixed code. The message is null when the failure carries no
                // throwable.
                showAlertDialog.invoke(
                    DialogType.Error(
                        "1006",
                        it.throwable?.message
                    )
                )
                Log.d(TAG, "handleFailure: " + it.throwable?.message + " ", it.throwable)
            }
        }
    }

    /**
     * The purchase listener is subscribed before launchBillingFlow. This way the purchase update
     * produced by this flow is delivered to it. Each emitted list is acknowledged and then
     * filtered to the SKU the user picked.
     */
    private fun handleLaunchBillingFlow(
        skuDetail: SkuDetails,
        activity: Activity,
        billingClient: BillingClient,
    ) {
        getLatestPurchasedProduct.execute(
            ListenProductPurchaseStatus.Params(),
            EitherObserver(
                ::handleFailure,
                {
                    acknowledgePurchaseList(it)
                    handlePurchaseToPostSubscribe(it, skuDetail, activity)
                })
        )

        // The returned result is not inspected. The purchase outcome is handled only through the
        // listener registered above.
        billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetail)
                .build()
        )
    }

    /**
     * After the list is published, entitlement is queried with true. Only a CHANGED status has an
     * effect, a restart-app dialog, and other statuses are ignored.
     */
    private fun handlePlanList(planList: PlanList) {
        isLoadingPlanListApi.postValue(false)
        planListLiveData.postValue(planList)
        getUserEntitlementStatus.execute(
            GetUserEntitlementStatus.Params(true),
            EitherObserver(::handleFailure) {
                if (it is UserEntitlementStatus.CHANGED) {
                    showAlertDialog.invoke(DialogType.RestartApp)
                }
            })
    }

    /**
     * Each purchase whose sku equals the selected SKU triggers its own postSubscribe, so two
     * matching purchases in one update send two requests.
     */
    private fun handlePurchaseToPostSubscribe(
        productPurchaseList: List<Purchase>,
        skuDetail: SkuDetails,
        activity: Activity,
    ) {
        productPurchaseList.forEach { purchase ->
            if (skuDetail.sku == purchase.sku) {
                postSubscribe(purchase)
            }
        }
    }

    fun acknowledgeAllPurchaseList() {
        // Failures use the observer's default handler
        getPurchasedList.execute(
            GetPurchasedList.Params(),
            EitherObserver {
                Log.d(TAG, "acknowledgeAllPurchaseList Success")
                acknowledgePurchaseList(it)
            })
    }

    /**
     * Example: with screenName "Plans", an extra of "Detail" sends "Plans/Detail", while null or
     * "" sends "Plans". Language is "EN" when the English setting is on, otherwise "TC".
     */
    fun doGTMLogging(extraScreenName: String? = null) {
        gtmLogger.sendEvent(
            EventName.ViewSubscription,
            listOf(
                Parameter.ScreenName(
                    if (!extraScreenName.isNullOrEmpty()) "$screenName/${extraScreenName}" else screenName
                ),
                Parameter.Language(if (SettingManager.getInstance().isEngVersion) "EN" else "TC")
            )
        )
    }

    fun doGTMLoggingForClickSubscribe() {
        gtmLogger.sendEvent(
            EventName.ClickSubscribe,
            listOf(
                Parameter.ScreenName(screenName)
            )
        )
    }

    /**
     * The loading flag set here is cleared either in handlePlanList on success or at the top of
     * handleFailure.
     */
    fun getPlanList(isRefreshOmoToken: Boolean = false) {
        isLoadingPlanListApi.postValue(true)
        getPlanList.execute(
            GetPlanList.Params(isRefreshOmoToken),
            EitherObserver(::handleFailure, ::handlePlanList)
        )
    }

    /**
     * The billing client is obtained asynchronously. If that fails, handleFailure shows a dialog
     * and no flow is launched.
     */
    fun launchBillingFlow(
        skuDetail: SkuDetails,
        activity: Activity,
    ) {
        getBillingClient.execute(
            GetBillingClient.Params(),
            EitherObserver(
                ::handleFailure
            ) {
                handleLaunchBillingFlow(skuDetail, activity, it)
            })
    }

    /**
     * Sends the view-subscription event on every resume, not only on first display.
     */
    fun onResume() {
        doGTMLogging()
    }

    /**
     * Pairs each plan product with purchases of the same SKU and attaches the purchase to the
     * product object held in planListLiveData. Example: plans A and B with purchases [B] give [B]
     * carrying B's purchase. A product matching two purchases is added twice, both entries holding
     * the last purchase.
     */
    fun postRestore(purchaseList: List<Purchase>) {
        isLoadingSubscribeApi.postValue(true)
        val productList = mutableListOf<com.zalnodex.sunflower.feature.billing.data.Product>()

        planListLiveData.value?.productList?.forEach { product ->
            Log.d(
                TAG,
                "postRestore... productList productSku: ${product.productId}"
            )
            purchaseList.forEach { purchase ->
                if (purchase.sku == product.productId) {
                    product.purchase = purchase
                    productList.add(product)
                }
            }
        }

        // When nothing matches, no restore request is made.
        if (productList.isNotEmpty()) {
            postRestore.execute(
                PostRestore.Params(productList),
                object :
                    DisposableObserver<com.zalnodex.sunflower.common.functional.Either<Failure, SubscribeResponse>>() {
                    // The loading flag is cleared on either completion or error, so the spinner
                    // stops whichever way the stream ends.
                    override fun onComplete() {
                        isLoadingSubscribeApi.postValue(false)
                    }

                    // A stream error is only logged and shows no dialog. Failures wrapped in
                    // Either arrive through onNext instead.
                    override fun onError(e: Throwable) {
                        Log.d(TAG, "postRestore onError: " + e)
                        isLoadingSubscribeApi.postValue(false)
                    }

                    override fun onNext(response: com.zalnodex.sunflower.common.functional.Either<Failure, SubscribeResponse>) {
                        // Left values go to handleFailure, for example RestoreApiFailure leads to
                        // the RestoreFailure dialog. Any Right shows success, whatever its result
                        // or errorCode fields hold.
                        response.either(::handleFailure) {
                            Log.d(
                                TAG,
                                "postRestore Success: $it result:${it.result} \nerrorCode:${it.errorCode} \nerrorMessage:${it.errorMessage}"
                            )
                            showAlertDialog.invoke(DialogType.SubscribeSuccess)
                        }
                    }
                })
        }
    }

    /**
     * One subscribe request is sent per plan product whose productId equals the purchase SKU. The
     * purchase is attached to that product before the request is sent.
     */
    fun postSubscribe(
        purchase: Purchase,
    ) {
        isLoadingSubscribeApi.postValue(true)
        planListLiveData.value?.productList?.forEach { product ->
            Log.d(
                TAG,
                "postSubscribe... productList productSku: ${product.productId}"
            )
            if (purchase.sku == product.productId) {
                product.purchase = purchase

                postSubscribe.execute(
                    PostSubscribe.Params(product),
                    object :
                        DisposableObserver<com.zalnodex.sunflower.common.functional.Either<Failure, SubscribeResponse>>() {
                        override fun onComplete() {
                            isLoadingSubscribeApi.postValue(false)
                        }

                        // A stream error records a payment-failed event in both analytics systems
                        // under the product's title.
                        override fun onError(e: Throwable) {
                            Log.d(TAG, "postSubscribe onError: " + e)
                            isLoadingSubscribeApi.postValue(false)
                            GoogleAnalyticsManager.trackerIAPSubscribeFailure()
                            gtmLogger.sendEvent(
                                EventName.IapPaymentFailed,
                                listOf(Parameter.PlanName(product.title))
                            )
                        }

                        override fun onNext(response: com.zalnodex.sunflower.common.functional.Either<Failure, SubscribeResponse>) {
                            // A Left value goes to handleFailure, where SubscribeApiFailure shows
                            // the contact-us dialog. A Right shows success and records it before
                            // the price is parsed.
                            response.either(::handleFailure) {
                                Log.d(
                                    TAG,
                                    "postSubscribe Success: $it result:${it.result} \nerrorCode:${it.errorCode} \nerrorMessage:${it.errorMessage}"
                                )
                                showAlertDialog.invoke(DialogType.SubscribeSuccess)
                                GoogleAnalyticsManager.trackerIAPSubscribeSuccess(product.title)
                               try{
                                   // Expects the price as "<currency> <amount>", e.g. "USD 9.99"
                                   // gives currency "USD" and value "9.99". A price without a
                                   // space throws on index 1 and is caught below. Only the
                                   // purchase-success GTM event is then skipped, because the
                                   // dialog and tracker call have already run.
                                   val currency= product.price.split(" ")[0]
                                   val value= product.price.split(" ")[1]
                                   gtmLogger.sendEvent(
                                       EventName.IapPurchaseSuccess,
                                       listOf(
                                           Parameter.PlanName(product.title),
                                           Parameter.PlanValue(value),
                                           Parameter.Currency(currency),
                                           Parameter.SubscriptionStatus("Free Member")
                                       )
                                   )
                               }catch ( e:Exception){
                                   e.printStackTrace()
                               }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Reads the purchases on record. A non-empty list is sent to postRestore, an empty one shows
     * the NoReceipt dialog, and a failure goes to handleFailure.
     */
    fun restore() {
        getPurchasedList.execute(
            GetPurchasedList.Params(),
            EitherObserver(
                {
                    handleFailure(it)
                }, {
                    if (it.isNotEmpty()) {
                        postRestore(it)
                    } else {
                        showAlertDialog.invoke(DialogType.NoReceipt)
                    }
                }))
    }
}
