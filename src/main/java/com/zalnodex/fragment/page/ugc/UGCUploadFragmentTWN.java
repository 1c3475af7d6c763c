/*
 * Runs a submission form where the user picks or captures photos and videos, previews them in a
 * swipeable pager, enters contact details and a location, and submits. On submit, each selected
 * file is first sent to an S3 bucket through TransferUtility under a folder made for this
 * submission. The form fields and a JSON list of the uploaded files are then posted through
 * UGCUploadApi. The parallel lists selectedPaths and selectedTypes are shared by the pager
 * adapter, the close button, the upload loop and the JSON builder, so their indexes must stay
 * aligned. onStateChanged counts finished transfers: only the last completion posts the form, and
 * a failure or cancel stops every upload and clears the busy state.
 */
package com.zalnodex.fragment.page.ugc;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.android.volley.VolleyError;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.UGCUploadImageActivity;
import com.zalnodex.activity.UGCViewPagerActivity;
import com.zalnodex.customview.DialogUtils;
import com.zalnodex.customview.TextAwesome;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.PermissionManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.UGCUploadApi;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.BitmapUtils;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.S3TransferUtilityUtils;
import com.zalnodex.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the TransferListener for every S3 upload it starts and as the spinner's selection
 * listener. The selection callbacks are empty, because submitUpload reads the chosen location
 * straight from the spinner.
 */
public class UGCUploadFragmentTWN extends BaseNavigationFragment implements TransferListener, AdapterView.OnItemSelectedListener {

    public static final String TAG = UGCUploadFragmentTWN.class.getName();

    /**
     * Bucket that uploadFile sends every file to; object keys go under prod/raw/ followed by the
     * submission folder.
     */
    private static final String BUCKET_NAME = "nd-ugc";

    /**
     * Both picker launches use this request code, and onActivityResult only reads results that
     * carry it.
     */
    private static final int PICKER_REQUEST_CODE = 200;

    public ViewPager viewPager;
    public View uploadView, cameraView, pickerRoot;
    public ImagePagerAdapterTWN imageAdapter;
    public TextView submitButton;
    public TextAwesome leftArrow, rightArrow;
    public View closeView;

    public EditText descEdit, nameEdit, emailEdit, telEdit;
    public Spinner locationSpinner;
    public RadioGroup genderGroup;
    public View progressLayout;
    public TextView tncText;
    public CheckBox tncCheck;
    public ArrayAdapter<String> locationAdapter;
    public View.OnClickListener clickListener;

    public UGCUploadApi uploadApi;
    /**
     * Index i of selectedTypes gives the kind of the file at index i of selectedPaths: 0 for an
     * image, any other value for a video. Every add or remove must change both lists at the same
     * index.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ArrayList<Integer> selectedTypes = new ArrayList<>();

    /**
     * The spinner shows these entries in this order, and submitUpload sends the entry at the
     * spinner's selected position, so order and index must match.
     */
    public String[] locations = {
            "台北市",
            "基隆市",
            "新北市",
            "宜蘭縣",
            "新竹市、縣",
            "桃園縣",
            "苗栗縣",
            "台中市",
            "彰化縣",
            "南投縣",
            "嘉義市、縣",
            "雲林縣",
            "台南\u5dff",
            "高雄市",
            "澎湖縣",
            "屏東縣",
            "台東縣",
            "花蓮縣",
            "金門縣",
            "連江縣",
            "南海島"
    };

    /**
     * Mirrors the terms checkbox; a submit only goes ahead when this is true and validateForm
     * returns 0.
     */
    public boolean tncAccepted = false;
    /**
     * Set from the picker's result in onActivityResult, with 1 as the default when the result
     * carries no mode.
     */
    public int pickerMode = 1;
    public TransferUtility transferUtility;

