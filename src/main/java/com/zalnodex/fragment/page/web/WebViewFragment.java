/*
 * Hosts a web page in a fragment: it reads the URL, title and out-of-app flag from its arguments,
 * sets up the custom web view with its video layouts and bottom control bar, then loads the page.
 * When the page asks for a file, the listener checks camera or storage permissions and then starts
 * the camera or the gallery picker. The result comes back through onActivityResult or
 * onRequestPermissionsResult and is passed to the page's pending chooser callback by
 * deliverFileResult. A screen on/off receiver is registered in onCreate and unregistered in
 * onDestroy, and the web view is destroyed in onDetach.
 */
package com.zalnodex.fragment.page.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zalnodex.customview.WebViewControlBar;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.PermissionManager;
import com.zalnodex.receiver.ScreenReceiver;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.io.File;

import me.nereo.multi_image_selector.utils.FileUtils;

public class WebViewFragment extends BaseNavigationFragment {

    public static final String TAG = WebViewFragment.class.getName();
    /**
     * Argument key for isShowActionbarBackArrow; if the key or the whole arguments bundle is
     * missing, the back arrow is shown.
     */
    public static final String ARG_BACK_ARROW = "arrow";

    public String url;
    public String title;
    public ProgressBar spinner;
    public ProgressBar progressBar;
    public CustomNestWebView webView;
    public WebViewControlBar webViewControlBar;
    /**
     * Set in onCreate from "ARG_ABLE_TO_OUTAPP", defaulting to true when that key is absent, but
     * left false when there are no arguments; it is passed to initConfig.
     */
    public boolean ableToOutApp;
    public View nonVideoLayout;
    public ViewGroup videoLayout;

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera shot.
     */
    public static final int REQUEST_CODE_GALLERY = 200;
    public static final int REQUEST_CODE_PHOTO = 300;

    /**
     * Holds the web view's chooser callback only while deliverFileResult answers it, and is nulled
     * straight after.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Photo target, created just before the camera starts and checked in onActivityResult before
     * its Uri is delivered.
     */
    public File tmpImageFile;

    public ScreenReceiver screenReceiver;

    public IntentFilter intentFilter;

    @Deprecated
    public WebViewFragment() {
        // Required empty public constructor
    }

