/*
 * Lets the user gather up to five photos or videos from a media picker or the device camera. It
 * shows them as thumbnails with one large preview and returns the chosen paths and types on
 * upload. The picker_mode extra picks the source and doubles as the request code: 0 opens the
 * picker, 1 captures a photo and 2 records a video. On first creation the add action fires at
 * once; after recreation the saved selection is reloaded. Results land in the parallel
 * selectedPaths and selectedTypes lists, which LoadImagesTask decodes off the UI thread before
 * setBitmap fills the views.
 */
package com.zalnodex.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.customview.DialogUtils;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.multipuleimage.AsyncTask;
import com.zalnodex.utils.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MediaPickerActivity;
import me.nereo.multi_image_selector.utils.FileUtils;

public class UGCUploadImageActivity extends BaseFragmentActivity{
    
    public RelativeLayout addImageLayout;
    public ImageView bigImageView;
    public ImageView[] previewViews;
    public int pickerMode = 0;
    /**
     * Output file handed to the camera app. It is set just before a capture starts and cleared
     * once its result is added. It is saved across recreation, so a result arriving after the
     * activity is rebuilt still finds it.
     */
    public File tempFile;
    /**
     * True only while the launch started automatically in onCreate is pending; a cancel then
     * closes the screen.
     */
    public boolean awaitingResult;
    /**
     * In camera modes, true means the next add tap starts the mode's capture directly; after that,
     * taps show the photo-or-video dialog.
     */
    public boolean shouldLaunchPicker;