    /**
     * Upload folder name (format: timeStamp_randomString) and the JSON list of uploaded files
     */
    public String uploadFolder = "", uploadJson = "";
    /**
     * Generated S3 file names, added in the order uploadFile is called for selectedPaths, so
     * onStateChanged can pair name i with path i.
     */
    public List<String> uploadedNames = new ArrayList<>();
    /**
     * uploadedCount starts at 1 and is compared before it is raised. With totalCount 3, the first
     * two COMPLETED events raise it to 2 and then 3, and the third finds 3 == 3 and submits the
     * form.
     */
    public int uploadedCount = 1, totalCount = 0;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_ugc_upload_main_twn;
    }

    @Override
    public void updateDataByNetwork() {
        // NA
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public void onViewCreated(View view) {
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");

        String title = getActivity().getString(R.string.ugc_form_submit);
        setFragmentTitle(title);

        imageAdapter = new ImagePagerAdapterTWN(getActivity());

        uploadView = view.findViewById(R.id.tv_upload);
        cameraView = view.findViewById(R.id.tv_camera);
        pickerRoot = view.findViewById(R.id.tv_picker_root);
        viewPager = (ViewPager) view.findViewById(R.id.pager);

        submitButton = (TextView) view.findViewById(R.id.btn_submit);
        TextView progressText = (TextView) view.findViewById(R.id.tv_upload_progress);

        leftArrow = (TextAwesome) view.findViewById(R.id.tv_pager_left);
        rightArrow = (TextAwesome) view.findViewById(R.id.tv_pager_right);

        closeView = view.findViewById(R.id.tv_pager_close);

        descEdit = (EditText) view.findViewById(R.id.et_form_desc);
        nameEdit = (EditText) view.findViewById(R.id.et_form_name);
        emailEdit = (EditText) view.findViewById(R.id.et_form_email);
        telEdit = (EditText) view.findViewById(R.id.et_form_tel);
        locationSpinner = (Spinner) view.findViewById(R.id.sp_form_location);
        genderGroup = (RadioGroup) view.findViewById(R.id.rg_form_gender);

        // The spinner adapter is built from locations, so position n in the spinner is
        // locations[n].
        locationAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, locations);
        locationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        locationSpinner.setAdapter(locationAdapter);
        locationSpinner.setOnItemSelectedListener(this);

        viewPager.addOnPageChangeListener(pageChangeListener);

        // Set the drawable color based on brand
        PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
        // SRC_ATOP keeps the rounded shape's alpha and replaces its color with the current brand
        // color.
        Drawable d = getActivity().getResources().getDrawable(R.drawable.rounded_white);
        d.setColorFilter(BrandManager.getInstance().getCurrentColor(), mMode);
        submitButton.setBackgroundDrawable(d);

        progressLayout = view.findViewById(R.id.progress_layout);
        tncCheck = (CheckBox) view.findViewById(R.id.cb_tnc);
        tncCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                tncAccepted = b;
            }
        });
        tncText = (TextView) view.findViewById(R.id.tv_tnc);
        // The terms string holds markup, which Html.fromHtml renders as styled text.
        tncText.setText(Html.fromHtml(getString(R.string.ugc_tnc)));
        tncText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms page only when the startup model has a service block with a UGC
                // entry, and only when hosted in MainActivity; otherwise the tap does nothing.
                if (StartUpManager.getInstance().getStartUpModel().service != null) {
                    StartUpModel.UGC ugcPackage = StartUpManager.getInstance().getStartUpModel().service.ugc;
                    if (ugcPackage != null) {
                        SideMenuModel model = new SideMenuModel();
                        model.setMenuId("900014");
                        model.setUrl(ugcPackage.getTncUrl());
                        model.setTitle(getActivity().getResources().getString(R.string.ugc_title_tnc));
                        model.setPrevMenuId("900015");
                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).triggerPageSwitch(model);
                        }
                    }
                }
            }
        });

        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves all six clickable views and dispatches on the view id.
                switch (v.getId()) {
                    case R.id.tv_camera:
                        showCameraActionDialog();
                        break;
                    case R.id.tv_upload:
                        // Without read-storage permission the listener only requests it.
                        // onRequestPermissionsResult replays a click on this view for request code
                        // 3, so the picker opens after the grant.
                        boolean hasPermission = PermissionManager.checkSelfPermission(v.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
                        if (!hasPermission) {
                            PermissionManager.requestReadAlbumPermission(UGCUploadFragmentTWN.this);
                        } else {
                            // Clearing both lists before launch means a new pick replaces the
                            // current selection rather than adding to it. The gallery path passes
                            // picker mode 0, while the camera dialog passes 1 or 2.
                            selectedPaths.clear();
                            selectedTypes.clear();
                            refreshPreview();
                            Intent in = new Intent();
                            in.putExtra("picker_mode", 0);
                            in.setClass(getActivity(), UGCUploadImageActivity.class);
                            startActivityForResult(in, PICKER_REQUEST_CODE);
                        }
                        break;
                    case R.id.btn_submit:
                        // Checks run in this order: no network shows a toast; a valid form with
                        // accepted terms uploads; a valid form without accepted terms shows the
                        // terms dialog; otherwise the dialog shows the message resource returned
                        // by validateForm.
                        if (!Utils.isNetworkAvailable(v.getContext())) {
                            Toast.makeText(getActivity(), R.string.ugc_msg_upload_fail, Toast.LENGTH_SHORT).show();
                        } else if (validateForm() == 0 && tncAccepted) {
                            setUploadingState(true);
                            // The folder is Unix seconds, "_" and 10 random characters, such as
                            // <seconds>_aB3dE9xYz0. Each submit makes a new folder, so a retry
                            // uploads every file again into a fresh folder.
                            Long tsLong = System.currentTimeMillis() / 1000;
                            String ts = tsLong.toString();

                            uploadFolder = ts + "_" + randomString();

                            // With files, each uploadFile call starts one transfer, and
                            // submitUpload runs later from onStateChanged. Without files, the form
                            // is posted at once with the current uploadJson.
                            if (selectedPaths != null && selectedPaths.size() != 0) {
                                // A fresh name list for this batch, so its indexes line up with
                                // selectedPaths from 0.
                                uploadedNames = new ArrayList<>();
                                // Upload files
                                totalCount = selectedPaths.size();
                                uploadedCount = 1;
                                for (String path : selectedPaths) {
                                    uploadFile(path);
                                }
                            } else {
                                submitUpload();
                            }
                        } else if (validateForm() == 0) {
                            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.error_general).setMessage(R.string.ugc_tnc_check_msg).setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                            dialog.show();
                        } else {
                            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.error_general).setMessage(validateForm()).setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                            dialog.show();
                        }
                        break;
                    case R.id.tv_pager_left:
                        // relativePage does not clamp; the arrows are hidden on the first and last
                        // pages, which keeps these steps in range.
                        viewPager.setCurrentItem(relativePage(-1), true);
                        break;
                    case R.id.tv_pager_right:
                        viewPager.setCurrentItem(relativePage(1), true);
                        break;
                    case R.id.tv_pager_close:
                        // relativePage returns a primitive int, so remove(int) on the
                        // ArrayList<Integer> removes by index, not by value, and both lists drop
                        // the same position. Removing the last item also brings back the picker
                        // and hides the pager controls. With an empty list nothing is removed.
                        if (selectedPaths.size() > 1) {
                            selectedPaths.remove(relativePage(0));
                            selectedTypes.remove(relativePage(0));
                        } else if (selectedPaths.size() == 1) {
                            selectedPaths.remove(relativePage(0));
                            selectedTypes.remove(relativePage(0));
                            pickerRoot.setVisibility(View.VISIBLE);
                            leftArrow.setVisibility(View.GONE);
                            rightArrow.setVisibility(View.GONE);
                            closeView.setVisibility(View.GONE);
                        }

                        // Because getItemPosition returns POSITION_NONE, this rebuilds every page
                        // and renews each page's position tag after the removal.
                        imageAdapter.notifyDataSetChanged();

                        // Applies the same arrow rule as onPageSelected to the page that is
                        // current after the removal.
                        if (imageAdapter.getCount() > 1) {
                            if (viewPager.getCurrentItem() == 0) {
                                leftArrow.setVisibility(View.GONE);
                                rightArrow.setVisibility(View.VISIBLE);
                            } else if (viewPager.getCurrentItem() == imageAdapter.getCount() - 1) {
                                leftArrow.setVisibility(View.VISIBLE);
                                rightArrow.setVisibility(View.GONE);
                            } else {
                                leftArrow.setVisibility(View.VISIBLE);
                                rightArrow.setVisibility(View.VISIBLE);
                            }
                        } else {
                            leftArrow.setVisibility(View.GONE);
                            rightArrow.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        uploadView.setOnClickListener(clickListener);
        cameraView.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        leftArrow.setOnClickListener(clickListener);
        rightArrow.setOnClickListener(clickListener);
        closeView.setOnClickListener(clickListener);

        // uploadFile and cancelUploads both use this TransferUtility instance.
        transferUtility = S3TransferUtilityUtils.getTransferUtility(getActivity());
        refreshPreview();
    }

    public void showCameraActionDialog() {
        // The first label takes a photo and the second records a video. Camera and both storage
        // permissions are all required. If any is missing, permission is requested and the picker
        // is not started; onRequestPermissionsResult then starts it according to the request code
        // alone.
        new DialogUtils.DialogBuilder(mMainActivity)
            .setDialogListener(new DialogUtils.DialogListener() {
                @Override
                public void onButtonPress(@DialogUtils.DialogButton int button) {
                    // Button 1 opens the picker in mode 1, and any other button opens it in mode
                    // 2.
                    int pickerMode = 1;
                    // This local variable is separate from the pickerMode field, which this dialog
                    // does not change.
                    if (1 == button) {
                        pickerMode = 1;
                    } else {
                        pickerMode = 2;
                    }
                    boolean hasPermission = PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                            && PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            && PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

                    if (!hasPermission) {
                        PermissionManager.requestPhotoShotPermission(UGCUploadFragmentTWN.this);
                    } else {
                        startPicker(pickerMode);
                    }
                }

                @Override
                public void onCancelled() {

                }
            })
            .setCancelable(true)
            .setFirstLabelResource(R.string.ugc_take_photo)
            .setSecondLabelResource(R.string.ugc_record_video).show();
    }


    @Override
    public void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    /**
     * Same launch as the gallery path, but with the caller's mode; the selection is cleared first
     * so the result replaces it.
     */
    public final void startPicker(int mode) {
        selectedPaths.clear();
        selectedTypes.clear();
        refreshPreview();
        Intent in = new Intent();
        in.putExtra("picker_mode", mode);
        in.setClass(getActivity(), UGCUploadImageActivity.class);
        startActivityForResult(in, PICKER_REQUEST_CODE);
    }

    public final String randomString() {
        // Builds 10 characters, each drawn by java.util.Random from the 62 digits and letters.
        // This supplies both the folder suffix and every uploaded file name.
        int t = 0, r = 10;
        Random rand = new Random();
        String SALTCHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder salt = new StringBuilder();
        while (t < r) {
            int index = rand.nextInt(SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
            t++;
        }
        return salt.toString();
    }

    public final void refreshPreview() {
        // With a selection, the picker area is hidden and the close button shown. The right arrow
        // appears only for two or more items, and the left arrow is left as it was. Setting the
        // adapter again makes the ViewPager rebuild its pages from the current lists.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            pickerRoot.setVisibility(View.GONE);
            if (selectedPaths.size() > 1) {
                rightArrow.setVisibility(View.VISIBLE);
            }
            closeView.setVisibility(View.VISIBLE);
        } else {
            pickerRoot.setVisibility(View.VISIBLE);
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
            closeView.setVisibility(View.GONE);
        }
        viewPager.setAdapter(imageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both launch paths cleared the lists before starting the picker, so a cancelled pick
        // leaves the selection empty.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICKER_REQUEST_CODE) {
                // Replaces the list objects instead of filling the old ones. The inner adapter
                // reads the outer fields on every call, so it sees the new lists.
                selectedPaths = data.getStringArrayListExtra("default_list");
                selectedTypes = data.getIntegerArrayListExtra("default_type");
                pickerMode = data.getIntExtra("picker_mode", 1);
                refreshPreview();
            }
        }
    }

    private int relativePage(int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    /**
     * Expects the startup model to hold service.ugc and a gender radio button to be checked,
     * because the button's text is read directly. The form fields are read at call time, while
     * uploadJson and uploadFolder come from the upload phase.
     */
    public final void submitUpload() {
        uploadApi = new UGCUploadApi();
        uploadApi.setApiPath(StartUpManager.getInstance().getStartUpModel().service.ugc.getApiUrl());
        uploadApi.build("2", "", descEdit.getText().toString(), nameEdit.getText().toString(), emailEdit.getText().toString(), telEdit.getText().toString(), uploadJson, uploadFolder, ((RadioButton) genderGroup.findViewById(genderGroup.getCheckedRadioButtonId())).getText().toString(), locations[locationSpinner.getSelectedItemPosition()], true);
        uploadApi.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onErrorResponse(VolleyError VolleyError) {
                // On error the form keeps its contents, so the user can press submit again; that
                // run creates a new folder and uploads every file again.
                setUploadingState(false);
                VolleyError.printStackTrace();
                Toast.makeText(getActivity(), R.string.ugc_msg_upload_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String data) {
                // On success the fields and the upload state are cleared. The lists are emptied in
                // place, so notifyDataSetChanged empties the pager, and then the screen is left
                // through a back press.
                setUploadingState(false);
                // Reset all
                descEdit.setText("");
                nameEdit.setText("");
                emailEdit.setText("");
                telEdit.setText("");
                uploadJson = "";
                uploadFolder = "";
                selectedPaths.clear();
                selectedTypes.clear();
                pickerRoot.setVisibility(View.VISIBLE);
                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.GONE);
                closeView.setVisibility(View.GONE);
                imageAdapter.notifyDataSetChanged();
                Toast.makeText(getActivity(), R.string.ugc_msg_upload_success, Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }
        });
        uploadApi.getAPIData();
    }

    /**
     * Static so the adapter can call it with any pair of lists. It returns null when the file at
     * that position no longer exists.
     */
    public static Bitmap getBitmap(final int position, ArrayList<String> selectedPaths, ArrayList<Integer> selectedTypes) {
        File imgFile = new File(selectedPaths.get(position));
        Bitmap resultBMP = null;
        if (imgFile.exists()) {
            // Images are decoded with their stored rotation applied; videos get a thumbnail
            if (selectedTypes.get(position) == 0) {
                int rotation = BitmapUtils.getBmpRotation(imgFile);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Because inJustDecodeBounds is true, this pass fills only outWidth and outHeight
                // and decodes no pixels; its return value is ignored.
                BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = calculateInSampleSize(options);
                decodeOptions.inJustDecodeBounds = false;
                resultBMP = BitmapFactory.decodeFile(imgFile.getAbsolutePath(), decodeOptions);
                // The EXIF rotation comes from BitmapUtils, and a rotated, filtered copy replaces
                // the decoded bitmap.
                if (rotation > 0) {
                    Matrix matrix = new Matrix();
                    if (rotation != 0f)
                        matrix.preRotate(rotation);
                    resultBMP = Bitmap.createBitmap(resultBMP, 0, 0, resultBMP.getWidth(), resultBMP.getHeight(), matrix, true);
                }
            } else {
                // MINI_KIND asks the platform for a small video thumbnail instead of a full frame.
                resultBMP = ThumbnailUtils.createVideoThumbnail(selectedPaths.get(position), MediaStore.Video.Thumbnails.MINI_KIND);
            }
        }
        return resultBMP;
    }

    /**
     * Returns a power of two to use as the decode sample size. For 3000x2000, the halves are 1500
     * and 1000: 1500 and 1000 give 2, 750 and 500 give 4, and then 375 stops the loop, so the
     * result is 4 and the decode is about 750x500. For 500x300 the halves are 250 and 150, the
     * loop never runs, and the result is 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options) {
        // Raw height and width of image
        if (options == null) {
            return 1;
        }

        // If the bounds pass failed, these sizes are not above 400, so the result stays 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > 400 || width > 400) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // half height and half width larger than 400.
            while ((halfHeight / inSampleSize) > 400
                    && (halfWidth / inSampleSize) > 400) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // With one page or none, both arrows hide. Otherwise the first page hides the left
            // arrow, the last page hides the right arrow, and middle pages show both.
            if (imageAdapter.getCount() > 1) {
                if (arg0 == 0) {
                    leftArrow.setVisibility(View.GONE);
                    rightArrow.setVisibility(View.VISIBLE);
                } else if (arg0 == imageAdapter.getCount() - 1) {
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.GONE);
                } else {
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.VISIBLE);
                }
            } else {
                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.GONE);
            }
        }
    };

    /**
     * A non-static inner class, so its count and its bitmaps always follow the fragment's current
     * selectedPaths and selectedTypes.
     */
    public class ImagePagerAdapterTWN extends PagerAdapter {
        public Context context;
        public LayoutInflater inflater;

        public ImagePagerAdapterTWN(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return selectedPaths.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast expects viewpager_upload_item to have a RelativeLayout as its root view;
            // isViewFromObject makes the same cast.
            container.removeView((RelativeLayout) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View itemView = inflater.inflate(R.layout.viewpager_upload_item, container, false);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
            // Decodes the bitmap synchronously on the UI thread each time a page is created.
            imageView.setImageBitmap(UGCUploadFragmentTWN.getBitmap(position, selectedPaths, selectedTypes));
            container.addView(itemView);
            // The tag holds the page index, which the click handler reads back to open the viewer
            // at that item.
            itemView.setTag(position);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes both full lists and the tapped index to the full-screen viewer.
                    Intent in = new Intent();
                    in.putExtra("position", ((Integer) v.getTag()).intValue());
                    in.putStringArrayListExtra("resultList", selectedPaths);
                    in.putIntegerArrayListExtra("resultListType", selectedTypes);
                    in.setClass(getActivity(), UGCViewPagerActivity.class);
                    startActivity(in);
                }
            });

            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((RelativeLayout) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, so notifyDataSetChanged recreates them all after an
            // item is removed.
            return POSITION_NONE;
        }
    }

    /**
     * Upload images to S3
     */
    public final void uploadFile(final String filePath) {
        // A null path shows a general error toast and starts no transfer.
        if (filePath != null) {

            // Keeps the extension with its dot: a path ending in IMG_1.jpg gives ".jpg".
            String fileName = filePath.substring(filePath.lastIndexOf("."), filePath.length());
            String temfileName = randomString() + fileName;
            // The key has the form prod/raw/<folder>/<10 random chars><ext>, so all files of one
            // submission share a folder.
            String obsName = "prod/raw/" + uploadFolder + "/" + temfileName;

            File file = new File(filePath);
            // Initiate the upload
            TransferObserver observer = transferUtility.upload(BUCKET_NAME, obsName, file);
            // Every transfer reports to this fragment, and onStateChanged does not tell transfers
            // apart by id.
            observer.setTransferListener(this);

            // Names are added in call order, which matches the order of selectedPaths for the
            // batch.
            uploadedNames.add(temfileName);
        } else {
            Toast.makeText(getActivity(), R.string.error_general, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Progress is only logged; no progress value is shown in the UI.
        Log.e(TAG, "onProgressChanged" + id + " bytesCurrent: " + bytesCurrent + " bytesTotal: " + bytesTotal);
    }

    @Override
    public void onStateChanged(int id, TransferState newState) {
        // Only the completion that finds the counter equal to the total builds the JSON list and
        // posts the form; earlier completions just raise the counter.
        if (newState == TransferState.COMPLETED && uploadedCount == totalCount) {
            JSONArray json = new JSONArray();
            // Entries are paired by index with uploadedNames, and files that no longer exist are
            // skipped. A kept image gives an entry such as
            // {"filename":"aB3dE9xYz0.jpg","size":204800,"type":"image"}.
            if (selectedPaths != null) {
                for (int i = 0; i < selectedPaths.size(); i++) {
                    File file = new File(selectedPaths.get(i));
                    if (file.exists()) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("filename", uploadedNames.get(i));
                            jsonObject.put("size", file.length());
                            // Each entry gets its own type from selectedTypes, where 0 is an image
                            // and any other value is a video.
                            jsonObject.put("type", selectedTypes.get(i) == 0 ? "image" : "video");
                            json.put(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Stored on the field because submitUpload reads uploadJson from there.
            uploadJson = json.toString();

            // When done, submit the form
            submitUpload();
        } else if (newState == TransferState.COMPLETED) {
            // When done, increase count
            uploadedCount += 1;
        } else if (newState == TransferState.FAILED) {
            Log.e(TAG, "Transfer file FAILED: " + id);
            // A single failed transfer cancels the rest of the batch and clears the busy state;
            // the form keeps its contents.
            setUploadingState(false);
            cancelUploads();
            Toast.makeText(getActivity(), R.string.ugc_msg_upload_fail, Toast.LENGTH_SHORT).show();
        } else if (newState == TransferState.CANCELED) {
            Log.e(TAG, "Transfer file CANCELED: " + id);
            // A cancel clears the busy state and stops the remaining uploads, but shows no toast.
            setUploadingState(false);
            cancelUploads();
        }
    }

    @Override
    public void onError(int id, Exception e) {
        // Only logs the error; the busy state is cleared only by the FAILED or CANCELED branches
        // of onStateChanged.
        Log.e(TAG, "Error during upload: " + id, e);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any uploads still in progress when the fragment is destroyed.
        cancelUploads();
    }

    public final void cancelUploads() {
        if (transferUtility != null) {
            // Cancels every transfer of type UPLOAD tracked by this TransferUtility, not just
            // those of the current batch.
            transferUtility.cancelAllWithType(TransferType.UPLOAD);
        }
    }

    private int validateForm() {
        // Returns 0 when the form is valid, or otherwise a string resource id that the submit
        // handler shows as the dialog message. Description, name and phone are required. Email may
        // be empty, but when given it must pass isEmailValid. A phone longer than 25 characters
        // also returns the wrong-email-format message.
        int errorMessage = 0;

        if (descEdit.getEditableText().toString().equals("") || nameEdit.getEditableText().toString().equals("") || telEdit.getEditableText().toString().equals("")) {
            errorMessage = R.string.ugc_msg_ugcupload_missing_information;
        } else if (!(TextUtils.isEmpty(emailEdit.getEditableText().toString()) || isEmailValid(emailEdit.getEditableText().toString())) || telEdit.getEditableText().toString().length() > 25) {
            errorMessage = R.string.ugc_msg_ugcupload_wrong_email_format;
        }
        return errorMessage;
    }

    public final void setUploadingState(final boolean isUploading) {
        // Posting queues the view changes onto the UI thread, so this can be called from the
        // transfer and network callbacks. Disabling clicks on the submit button blocks a second
        // submit while busy.
        progressLayout.post(new Runnable() {
            @Override
            public void run() {
                progressLayout.setVisibility(isUploading ? View.VISIBLE : View.GONE);
            }
        });
        submitButton.post(new Runnable() {
            @Override
            public void run() {
                submitButton.setClickable(!isUploading);
            }
        });
    }

    public boolean isEmailValid(final String email) {
        // Accepts a local part of word characters, dots and hyphens, then "@", then one or more
        // labels each ending in a dot, then 2 to 4 letters, ignoring case. A final part of 1
        // letter or 5 or more letters fails.
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // Check that every requested permission has been granted
        boolean permissionGranted = true;

        // Every returned result must be granted; a single denial sends the request code to
        // PermissionManager's alert instead.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
            }
        }

        if (permissionGranted) {
            LogUtil.DEBUG(TAG, "CAMERA permission has now been granted. Showing preview.");
            // Request codes 1 and 2 start the picker in those modes, and code 3 replays the
            // gallery click so its permission check runs again and the picker opens.
            if (requestCode == 1) {
                startPicker(1);
            } else if (requestCode == 2) {
                startPicker(2);
            } else if (requestCode == 3) {
                uploadView.performClick();
            }
        } else {
            LogUtil.DEBUG(TAG, "CAMERA permission was NOT granted.");
            PermissionManager.showAlertMessage(getContext(), requestCode);
        }
    }
}
