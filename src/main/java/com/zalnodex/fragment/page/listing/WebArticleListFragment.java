/*
 * Hosts a web page inside the article-list fragment, with auth-code filling, file uploads and
 * downloads. onViewCreated replaces the extra container's content with a web view layout and reads
 * the URL, title and load flag from the arguments. It wires the control bar, the progress bars and
 * a listener for file-chooser and progress events, then loads the page through loadWebUrl. That
 * method fetches an auth code asynchronously when the URL carries a placeholder, and loads the
 * page once the placeholder is filled. For uploads, the chooser starts the camera or gallery,
 * sometimes after a permission request. onActivityResult, or a denied permission, passes the
 * outcome to deliverFileChooserResult, which answers the web view's pending callback once. A
 * screen on/off receiver, registered in onCreate and removed in onDestroy, forwards to onResume
 * and onPause.
 */
package com.zalnodex.fragment.page.listing;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnodex.R;
import com.zalnodex.customview.CustomNestWebView;
import com.zalnodex.customview.CustomWebView;
import com.zalnodex.customview.WebViewControlBar;
import com.zalnodex.fragment.page.web.CustomerWebViewListener;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.manager.PermissionManager;
import com.zalnodex.receiver.ScreenReceiver;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.nereo.multi_image_selector.utils.FileUtils;

public class WebArticleListFragment extends ArticleListFragment {
    public static final String LOG_TAG = WebArticleListFragment.class.getName();

    /**
     * This argument key is read by isShowActionbarBackArrow; when the key is absent, the arrow is
     * shown.
     */
    public static final String ARG_BACK_ARROW = "arrow";

    /**
     * for select picture
     */
    public static final int REQUEST_CODE_GALLERY = 200;// 相冊
    public static final int REQUEST_CODE_PHOTO = 300;// 拍攝

    /**
     * This field holds the web view's pending callback only while deliverFileChooserResult runs,
     * and is reset to null after answering it.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public String pageUrl;
    public String pageTitle;

    public CustomNestWebView webView;
    public WebViewControlBar webViewControlBar;
    /**
     * The temp file is created before the camera starts; onActivityResult delivers it only if it
     * exists as a regular file when the camera returns.
     */
    public File photoFile;
    /**
     * When false, onViewCreated skips the first load, and forceToLoadUrl can start it later.
     */
    public Boolean canLoadUrl = true;

    /**
     * The current auth-code subscription is kept so that a new loadWebUrl call can drop it from
     * compositeDisposable.
     */
    public Disposable authCodeDisposable;

