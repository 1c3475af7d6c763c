package com.zalnodex.sunflower.feature

import com.zalnodex.sunflower.feature.bookmark.BookmarkActivity
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import com.zalnodex.R
import com.zalnodex.manager.BookmarkManager
import com.zalnodex.start.AppRunner
import com.zalnodex.sunflower.feature.messagecenter.MessageCenterManager
import com.zalnodex.sunflower.feature.web.WebActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.zalnodex.sunflower.feature.articledetail.fullscreen.FullScreenVideoActivity
import com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo
import com.zalnodex.video.MotherLodeVideoView
import androidx.recyclerview.widget.RecyclerView
import com.zalnodex.sunflower.SunflowerActivity

// Saved articles, web page, push inbox, video detail and full screen: the screens started by intent; articles from
// stubs/newsserver/data/1/articles.json (the video one carries its 360p video).
@RunWith(RobolectricTestRunner::class)
class StandaloneScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServers() {
            AppRunner.newsServer()
        }
    }

    private val runner = AppRunner()

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun waitForText(activity: Activity, text: String): List<String> {
        val end = System.currentTimeMillis() + 15_000
        var texts = AppRunner.visibleTexts(activity)
        while (texts.none { it.contains(text) } && System.currentTimeMillis() < end) {
            runner.settle(200)
            texts = AppRunner.visibleTexts(activity)
        }
        return texts
    }

    /** The membership SDK's start, as the splash runs it (the view level of a video needs its settings). */
    private fun startMembership() {
        if (omo.redsteedstudios.sdk.internal.OMOAppSettings.getInstance().settings == null) com.zalnodex.manager.OmoManager.init(null)
        val end = System.currentTimeMillis() + 15_000
        while (!com.zalnodex.manager.OmoManager.isReady() && System.currentTimeMillis() < end) runner.settle(100)
    }

    /** A media player prepared with the video at url (a minute long), as a device's player is when it calls back. */
    private fun preparedPlayer(url: String): android.media.MediaPlayer {
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url),
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0))
        return android.media.MediaPlayer().apply { setDataSource(url); prepare() }
    }

    @Test
    fun savedArticlesListTheReadersBookmarks() {
        BookmarkManager.addBookmark("202612140002", "arc202612140002")
        BookmarkManager.addBookmark("202612140004", "arc202612140004")
        val screen = start(BookmarkActivity::class.java)
        val texts = waitForText(screen, "渡輪新航線下月開辦")
        assertTrue(texts.toString(), texts.contains("渡輪新航線下月開辦"))
        // the list holds the two saved articles, newest first, and nothing else
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        list.scrollToPosition(1)
        assertTrue(waitForText(screen, "天文台發出寒冷天氣警告").contains("天文台發出寒冷天氣警告"))
    }

    @Test
    fun webPageOpensTheLinkItIsGiven() {
        val url = AppRunner.newsServer().url() + "iap/tnc"
        val screen = start(WebActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("arg_url", url).putExtra("arg_title", "條款及細則"))
        runner.settle(500)
        assertEquals(url, shadowOf(screen.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
    }

    @Test
    fun webPageFileInputTakesAPhotoWithTheCamera() {
        // a camera app on the device, and the reader has allowed the camera and storage
        AppRunner.installCamera()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        AppRunner.startProviders()
        val screen = start(WebActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("arg_url", AppRunner.newsServer().url() + "iap/tnc").putExtra("arg_title", "條款及細則"))
        runner.settle(500)
        // the page's file input asks for a file; the reader picks the camera
        val web = screen.findViewById<WebView>(R.id.wv)
        val chosen = mutableListOf<Array<android.net.Uri>?>()
        shadowOf(web).webChromeClient.onShowFileChooser(web, { chosen.add(it) }, null)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_button1).performClick()
        runner.settle(300)
        val capture = shadowOf(screen).nextStartedActivityForResult.intent
        AppRunner.cameraWrites(screen, capture)
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null)
        runner.settle(300)
        // the page's file input gets the photo
        assertEquals(1, chosen.size)
        assertTrue(java.io.File(chosen[0]!![0].path!!).length() > 0)
    }

    @Test
    fun inboxShowsThePushedMessagesMarksThemReadAndOpensTheirLink() {
        MessageCenter.shared().inbox.addMessage(Message(JSONObject()
            .put("message_id", "m1").put("title", "颱風消息：天文台考慮改發八號風球").put("unread", true)
            .put("message_sent", System.currentTimeMillis())
            .put("extra", JSONObject().put("category", "新聞").put("remarks", "突發").put("link", "motherlode://article?id=202612140002"))))
        // the member page's inbox entry (label message_center) shows it over the screen it is on; the sunflower screen
        // needs the start-up chain's menus (one launch a JVM: ArticleDetailPagerActivityTest), so another screen hosts it here
        val host = start(BookmarkActivity::class.java)
        MessageCenterManager.show(host)
        runner.settle(1000)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(AppRunner.visibleTexts(sheet.window!!.decorView).contains("颱風消息：天文台考慮改發八號風球"))
        assertEquals(0, MessageCenter.shared().inbox.unreadCount)

        sheet.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SunflowerActivity::class.java.name, opened.component!!.className)
        assertEquals("motherlode://article?id=202612140002&content_entry_point=message_center", opened.dataString)
    }

    @Test
    fun videoDetailPlaysTheTappedVideoOfTheList() {
        // what the video list's tap (VideoListViewModel.onClickedVideoListItem) hands over before label video_detail
        val reply = java.net.URL(AppRunner.newsServer().url() + "v1/1/ArticleList?MenuId=10004&Start=0").readText()
        val videos = com.google.gson.Gson().fromJson(com.google.gson.JsonParser.parseString(reply).asJsonObject["content"],
            Array<com.zalnodex.sunflower.feature.article.Article>::class.java).toList()
        val menu = com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel().apply { menuId = "10004"; apiPath = "/v1/1/ArticleList?MenuId={SideMenuId}&Offset=20" }
        with(com.zalnodex.manager.ArticleListTransferManager) {
            arguments = android.os.Bundle().apply { putString("arg_side_menu_id", "10004") }
            videoAdvertorials = mutableMapOf()
            videoRepositoryItems = videos
            videoListMeta = com.zalnodex.sunflower.feature.article.ArticleList.Meta(menu)
            videoSelectedPosition = 0
        }
        // a device creates the manifest's providers (Picasso's among them) when the app starts; Robolectric on first use
        AppRunner.startProviders()
        startMembership()
        // the shared player that the sunflower screen creates when it starts
        com.zalnodex.sunflower.feature.prototype20298825.component.singlevideo.SingleVideo.create(RuntimeEnvironment.getApplication())
        val screen = start(com.zalnodex.sunflower.feature.video.VideoDetailActivity::class.java)
        assertTrue(waitForText(screen, "影片：夜市美食巡禮").contains("影片：夜市美食巡禮"))
        // no pre-roll from the ad stand-ins: the shared player goes straight to the video of the tapped item
        val videoView = SingleVideo.videoView
        assertEquals(AppRunner.newsServer().url() + "video/night-market-360p.mp4", videoView.currentPath)
        assertEquals(MotherLodeVideoView.VideoType.CONTENT, videoView.videoType)

        // the player's full-screen button asks for landscape; the turn makes the screen anew (the manifest names no
        // configChanges) in its landscape layout: the player fills the screen, no top bar, title or date below it
        val detail = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_video_detail)!!
        // Robolectric's VideoView prepares nothing itself: the device's player, ready with the video, calls back
        shadowOf(videoView).onPreparedListener.onPrepared(preparedPlayer(videoView.currentPath))
        assertTrue(videoView.isPlaying)
        SingleVideo.controllerView.findViewById<android.view.View>(R.id.fullscreen).performClick()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        screen.recreate()
        runner.settle(500)
        val land = detail.requireActivity()
        assertTrue(land !== screen && videoView.rootView === land.window.decorView)
        val content = land.findViewById<android.view.View>(android.R.id.content)
        val player = land.findViewById<android.view.View>(R.id.fragment_video_container_detail)
        assertTrue(content.width > content.height && player.width == content.width && player.height == content.height)
        assertTrue(land.findViewById<android.view.View>(R.id.topbar_share) == null && land.findViewById<android.view.View>(R.id.news_detail_title) == null)
        // the surface comes back on the new screen and the player prepares again: the same video plays on
        shadowOf(videoView).onPreparedListener.onPrepared(preparedPlayer(videoView.currentPath))
        assertTrue(videoView.isPlaying)
        assertEquals(AppRunner.newsServer().url() + "video/night-market-360p.mp4", videoView.currentPath)

        // the player's full-screen button (SingleVideo.onClickedEnterFullscreen) starts the full-screen page, which takes the player over
        val fullScreen = start(FullScreenVideoActivity::class.java)
        runner.settle(300)
        assertTrue(videoView.isShown && videoView.rootView === fullScreen.window.decorView)
        assertEquals(AppRunner.newsServer().url() + "video/night-market-360p.mp4", videoView.currentPath)
    }
}
