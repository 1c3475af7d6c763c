/*
 * Runs the app's pay wall and subscription screen end to end in Robolectric against the local news
 * server. Articles are opened the way the list opens them, the membership SDK is started and a
 * reader signed in as the app would do, and the billing store's lists decide what the store sells
 * and holds. The helpers poll with runner.settle until a text or dialog appears, because answers
 * come from the server, the SDK and the store on their own timing. The store lists on
 * BillingClient are static and are emptied after every test.
 */
package com.zalnodex.sunflower.feature.billing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zalnodex.manager.ArticleListTransferManager
import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.contentblock.MeterType
import com.zalnodex.manager.contentblock.MeterWallManager
import com.zalnodex.start.AppRunner
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.articledetail.ArticleDetailPagerActivity
import com.zalnodex.sunflower.feature.billing.ui.SubscriptionActivity
import app.activity.network.AccountManager
import omo.redsteedstudios.sdk.internal.EmailLoginRequestModelInternal
import omo.redsteedstudios.sdk.internal.OMOAppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.R
import java.net.URL

// Plans: stubs/newsserver/data/iap/plans.json; articles: stubs/newsserver/data/1/articles.json and articledetails.json.
@RunWith(RobolectricTestRunner::class)
class SubscriptionAndPayWallTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            // Touched before any test so that the news server is up when the first article list or
            // plan list is requested; its url() and iapSubscribeBodies are read from the same call
            // later.
            AppRunner.newsServer()
        }
    }

    private val runner = AppRunner()

    @After
    fun clearStore() {
        BillingClient.storePurchases.clear()
        BillingClient.storeProducts.clear()
    }

    /** The membership SDK's start, as the splash runs it (its settings switch subscriptions on and set the meter). */
    private fun startMembership() {
        // SDK settings persist across tests in one run, so init runs only when none have been
        // loaded yet.
        if (OMOAppSettings.getInstance().settings == null) OmoManager.init(null)
        val end = System.currentTimeMillis() + 15_000
        // Polls for up to 15 s, settling 100 ms at a time, so the SDK's asynchronous start can
        // finish; the assert then fails instead of letting a test run while the SDK is unready.
        while (!OmoManager.isReady() && System.currentTimeMillis() < end) runner.settle(100)
        assertTrue(OmoManager.isReady())
    }

    private fun signIn() {
        // Blocks until the email login completes, so the account check right after it sees the
        // result.
        AccountManager.getInstance().loginWithEmail(
            EmailLoginRequestModelInternal.Builder().email("reader@mail.example").password("secret123").build()
        ).blockingGet()
        assertTrue(OmoManager.hasActiveAccount())
    }

    /** Opens the article at this position of menu 10001's list the way the list's tap does. */
    private fun openArticle(position: Int): Activity {
        // Reads the first page of menu 10001 from the server, the same list the app would show,
        // and keeps its content array as Article objects.
        val reply = URL(AppRunner.newsServer().url() + "v1/1/ArticleList?MenuId=10001&Start=0").readText()
        val articles = Gson().fromJson(JsonParser.parseString(reply).asJsonObject["content"], Array<Article>::class.java)
        // The pager is started with a bare intent, so these shared fields are its only input and
        // must be set before the activity is built.
        ArticleListTransferManager.articleListMode = ArrayList(articles.toList())
        ArticleListTransferManager.selectedPosition = position
        ArticleListTransferManager.arguments = Bundle().apply { putString("arg_side_menu_id", "10001") }
        return Robolectric.buildActivity(ArticleDetailPagerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ArticleDetailPagerActivity::class.java)).setup().get()
    }

    /**
     * Polls the visible texts every 200 ms for up to 15 s until one of them contains the fragment.
     * On timeout it returns the last snapshot, so the caller's assertion reports what was actually
     * shown.
     */
    private fun waitForText(activity: Activity, text: String): List<String> {
        val end = System.currentTimeMillis() + 15_000
        var texts = AppRunner.visibleTexts(activity)
        while (texts.none { it.contains(text) } && System.currentTimeMillis() < end) {
            runner.settle(200)
            texts = AppRunner.visibleTexts(activity)
        }
        return texts
    }

    /**
     * Searches depth-first, parent before children, and returns the first view the test accepts,
     * or null when no view under it does.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun tap(activity: Activity, text: String) {
        // Only a shown TextView with exactly this text counts, and the !! throws if none is found.
        var view = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }!!
        // The listener usually sits on a containing row, so the walk climbs until it reaches a
        // view with a click listener or the top of the view tree.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    @Test
    fun payWallCoversHardArticlesMeterArticlesOnceTheFreeOnesAreReadAndOffersSubscribingToSignedInReaders() {
        startMembership()
        val hard = openArticle(2)
        // Position 2 of the list is the hard article; the wait uses a fragment of the wall text,
        // and then the full line is checked.
        assertTrue(waitForText(hard, "此內容只供訂戶閱讀").contains("此內容只供訂戶閱讀，請登入或訂閱。"))

        // Uses up every General meter with distinct ids, so the meter article opened next is past
        // its free count.
        for (i in 0 until MeterWallManager.getMaxMeterCount(MeterType.General)) MeterWallManager.consumeOneContentMeter("read-$i", MeterType.General)
        val meter = openArticle(1)
        assertTrue(waitForText(meter, "會員登入").contains("會員登入"))

        signIn()
        // Reopened once the reader is signed in, the same hard article offers the trial text
        // instead of the sign-in wall.
        val trial = openArticle(2)
        val texts = waitForText(trial, "免費試讀")
        assertTrue(texts.toString(), texts.contains("登入即可免費試讀。"))
    }

    /** The store answers after its own screen, the server after its call: waits for the dialog they bring, up to 10 s. */
    private fun waitForDialog(): AlertDialog {
        val end = System.currentTimeMillis() + 10_000
        // A dialog that is not an AlertDialog, or is not yet showing, keeps the loop going; after
        // 10 s the cast fails instead of returning null.
        while ((ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing != true && System.currentTimeMillis() < end) runner.settle(200)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun dialogMessage(): String {
        val dialog = waitForDialog()
        // The dialog is dismissed after reading so that a later waitForDialog does not accept it;
        // it would still be the latest dialog, but no longer showing.
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString().also { dialog.dismiss() }
    }

    @Test
    fun plansFromTheServerJoinTheStoresProductsAndSubscribeAndRestoreStayUnpaid() {
        // a device creates the manifest's providers (Picasso's among them) when the app starts; Robolectric on first use
        AppRunner.startProviders()
        startMembership()
        signIn()
        // Only the monthly plan's sku is put in the store, yet the test expects both the monthly
        // and the yearly plan from the server to show with their prices.
        BillingClient.storeProducts.add(SkuDetails("zalnodex.plan.monthly", BillingClient.SkuType.SUBS, "HK$ 78"))
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity::class.java)).setup().get()

        val texts = waitForText(screen, "月費計劃")
        assertTrue(texts.toString(), texts.containsAll(listOf("月費計劃", "HK$78 / 月", "年費計劃", "HK$780 / 年")))
        // The server's plan list also holds a plan whose title starts with iOS, and the screen is
        // expected to leave it out.
        assertFalse(texts.toString(), texts.contains("iOS 月費計劃"))

        // the store's product is bought through the billing stand-in, which answers unpaid: the first tap shows it
        assertEquals(null, ShadowDialog.getLatestDialog())
        tap(screen, "月費計劃")
        assertEquals("商店服務出錯（錯誤碼：2006）", dialogMessage())
        // A purchase that ends unpaid sends no receipt to the server.
        assertTrue(AppRunner.newsServer().iapSubscribeBodies.isEmpty())

        // restoring a purchase that the store holds sends its receipt to the server, which cannot verify it
        BillingClient.storePurchases.add(Purchase("zalnodex.plan.monthly", BillingClient.SkuType.SUBS, "token-1", Purchase.PurchaseState.PURCHASED))
        // The restore button sits further down the list, and scrolling lays out its row so that
        // tap can find it shown.
        screen.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(5)
        runner.settle(300)
        tap(screen, "恢復購買")
        val restoreFailed = waitForDialog()
        // Exactly one receipt body reached the server, carrying the store's token and the plan id
        // that the server matched to the store's sku.
        val receipts = AppRunner.newsServer().iapSubscribeBodies.single()
        assertTrue(receipts, receipts.contains("\"purchaseToken\":\"token-1\"") && receipts.contains("\"planId\":\"P100\""))
        assertEquals("恢復購買失敗", restoreFailed.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