    public final IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);

    {
        // The instance initializer adds screen-off, so one filter matches both actions.
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    public final ScreenReceiver screenReceiver = new ScreenReceiver() {

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            super.onReceive(context, intent);
            // Turning the screen off or on calls onPause or onResume directly, so their work, such
            // as resetting the title, follows the screen state.
            switch(intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    onResume();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    onPause();
                    break;
            }
        }
    };
    public View nonVideoLayout;
    public ViewGroup videoLayout;
    public ProgressBar webProgressBar;
    public ProgressBar progressBar;

    public static String getLogTag() {
        return LOG_TAG;
    }

    public void forceToLoadUrl() {
        if (webView != null) {
            loadWebUrl(webView);
        }
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        // With no arguments the arrow is shown; otherwise ARG_BACK_ARROW decides, defaulting to
        // true.
        return getArguments() == null || getArguments().getBoolean(ARG_BACK_ARROW, true);
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public void updateDataByNetwork() {
        // do nothing
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, such as a cancelled picker, answers the chooser with null.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                // The gallery returns the chosen content uri in the intent data.
                deliverFileChooserResult(data.getData());
            } else if(requestCode == REQUEST_CODE_PHOTO) {
                // When the temp file is absent, nothing is delivered here and the web view's
                // callback is left as it is.
                if (photoFile != null && photoFile.isFile()) {
                    // Deliver the image path as a "file://" uri
                    deliverFileChooserResult(Uri.fromFile(photoFile));
                }
            }
        } else {
            deliverFileChooserResult(null);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // This lets the fragment receive onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregistration in onDestroy.
        getActivity().registerReceiver(screenReceiver, screenFilter);
    }

    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(screenReceiver);
        if(webView != null) {
            // This detaches the web view from the lifecycle it was added to in onViewCreated.
            getLifecycle().removeObserver(webView);
        }
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (null != webView) {
            // Child views are removed before the web view is destroyed.
            webView.removeAllViews();
            webView.destroy();
        }

        // The brand theme is reset only for the page whose title matched ugc_header, undoing the
        // brand color set in onViewCreated.
        if (TextUtils.equals(pageTitle, getActivity().getResources().getString(R.string.ugc_header))) {
            BrandManager.getInstance().resetBrandTheme(getMainActivity());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LogUtil.DEBUG(LOG_TAG, "onOptionsItemSelected");
        // A hidden fragment returns false without calling super, which leaves the item unhandled
        // here.
        return isVisible() && super.onOptionsItemSelected(item);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean granted = true;

        // The results are ANDed, so one denial makes granted false: camera granted plus storage
        // denied gives false. An empty array leaves granted true.
        for (int i = 0; i < permissions.length; i++) {
            granted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
        }

        /**
         * Permission has been granted.
         */
        if (granted) {
            if (requestCode == PermissionManager.REQUEST_CODE_CAMERA_PHOTO) {
                LogUtil.DEBUG(LOG_TAG, "CAMERA permission has now been granted. Showing preview.");
                // A fresh temp file is created for each grant; onActivityResult reads it back
                // under REQUEST_CODE_PHOTO.
                photoFile = FileUtils.createTmpFile(getActivity(), 0);
                Utils.startCamera(this, photoFile, REQUEST_CODE_PHOTO);
            } else if (requestCode == PermissionManager.REQUEST_CODE_READ_ALBUM) {
                LogUtil.DEBUG(LOG_TAG, "READ_EXTERNAL_STORAGE permission is now granted. Showing gallery.");
                Utils.startGalleryPicker(this, REQUEST_CODE_GALLERY);
            } else if (requestCode == CustomWebView.REQUEST_CODE_DOWNLOAD) {
                // This enqueues the request the web view holds; nothing happens without that
                // request or a context.
                if (webView != null && webView.getDownloadRequest() != null && getContext() != null) {
                    // DownLoad File
                    DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
                    if (downloadManager != null) {
                        downloadManager.enqueue(webView.getDownloadRequest());
                    }
                }
            }
        } else {
            LogUtil.DEBUG(LOG_TAG, "Requested permissions were denied.");
            PermissionManager.showAlertMessage(getActivity(), requestCode, true, null);
            // A denial for any request code also cancels a pending file chooser with null.
            deliverFileChooserResult(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is applied again on every resume, including the screen-on path.
        if(!TextUtils.isEmpty(pageTitle)) {
            setFragmentTitle(pageTitle);
        }
    }

    @Override
    public void onViewCreated(View rootView) {
        Bundle arguments = getArguments();
        ViewGroup contianer = (ViewGroup) rootView.findViewById(R.id.fragment_another_extra_container);
        LayoutInflater mLayoutInflater = LayoutInflater.from(getContext());
        View childView = mLayoutInflater.inflate(R.layout.fragment_article_list_webview, null, false);
        // Clearing the container first keeps repeated calls from stacking copies of the web
        // layout.
        contianer.removeAllViews();
        contianer.addView(childView);
        contianer.setVisibility(View.VISIBLE);

        if (arguments != null) {
            // Without arguments, pageUrl stays as it was and canLoadUrl stays true.
            pageUrl = arguments.getString("arg_url", "");
            pageTitle = arguments.getString("arg_title", "");
            canLoadUrl = arguments.getBoolean("arg_is_webview_can_load_url", true);
            if (TextUtils.equals(pageTitle, getActivity().getResources().getString(R.string.ugc_header))) {
                BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
            }
        }

        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        webProgressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
        nonVideoLayout = rootView.findViewById(R.id.nonvideoLayout);
        videoLayout = (ViewGroup)rootView.findViewById(R.id.videoLayout);
        webView = (CustomNestWebView) rootView.findViewById(R.id.wv);
        webViewControlBar = (WebViewControlBar) rootView.findViewById(R.id.webViewControlBar);
        // The control bar needs the web view before progress events call updateBottomController.
        webViewControlBar.setWebView(webView);
        webView.initConfig(nonVideoLayout, videoLayout, true);
        webView.setCustomerWebViewListener(new CustomerWebViewListener() {

            @Override
            public void onPressFileChoseFirst() {
                // The camera path needs all three permissions; if any is missing, a request is
                // made and its outcome is handled in onRequestPermissionsResult.
                if(PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) &&
                        PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    photoFile = FileUtils.createTmpFile(getActivity(), 0);
                    Utils.startCamera(WebArticleListFragment.this, photoFile, REQUEST_CODE_PHOTO);
                } else {
                    PermissionManager.requestPhotoShotPermission(WebArticleListFragment.this);
                }
            }

            @Override
            public void onPressFileChoseSecond() {
                // The gallery needs only read permission.
                if(!PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PermissionManager.requestReadAlbumPermission(WebArticleListFragment.this);
                } else {
                    Utils.startGalleryPicker(WebArticleListFragment.this, REQUEST_CODE_GALLERY);
                }
            }

            @Override
            public void onProgressChange(WebView v, int newProgress) {
                webProgressBar.setProgress(newProgress);
                // Progress 50 shows both bars; 85 hides the spinner but keeps the bar; only
                // exactly 100 hides the bar as well.
                if (newProgress > 80) {
                    progressBar.setVisibility(View.GONE);
                    if(newProgress == 100) {
                        webProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    webProgressBar.setVisibility(View.VISIBLE);
                }
                webViewControlBar.updateBottomController();
            }

        });
        webView.setDownloadListener(this);
        getLifecycle().addObserver(webView);

        webProgressBar.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);

        // The URL comes from the arguments read above, not from getBundleData, which runs
        // afterward.
        if(canLoadUrl) {
            loadWebUrl(webView);
        }
        getBundleData();

        createBreakingNews(rootView);
    }

    public final void loadWebUrl(CustomNestWebView view) {
        if(view == null) {
            return;
        }
        // Only a URL containing the literal "code={authCode}" waits for an auth code; any other
        // URL loads at once.
        if(pageUrl != null && pageUrl.contains("code={authCode}")) {
            if(compositeDisposable == null) {
                compositeDisposable = new CompositeDisposable();
            }
            if(authCodeDisposable != null) {
                // CompositeDisposable.remove also disposes the earlier subscription, so repeated
                // loads keep only the latest fetch.
                compositeDisposable.remove(authCodeDisposable);
                authCodeDisposable = null;
            }
            // The appId query parameter of the page URL is sent for the code; the fetch runs on
            // the io thread and the result arrives on the main thread, where the web view is used.
            OmoManager.INSTANCE.getAuthCode(Uri.parse(pageUrl) != null ? Uri.parse(pageUrl).getQueryParameter("appId") : null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            authCodeDisposable = d;
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if(!TextUtils.isEmpty(pageUrl) && view != null) {
                                // On error the code is left empty:
                                // "...code={authCode}&clientId={ClientId}" becomes
                                // "...code=&clientId=" followed by the client id, and the page
                                // still loads.
                                pageUrl = formatUrl(pageUrl, "", OmoManager.INSTANCE.getClientId());
                                LogUtil.ERROR(LOG_TAG,"getAuthCode error | Formatted link: " + pageUrl);
                                view.loadUrl(pageUrl);
                            }
                        }

                        @Override
                        public void onComplete() {
                            // do nothing
                        }

                        @Override
                        public void onNext(String authCode) {
                            if(!TextUtils.isEmpty(pageUrl) && view != null) {
                                // pageUrl is overwritten with the filled URL, so a later
                                // loadWebUrl no longer finds the placeholder and loads it
                                // directly.
                                pageUrl = formatUrl(pageUrl, authCode, OmoManager.INSTANCE.getClientId());
                                // The formatted link carries the auth code, so it is not logged
                                LogUtil.DEBUG(getLogTag(), "getAuthCode success");
                                view.loadUrl(pageUrl);
                            }
                        }
                    });
        } else {
            LogUtil.DEBUG(LOG_TAG, "no needed getAuthCode | currentUrl: " + pageUrl);
            view.loadUrl(pageUrl);
        }
    }

    public final String formatUrl(String linkUrl, String authCode, String clientId) {
        String formattedUrl = linkUrl;
        // Each placeholder is replaced only when its key=placeholder pair is present, and replace
        // changes every occurrence of it; a null or empty authCode becomes an empty string.
        if(formattedUrl.contains("code={authCode}")) {
            authCode = TextUtils.isEmpty(authCode) ? "" : authCode;
            formattedUrl = formattedUrl.replace("{authCode}", authCode);
        }
        if(formattedUrl.contains("clientId={ClientId}")) {
            formattedUrl = formattedUrl.replace("{ClientId}", clientId);
        }

        return formattedUrl;

    }

    public final void deliverFileChooserResult(Uri result) {
        // The callback, kept by the web view (CustomWebView's onShowFileChooser), is answered at
        // most once, then cleared. A later result is ignored until a new chooser sets it again.
        filePathCallback = webView.getFilePathCallback();
        webView.filePathCallback = null;
        if (filePathCallback != null) {
            // A single uri is wrapped in a one-element array; null is passed through as null,
            // which tells the web view that the choice was cancelled.
            filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
            filePathCallback = null;
        }
    }

}
