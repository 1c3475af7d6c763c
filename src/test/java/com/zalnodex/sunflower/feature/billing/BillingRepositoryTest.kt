/*
 * Drives BillingRepositoryImpl and its Google wrapper against the store lists kept on
 * BillingClient. It checks three things: what getPurchasedList emits as purchases appear, how a
 * purchase flow ends when nothing is paid, and how CombinePlanListResponseWithSkuDetail pairs
 * server plans with store details. Those lists are static and outlive a single test, so every test
 * relies on them starting empty.
 */
package com.zalnodex.sunflower.feature.billing

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.billing.data.Product
import com.zalnodex.sunflower.feature.billing.usecase.productlist.CombinePlanListResponseWithSkuDetail
import com.zalnodex.sunflower.feature.billing.usecase.productlist.GetSkuDetailList
import com.zalnodex.sunflower.feature.billing.repository.BillingRepositoryImpl
import com.zalnodex.sunflower.feature.billing.repository.Google
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRepositoryTest {

    // Wired as BillingModule wires them.
    private val billingRepository = BillingRepositoryImpl(BillingClient.newBuilder(RuntimeEnvironment.getApplication()))
    private val google = Google(billingRepository)

    /**
     * Empties both store lists after each test, because a purchase or product left behind would
     * show up in the next test's queries.
     */
    @After
    fun clearStore() {
        BillingClient.storePurchases.clear()
        BillingClient.storeProducts.clear()
    }

    @Test
    fun purchasedListIsEmptyUntilTheStoreHoldsPurchasesThenInAppComeBeforeSubscriptions() {
        // With nothing in the store the list still arrives, as a Right holding an empty list
        // rather than as a Left.
        assertEquals(Either.Right(emptyList<Purchase>()), google.getPurchasedList().blockingFirst())

        BillingClient.storePurchases.add(Purchase("plan.monthly", BillingClient.SkuType.SUBS, "token-subs", Purchase.PurchaseState.PURCHASED))
        BillingClient.storePurchases.add(Purchase("coins", BillingClient.SkuType.INAPP, "token-inapp", Purchase.PurchaseState.PURCHASED))
        // The subscription is added first, yet the test expects the in-app purchase at the head of
        // the list, so the order comes from the repository and not from the store's insertion
        // order.
        val purchases = (google.getPurchasedList().blockingFirst() as Either.Right<List<Purchase>>).b
        assertEquals(listOf("coins", "plan.monthly"), purchases.map { it.sku })
    }

    @Test
    fun aPurchaseFlowEndsUnpaidAsBillingUnavailable() {
        // Subscribes before the flow starts so that the single status update, emitted when the
        // store answers, is not missed.
        val updates = billingRepository.listenProductPurchaseStatus().test()
        // The ready stream hands back the client as a Right, and the flow is launched on that
        // client directly.
        val client = (billingRepository.getBillingClientReady().blockingFirst() as Either.Right<BillingClient>).b
        client.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).get(), BillingFlowParams.newBuilder().build())
        // the store answers after its own screen, on the main thread
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        updates.assertComplete()
        // The stream both completes and carries exactly one value, a Left wrapping
        // BillingUnavailable.
        assertTrue((updates.values().single() as Either.Left<*>).a is BillingUnavailable)
    }

    @Test
    fun plansFromTheServerTakeTheStoreDetailsOfTheirOwnSku() {
        // The plans start with this detail of empty fields, and a plan with no match in the store
        // must keep this very instance.
        val none = SkuDetails("", BillingClient.SkuType.SUBS, "")
        val monthly = SkuDetails("plan.monthly", BillingClient.SkuType.SUBS, "HK$ 78")
        BillingClient.storeProducts.add(monthly)
        // This detail has the same sku as monthly but the in-app type, and the test expects the
        // join to pass over it and take the subscription detail.
        BillingClient.storeProducts.add(SkuDetails("plan.monthly", BillingClient.SkuType.INAPP, "HK$ 1"))
        val plans = listOf("plan.monthly", "plan.yearly").map {
            Product(it, "p", "r", "c", it, "", "", "", "", "1", "", none, Purchase("", "", "", 0))
        }

        val result = CombinePlanListResponseWithSkuDetail(GetSkuDetailList(google))
            .buildUseCaseObservable(CombinePlanListResponseWithSkuDetail.Params(plans)).blockingFirst()

        val joined = (result as Either.Right<List<Product>>).b
        // The assertion uses assertSame, not assertEquals, so the joined product must hold the
        // store's own object. Traced through: plan.monthly finds monthly, and plan.yearly finds
        // nothing and keeps none.
        assertSame(monthly, joined[0].skuDetail)
        assertSame(none, joined[1].skuDetail)
    }
}
