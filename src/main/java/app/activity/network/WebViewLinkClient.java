/*
 * WebView client for the in-app web page activity: it shows the activity's loading indicator from
 * page start to page finish, sends mailto links to an email chooser, and keeps http and https
 * links inside the same WebView.
 */
package app.activity.network;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import omo.redsteedstudios.sdk.internal.OmoWebViewActivity;

public class WebViewLinkClient extends WebViewClient {

    public final OmoWebViewActivity activity;

    public WebViewLinkClient(OmoWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.showLoading(false);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.showLoading(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // handle mail links
        if (MailTo.isMailTo(url)) {
            // The application context is used, which is why the intents need
            // FLAG_ACTIVITY_NEW_TASK; starting an activity from a non-activity context without it
            // throws.
            Context context = activity.getApplicationContext();
            String emailId = MailTo.parse(url).getTo();

            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            // Only the to address from the link is passed on; any subject or body in the mailto
            // link is dropped.
            String aEmailList[] = {emailId};
            // The message/rfc822 type narrows the chooser mostly to email apps.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);

            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(emailIntent, "Send Email").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }

        // load web links inside the view
        if (url.startsWith("http")) {
            view.loadUrl(url);
            // Returning true after loadUrl stops the WebView from also loading the URL, so each
            // link is loaded once.
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

}
