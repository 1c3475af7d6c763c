/*
 * Demo screen that shows either a 360-degree panorama image or a VR video through the Google VR
 * widgets, chosen by the data type and url in the fragment arguments. onViewCreated reads both,
 * makes the matching view visible and starts an AsyncTask. ImageLoadTask decodes a bitmap from the
 * url or a bundled asset, and VideoLoadTask loads a video from the url or a named asset. The
 * lifecycle methods pause, resume and shut down whichever view matches dataType. The paused flag
 * is shared between onPause and the video tap handler to toggle playback, and the running task is
 * kept in loadTask so it can be cancelled.
 */
package com.zalnodex.fragment.page.vr;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Demo360Fragment extends BaseNavigationFragment {
    public static final String TAG = Demo360Fragment.class.getSimpleName();

    /**
     * Selects which view and loader are used; a null value, like VIDEO, takes the video branch of
     * every check.
     */
    public enum DATATYPE {
        STATIC, VIDEO
    }

    public static boolean isEnable() {
        Utils.isDevelopmentBuild();
        return false;
    }

    /**
     * Asset names offered in the picker dialog when no video url is given.
     */
    public static final String[] LIST_VIDEOS = {"congo.mp4"};
    /**
     * Bundle keys for the data type, stored as a Serializable, and for the media url.
     */
    public static final String KEY_DATATYPE = "dt";
    public static final String URL = "url";

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_demo360;
    }

    @Override
    public void onViewCreated(View view) {

    }

    @Override
    public void updateDataByNetwork() {
    }

    public VrPanoramaView panoramaView;
    public VrVideoView videoView;
    public AsyncTask loadTask;

    public DATATYPE dataType;

    public VrVideoView.Options videoOptions = new VrVideoView.Options();
    public String url;

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    /**
     * Writes the data type and url into the given bundle, which must be non-null, and returns a
     * new fragment.
     */
    public static Demo360Fragment newInstance(Bundle bundle, DATATYPE datatype, String url) throws UnsupportedOperationException {
        int SDK_VERSION = Build.VERSION.SDK_INT;
        Demo360Fragment fragment = new Demo360Fragment();
        bundle.putSerializable(KEY_DATATYPE, datatype);
        bundle.putString(URL, url);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Only the view matching dataType was loaded, so only that one is shut down before the
        // pending task is cancelled.
        if (dataType == DATATYPE.STATIC) {
            panoramaView.shutdown();
        } else {
            videoView.shutdown();
        }
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (dataType == DATATYPE.STATIC) {
            panoramaView.pauseRendering();
        } else {
            videoView.pauseRendering();
            // Marks the video as paused so the next tap resumes playback rather than pausing
            // again.
            paused = true;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataType == DATATYPE.STATIC) {
            panoramaView.resumeRendering();
        } else {
            videoView.resumeRendering();
        }
    }

    /**
     * The one-argument onViewCreated above is empty; all setup of views, listeners and loading
     * happens here from the arguments bundle.
     */
    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        setFragmentTitle(getString(R.string.vr_header));
        panoramaView = (VrPanoramaView) rootView.findViewById(R.id.pano_view);
        videoView = (VrVideoView) rootView.findViewById(R.id.video_view);

        panoramaView.setEventListener(new PanoEventListener());
        videoView.setEventListener(new VideoEventListener());

        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString(URL);
            dataType = (DATATYPE) bundle.getSerializable(KEY_DATATYPE);
            LogUtil.DEBUG(TAG, new StringBuilder("type:").append(dataType).append(" url:").append(url).toString());

            // Cancels any earlier task before a new one replaces it in loadTask.
            if (loadTask != null) {
                loadTask.cancel(true);
            }
            if (dataType == DATATYPE.STATIC) {
                panoramaView.setVisibility(View.VISIBLE);
                // The url goes to execute as a parameter, and a null url makes the task fall back
                // to the bundled panorama asset.
                loadTask = new ImageLoadTask();
                ((ImageLoadTask) loadTask).execute(url);
            } else {
                // With no url, the user picks a bundled video from a dialog and loading only
                // starts once an item is chosen.
                if (url == null || url.isEmpty()) {
                    // no url given: let the user pick one of the bundled videos
                    new AlertDialog.Builder(getContext()).setItems(LIST_VIDEOS, (dialog, which) -> {
                        videoView.setVisibility(View.VISIBLE);
                        // The chosen asset name goes to the constructor while execute gets no
                        // parameters, which sends the task down its asset branch; for example,
                        // picking index 0 loads congo.mp4 from assets.
                        loadTask = new VideoLoadTask(LIST_VIDEOS[which]);
                        ((VideoLoadTask) loadTask).execute();
                    }).show();
                } else {
                    videoView.setVisibility(View.VISIBLE);
                    // Here the url is passed as a task parameter, so the task loads it as a URI
                    // and the constructor's asset name stays null.
                    loadTask = new VideoLoadTask(null);
                    ((VideoLoadTask) loadTask).execute(url);
                }
            }

        }

    }

    /**
     * Starts false, so the first tap pauses the video; onPause sets it to true so a tap after
     * returning resumes playback.
     */
    public boolean paused = false;

    public class VideoEventListener extends VrVideoEventListener {

        @Override
        public void onLoadSuccess() {
            LogUtil.INFO(TAG, new StringBuilder("Sucessfully loaded video ").append(videoView.getDuration()).toString());
        }

        @Override
        public void onLoadError(String errorMessage) {
            LogUtil.ERROR(TAG, "Error loading video: " + errorMessage);
        }

        @Override
        public void onClick() {
            if (paused) {
                videoView.playVideo();
            } else {
                videoView.pauseVideo();
            }
            paused = !paused;
        }

        @Override
        public void onNewFrame() {
        }

        @Override
        public void onCompletion() {
            // Rewinds to the start when playback reaches the end.
            videoView.seekTo(0);
        }
    }

    public class PanoEventListener extends VrPanoramaEventListener {
        @Override
        public void onLoadSuccess() {
        }

        @Override
        public void onLoadError(String errorMessage) {
            LogUtil.ERROR(TAG, "Error loading pano: " + errorMessage);
        }
    }

    /**
     * Runs off the main thread and returns true once a bitmap has been decoded and passed to the
     * panorama view, or false if the stream cannot be opened.
     */
    public class ImageLoadTask extends AsyncTask {
        @Override
        public Boolean doInBackground(Object... params) {

            Boolean result = false;
            InputStream istr;
            VrPanoramaView.Options options = null;
            // With no url it reads the bundled andes.jpg and marks it as stereo over-under; a
            // remote image is loaded with null options.
            if (params == null || params.length < 1 || (String) params[0] == null) {
                AssetManager assetManager = getContext().getAssets();
                try {
                    istr = assetManager.open("andes.jpg");
                    options = new VrPanoramaView.Options();
                    options.inputType = VrPanoramaView.Options.TYPE_STEREO_OVER_UNDER;
                } catch (IOException e) {
                    LogUtil.ERROR(TAG, "Could not decode default bitmap: " + e);
                    return result;
                }
            } else {
                try {
                    istr = new URL((String) params[0]).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                    return result;
                }
            }
            // The stream is closed only after the bitmap has been decoded and handed over; a
            // failure to close is logged but the result stays true.
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            panoramaView.loadImageFromBitmap(bitmap, options);
            try {
                istr.close();
            } catch (IOException e) {
                LogUtil.ERROR(TAG, "Could not close input stream: " + e);
            }
            result = true;
            return result;
        }
    }

    public class VideoLoadTask extends AsyncTask {
        public final Demo360Fragment fragment = Demo360Fragment.this;

        public String url = null;

        public VideoLoadTask(String _url) {
            url = _url;
        }

        /**
         * Both paths return true, even when the video cannot be opened; on that failure the toast
         * is posted through the video view so it shows on the UI thread.
         */
        @Override
        public Boolean doInBackground(Object... params) {

            VrVideoView.Options options;
            try {
                if (params != null && params.length >= 1 && (String) params[0] != null) {
                    String url = (String) params[0];

                    // Remote urls use the shared videoOptions field, while bundled assets get
                    // fresh options with stereo over-under input; the local url here shadows the
                    // task's url field.
                    videoView.loadVideo(Uri.parse(url), videoOptions);
                } else {
                    options = new VrVideoView.Options();
                    options.inputType = VrPanoramaView.Options.TYPE_STEREO_OVER_UNDER;
                    videoView.loadVideoFromAsset(this.url, options);
                }
            } catch (IOException e) {
                videoView.post(() -> Toast.makeText(getContext(), "Could not open video", Toast.LENGTH_LONG).show());
                LogUtil.ERROR(TAG, "Could not open video: " + e);
                return true;
            }
            return true;
        }
    }
}
