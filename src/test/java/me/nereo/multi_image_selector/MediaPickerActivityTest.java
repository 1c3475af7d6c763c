/*
 * Starts MediaPickerActivity with the extras an upload screen passes and serves it media rows from
 * a content provider registered under the MediaStore authority. It then drives the folder list,
 * the photo grid and the done button. Loaders run off the main thread and post back to it, so
 * settle pumps the main looper between short sleeps. Robolectric lays nothing out by itself, so
 * each list is measured and laid out before its rows are read. The fragments' static fields would
 * carry one test's instance into the next, so they are cleared after each test.
 */
package me.nereo.multi_image_selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Picking media, started with the extras UGCUploadImageActivity sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaPickerActivityTest {

    /** The device's media store, holding made-up rows: two photos in Camera, one in Screenshots, one video. */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns, so each row's four values
            // must match the four columns the picker asks for, in that order; any other count
            // makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Images get three rows in two folders, and every other URI, the video query among
            // them, gets the single video.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/harbour.jpg", "harbour.jpg", 300L, 3L});
                cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/market.jpg", "market.jpg", 200L, 2L});
                cursor.addRow(new Object[]{"/sdcard/Pictures/Screenshots/score.png", "score.png", 100L, 1L});
            } else {
                cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/parade.mp4", "parade.mp4", 250L, 4L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void clearSharedFragments() {
        FolderListFragment.fragment = null;
        ImagePickerFragment.fragment = null;
    }

    private void settle() throws InterruptedException {
        // Twenty rounds of idling with 20 ms sleeps let loader threads post their results. The
        // looper's clock is then advanced 500 ms to run anything posted with a delay.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only rows the list has laid out are children, so the list must be laid out first, and
        // every row is assumed to hold a TextView with this id.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void pickTwoPhotosFromAFolderAndFinish() throws Exception {
        // Registered before the activity is built so that its first queries reach these rows.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("default_list", new ArrayList<String>());
        bundle.putIntegerArrayList("default_type", new ArrayList<Integer>());
        // The empty default lists mean that nothing starts selected.
        bundle.putInt("color", 0xFF1565C0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPickerActivity.class).putExtras(bundle);
        ActivityController<MediaPickerActivity> controller = Robolectric.buildActivity(MediaPickerActivity.class, intent).setup();
        MediaPickerActivity activity = controller.get();
        settle();

        RecyclerView folders = activity.findViewById(R.id.list);
        // A zero spec is UNSPECIFIED, and the layout that follows gives the list a full screen so
        // that every folder row is created.
        folders.measure(0, 0);
        folders.layout(0, 0, 1080, 1920);
        List<String> names = texts(folders, R.id.name);
        List<String> sizes = texts(folders, R.id.size);
        List<String> rows = new ArrayList<>();
        // Pairs each folder's name with its count by row index, which works because both lists
        // come from the same children in the same order.
        for (int i = 0; i < names.size(); i++) {
            rows.add(names.get(i) + ":" + sizes.get(i));
        }
        rows.sort(null);
        // The image and video loaders finish in either order; the photo and the video folders of Camera stay apart.
        assertEquals(List.of("Camera:1", "Camera:2", "Screenshots:1"), rows);

        // The only folder with a count of 2 is the Camera photos folder, so indexOf picks that
        // row.
        folders.getChildAt(sizes.indexOf("2")).performClick();
        settle();
        RecyclerView grid = activity.findViewById(R.id.grid);
        // The grid is laid out so that its first two cells exist to be tapped.
        grid.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_btn_back).getVisibility());
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        // Tapping two cells turns the toolbar title into the selection count.
        assertEquals("2 selected", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        activity.findViewById(R.id.action_btn_done).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result holds the two Camera photos in the order of the first two cells, and the type
        // list holds one entry per picked photo.
        assertEquals(List.of("/sdcard/DCIM/Camera/harbour.jpg", "/sdcard/DCIM/Camera/market.jpg"),
                shadow.getResultIntent().getStringArrayListExtra("selected_media"));
        assertEquals(List.of(0, 0), shadow.getResultIntent().getIntegerArrayListExtra("selected_type"));
    }
}
