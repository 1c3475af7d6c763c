/*
 * Shows a menu campaign as a centered, titleless dialog whose web view loads the campaign url with
 * {loginStatus} filled in from PopMsgManager. The campaign arrives through create() as a
 * Parcels-wrapped argument and is saved again under the same key, so onCreate can read it from
 * either bundle. Page actions on the motherlode scheme close the dialog, mark the campaign as
 * skipped forever, or record a pending login with its redirect, which onStart later consumes. Load
 * errors swap the web view for a retry panel that reloads the page.
 */
package com.zalnodex.fragment.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.calsario.mclib.util.ServiceListener.WebSeviceListener
import com.zalnodex.R
import com.zalnodex.customview.CustomNestWebView
import com.zalnodex.manager.DeepLinkManager
import com.zalnodex.manager.OmoManager
import com.zalnodex.manager.PopMsgManager
import com.zalnodex.network.model.motherlode.startup.StartUpModel
import org.parceler.Parcels

class PopMsgFragment : DialogFragment() {
    companion object {
        private const val ARG_MENU_CAMPAIGN = "arg_menuCampaign"

        fun create(campaign: StartUpModel.MenuCampaignsBean): PopMsgFragment {
            val fragment = PopMsgFragment()
            val args = Bundle()
            args.putParcelable(ARG_MENU_CAMPAIGN, Parcels.wrap(campaign))
            fragment.arguments = args
            return fragment
        }
    }

    private var menuCampaign: StartUpModel.MenuCampaignsBean? = null
    /**
     * The omoLogin page action sets this to WaitingForLogin; the next onStart consumes it and
     * resets it to None.
     */
    private var popMsgStatus: PopMsgStatus = PopMsgStatus.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (savedInstanceState ?: arguments)?.run {
            // Saved state takes precedence over the original arguments; both hold the campaign
            // under ARG_MENU_CAMPAIGN.
            menuCampaign = Parcels.unwrap(getParcelable(ARG_MENU_CAMPAIGN))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // requestFeature only works before the dialog's content is set, so it is called here while
        // the dialog is being built.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.CENTER)
    }


    /**
     * Assigned in onCreateView; the progress, retry and refresh helpers all read it, so they must
     * not run before the view exists.
     */
    lateinit var rootView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.dialog_menu_campaign_pop_msg, container)

        val webView: CustomNestWebView = rootView.findViewById(R.id.webView)
        webView.initConfig(null, null, false)
        // Every {loginStatus} placeholder is replaced with the current login parameter; refreshUI
        // builds the url the same way.
        webView.loadUrl(menuCampaign?.url?.replace("{loginStatus}", PopMsgManager.getOmoLoginStatusParam()))
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                _onProgressChanged(progress)
            }
        }
        webView.customWebViewClient.setWebSeviceListener(object : WebSeviceListener {
            override fun onWebPageShouldLoadUrl(url: String?, params: Map<String, String>?): Boolean {
                // No url is intercepted here, because this callback always returns false.
                return false
            }

            override fun onWebPageLoadError(errorCode: Int, description: String?, failingUrl: String?) {
                showErrorRetryView()
            }

            override fun onWebPageLoadShouldFinish(
                url: String?,
                action: String?,
                params: Map<String, String>?
            ): Boolean {
                // Removing "://" leaves "motherlode", so only a url equal to that scheme name
                // counts as a campaign command; any other url falls through to return false.
                if (TextUtils.equals(url, "motherlode://".replace("://", ""))) {
                    when (action) {
                        "skipMenuCampaign" -> {
                            // Only the two skip actions return true after dismissing;
                            // fullscreenWebview and omoLogin fall through to return false.
                            dismiss()
                            return true
                        }

                        "skipForeverMenuCampaign" -> {
                            menuCampaign?.let { PopMsgManager.triggerSkipForever(it.campaignId) }
                            dismiss()
                            return true
                        }

                        "fullscreenWebview" -> {
                            dismiss()
                        }

                        "omoLogin" -> {
                            // This only records the pending login and its nextRedirect parameter;
                            // the dialog stays open until onStart sees this state.
                            popMsgStatus = PopMsgStatus.WaitingForLogin(params?.get("nextRedirect"))
                        }
                    }
                }
                return false
            }

            override fun onWebPageLoadFinish(url: String?) {
            }
        })

        return rootView
    }

    /**
     * Worked cases: progress 50 shows both the spinner and the bar, 85 hides the spinner but keeps
     * the bar, and 100 hides both.
     */
    private fun _onProgressChanged(progress: Int) {
        rootView.findViewById<ProgressBar>(R.id.progressIndicator).progress = progress
        if (progress == 100) {
            rootView.findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.GONE
            rootView.findViewById<ProgressBar>(R.id.progressIndicator).visibility = View.GONE
        } else if (progress > 80) {
            rootView.findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.GONE
            rootView.findViewById<ProgressBar>(R.id.progressIndicator).visibility = View.VISIBLE
        } else {
            rootView.findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.VISIBLE
            rootView.findViewById<ProgressBar>(R.id.progressIndicator).visibility = View.VISIBLE
        }
    }

    /**
     * Undoes showErrorRetryView: it hides the error panel if the layout has one, shows the web
     * view again and reloads the campaign url with a fresh login parameter.
     */
    fun refreshUI() {
        rootView.findViewById<View?>(R.id.vgError)?.visibility = View.GONE
        rootView.findViewById<CustomNestWebView>(R.id.webView).visibility = View.VISIBLE
        rootView.findViewById<CustomNestWebView>(R.id.webView)
            .loadUrl(menuCampaign?.url?.replace("{loginStatus}", PopMsgManager.getOmoLoginStatusParam()))
    }

    private fun showErrorRetryView() {
        // The update is skipped when the fragment has no host activity or no view.
        if (activity == null || view == null) {
            return
        }
        // A layout without vgError gets no retry panel, and the web view is left as it is.
        if (rootView.findViewById<View?>(R.id.vgError) != null) {
            rootView.findViewById<View>(R.id.vgError).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.vgError)
                .findViewById<Button>(R.id.btnError).visibility = View.VISIBLE
            rootView.findViewById<CustomNestWebView>(R.id.webView).visibility = View.GONE
            rootView.findViewById<ProgressBar>(R.id.loadingIndicator).visibility = View.GONE
            rootView.findViewById<ProgressBar>(R.id.progressIndicator).visibility = View.GONE

            // Retry hides the error view, shows the WebView again and reloads the url.
            rootView.findViewById<View>(R.id.vgError)
                .findViewById<Button>(R.id.btnError)
                .setOnClickListener { refreshUI() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The campaign is stored under the argument key so that onCreate restores it with the same
        // lookup.
        outState.putParcelable(ARG_MENU_CAMPAIGN, Parcels.wrap(menuCampaign))
    }

    override fun onStart() {
        super.onStart()
        (popMsgStatus as? PopMsgStatus.WaitingForLogin)?.run {
            popMsgStatus = PopMsgStatus.None
            if (OmoManager.hasActiveAccount()) {
                if (!nextUrl.isNullOrEmpty()) {
                    DeepLinkManager.getInstance().excuteReDirect(null, activity, nextUrl)
                }
            }
            dismiss()
        }
    }

    /**
     * None is the idle state; WaitingForLogin carries the redirect url taken from the omoLogin
     * action, which may be null.
     */
    sealed class PopMsgStatus {
        object None : PopMsgStatus()
        data class WaitingForLogin(val nextUrl: String?) : PopMsgStatus()
    }
}
