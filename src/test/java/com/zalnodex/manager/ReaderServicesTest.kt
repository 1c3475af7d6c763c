package com.zalnodex.manager

import android.os.Looper
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.android.volley.VolleyError
import com.zalnodex.logging.LoggingCentralTracker
import com.zalnodex.logging.provider.InternalLogUtils
import com.zalnodex.manager.contentblock.ContentBlockManager
import com.zalnodex.manager.contentblock.ContentBlockManager.ViewLevel
import com.zalnodex.manager.contentblock.MeterType
import com.zalnodex.manager.contentblock.MeterWallManager
import com.zalnodex.network.APIDataResponseInterface
import com.zalnodex.network.UGCUploadApi
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel
import com.zalnodex.start.AppRunner
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.feature.article.Article
import com.zalnodex.sunflower.feature.contentblocker.GetUserViewLevel
import com.zalnodex.sunflower.feature.omo.GetUserEntitlementStatus
import com.zalnodex.utils.S3TransferUtilityUtils
import com.google.gson.Gson
import com.zalnodex.network.model.polling.PDPollDetail
import com.zalnodex.network.model.polling.PDPollResults
import io.reactivex.observers.DisposableObserver
import newsserver.PollServer
import org.json.JSONObject
import newsserver.NewsServer
import omo.redsteedstudios.sdk.callback.OmoResultCallback
import omo.redsteedstudios.sdk.exception.OmoException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Paywall meter, analytics and UGC upload, as the app's screens call them, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class ReaderServicesTest {

    private lateinit var server: NewsServer

    @Before
    fun loadStartUp() {
        server = AppRunner.newsServer()
        SettingManager.getInstance() // the splash screen reads the settings first
        var loaded = false
        StartUpManager.getInstance().getStartUpRemote(object : APIDataResponseInterface {
            override fun onResponse(rawData: String) {
                loaded = StartUpManager.getInstance().buildModels(rawData)
                LoggingCentralTracker.getInstance().serviceUpdate(StartUpManager.getInstance().startUpModel)
            }

            override fun onErrorResponse(error: VolleyError) = throw AssertionError(error)
        })
        waitFor { loaded }
        server.requests.clear()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun paywallLetsAGuestReadTheMeteredArticlesThenBlocks() {
        // the splash's SDK start (settings from the membership server: 10 general meters)
        var ready = false
        OmoManager.init(object : OmoResultCallback<Void> {
            override fun onSuccess(result: Void?) {
                ready = true
            }

            override fun onError(exception: OmoException) = throw AssertionError(exception)
        })
        waitFor { ready }
        assertEquals(10, MeterWallManager.getMaxMeterCount(MeterType.General))

        // the article page's check (PayWall, ArticleDetailFragment): not signed in, so not entitled
        val viewLevel = GetUserViewLevel(GetUserEntitlementStatus())
        fun levelOf(id: String, type: String): ViewLevel {
            val article = Article()
            article.mlArticleId = id
            article.subscriptionContentType = type
            var level: ViewLevel? = null
            viewLevel.execute(GetUserViewLevel.Params(article, true), object : DisposableObserver<Either<Failure, ViewLevel>>() {
                override fun onNext(result: Either<Failure, ViewLevel>) {
                    level = (result as Either.Right).b
                }

                override fun onError(e: Throwable) = throw AssertionError(e)
                override fun onComplete() {}
            })
            waitFor { level != null }
            return level!!
        }

        for (i in 1..10) {
            assertEquals(ViewLevel.ViewedMeterContent, levelOf("meter-$i", "METER"))
        }
        assertEquals(0, MeterWallManager.getRemainingMeterCount(MeterType.General))
        val blocked = levelOf("meter-11", "METER")
        assertEquals(ViewLevel.MeterBlock(true), blocked)
        assertTrue(ContentBlockManager.isBlocking(blocked))
        assertFalse(ContentBlockManager.isBlocking(levelOf("meter-3", "METER"))) // read before: still open
        assertEquals(ViewLevel.HardBlock, levelOf("hard-1", "HARD"))
        assertEquals(ViewLevel.Free, levelOf("free-1", "FREE"))
    }

    @Test
    fun pollShowsItsAnswersAndCountsTheReadersVote() {

        // ArticleDetailFragment.requestPollDetail, then votePoll with the chosen answer
        var detail: JSONObject? = null
        PollManager.getInstance().requestPollDetail("5001", { detail = it }, { throw AssertionError(it) })
        waitFor { detail != null }
        val poll = Gson().fromJson(detail.toString(), PDPollDetail::class.java).pdResponse.demands.demand[0].poll
        assertEquals("你贊成延長圖書館開放時間嗎？", poll.question)
        assertEquals(listOf("贊成", "反對", "無意見"), poll.answers.answer.map { it.text })

        var results: JSONObject? = null
        PollManager.getInstance().votePoll("5001", "50011", 0, { results = it }, { throw AssertionError(it) })
        waitFor { results != null }
        val counts = Gson().fromJson(results.toString(), PDPollResults::class.java).pdResponse.demands.demand[0].result.answers.answer
        assertEquals("1", counts.first { it.id == "50011" }.total)
        assertEquals("0", counts.first { it.id == "50012" }.total)
    }

    @Test
    fun articleViewIsLoggedToTheAppsAnalytics() {
        val article = Article()
        article.mlArticleId = "202612140001"
        article.brandId = "1"
        article.title = "城中新地標啟用 市民排隊參觀"
        val menu = SideMenuModel()
        menu.menuId = "10001"
        LoggingCentralTracker.getInstance().logPageView(article, menu, LoggingCentralTracker.LogTrackerInfo())

        // internal log and NGS log (serverPath.internalLogUrl, ngsLogUrl of the start-up config)
        waitFor { server.requests.any { it.startsWith("GET /log/internal") } && server.requests.any { it.startsWith("GET /log/event_create.json") } }
        val internal = server.requests.first { it.startsWith("GET /log/internal") }
        assertTrue(internal, internal.contains("p=%2Farticle%2F") && internal.contains("a=202612140001"))
    }

    @Test
    fun appExitIsLoggedAsAnExitNotALaunch() {
        LoggingCentralTracker.getInstance().appExit()
        // the internal log sends its hits in order: once a later page view is in, any hit of the exit is in too
        InternalLogUtils.getInstance().logPageView(RuntimeEnvironment.getApplication(), Article().apply { mlArticleId = "202612140001" })
        waitFor { server.requests.any { it.contains("p=%2Farticle%2F") } && server.requests.any { it.contains("event=app_end") } }
        assertFalse(server.requests.toString(), server.requests.any { it.contains("p=%2Flaunch%2F") })
    }

    @Test
    fun ugcUploadPutsTheFilesInStorageThenSendsTheForm() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }

        // UGCUploadFragment.uploadFile: the file to S3, then the form with the file list
        var state: TransferState? = null
        S3TransferUtilityUtils.getTransferUtility(app).upload("nd-ugc", "prod/raw/f1/a1b2c3.jpg", photo)
            .setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, newState: TransferState) {
                    state = newState
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
                override fun onError(id: Int, ex: Exception) {}
            })
        waitFor { state == TransferState.COMPLETED }

        var reply: String? = null
        val api = UGCUploadApi()
        api.setApiPath(StartUpManager.getInstance().startUpModel.service.ugc.apiUrl)
        api.build("街角新開的書店", "週末人很多", "陳大文", "reader@mail.example", "91234567",
            "[{\"filename\":\"a1b2c3.jpg\",\"size\":2048,\"type\":\"image\"}]", "f1")
        api.setApiDataResponseInterface(object : APIDataResponseInterface {
            override fun onResponse(rawData: String) {
                reply = rawData
            }

            override fun onErrorResponse(error: VolleyError) = throw AssertionError(error)
        })
        api.getAPIData()
        waitFor { reply != null }

        val form = server.ugcUploads.last()
        assertEquals("街角新開的書店", form["title"])
        assertEquals("reader@mail.example", form["email"])
        assertEquals("f1", form["folder"])
        assertTrue(form["files"]!!.contains("a1b2c3.jpg"))
    }
}
