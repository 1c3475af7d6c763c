/*
 * A bar of back, refresh and forward buttons that drive an attached WebView. The constructor
 * inflates the layout into this FrameLayout and sends clicks on all three buttons to onClick.
 * Until setWebView is called the buttons do nothing, since every action checks for a null webView.
 * Button states change only in updateBottomController, which setWebView calls here, so a caller
 * must call it again whenever navigation changes the history.
 */
package com.zalnodex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnodex.R;

/**
 * Control bar for webview
 * Provide go back and forward listener
 */
public class WebViewControlBar extends FrameLayout implements View.OnClickListener {

    public WebView webView;

    public ImageView goBackButton;
    public ImageView refreshButton;
    public ImageView goForwardButton;

    public WebViewControlBar(@NonNull Context context) {
        // Both shorter constructors lead into the three-argument one, so the layout is inflated
        // exactly once whichever constructor is used.
        this(context, null);
    }

    public WebViewControlBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewControlBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View layoutView = LayoutInflater.from(context).inflate(R.layout.web_view_control_bar_layout, this);
        goBackButton = layoutView.findViewById(R.id.go_back_button);
        refreshButton = layoutView.findViewById(R.id.refresh_button);
        goForwardButton = layoutView.findViewById(R.id.go_forward_button);

        goBackButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        goForwardButton.setOnClickListener(this);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
        updateBottomController();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back_button:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case R.id.refresh_button:
                if (webView != null) {
                    webView.reload();
                }
                break;
            case R.id.go_forward_button:
                if (webView != null && webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            default:
                //Do nothing
        }
    }

    /**
     * Sets a button to 30% alpha and makes it unclickable when there is no history in its
     * direction. This has to run after the listeners are attached, because setOnClickListener
     * makes a view clickable again.
     */
    public void updateBottomController() {
        if (webView != null) {
            goForwardButton.setAlpha(webView.canGoForward() ? 1f : 0.3f);
            goBackButton.setAlpha(webView.canGoBack() ? 1f : 0.3f);

            goForwardButton.setClickable(webView.canGoForward());
            goBackButton.setClickable(webView.canGoBack());
        }
    }
}
