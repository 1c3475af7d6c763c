package com.zalnodex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import newsserver.NewsServer;
import newsserver.PollServer;
import omoserver.HttpsFront;
import omoserver.OmoServer;

/**
 * Runs the app as a device would: the launcher activity that the manifest names, then each activity
 * that the running one starts, until the screen stays the same; the looper clock and the
 * background threads (Volley, RxJava) run side by side meanwhile. Like a user who declines, it
 * answers each permission request with "denied".
 */
public class AppRunner {

    private static NewsServer newsServer;
    private static OmoServer omoServer;

    /**
     * One news server (and one membership server, omo.auth.url) for the whole run, on the port that the build reserved and pointed the app at
     * (zalnodex.server.urls): the app reads that address once, when APIManager starts. The SDK's https hosts reach the
     * membership server (and the poll service's, PollServer) through its HTTPS front (https.proxyHost), whose certificate is trusted.
     */
    public static synchronized NewsServer newsServer() throws IOException {
        if (newsServer == null) {
            newsServer = NewsServer.start(false, Integer.getInteger("newsserver.port", 0));
            System.setProperty("zalnodex.server.urls", newsServer.url());
            omoServer = OmoServer.start();
            System.setProperty("omo.auth.url", omoServer.url());
            HttpsFront front;
            try {
                front = HttpsFront.start(omoServer.url(), new File("stubs/hosts"));
                front.route("api.polldaddy.com", PollServer.start().port());
            } catch (Exception e) {
                throw new IOException(e);
            }
            System.setProperty("https.proxyHost", "localhost");
            System.setProperty("https.proxyPort", String.valueOf(front.port()));
            System.setProperty("javax.net.ssl.trustStore", front.keyStore().getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", HttpsFront.keyStorePassword());
        }
        return newsServer;
    }

    /** The membership server that newsServer() started (to look at what it got). */
    public static synchronized OmoServer omoServer() throws IOException {
        newsServer();
        return omoServer;
    }

    public final List<Activity> started = new ArrayList<>();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();

    public Activity launch() throws ClassNotFoundException {
        return launch(null);
    }

    /** Starts the launcher activity; with a link, the activity whose filter takes it, as the system hands a tapped link (ACTION_VIEW with that data). */
    public Activity launch(String link) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = (link == null ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link))).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(app, found.get(0).activityInfo.name);
        startProviders();
        // a new process holds no ad view: a page's full-screen ad of the last test would wait on a timeout that died with its looper, and the splash would wait on it
        com.zalnodex.manager.ad.SplashAdManager.getInstance().releasePublisherAdView();
        return start(launcher);
    }

    /** The manifest's providers start with the process on a device (Picasso takes its context there); Robolectric waits for a first use. */
    public static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // a new process's FileProvider reads its folders afresh: Robolectric gives each test its own, and the static cache holds the last test's
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            for (android.content.pm.ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                app.getContentResolver().acquireContentProviderClient(provider.authority.split(";")[0]).close();
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Follows started activities until the shown one is expected, or until timeoutMs of run time. */
    public Activity runUntil(String activityClassName, long timeoutMs) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + timeoutMs;
        Activity current = started.get(started.size() - 1);
        while (System.currentTimeMillis() < end
                && !(current.getClass().getName().equals(activityClassName) && !current.isFinishing())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            declinePermissions(current);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
            }
            sleep();
        }
        return current;
    }

    private void declinePermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || answered.contains(request)) return;
        answered.add(request);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Lets the screen settle: runs looper and background threads for the given run time. */
    public void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // as on a device, an activity that finishes in onCreate is never started or shown
        if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
        started.add(controller.get());
        return controller.get();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A camera app on the device, which answers the app's ACTION_IMAGE_CAPTURE. */
    public static void installCamera() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app.example";
        camera.activityInfo.name = "camera.app.example.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The camera writes its picture where the capture intent asks, through a provider of the app's. */
    public static void cameraWrites(Activity screen, Intent capture) throws IOException {
        android.net.Uri output = capture.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        org.junit.Assert.assertEquals("content", output.getScheme());
        org.junit.Assert.assertNotNull(output.toString(), screen.getPackageManager().resolveContentProvider(output.getAuthority(), 0));
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts that the screen shows, in drawing order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