    /**
     * Parallel to selectedTypes: entry i of each describes the same item.
     */
    public ArrayList<String> selectedPaths;
    /**
     * 0 marks an image and any other value is treated as a video; captures store 1 for video.
     */
    public ArrayList<Integer> selectedTypes;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ugc_upload_image);

        pickerMode = getIntent().getIntExtra("picker_mode", 0);
        
        previewViews = new ImageView[5];
        bigImageView = (ImageView) findViewById(R.id.iv_big);
        addImageLayout = (RelativeLayout) findViewById(R.id.rl_add_img);

        ImageView addBtn = (ImageView) findViewById(R.id.btnAdd);
        switch (pickerMode){
            case 1:
            case 2:
                addBtn.setImageResource(R.drawable.icon_ugc_upload_photo);
                break;
            default:
                addBtn.setImageResource(R.drawable.icon_ugc_add);
                break;
        }

        bigImageView.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
        
        for (int n = 0; n < previewViews.length; n++) {
            String iconId = "iv_small_" + n;
            // Ids are looked up by name, so the layout must define iv_small_0 to iv_small_4. A
            // missing one yields null and the setVisibility call throws.
            int id = getResources().getIdentifier(iconId, "id", getPackageName());
            previewViews[n] = (ImageView) findViewById(id);
            previewViews[n].setVisibility(View.GONE);
        }

        if(savedInstanceState != null){
            // Either list may come back null from the bundle; the checks after this block replace
            // null with empty lists.
            selectedPaths = savedInstanceState.getStringArrayList("selectedPath");
            selectedTypes = savedInstanceState.getIntegerArrayList("selectedType");
            String path = savedInstanceState.getString("tempFilePath");
            if(!TextUtils.isEmpty(path)){
                tempFile = new File(path);
            }
            // Don't re-launch the picker if we already have a selection
            shouldLaunchPicker = selectedPaths == null || selectedPaths.isEmpty();
            awaitingResult = false;
            // pickerMode is passed as the request code, so in picker mode the views are reset
            // before the redraw. An empty or null selection decodes nothing.
            new LoadImagesTask(pickerMode, selectedPaths, selectedTypes).execute();
        }else {
            // launch the picker right away
            shouldLaunchPicker = true;
            awaitingResult = true;
            // Simulates a tap on the add layout, so the first launch follows the same path as a
            // user tap.
            addImageLayout.performClick();
        }

        // Capture results append to these lists directly, so they must not be null.
        if (selectedTypes == null) {
            selectedTypes = new ArrayList<>();
        }

        if (selectedPaths == null) {
            selectedPaths = new ArrayList<>();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("selectedPath", selectedPaths);
        outState.putIntegerArrayList("selectedType", selectedTypes);
        if (tempFile != null) {
            outState.putString("tempFilePath", tempFile.getAbsolutePath());
        }
    }

    /**
     * Decodes every selected item in the background, then pushes the bitmaps into the slots in
     * order.
     */
    public class LoadImagesTask extends AsyncTask{
        public int requestCode;
        public ArrayList<String> paths;
        public ArrayList<Integer> types;
        public LoadImagesTask(int requestCode, ArrayList<String> paths, ArrayList<Integer> selectedtype){
            this.requestCode = requestCode;
            this.paths = paths == null ? null : new ArrayList<>(paths);
            this.types = selectedtype == null ? null : new ArrayList<>(selectedtype);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
            // A picker result (code 0) replaces the whole selection, so only then are old
            // thumbnails cleared. Captures append and redraw over the existing slots.
            if(requestCode == 0) {
                resetImageView();
            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            // Nulls for missing files are kept, so bitmap i still matches slot i.
            List<Bitmap> bitmapList = new ArrayList<Bitmap>();
            if(paths != null && paths.size()>0){
                // The task decodes from its own copies; the activity's lists are only touched on
                // the UI thread.
                for(int i=0; i<paths.size(); i++){
                    bitmapList.add(getBitmap(paths, types, i));
                }
            }
            return bitmapList;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            List<Bitmap> bitmaplist = (List<Bitmap>)o;
            // Slots are filled in ascending order, so the last non-null bitmap decides whether the
            // add layout stays visible.
            for(int i=0; i<bitmaplist.size(); i++){
                setBitmap(i, bitmaplist.get(i), false);
            }
            findViewById(R.id.progress_layout).setVisibility(View.GONE);
        }
    }
    
    public void resetImageView(){
        for (int n = 0; n < previewViews.length; n++) {
            previewViews[n].setImageBitmap(null);
            previewViews[n].setVisibility(View.GONE);
        }
        bigImageView.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
    }
    
    /**
     * A null bitmap leaves its slot untouched. Index 0 also refreshes the large preview, which
     * decodes the file again. The add layout shows while i is 0–3 and hides at 4. With four items
     * the last call is i=3 and it stays visible; a fifth item hides it.
     */
    public void setBitmap(int i, Bitmap decorationMap, boolean isPlaceHolder){
        if(decorationMap != null){
            previewViews[i].setVisibility(View.VISIBLE);
            previewViews[i].setImageBitmap(decorationMap);
            if(i == 0){
               setPreviewImage(i);
            }
            if (!isPlaceHolder) {
                if(i <= 3){
                    addImageLayout.setVisibility(View.VISIBLE);
                }else {
                    addImageLayout.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Decodes from the activity's lists on the calling thread rather than reusing the task's
     * bitmaps.
     */
    public void setPreviewImage(int i){
        Bitmap image = getBitmap(i);
        bigImageView.setImageBitmap(image);
    }
    public Bitmap getBitmap(int i){
        return getBitmap(selectedPaths, selectedTypes, i);
    }

    /**
     * Returns null for a null or empty list or a file that no longer exists. An image is read
     * twice. A bounds-only pass fills outWidth and outHeight for calculateInSampleSize, and the
     * real decode then uses that sample size. Any positive rotation that BitmapUtils reports is
     * applied through a matrix. Videos get a mini-kind thumbnail from ThumbnailUtils.
     */
    private Bitmap getBitmap(List<String> paths, List<Integer> types, int i){
        if(paths != null && paths.size()>0) {
            File file = new File(paths.get(i));
            if (file.exists()) {
                // type 0 is an image, anything else is a video
                if(types.get(i) == 0) {
                    int rotate = BitmapUtils.getBmpRotation(file);
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                    opts.inSampleSize = calculateInSampleSize(opts);
                    opts.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

                    if (rotate > 0) {
                        Matrix matrix = new Matrix();
                        if (((float) rotate) != 0.0F) {
                            matrix.preRotate((float) rotate);
                        }
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    }
                    return bitmap;
                }else {
                    return ThumbnailUtils.createVideoThumbnail(paths.get(i), MediaStore.Video.Thumbnails.MINI_KIND);
                }
            }

        }
        return null;

    }

    /**
     * Picks a power-of-two sample size that keeps both halved dimensions above 280 pixels.
     * Example: a 4000×3000 image halves to 2000×1500. Sizes 1, 2 and 4 leave both above 280, while
     * 8 gives 187 for the height, so the result is 8 and the decode is 500×375. Null options, or
     * an image no larger than 280 on both sides, give 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options BitmapOptions){
        if(BitmapOptions == null)
            return 1;
        int inSampleSize = 1;
        int reqHeight = 280;
        int reqWidth = 280;

        int imgWidth = BitmapOptions.outWidth;
        int imgHeight = BitmapOptions.outHeight;

        if(imgWidth > reqWidth || imgHeight > reqHeight){
            int halfImageHeight = imgHeight/2;
            int halfImageWidth = imgWidth/2;

            while (halfImageHeight/inSampleSize > reqHeight && halfImageWidth/inSampleSize > reqWidth ){
                inSampleSize = inSampleSize * 2;
            }
        }
        return inSampleSize;
    }

    public static Bitmap getThumbnail(ContentResolver cr, String path) throws Exception {

        // Finds the media-store row whose file path column equals path and returns that row's mini
        // thumbnail, or null with no match; the cursor is closed in both cases.
        Cursor ca = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.MediaColumns._ID }, MediaStore.MediaColumns.DATA + "=?", new String[] { path }, null);
        if (ca != null && ca.moveToFirst()) {
            int id = ca.getInt(ca.getColumnIndex(MediaStore.MediaColumns._ID));
            ca.close();
            return MediaStore.Images.Thumbnails.getThumbnail(cr, id, MediaStore.Images.Thumbnails.MINI_KIND, null);
        }

        if (ca != null) {
            ca.close();
        }
        return null;
    }

    /**
     * Dispatches by view id. Cancel and back close without a result, and thumbnails switch the
     * large preview. Upload returns both lists as default_list and default_type with RESULT_OK.
     */
    public void onActionClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_small_0:
                setPreviewImage(0);
                break;
            case R.id.iv_small_1:
                setPreviewImage(1);
                break;
            case R.id.iv_small_2:
                setPreviewImage(2);
                break;
            case R.id.iv_small_3:
                setPreviewImage(3);
                break;
            case R.id.iv_small_4:
                setPreviewImage(4);
                break;
            case R.id.btn_upload:
                Intent intent = new Intent();
                intent.putStringArrayListExtra("default_list", selectedPaths);
                intent.putIntegerArrayListExtra("default_type", selectedTypes);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.rl_add_img:
                // In camera modes only the first add tap goes straight to the mode's capture.
                // Later taps offer both photo and video, so a photo-mode screen can also collect
                // videos.
                if(pickerMode == 1 || pickerMode == 2) {
                    if(shouldLaunchPicker) {
                        if (pickerMode == 1) {
                            startImageCapture();
                        } else {
                            startVideoCapture();
                        }
                        shouldLaunchPicker = false;
                    }else {
                        showCameraActionDialog();
                    }

                }else {
                    // The picker receives the current selection and the brand splash color. The
                    // request code is pickerMode, 0 here, which routes the result to the picker
                    // case.
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("default_list", selectedPaths);
                    bundle.putIntegerArrayList("default_type", selectedTypes);

                    int splashColor = BrandManager.getInstance().getBrandSplashColor(BrandManager.getInstance().getCurrentBrand());
                    bundle.putInt("color", splashColor);

                    intent = new Intent(UGCUploadImageActivity.this, MediaPickerActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, this.pickerMode);
                }
                break;

            default:
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel closes the screen only for the automatic first launch with no data; cancelling
        // a later pick or capture keeps the selection.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (awaitingResult && data == null) {
                finish();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:   // Video Capture
                    String vFilePath;
                    if (tempFile != null) {
                        vFilePath = tempFile.getAbsolutePath();
                        // A capture appends one item, typed 1 for video or 0 for image, then
                        // decodes the whole list again. Clearing tempFile keeps a later result
                        // from adding the same file twice.
                        selectedPaths.add(vFilePath);
                        selectedTypes.add(1);
                        new LoadImagesTask(requestCode, selectedPaths, selectedTypes).execute();
                        tempFile = null;
                    }
                    break;
                case 1:   // Image Capture
                    String iFilePath;
                    if (tempFile != null) {
                        iFilePath = tempFile.getAbsolutePath();
                        selectedPaths.add(iFilePath);
                        selectedTypes.add(0);
                        new LoadImagesTask(requestCode, selectedPaths, selectedTypes).execute();
                        tempFile = null;
                    }
                    break;
                case 0: // Picker
                    // A picker result replaces both lists outright, and request code 0 makes the
                    // task clear old thumbnails first.
                    selectedPaths = data.getStringArrayListExtra("selected_media");
                    selectedTypes = data.getIntegerArrayListExtra("selected_type");
                    new LoadImagesTask(requestCode, selectedPaths, selectedTypes).execute();
                    break;
            }
        }
        // Cleared for every result, so only the first one can trigger the auto-close.
        awaitingResult = false;
    }

    /**
     * Creates the output file only when some app can handle the capture intent; otherwise it shows
     * a toast and leaves tempFile as it was. Request code 1 marks an image result.
     */
    public final void startImageCapture() {
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            tempFile = FileUtils.createTmpFile(this, 0);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, toContentUri(tempFile));
            startActivityForResult(captureIntent, 1);
        } else {
            Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as startImageCapture, with a video temp file and request code 2.
     */
    public final void startVideoCapture() {
        final Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            tempFile = FileUtils.createTmpFile(this, 1);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, toContentUri(tempFile));
            startActivityForResult(captureIntent, 2);
        } else {
            Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * From Android N on, a file URI passed to another app raises FileUriExposedException. So a
     * FileProvider URI under the packageName.provider authority is used there, and older versions
     * take a plain file URI.
     */
    public final Uri toContentUri(File f) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(this,
                    getPackageName() + ".provider",
                    f);
        } else {
            return Uri.fromFile(f);
        }
    }
    public void showCameraActionDialog(){
        DialogUtils.DialogBuilder dialogBuilder = new DialogUtils.DialogBuilder(UGCUploadImageActivity.this);
        dialogBuilder.setFirstLabelResource(R.string.ugc_take_photo)
                .setSecondLabelResource(R.string.ugc_record_video)
                .setCancelable(true)
                .setDialogListener(new DialogUtils.DialogListener() {
                    @Override
                    public void onButtonPress(@DialogUtils.DialogButton int dialogButton) {
                        // Button 1 takes a photo and any other button records a video; cancelling
                        // the dialog does nothing.
                        if (dialogButton == 1) {
                            startImageCapture();
                        }else {
                            startVideoCapture();
                        }
                    }
                    @Override
                    public void onCancelled() {
                    }
                })
                .show();
    }

    /**
     * Same computation as the static overload, but from an already decoded bitmap's size; a null
     * bitmap gives 1.
     */
    public int calculateInSampleSize(Bitmap inittedBitmap){
        if(inittedBitmap == null)
            return 1;
        int inSampleSize = 1;
        int reqHeight = 280;
        int reqWidth = 280;

        int imgWidth = inittedBitmap.getWidth();
        int imgHeight = inittedBitmap.getHeight();

        if(imgWidth > reqWidth || imgHeight > reqHeight){
            int halfImageHeight = imgHeight/2;
            int halfImageWidth = imgWidth/2;

            while (halfImageHeight/inSampleSize > reqHeight && halfImageWidth/inSampleSize > reqWidth ){
                inSampleSize = inSampleSize * 2;
            }
        }
        return inSampleSize;
    }
}