    /**
     * Only the out-of-app flag is put into the arguments here.
     */
    public static final WebViewFragment getStartInstance(boolean ableToOutApp) {
        Bundle args = new Bundle();
        args.putBoolean("ARG_ABLE_TO_OUTAPP", ableToOutApp);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_webview;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        // Example: arguments holding ARG_BACK_ARROW=false hide the arrow, while null arguments
        // short-circuit to true.
        return (getArguments() == null) || getArguments().getBoolean(ARG_BACK_ARROW, true);
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        // Lets this fragment take part in options-menu callbacks such as onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override
    public void updateDataByNetwork() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result answers the page's chooser with null, so its pending
        // callback is released.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                deliverFileResult(data.getData());

            } else if (requestCode == REQUEST_CODE_PHOTO) {
                // A camera result is delivered only if the temp file now exists as a regular file.
                if (tmpImageFile != null && tmpImageFile.isFile()) {
                    deliverFileResult(Uri.fromFile(tmpImageFile));
                }
            }
        } else {
            deliverFileResult(null);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle data = getArguments();

        if (data != null) {
            ableToOutApp = data.getBoolean("ARG_ABLE_TO_OUTAPP", true);
        }

        intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen-off pauses and screen-on resumes this fragment through its own lifecycle methods.
        screenReceiver = new ScreenReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                super.onReceive(context, intent);

                switch (intent.getAction()) {
                    case Intent.ACTION_SCREEN_ON:
                        onResume();
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        onPause();
                        break;
                }
            }
        };
        // Registered on the activity, so the matching unregister in onDestroy must run on the same
        // activity.
        requireActivity().registerReceiver(screenReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        requireActivity().unregisterReceiver(screenReceiver);

        if (webView != null) {
            // Stops lifecycle events from reaching the web view before onDetach destroys it.
            getLifecycle().removeObserver(webView);
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (webView != null) {
            // Child views are removed before destroy so none stay attached to a destroyed web
            // view.
            webView.removeAllViews();
            webView.destroy();
        }

        // Undoes the brand colour that onViewCreated applies for the UGC header title.
        if (TextUtils.equals(title, getActivity().getResources().getString(R.string.ugc_header))) {
            BrandManager.getInstance().resetBrandTheme(requireActivity());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LogUtil.DEBUG(TAG, "onOptionsItemSelected");
        // While hidden, the fragment reports false and leaves the item unhandled.
        return isVisible() && super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A single denied permission fails the whole request; for example, camera granted but
        // storage denied gives false, and an empty permissions array leaves it true.
        boolean resultOk = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                resultOk = false;
            }
        }

        if (resultOk) {
            // Permission has been granted. Start camera preview Activity.
            if (requestCode == PermissionManager.REQUEST_CODE_CAMERA_PHOTO) {
                LogUtil.DEBUG(TAG, "CAMERA permission has now been granted. Showing preview.");
                tmpImageFile = FileUtils.createTmpFile(getActivity(),0);
                Utils.startCamera(this,tmpImageFile,REQUEST_CODE_PHOTO);
            } else if (requestCode == PermissionManager.REQUEST_CODE_READ_ALBUM) {
                LogUtil.DEBUG(TAG, "READ_EXTERNAL_STORAGE permission is now granted. Showing gallery.");
                Utils.startGalleryPicker(this,REQUEST_CODE_GALLERY);
            }
        } else {
            LogUtil.DEBUG(TAG, "Requested permissions were denied.");
            // After the alert, the chooser is still answered with null.
            PermissionManager.showAlertMessage(getActivity(),requestCode, true, null);
            //将filePathCallback恢复状态
            deliverFileResult(null);
        }
    }

    @Override
    public void onViewCreated(View view) {
        Bundle b = getArguments();
        if (b != null) {
            url = b.getString("arg_url", "");
            title = b.getString("arg_title", "");

            // The UGC page gets the brand action-bar colour, which is reset in onDetach.
            if (TextUtils.equals(title, getActivity().getResources().getString(R.string.ugc_header))) {
                BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
            }
        }

        spinner = view.findViewById(R.id.pb);
        progressBar = view.findViewById(R.id.progressBar);

        nonVideoLayout = view.findViewById(R.id.nonvideoLayout);
        videoLayout = view.findViewById(R.id.videoLayout);

        webView = view.findViewById(R.id.wv);
        webViewControlBar = view.findViewById(R.id.webview_bottom_controller);
        // The control bar must know the web view before updateBottomController runs from
        // onProgressChange.
        webViewControlBar.setWebView(webView);

        // Configures the video layouts, the out-of-app flag and the URL before any load happens.
        webView.initConfig(nonVideoLayout,videoLayout,ableToOutApp,url);
        webView.setCustomerWebViewListener(new CustomerWebViewListener() {
            @Override
            public void onPressFileChoseFirst() {
                // Taking a photo needs camera plus both storage permissions; if any one is
                // missing, all are requested and onRequestPermissionsResult continues the flow.
                boolean isAllowTakePhoto = PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        && PermissionManager.checkSelfPermission(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && PermissionManager.checkSelfPermission(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE);
                if (isAllowTakePhoto) {
                    //如果已经获取到相机权限，则开启拍照界面
                    tmpImageFile = FileUtils.createTmpFile(getActivity(),0);
                    Utils.startCamera(WebViewFragment.this,tmpImageFile,REQUEST_CODE_PHOTO);
                } else {
                    //如果没有相机权限，则检查权限再走流程
                    PermissionManager.requestPhotoShotPermission(WebViewFragment.this);
                }
            }

            @Override
            public void onPressFileChoseSecond() {
                // The gallery needs read storage only; a grant later resumes in
                // onRequestPermissionsResult with REQUEST_CODE_READ_ALBUM.
                boolean isAllowReadGallery = PermissionManager.checkSelfPermission(getActivity(),Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!isAllowReadGallery) {
                    PermissionManager.requestReadAlbumPermission(WebViewFragment.this);
                } else {
                    Utils.startGalleryPicker(WebViewFragment.this,REQUEST_CODE_GALLERY);
                }
            }

            @Override
            public void onProgressChange(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Example: progress 79 keeps the spinner and bar visible, while 80 or more hides
                // both.
                if(newProgress>=80){
                    spinner.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }else{
                    spinner.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                }
                // Refreshes the control bar on every progress step so its controls follow the
                // page.
                webViewControlBar.updateBottomController();
            }
        });
        // The listener is set before loading, so the first progress events already reach it.
        webView.loadUrl(url);
        webView.setDownloadListener(this);
        // Ties the web view to this fragment's lifecycle until onDestroy removes it.
        getLifecycle().addObserver(webView);
        progressBar.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title is set on each resume, including a resume triggered by screen-on.
        if (!TextUtils.isEmpty(title)) {
            setFragmentTitle(title);
        }

    }

    /**
     * Takes the pending callback from the web view and clears it there first, so a second call
     * finds nothing and does nothing.
     */
    public final void deliverFileResult(Uri uri) {
        // The page's chooser callback is kept by the web view (CustomWebView's onShowFileChooser); it is answered once.
        filePathCallback = webView.getFilePathCallback();
        webView.filePathCallback = null;
        if (filePathCallback != null) {
            // A null Uri becomes a null array, which per the WebChromeClient contract cancels the
            // selection; a gallery Uri becomes a one-element array.
            Uri[] uris = uri == null ? null : new Uri[]{uri};
            filePathCallback.onReceiveValue(uris);

            filePathCallback = null;
        }
    }

}
