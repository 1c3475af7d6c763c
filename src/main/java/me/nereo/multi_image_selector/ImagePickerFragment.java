/*
 * Shows one folder's media in a three-column grid and tracks which items are selected.
 * onViewCreated reads the limit, the mode and the preselected paths from the arguments. It then
 * builds an ImageGridAdapter whose taps go to selectImageFromGrid, and sizes the cells once the
 * grid's width is known. The selection is kept as two parallel lists, paths in resultList and
 * media types in resultListType, and every change is reported to the ImagePickerListener.
 * setImagesList and setImagePickerListener have to be called before the view is created, since
 * onViewCreated hands images straight to the adapter.
 */
package me.nereo.multi_image_selector;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.adapter.ImageGridAdapter;
import me.nereo.multi_image_selector.bean.Media;
import me.nereo.multi_image_selector.listener.ImagePickerListener;

public class ImagePickerFragment extends Fragment{
    public String TAG = "ImagePickerFragment";
    public static ImagePickerFragment fragment;

    public List<Media> images;
    public RecyclerView grid;
    public ImageGridAdapter mImageAdapter;
    public RecyclerView.LayoutManager mLayoutManager;
    public File mTmpFile;

    public ArrayList<String> resultList = new ArrayList<String>();
    public ArrayList<Integer> resultListType = new ArrayList<Integer>();

    public int mDefaultSelectCount = 5;
    // 1 = multi selection, 0 = single selection
    public int mDefaultSelectMode = 1;
    public ImagePickerListener listener;


    public ImagePickerFragment() {
        // Required empty public constructor
    }


    public static ImagePickerFragment getInstance(){
        if(fragment == null){
            fragment = new ImagePickerFragment();
        }
        return fragment;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_imagepicker_picker, container,false);
        return v;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // The limit defaults to 5 and the mode to multi selection when the keys are absent.
            mDefaultSelectCount = args.getInt("max_selected_count", 5);
            mDefaultSelectMode = args.getInt("select_count_mode", 1);
            if (mDefaultSelectMode == 1) {
                // Preselected lists apply only in multi mode. A non-empty list replaces both
                // lists; an empty or null one resets them. If the key is missing, the lists left
                // from earlier use of the shared instance are kept.
                if (args.containsKey("default_list")) {
                    ArrayList<String> tmp = args.getStringArrayList("default_list");
                    ArrayList<Integer> tmpType = args.getIntegerArrayList("default_type");
                    if(tmp != null && tmp.size() > 0){
                        resultList = tmp;
                        resultListType = tmpType;
                    } else {
                        resultList = new ArrayList<String>();
                        resultListType = new ArrayList<Integer>();
                    }
                }
            }
        }

        mImageAdapter = new ImageGridAdapter(getActivity()) {
            @Override
            public void onItemClick(Media media) {

                selectImageFromGrid(media, mDefaultSelectMode);
            }
        };

        // Selection indicators appear only in multi mode, since single mode returns on the first
        // tap.
        mImageAdapter.setShowSelectIndicator(mDefaultSelectMode == 1);

        mImageAdapter.setData(images);

        if(resultList != null && resultList.size()>0){
            // Marks the preselected paths in the grid before it is attached.
            mImageAdapter.setDefaultSelected(resultList);
        }



        grid = (RecyclerView) view.findViewById(R.id.grid);
        grid.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(view.getContext(), 3);
        grid.setLayoutManager(mLayoutManager);

        grid.setAdapter(mImageAdapter);

        // Cell size is computed after layout because the grid's width is 0 before that.
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                int width = grid.getWidth();
                int desireSize = getResources().getDimensionPixelOffset(R.dimen.image_size);
                // For example, with a width of 1080, image_size 340 and space_size 8, numCount is
                // 3 and columnWidth is (1080 - 16) / 3 = 354.
                int numCount = width / desireSize;
                int columnSpace = getResources().getDimensionPixelOffset(R.dimen.space_size);
                int columnWidth = (width - columnSpace * (numCount - 1)) / numCount;
                mImageAdapter.setItemSize(columnWidth);
                // The listener removes itself, so sizing runs once per view creation.
                grid.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
    }

    public void setImagePickerListener(ImagePickerListener listener) {
        this.listener = listener;

    }

    public void setImagesList(List<Media> images){
        this.images = images;
    }




    /**
     * A null image is ignored, and a mode other than 0 or 1 does nothing.
     */
    private void selectImageFromGrid(Media image, int mode) {
        if(image != null) {
           // multi-selection mode
                if (mode == 1) {

                    // A tap on a selected path removes its first occurrence from both lists at the
                    // same index, keeping paths and types aligned.
                    if (resultList.contains(image.path)) {
                        for (int i = 0; i < resultList.size(); i++) {
                            if (resultList.get(i).equals(image.path)) {
                                resultList.remove(i);
                                resultListType.remove(i);
                                break;
                            }
                        }
                        listener.onImageUnselected(image);

                    } else {
                        // Once the count reaches the limit, a toast is shown and the method
                        // returns before adapter.select, so the tapped cell keeps its state.
                        if (mDefaultSelectCount == resultList.size()) {
                            Toast.makeText(getActivity(), R.string.msg_amount_limit, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        resultList.add(image.path);
                        resultListType.add(image.type);
                        listener.onImageSelected(image);

                    }
                    // The adapter toggles the cell's selected look only after the lists have been
                    // updated.
                    mImageAdapter.select(image);
                }

                //single selection mode
                else if (mode == 0) {
                    listener.onSingleImageSelected(image);
                }
            }
    }

}
