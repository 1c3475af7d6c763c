/*
 * Hosts the picker. It shows the shared FolderListFragment, adds the shared ImagePickerFragment on
 * top when a folder is tapped, and acts as ImagePickerListener for both. It keeps its own
 * selection as parallel path and type lists, and their size drives the toolbar title and the done
 * button. The selection is returned as "selected_media" and "selected_type" extras with RESULT_OK,
 * or RESULT_CANCELED is set on cancel. isShownGallery records whether the grid is showing and
 * decides how back and folder taps behave.
 */
package me.nereo.multi_image_selector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Folder;
import me.nereo.multi_image_selector.bean.Media;
import me.nereo.multi_image_selector.listener.ImagePickerListener;

// Shows the media folders; picking a folder opens its images for selection
public class MediaPickerActivity extends FragmentActivity implements ImagePickerListener{

    public String TAG = "MediaPickerActivity";

    public ArrayList<String> resultList = new ArrayList<String>();
    public ArrayList<Integer> resultListType = new ArrayList<Integer>();

    public TextView action_btn_cancel, action_btn_back, action_btn_done, actionbar_title;

    public boolean isShownGallery = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_imagepicker_container);



        Bundle bundle = getIntent().getExtras();
        // Preselected lists are taken only when the path list is non-empty.
        if(bundle.containsKey("default_list")) {

            ArrayList<String> tmp = bundle.getStringArrayList("default_list");
            ArrayList<Integer> tmpType = bundle.getIntegerArrayList("default_type");

            if(tmp != null && tmp.size()>0){
                resultList = tmp;
                resultListType = tmpType;
            }
        }

        // The toolbar color defaults to 0 when the extra is absent.
        int color = bundle.getInt("color", 0);


        //generate items for toolbar
        View toolbar = findViewById(R.id.my_awesome_toolbar);
        toolbar.setBackgroundColor(color);

        action_btn_back = (TextView) toolbar.findViewById(R.id.action_btn_back);
        action_btn_cancel = (TextView) toolbar.findViewById(R.id.action_btn_cancel);
        actionbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        action_btn_done = (TextView) toolbar.findViewById(R.id.action_btn_done);



        // Both fragments get this activity as listener now, although only the folder list is added
        // at this point.
        FolderListFragment folderFragment = FolderListFragment.getInstance();
        folderFragment.setImagePickerListener(this);

        ImagePickerFragment pickerFragment = ImagePickerFragment.getInstance();
        pickerFragment.setImagePickerListener(this);

        getSupportFragmentManager().beginTransaction().add(R.id.container, folderFragment).commit();


    }


    @Override
    public void onFolderItemClicked(final Folder folder) {
         final List<Media> images = folder.images;
        // ignore clicks while the image grid is already shown
         if(!isShownGallery){

            // The Handler posts to the looper of the thread running this callback.
            Handler handler = new Handler();
            // open the image grid after a short delay
            final Runnable r = new Runnable() {
                public void run() {

                    refreshActionBar(1);
                    if(resultList != null){
                        refreshTitleDisplay(resultList.size());
                    }


                    Bundle args = new Bundle();
                    // The arguments carry the current selection, so the grid opens with those
                    // paths marked.
                    args.putInt("picker_mode", 0);
                    args.putStringArrayList("default_list", resultList);
                    args.putIntegerArrayList("default_type", resultListType);

                    ImagePickerFragment fragment = ImagePickerFragment.getInstance();
                    fragment.setArguments(args);
                    // The folder's media are handed over before the fragment's view is created,
                    // which is when the adapter reads them.
                    fragment.setImagesList(images);

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    fragmentManager.beginTransaction().setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out).add(R.id.container, fragment).commit();
                }
            };
             handler.postDelayed(r, 100);
            // The flag is set right away, not inside the runnable, so taps during the 100 ms delay
            // are ignored.
            isShownGallery = true;
        }

    }



    @Override
    public void onImageSelected(Media image) {
        if (resultList != null) {
            // Duplicate paths are skipped, but the title is refreshed either way.
            if (!resultList.contains(image.path)) {
                resultList.add(image.path);
                resultListType.add(image.type);
            }
            refreshTitleDisplay(resultList.size());
        }
    }

    @Override
    public void onImageUnselected(Media image) {
        if (resultList != null) {
            if (resultList.contains(image.path)) {

                for (int i = 0; i < resultList.size(); i++) {
                    if (resultList.get(i).equals(image.path)) {
                        // Both lists drop the same index so paths and types stay paired.
                        resultListType.remove(i);
                        resultList.remove(i);
                        break;
                    }
                }
            }
            refreshTitleDisplay(resultList.size());
        }
    }

    @Override
    public void onSingleImageSelected(Media image) {
        Intent data = new Intent();
        // A single pick is appended to any preselected paths, so the returned lists can hold more
        // than one entry.
        resultList.add(image.path);
        resultListType.add(image.type);
        data.putStringArrayListExtra("selected_media", resultList);
        data.putIntegerArrayListExtra("selected_type", resultListType);
        setResult(RESULT_OK, data);
        finish();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the grid is showing, the back key acts like the toolbar back button and returns
        // without calling super, so the activity stays open.
        if(keyCode == KeyEvent.KEYCODE_BACK && isShownGallery) {
            findViewById(R.id.action_btn_back).performClick();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


    public void onButtonClicked(View v){
        int id = v.getId();
        if(id == R.id.action_btn_back){
            // close the image grid and return to the folder list
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .remove(ImagePickerFragment.getInstance()).commit();

            // After the grid is removed, the toolbar shows cancel again, and clearing the flag
            // lets the next folder tap open the grid.
            refreshActionBar(0);
            isShownGallery = false;

        }

        else if(id == R.id.action_btn_cancel){
            setResult(RESULT_CANCELED);
            finish();

        }

        else if(id == R.id.action_btn_done){

            // With nothing selected, done does nothing; selectionDoneChecking also hides the
            // button in that case.
            if(resultList != null && resultList.size() > 0){
                // Return image paths
                Intent data = new Intent();
                data.putStringArrayListExtra("selected_media", resultList);
                data.putIntegerArrayListExtra("selected_type", resultListType);
                setResult(RESULT_OK, data);
                finish();
            }

        }
    }

    private void refreshTitleDisplay(int selectedCount){
        selectionDoneChecking();
        // The count is formatted into the msg_selected_image string resource.
        actionbar_title.setText(String.format(MediaPickerActivity.this.getResources().getString(R.string.msg_selected_image), selectedCount));
    }

    private void selectionDoneChecking(){
        if(resultList == null || resultList.size() == 0){
            action_btn_done.setVisibility(View.GONE);
        }
        else{
            action_btn_done.setVisibility(View.VISIBLE);
        }
    }

    // 1: image grid shown (back button), 0: folder list shown (cancel button)
    private void refreshActionBar(int selectMode){
        // Values other than 0 and 1 leave the buttons unchanged.
        switch(selectMode){
            case 1:
                action_btn_cancel.setVisibility(View.GONE);
                action_btn_back.setVisibility(View.VISIBLE);

                break;

            case 0:
                action_btn_cancel.setVisibility(View.VISIBLE);
                action_btn_back.setVisibility(View.GONE);
                break;
        }
    }
}
