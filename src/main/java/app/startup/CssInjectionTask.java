/*
 * Runnable that adds the given CSS to the WebView's current page through a small script that
 * appends a style element to the document head.
 */
package app.startup;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Adds a style sheet to the page loaded in the WebView.
 */
public class CssInjectionTask implements Runnable {
    public final String css;
    public final WebView view;

    public CssInjectionTask(String css, WebView view) {
        this.css = css;
        this.view = view;
    }

    /**
     * evaluateJavascript must run on the UI thread, and the null callback discards the script's
     * result. The style lives only in the page loaded at that moment.
     */
    @Override
    public void run() {
        // The CSS goes into the script as a quoted JSON string, so quotes in it stay text.
        view.evaluateJavascript("(function(){var s=document.createElement('style');s.textContent="
                + JSONObject.quote(css) + ";document.head.appendChild(s);})();", null);
    }
}
