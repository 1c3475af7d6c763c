/*
 * Shows a web page full screen in a CustomNestWebView drawn under a transparent status bar, with a
 * toolbar and an optional bottom WebViewControlBar. onCreate reads the URL template and two flags
 * from saved state or intent extras. When login is required, it checks the OmoManager login,
 * launches the login screen if needed, then fetches an access token. onAuthCompleted fills the
 * template's placeholders and loads the page. Pages can ask to share text or close through
 * "motherlode" scheme requests, and every place this class calls finish() first destroys the web
 * view and clears the shared CompositeDisposable.
 */
package com.zalnodex.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import com.calsario.mclib.util.ServiceListener.WebSeviceListener
import com.zalnodex.R
import com.zalnodex.activity.base.BaseFragmentActivity
import com.zalnodex.customview.CustomNestWebView
import com.zalnodex.customview.WebViewControlBar
import com.zalnodex.fragment.page.web.CustomerWebViewListener
import com.zalnodex.manager.OmoManager
import com.zalnodex.utils.LogUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import omo.redsteedstudios.sdk.callback.OMOAuthActionHandler
import omo.redsteedstudios.sdk.internal.OMOAuthActionResult

class FullscreenWebActivity : BaseFragmentActivity() {
    companion object {

        /**
         * Keys shared by the launch intent extras and the saved instance state, so both sources
         * are read the same way in onCreate.
         */
        const val ARG_URL = "ARG_URL"
        const val ARG_HAS_WEB_CONTROL_BAR = "ARG_HAS_WEB_CONTROL_BAR"
        const val ARG_NEED_OMO = "ARG_NEED_OMO"

        /**
         * Defaults show the control bar and skip login; all three extras are always written, so
         * onCreate's own fallback values only apply to extras missing from an intent built
         * elsewhere.
         */
        fun getStartIntent(ctx: Context, url: String, hasWebControlBar: Boolean = true, needOmoLogin: Boolean = false): Intent {
            val intent = Intent(ctx, FullscreenWebActivity::class.java)
            intent.putExtra(ARG_URL, url)
            intent.putExtra(ARG_HAS_WEB_CONTROL_BAR, hasWebControlBar)
            intent.putExtra(ARG_NEED_OMO, needOmoLogin)
            return intent
        }
    }

    /**
     * URL template that may contain {appVersion}, {accessToken} and {deeplinkScheme}, which are
     * replaced in onAuthCompleted before loading.
     */
    lateinit var mUrl: String
    private var hasWebControlBar = true

    /**
     * Holds every auth subscription; it is cleared before each finish() and in onDestroy so no
     * callback runs against a closed screen.
     */
    private val disposables = CompositeDisposable()
    /**
     * The auth step currently in flight, first the login check and then the token fetch that
     * replaces it.
     */
    private var authDisposable: Disposable? = null

