package ui.popmsg

import android.view.View
import android.widget.ProgressBar
import com.zalnodex.R
import com.zalnodex.customview.CustomNestWebView
import com.zalnodex.fragment.dialog.PopMsgFragment

/**
 * Hides the error view, shows the loading indicators and the web view again and reloads the content.
 */
class RetryClickListener(private val fragment: PopMsgFragment) : View.OnClickListener {

    /**
     * The error view is hidden and the indicators and web view shown before refreshUI, so the
     * reload starts from the loading state rather than the error screen.
     */
    override fun onClick(view: View?) {
        fragment.rootView.findViewById<View>(R.id.vgError).visibility = View.GONE
        fragment.rootView.findViewById<ProgressBar>(R.id.loadingIndicator).visibility =
            View.VISIBLE
        fragment.rootView.findViewById<ProgressBar>(R.id.progressIndicator).visibility =
            View.VISIBLE
        fragment.rootView.findViewById<CustomNestWebView>(R.id.webView).visibility =
            View.VISIBLE
        fragment.refreshUI()
    }

}
