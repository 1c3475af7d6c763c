package com.zalnodex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.zalnodex.R;
import com.zalnodex.start.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

/** The classic UI's own activities, each started with the intent its caller sends. */
@RunWith(RobolectricTestRunner.class)
public class ClassicActivitiesTest {

    @BeforeClass
    public static void startServers() throws Exception {
        AppRunner.newsServer();
    }

    @Test
    public void fullScreenImagesShowTheTappedPhotoWithItsCaption() {
        // as ArticleDetailFragment.startFullScreenImageActivity sends it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageActivity.class);
        intent.putExtra("image_url_list", new ArrayList<>(Arrays.asList("http://127.0.0.1:9/a.jpg", "http://127.0.0.1:9/b.jpg")));
        intent.putExtra("image_url_caption_list", new ArrayList<>(Arrays.asList("海濱長廊日景", "海濱長廊夜景")));
        intent.putExtra("pager_position", 1);
        FullScreenImageActivity activity = Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(AppRunner.visibleTexts(activity).toString(), AppRunner.visibleTexts(activity).contains("海濱長廊夜景"));
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullscreenWebPageLoadsItsUrl() {
        String url = AppRunner.class.getName().isEmpty() ? "" : "http://127.0.0.1:9/trivia.html";
        FullscreenWebActivity activity = Robolectric.buildActivity(FullscreenWebActivity.class,
                FullscreenWebActivity.Companion.getStartIntent(RuntimeEnvironment.getApplication(), url, true, false)).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        assertNotNull(web);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void firstClassicStartShowsTheTutorialAndDontShowAgainEndsIt() throws Exception {
        com.zalnodex.manager.SettingManager.getInstance().setSunflower(false);
        AppRunner runner = new AppRunner();
        runner.launch();
        // a fresh install: MainActivity starts the tutorial over itself
        android.app.Activity screen = runner.runUntil(TutorialActivity.class.getName(), 60_000);
        assertEquals(TutorialActivity.class, screen.getClass());
        assertTrue(com.zalnodex.manager.SettingManager.getInstance().isTutorialScreenNeedToShow(screen));

        screen.findViewById(R.id.btn_no_show_again).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(!com.zalnodex.manager.SettingManager.getInstance().isTutorialScreenNeedToShow(screen));
    }

    @Test
    public void ugcImagePickerHandsThePickedPhotoBackToTheUploadForm() throws Exception {
        // a photo on the device, as the media picker lists it
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "harbour.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // as UGCUploadFragment's upload button sends it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UGCUploadImageActivity.class).putExtra("picker_mode", 0);
        UGCUploadImageActivity activity = Robolectric.buildActivity(UGCUploadImageActivity.class, intent).setup().get();

        // the screen opens the media picker at once
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(me.nereo.multi_image_selector.MediaPickerActivity.class.getName(), picker.getComponent().getClassName());

        Intent picked = new Intent()
                .putStringArrayListExtra("selected_media", new ArrayList<>(Arrays.asList(photo.getAbsolutePath())))
                .putIntegerArrayListExtra("selected_type", new ArrayList<>(Arrays.asList(0)));
        shadow.receiveResult(picker, android.app.Activity.RESULT_OK, picked);
        for (int i = 0; i < 50 && !activity.findViewById(R.id.iv_small_0).isShown(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(activity.findViewById(R.id.iv_small_0).isShown());

        activity.findViewById(R.id.btn_upload).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList(photo.getAbsolutePath()), shadow.getResultIntent().getStringArrayListExtra("default_list"));
    }

    @Test
    public void ugcTakePhotoGivesTheCameraAFileItCanWriteAndHandsThePhotoBack() throws Exception {
        AppRunner.installCamera();
        // the classic screen's start, then UGCUploadFragment's take-photo button sends this
        com.zalnodex.manager.SettingManager.getInstance().setSunflower(false);
        com.zalnodex.manager.TutorialManager.getInstance().setTutorialShown();
        AppRunner runner = new AppRunner();
        runner.launch();
        assertEquals(MainActivity.class, runner.runUntil(MainActivity.class.getName(), 60_000).getClass());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UGCUploadImageActivity.class).putExtra("picker_mode", 1);
        UGCUploadImageActivity activity = Robolectric.buildActivity(UGCUploadImageActivity.class, intent).setup().get();

        // the screen opens the camera at once; the camera writes its picture where the app asks, through a provider of the app's
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        AppRunner.cameraWrites(activity, capture);
        shadow.receiveResult(capture, android.app.Activity.RESULT_OK, null);
        for (int i = 0; i < 50 && !activity.findViewById(R.id.iv_small_0).isShown(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(activity.findViewById(R.id.iv_small_0).isShown());

        activity.findViewById(R.id.btn_upload).performClick();
        java.io.File taken = new java.io.File(shadow.getResultIntent().getStringArrayListExtra("default_list").get(0));
        assertTrue(taken.length() > 0);
    }
}