    private var needOmoLogin = false

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the content lay out behind the status bar while keeping insets stable.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The translucent flag is cleared so that the transparent statusBarColor set next is
            // the one that takes effect.
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = Color.TRANSPARENT
            }
        }

        setContentView(R.layout.activity_full_screen_web_view)
        // Saved state wins over extras, so a recreated activity reuses the values written in
        // onSaveInstanceState.
        val bundle = savedInstanceState ?: intent.extras
        bundle?.let {
            mUrl = it.getString(ARG_URL, "")
            hasWebControlBar = it.getBoolean(ARG_HAS_WEB_CONTROL_BAR, false)
            needOmoLogin = it.getBoolean(ARG_NEED_OMO, false)
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }
        // The navigation icon goes through the same confirmation dialog as the back button instead
        // of finishing directly.
        toolbar.setNavigationOnClickListener { showExitDialog() }
        val customNestWebView = findViewById<CustomNestWebView>(R.id.web_view)
        customNestWebView.initConfig(null, null, true)
        customNestWebView.setCustomerWebViewListener(object : CustomerWebViewListener {
            // Example: at 50 both indicators are visible, at 90 the loading spinner is hidden but
            // the progress bar stays, and at 100 both are hidden.
            override fun onProgressChange(webView: WebView, newProgress: Int) {
                findViewById<ProgressBar>(R.id.progressIndicator)?.let {
                    it.progress = newProgress
                    if (newProgress > 80) {
                        findViewById<ProgressBar>(R.id.loadingIndicator)?.visibility = View.GONE
                        if (newProgress == 100) {
                            it.visibility = View.GONE
                        }
                    } else {
                        findViewById<ProgressBar>(R.id.loadingIndicator)?.visibility = View.VISIBLE
                        it.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPressFileChoseFirst() {

            }

            override fun onPressFileChoseSecond() {

            }
        })
        customNestWebView.getCustomWebViewClient()?.setWebSeviceListener(object : WebSeviceListener {
            override fun onWebPageLoadShouldFinish(url: String?, action: String?, parameters: Map<String, String>?): Boolean {
                // Only requests whose url equals the scheme name with "://" stripped
                // ("motherlode") are handled; true is returned only for a performed share or
                // close, everything else returns false.
                if (TextUtils.equals(url, "motherlode://".replace("://", ""))) {
                    when (action) {
                        "trivia_share_social" -> {
                            parameters?.let {
                                if (it.containsKey("message")) {
                                    shareText(it["message"])
                                    return true
                                }
                            }
                        }

                        "trivia_close_web" -> {
                            // Closing tears down the web view and subscriptions before finishing,
                            // the same order used on every exit.
                            findViewById<CustomNestWebView>(R.id.web_view)?.destroy()
                            disposables.clear()
                            finish()
                            return true
                        }
                    }
                }
                return false
            }

            override fun onWebPageShouldLoadUrl(url: String?, parameters: Map<String, String>?): Boolean {
                return false
            }

            override fun onWebPageLoadFinish(url: String?) {
            }

            override fun onWebPageLoadError(errorCode: Int, description: String?, failingUrl: String?) {
            }
        })

        // Runs on API levels above 14; autoplay without a user gesture is allowed from API 17, and
        // file URLs may not reach other files or origins.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            val webSettings = customNestWebView.settings
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webSettings.mediaPlaybackRequiresUserGesture = false
            }
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
        }

        // The web view is registered as a lifecycle observer so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(customNestWebView)
        // When hidden, the control bar is still wired to the web view.
        findViewById<WebViewControlBar>(R.id.bottom_controller_bar)?.let {
            it.visibility = if (hasWebControlBar) View.VISIBLE else View.GONE
            it.setWebView(customNestWebView)
        }
        if (needOmoLogin) {
            // Any earlier check is disposed first; the login check runs on the io scheduler and
            // reports on the main thread.
            authDisposable?.dispose()
            authDisposable = OmoManager.isLoggedInUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ isLoggedIn ->
                        if (isLoggedIn) {
                            fetchOmoToken()
                            return@subscribe
                        }
                        // Not logged in: the login screen is shown; success with an account
                        // continues to the token fetch, while an error or a result without an
                        // account closes the screen.
                        OmoManager.loginActivity(this, object : OMOAuthActionHandler {
                            override fun onError(error: Throwable?) {
                                error?.printStackTrace()
                                findViewById<CustomNestWebView>(R.id.web_view)?.destroy()
                                disposables.clear()
                                finish()
                            }

                            override fun onSuccess(result: OMOAuthActionResult?) {
                                val hasProfile = result?.omoLoginResult?.account != null
                                if (hasProfile) {
                                    fetchOmoToken()
                                    return
                                }

                                findViewById<CustomNestWebView>(R.id.web_view)?.destroy()
                                disposables.clear()
                                finish()
                            }
                        })
                    }, {
                        // A failed login check shows a network error toast and closes the screen.
                        it.printStackTrace()
                        Toast.makeText(this, this.resources?.getString(R.string.error_network_2), Toast.LENGTH_SHORT).show()
                        findViewById<CustomNestWebView>(R.id.web_view)?.destroy()
                        disposables.clear()
                        finish()
                    })
            // Registered in the composite so clear() in any exit path or onDestroy disposes it.
            disposables.add(authDisposable!!)
        } else {
            // Without login the page loads immediately and {accessToken} becomes an empty string.
            onAuthCompleted(null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled result closes the screen whatever the requestCode, for example backing out
        // of the login screen.
        if (resultCode == Activity.RESULT_CANCELED) {
            findViewById<CustomNestWebView>(R.id.web_view)?.destroy()
            disposables.clear()
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same keys onCreate reads, so restoration goes through the same path as
        // a fresh launch.
        outState.putString(ARG_URL, mUrl)
        outState.putBoolean(ARG_HAS_WEB_CONTROL_BAR, hasWebControlBar)
        outState.putBoolean(ARG_NEED_OMO, needOmoLogin)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy() stops pending auth callbacks from touching views of a
        // destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    ///////////////////////////////////////////////////////////////////////////
    // OMO Authentication
    ///////////////////////////////////////////////////////////////////////////
    fun fetchOmoToken() {
        // CompositeDisposable.remove also disposes the removed login-check subscription before the
        // token subscription takes its place.
        authDisposable?.let {
            disposables.remove(it)
        }

        // The token is fetched on the io scheduler and delivered on the main thread; a value loads
        // the page, an error closes the screen, and completion runs the no-op EmptyAction.
        authDisposable = OmoManager.getAccessToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onAuthCompleted(it)
                }, {
                    Toast.makeText(this, this.getString(R.string.error_network_2), Toast.LENGTH_SHORT).show()
                    findViewById<CustomNestWebView>(R.id.web_view)?.destroy()
                    disposables.clear()
                    finish()
                }, EmptyAction)
        disposables.add(authDisposable!!)
    }

    /**
     * Example: template "page?v={appVersion}&t={accessToken}&s={deeplinkScheme}" with a null token
     * becomes "page?v=6050&t=&s=motherlode".
     */
    fun onAuthCompleted(accessToken: String? = null) {
        val webviewLoading = mUrl
            .replace("{appVersion}", 6050.toString())
            .replace("{accessToken}", accessToken.orEmpty())
            .replace("{deeplinkScheme}", "motherlode://".replace("://", ""))
        LogUtil.DEBUG("FullscreenWebActivity", "webviewLoading: $webviewLoading")
        findViewById<CustomNestWebView>(R.id.web_view).loadUrl(webviewLoading)
    }

    ///////////////////////////////////////////////////////////////////////////
    // Navigation
    ///////////////////////////////////////////////////////////////////////////
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dialog_confirm_exit).setCancelable(true)
        // Confirm closes with the usual teardown; cancel, or touching outside since the dialog is
        // cancelable, only dismisses it.
        builder.setPositiveButton(R.string.button_confirm, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            findViewById<CustomNestWebView>(R.id.web_view)?.destroy()
            disposables.clear()
            finish()
        })
        builder.setNegativeButton(R.string.button_cancel, DismissOnClickListener)
        builder.create().show()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utils
    ///////////////////////////////////////////////////////////////////////////
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        // Sets or clears the given bits and reassigns the attributes so the window applies them;
        // for example flags 0b1100 with bits 0b0100 and on false gives 0b1000.
        val win: Window = activity.window
        val winParams: WindowManager.LayoutParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    private fun shareText(text: String?) {
        // Null or empty text does nothing; otherwise a plain-text send chooser titled with
        // sharing_title is offered.
        if (!TextUtils.isEmpty(text)) {
            try {

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                val title = resources.getString(R.string.sharing_title)
                intent.putExtra(Intent.EXTRA_SUBJECT, title)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.type = "text/plain"
                val chooser = Intent.createChooser(intent, title)
                // Verify the original intent will resolve to at least one activity
                if (intent.resolveActivity(packageManager) != null) {
                    // When no app can take the send intent nothing happens, and any exception is
                    // only printed.
                    startActivity(chooser)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Listener
    ///////////////////////////////////////////////////////////////////////////
    private object DismissOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Completion callback for the token fetch; it does nothing, so a completion without a token
     * loads no page.
     */
    private object EmptyAction : Action {
        override fun run() {
        }
    }
}
