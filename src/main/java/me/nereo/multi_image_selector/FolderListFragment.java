/*
 * Lists the device's image and video folders. Two cursor loaders query the MediaStore, one for
 * images and one for videos, and ActionEngine groups each returned row under its parent directory
 * in resultFolders, a list both loads share. After each non-empty load, the whole folder list is
 * pushed to the adapter through ActionEngineListener. A tap on a folder is forwarded to the
 * ImagePickerListener. The loaders start in onActivityCreated, which runs after onViewCreated, so
 * folderAdapter already exists when results arrive, and getInstance hands back one shared instance
 * until onDestroy clears it.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import me.nereo.multi_image_selector.adapter.FolderListAdpater;
import me.nereo.multi_image_selector.bean.Folder;
import me.nereo.multi_image_selector.bean.FolderListHolder;
import me.nereo.multi_image_selector.bean.Media;
import me.nereo.multi_image_selector.listener.ImagePickerListener;
import me.nereo.multi_image_selector.listener.ListOnItemClickListener;


public class FolderListFragment extends Fragment {
    public String TAG = "FolderListFragment";
    /**
     * Held statically so getInstance returns the same fragment until it is destroyed; its fields,
     * including listener and resultFolders, carry over between uses.
     */
    public static FolderListFragment fragment;

    public RecyclerView folderList;
    public FolderListAdpater folderAdapter;
    public ArrayList<Folder> resultFolders;
    /**
     * These serve as loader ids: they start the two loaders, and the callbacks compare against
     * them to choose the projection, the media type and the set of previously loaded media.
     */
    public static final int IMAGE_ALL = 0, VIDEO_ALL = 1;
    /**
     * Must be set through setImagePickerListener before any folder is tapped, because the item
     * click handler calls it directly.
     */
    public ImagePickerListener listener;
    public ActionEngine actionEngine;



    public FolderListFragment() {
        // Required empty public constructor
    }



    public static FolderListFragment getInstance(){
        if(fragment == null){
            fragment = new FolderListFragment();
        }
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The callback replaces the adapter's data with the shared folder list each time either
        // loader finishes with rows.
        actionEngine = new ActionEngine(new ActionEngineListener() {
            @Override
            public void onLoaderActionSuccess(ArrayList<Folder> data) {
                folderAdapter.setData(data);
            }
        });

        // A fresh list drops folders left from an earlier use of the shared instance, and the new
        // engine's loaded sets also start empty.
        resultFolders = new ArrayList<>();
        // The loaders belong to the activity's LoaderManager rather than the fragment's, so both
        // ids are scoped to the hosting activity.
        getActivity().getSupportLoaderManager().initLoader(IMAGE_ALL, null, actionEngine);
        getActivity().getSupportLoaderManager().initLoader(VIDEO_ALL, null, actionEngine);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so destroying an older
        // instance never drops a newer one.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_imagepicker_folderlist, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        folderAdapter = new FolderListAdpater(getActivity(), new ListOnItemClickListener<Folder>() {
            @Override
            public void onItemClick(Folder data, int position, FolderListHolder viewHolder) {
                Log.d(TAG, position + data.name);
                listener.onFolderItemClicked(data);
            }
        });

        folderList = (RecyclerView) view.findViewById(R.id.list);
        // A staggered grid with one span lays the folders out as a plain vertical list.
        folderList.setLayoutManager(new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL));
        // Padding values are raw pixels, not dp.
        folderList.setPadding(5,5,5,5);
        folderList.setAdapter(folderAdapter);
    }

    public void setImagePickerListener(ImagePickerListener listener){
        this.listener = listener;
    }

    public class ActionEngine implements LoaderManager.LoaderCallbacks<Cursor> {



        public final String[] IMAGE_PROJECTION = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media._ID};


        public final String[] VIDEO_PROJECTION = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media._ID};


        public ActionEngineListener listener;

        /**
         * These sets hold the Media objects added by the last image load and the last video load.
         * They compare by reference, so a reload removes exactly those objects from the folders
         * whatever Media's equals does.
         */
        private final Set<Media> loadedImages = Collections.newSetFromMap(new IdentityHashMap<Media, Boolean>());
        private final Set<Media> loadedVideos = Collections.newSetFromMap(new IdentityHashMap<Media, Boolean>());


        public ActionEngine(ActionEngineListener listener){
            this.listener = listener;
        }

        @Override
        public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {

            // i is the loader id, and rows are sorted by DATE_ADDED descending, so each folder's
            // list is filled newest first.
            if(i == IMAGE_ALL){
                return new CursorLoader(getActivity(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[2] + " DESC");
            }

            else if(i == VIDEO_ALL){
                return new CursorLoader(getActivity(),
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, null, null, VIDEO_PROJECTION[2] + " DESC");
            }
            // Any id other than the two above gets no loader.
            return null;
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

            List<Media> images = new ArrayList<>();

            // A null or empty cursor leaves resultFolders as it is and sends no update to the
            // adapter.
            if (data != null) {
                if (data.getCount() > 0) {
                    Set<Media> loaded = loader.getId() == IMAGE_ALL ? loadedImages : loadedVideos;
                    // Walking backwards lets remove(k) run without shifting entries not yet
                    // visited. A folder emptied by this purge is dropped, while a folder still
                    // holding media from the other loader stays.
                    for (int k = resultFolders.size() - 1; k >= 0; k--) {
                        List<Media> folderImages = resultFolders.get(k).images;
                        folderImages.removeAll(loaded);
                        if (folderImages.isEmpty()) {
                            resultFolders.remove(k);
                        }
                    }
                    // The set is cleared only after the purge, then refilled below with this
                    // load's objects.
                    loaded.clear();
                    // The do-while reads before moving, so the cursor must sit on the first row,
                    // which the count check guarantees exists.
                    data.moveToFirst();

                    do {

                        int type = 0;

                        // 0 for images, 1 for videos
                        if (loader.getId() == IMAGE_ALL) {
                            type = 0;
                        }

                        else {
                           type = 1;
                        }


                        String path = null, name = null;
                        long dateTime = 0;
                        String[] project = null;

                        if (loader.getId() == IMAGE_ALL) {
                            project = IMAGE_PROJECTION;
                            path = data.getString(data.getColumnIndexOrThrow(project[0]));
                            name = data.getString(data.getColumnIndexOrThrow(project[1]));
                            dateTime = data.getLong(data.getColumnIndexOrThrow(project[2]));
                        }
                        else {
                            project = VIDEO_PROJECTION;
                            path = data.getString(data.getColumnIndexOrThrow(project[0]));
                            name = data.getString(data.getColumnIndexOrThrow(project[1]));
                            dateTime = data.getLong(data.getColumnIndexOrThrow(project[2]));
                        }

                        Media image = new Media(type, path, name, dateTime);
                        images.add(image);
                        loaded.add(image);
                        // The folder is the file's parent directory: for /sdcard/DCIM/Camera/a.jpg
                        // the name is Camera and the path is /sdcard/DCIM/Camera.
                        File imageFile = new File(path);
                        File folderFile = imageFile.getParentFile();

                        Folder folder = new Folder();
                        folder.type = type;
                        folder.name = folderFile.getName();
                        folder.path = folderFile.getAbsolutePath();

                        // contains and indexOf use Folder.equals, so whether this row joins an
                        // existing folder depends on that equality. An unmatched folder starts its
                        // own list with this media.
                        if (!resultFolders.contains(folder)) {
                            List<Media> imageList = new ArrayList<>();
                            imageList.add(image);
                            folder.images = imageList;

                            resultFolders.add(folder);

                        } else {

                            Folder f = resultFolders.get(resultFolders.indexOf(folder));
                            f.images.add(image);
                        }


                    } while (data.moveToNext());

                    // The shared list itself is passed, holding folders from both loaders.
                    listener.onLoaderActionSuccess(resultFolders);
                }
            }
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }

    }



    public interface ActionEngineListener{
        public void onLoaderActionSuccess(ArrayList<Folder> data);
    }

}
