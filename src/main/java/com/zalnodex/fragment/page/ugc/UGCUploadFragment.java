/*
 * Builds a form for submitting user content (title, description, name, optional email, telephone)
 * with up to several picked photos or videos, and sends it in two stages. The picked files are
 * kept as two parallel lists of paths and type codes, and a ViewPager adapter reads those lists
 * live to show previews. On submit, each file goes to S3 through a TransferUtility under a fresh
 * per-submission folder, and this fragment listens to every transfer. When the last transfer
 * completes, a JSON list of the stored file names is attached to the form and posted through
 * UGCUploadApi. Success clears the form and leaves the page; any transfer or API failure
 * re-enables the submit button.
 */
package com.zalnodex.fragment.page.ugc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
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
import com.zalnodex.customview.UgcProgressDialog;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment hosting the upload form; it is also the single TransferListener for every S3 upload it
 * starts, so all transfer ids report back here.
 */
public class UGCUploadFragment extends BaseNavigationFragment implements TransferListener {

    public static final String TAG = UGCUploadFragment.class.getName();
    public EditText titleEdit;
    public EditText descEdit;
    public EditText nameEdit;
    public EditText emailEdit;
    public EditText telEdit;
    public CheckBox tncCheckBox;
    public TextAwesome leftArrow;
    public TextAwesome rightArrow;
    public ViewPager viewPager;
    public View cameraButton;
    public View uploadButton;
    public View pickerRoot;
    public View closeButton;
    public TextView tncText;
    public TextView submitButton;
    public View.OnClickListener clickListener;
    public UploadPagerAdapter pagerAdapter;
    public UgcProgressDialog progressDialog;
    public UGCUploadApi uploadApi;
    /**
     * Parallel to selectedTypes: index i of both lists describes the same file, so every removal
     * or replacement must touch both.
     */
    public ArrayList<String> selectedPaths = new ArrayList();
    /**
     * Type code per file; 0 means image (decoded as a bitmap), any other value is treated as
     * video.
     */
    public ArrayList<Integer> selectedTypes = new ArrayList();
    public boolean tncAccepted = false;
    public int pickerMode = 1;
    /**
     * Per-submission folder name, built when submit is pressed and used both in each S3 key and in
     * the API request.
     */
    public String uploadFolder = "";
    /**
     * JSON array describing the uploaded files; stays empty when a form is submitted with no
     * files.
     */
    public String uploadInfoJson = "";
    public List<String> uploadedNames = new ArrayList();
    /**
     * Completion counter starting at 1, compared with totalFiles before incrementing, so the last
     * COMPLETED callback is the one that finds them equal.
     */
    public int uploadedCount = 1;
    public int totalFiles = 0;
    public TransferUtility transferUtility;
    /**
     * Latest byte count per transfer id, summed to get overall progress.
     */
    public SparseArray<Long> progressMap;
    /**
     * Sum of the sizes of all files queued in this submission; the denominator of the progress
     * fraction.
     */
    public long totalBytes;

    public boolean isShowActionbarBackArrow() {
        return true;
    }

    public boolean isShowActionbarShadow() {
        return true;
    }

    public int getLayoutResID() {
        return R.layout.fragment_ugc_upload_main;
    }

    public void onViewCreated(View view) {
        // Brand color is applied to the action bar first, and its current color is read again
        // below to tint the submit background.
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        setFragmentTitle(getActivity().getString(R.string.ugc_form_submit));
        this.pagerAdapter = new UploadPagerAdapter(getActivity());
        this.uploadButton = view.findViewById(R.id.tv_upload);
        this.cameraButton = view.findViewById(R.id.tv_camera);
        this.pickerRoot = view.findViewById(R.id.tv_picker_root);
        this.viewPager = (ViewPager) view.findViewById(R.id.pager);
        this.submitButton = (TextView) view.findViewById(R.id.btn_submit);
        this.leftArrow = (TextAwesome) view.findViewById(R.id.tv_pager_left);
        this.rightArrow = (TextAwesome) view.findViewById(R.id.tv_pager_right);
        this.closeButton = view.findViewById(R.id.tv_pager_close);
        this.titleEdit = (EditText) view.findViewById(R.id.et_form_title);
        this.descEdit = (EditText) view.findViewById(R.id.et_form_desc);
        this.nameEdit = (EditText) view.findViewById(R.id.et_form_name);
        this.emailEdit = (EditText) view.findViewById(R.id.et_form_email);
        this.telEdit = (EditText) view.findViewById(R.id.et_form_tel);
        // pageChangeListener is a field initializer, so it already exists when this runs even
        // though it is declared further down.
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        final Drawable drawable = getActivity().getResources().getDrawable(R.drawable.rounded_white);
        // SRC_ATOP keeps the rounded shape of the drawable but paints it in the brand color.
        drawable.setColorFilter(BrandManager.getInstance().getCurrentColor(), PorterDuff.Mode.SRC_ATOP);
        view.findViewById(R.id.submit_container).setBackgroundDrawable(drawable);
        this.tncCheckBox = (CheckBox) view.findViewById(R.id.cb_tnc);
        this.tncCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UGCUploadFragment.this.tncAccepted = isChecked;
            }
        });
        this.tncText = (TextView) view.findViewById(R.id.tv_tnc);
        this.tncText.setText(Html.fromHtml(getString(R.string.ugc_tnc)));
        this.tncText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The terms page can only open when the startup model carries a ugc service entry;
                // otherwise the tap does nothing.
                if (!(StartUpManager.getInstance().getStartUpModel().service == null || StartUpManager.getInstance().getStartUpModel().service.ugc == null)) {
                    StartUpModel.UGC ugcApiModel = StartUpManager.getInstance().getStartUpModel().service.ugc;
                    SideMenuModel menu = new SideMenuModel();
                    menu.setMenuId("900014");
                    menu.setUrl(ugcApiModel.getTncUrl());
                    menu.setTitle(UGCUploadFragment.this.getActivity().getResources().getString(R.string.ugc_title_tnc));
                    menu.setPrevMenuId("900015");
                    // The page switch only happens when hosted by MainActivity, since
                    // triggerPageSwitch is defined there.
                    if (UGCUploadFragment.this.getActivity() instanceof MainActivity) {
                        ((MainActivity) UGCUploadFragment.this.getActivity()).triggerPageSwitch(menu);
                    }
                }
            }
        });
        // One listener serves every button; the branch is chosen by the clicked view's id.
        this.clickListener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_submit:
                        // validateForm is called again below for the dialog text, since its
                        // non-zero result is the message resource itself.
                        if (UGCUploadFragment.this.validateForm() == 0) {
                            if (UGCUploadFragment.this.tncAccepted) {
                                UGCUploadFragment.this.setProgressVisible(true);
                                // The submit button stays unclickable until uploadToServer
                                // succeeds or handleUploadFailure runs, which prevents a second
                                // concurrent submission.
                                v.setClickable(false);
                                // Folder is epoch seconds, an underscore and a 10-character random
                                // suffix, so two submissions in the same second still get
                                // different folders.
                                Long currentTime = Long.valueOf(System.currentTimeMillis() / 1000);
                                UGCUploadFragment.this.uploadFolder = currentTime.toString() + "_" + UGCUploadFragment.this.generateRandomSuffix();
                                // With no files there is nothing for S3, so the form is posted
                                // right away with the current uploadInfoJson.
                                if (UGCUploadFragment.this.selectedPaths == null || UGCUploadFragment.this.selectedPaths.size() == 0) {
                                    UGCUploadFragment.this.uploadToServer();
                                    break;
                                }
                                // All counters are reset before any upload starts, because
                                // transfer callbacks may arrive while the loop is still queuing
                                // files.
                                UGCUploadFragment.this.uploadedNames = new ArrayList();
                                UGCUploadFragment.this.totalFiles = UGCUploadFragment.this.selectedPaths.size();
                                UGCUploadFragment.this.uploadedCount = 1;
                                UGCUploadFragment.this.totalBytes = 0;
                                UGCUploadFragment.this.progressMap = new SparseArray<>();
                                // Files are queued in list order, so uploadedNames ends up in the
                                // same order as selectedPaths, which the JSON built on completion
                                // depends on.
                                for (String s : UGCUploadFragment.this.selectedPaths) {
                                    UGCUploadFragment.this.uploadFile(s);
                                }
                                break;
                            }
                            // Reached only when the form is valid but the terms box is unchecked.
                            new AlertDialog.Builder(UGCUploadFragment.this.getActivity()).setTitle(R.string.error_general).setMessage(R.string.ugc_tnc_check_msg).setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                            return;
                        }
                        new AlertDialog.Builder(UGCUploadFragment.this.getActivity()).setTitle(R.string.error_general).setMessage(UGCUploadFragment.this.validateForm()).setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                        return;
                    case R.id.tv_camera:
                        UGCUploadFragment.this.showCameraActionDialog();
                        return;
                    case R.id.tv_pager_close:
                        // Removes the page currently shown; the current item index addresses both
                        // parallel lists.
                        if (UGCUploadFragment.this.selectedPaths.size() > 1) {
                            UGCUploadFragment.this.selectedPaths.remove(UGCUploadFragment.this.viewPager.getCurrentItem() + 0);
                            UGCUploadFragment.this.selectedTypes.remove(UGCUploadFragment.this.viewPager.getCurrentItem() + 0);
                        } else if (UGCUploadFragment.this.selectedPaths.size() == 1) {
                            UGCUploadFragment.this.selectedPaths.remove(UGCUploadFragment.this.viewPager.getCurrentItem() + 0);
                            UGCUploadFragment.this.selectedTypes.remove(UGCUploadFragment.this.viewPager.getCurrentItem() + 0);
                            UGCUploadFragment.this.pickerRoot.setVisibility(0);
                            UGCUploadFragment.this.leftArrow.setVisibility(8);
                            UGCUploadFragment.this.rightArrow.setVisibility(8);
                            UGCUploadFragment.this.closeButton.setVisibility(8);
                        }
                        // The adapter returns POSITION_NONE for every page, so this call rebuilds
                        // all pages from the shortened lists.
                        UGCUploadFragment.this.pagerAdapter.notifyDataSetChanged();
                        // Arrow visibility is recomputed with the same rules as onPageSelected,
                        // because removing a page may not fire a page change.
                        if (UGCUploadFragment.this.pagerAdapter.getCount() <= 1) {
                            UGCUploadFragment.this.leftArrow.setVisibility(8);
                            UGCUploadFragment.this.rightArrow.setVisibility(8);
                            return;
                        } else if (UGCUploadFragment.this.viewPager.getCurrentItem() == 0) {
                            UGCUploadFragment.this.leftArrow.setVisibility(8);
                            UGCUploadFragment.this.rightArrow.setVisibility(0);
                            return;
                        } else if (UGCUploadFragment.this.viewPager.getCurrentItem() == UGCUploadFragment.this.pagerAdapter.getCount() - 1) {
                            UGCUploadFragment.this.leftArrow.setVisibility(0);
                            UGCUploadFragment.this.rightArrow.setVisibility(8);
                            return;
                        } else {
                            UGCUploadFragment.this.leftArrow.setVisibility(0);
                            UGCUploadFragment.this.rightArrow.setVisibility(0);
                            return;
                        }
                    case R.id.tv_pager_left:
                        UGCUploadFragment.this.viewPager.setCurrentItem(UGCUploadFragment.this.viewPager.getCurrentItem() - 1, true);
                        return;
                    case R.id.tv_pager_right:
                        UGCUploadFragment.this.viewPager.setCurrentItem(UGCUploadFragment.this.viewPager.getCurrentItem() + 1, true);
                        return;
                    case R.id.tv_upload:
                        // The gallery picker needs read access; without it a permission request is
                        // made, and its grant result re-clicks this button.
                        if (PermissionManager.checkSelfPermission(v.getContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                            // The old selection is cleared before the picker opens, so cancelling
                            // the picker leaves no files selected.
                            UGCUploadFragment.this.selectedPaths.clear();
                            UGCUploadFragment.this.selectedTypes.clear();
                            UGCUploadFragment.this.refreshPickerState();
                            Intent intent = new Intent();
                            // Mode 0 is used for the gallery, while the camera dialog passes 1 for
                            // photo and 2 for video.
                            intent.putExtra("picker_mode", 0);
                            intent.setClass(UGCUploadFragment.this.getActivity(), UGCUploadImageActivity.class);
                            UGCUploadFragment.this.startActivityForResult(intent, 200);
                            return;
                        }
                        PermissionManager.requestReadAlbumPermission(UGCUploadFragment.this);
                        return;
                    default:
                        return;
                }
            }
        };
        this.uploadButton.setOnClickListener(this.clickListener);
        this.cameraButton.setOnClickListener(this.clickListener);
        this.submitButton.setOnClickListener(this.clickListener);
        this.leftArrow.setOnClickListener(this.clickListener);
        this.rightArrow.setOnClickListener(this.clickListener);
        this.closeButton.setOnClickListener(this.clickListener);
        // Must be set before any submit, since uploadFile uses it directly.
        this.transferUtility = S3TransferUtilityUtils.getTransferUtility(getActivity());
        // Shows the picker area, since the lists start empty on first creation.
        refreshPickerState();
    }

    // Returns 0 when the form is valid, otherwise the message resource to show
    public int validateForm() {
        // Title, description, name and telephone are required; email is not in this check.
        if (this.titleEdit.getEditableText().toString().equals("") || this.descEdit.getEditableText().toString().equals("") || this.nameEdit.getEditableText().toString().equals("") || this.telEdit.getEditableText().toString().equals("")) {
            return R.string.ugc_msg_ugcupload_missing_information;
        }
        // Email is optional and is only checked against the pattern when something was typed.
        if (!TextUtils.isEmpty(this.emailEdit.getEditableText().toString()) && !isEmailValid(this.emailEdit.getEditableText().toString())) {
            return R.string.ugc_msg_ugcupload_wrong_email_format;
        }
        // A telephone entry longer than 25 characters is also rejected; exactly 25 passes.
        if (this.telEdit.getEditableText().toString().length() > 25) {
            return R.string.ugc_msg_ugcupload_wrong_email_format;
        }
        return 0;
    }

    public void updateDataByNetwork() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // The returned lists replace the fields outright, so the parallel lists come from the
            // picker as a pair; refreshPickerState treats a null list as empty.
            this.selectedPaths = data.getStringArrayListExtra("default_list");
            this.selectedTypes = data.getIntegerArrayListExtra("default_type");
            // The mode defaults to 1 (photo) if the picker does not return one.
            this.pickerMode = data.getIntExtra("picker_mode", 1);
            refreshPickerState();
        }
    }

    /**
     * Switches between the empty picker area and the preview pager, then reattaches the adapter so
     * the pager rebuilds from the current lists.
     */
    public final void refreshPickerState() {
        if (this.selectedPaths == null || this.selectedPaths.size() <= 0) {
            this.pickerRoot.setVisibility(0);
            this.leftArrow.setVisibility(8);
            this.rightArrow.setVisibility(8);
            this.closeButton.setVisibility(8);
        } else {
            this.pickerRoot.setVisibility(8);
            // The right arrow is shown only when there is a second page to move to; the left arrow
            // is not changed here.
            if (this.selectedPaths.size() > 1) {
                this.rightArrow.setVisibility(0);
            }
            this.closeButton.setVisibility(0);
        }
        this.viewPager.setAdapter(this.pagerAdapter);
    }

    /**
     * Posts the text fields plus uploadInfoJson and uploadFolder; it runs either straight from
     * submit (no files) or from the last COMPLETED transfer callback.
     */
    public final void uploadToServer() {
        this.uploadApi = new UGCUploadApi();
        // Reads service.ugc without a null check, unlike the terms link handler.
        this.uploadApi.setApiPath(StartUpManager.getInstance().getStartUpModel().service.ugc.getApiUrl());
        this.uploadApi.build(this.titleEdit.getText().toString(), this.descEdit.getText().toString(), this.nameEdit.getText().toString(), this.emailEdit.getText().toString(), this.telEdit.getText().toString(), this.uploadInfoJson, this.uploadFolder);
        this.uploadApi.setApiDataResponseInterface(new APIDataResponseInterface() {
            public void onResponse(String content) {
                // On success every piece of submission state is reset (fields, JSON, folder,
                // lists, pager) before returning to the previous screen.
                UGCUploadFragment.this.setProgressVisible(false);
                UGCUploadFragment.this.titleEdit.setText("");
                UGCUploadFragment.this.descEdit.setText("");
                UGCUploadFragment.this.nameEdit.setText("");
                UGCUploadFragment.this.emailEdit.setText("");
                UGCUploadFragment.this.telEdit.setText("");
                UGCUploadFragment.this.uploadInfoJson = "";
                UGCUploadFragment.this.uploadFolder = "";
                UGCUploadFragment.this.selectedPaths.clear();
                UGCUploadFragment.this.selectedTypes.clear();
                UGCUploadFragment.this.pickerRoot.setVisibility(0);
                UGCUploadFragment.this.leftArrow.setVisibility(8);
                UGCUploadFragment.this.rightArrow.setVisibility(8);
                UGCUploadFragment.this.closeButton.setVisibility(8);
                UGCUploadFragment.this.pagerAdapter.notifyDataSetChanged();
                // Toast duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(UGCUploadFragment.this.getActivity(), R.string.ugc_msg_upload_success, 0).show();
                UGCUploadFragment.this.submitButton.setClickable(true);
                // The submit button is re-enabled before leaving, so a reused fragment instance
                // starts clickable.
                UGCUploadFragment.this.getActivity().onBackPressed();
            }

            // API failure goes through the same handler as an S3 failure, which keeps the form
            // contents so the user can retry.
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                UGCUploadFragment.this.handleUploadFailure();
            }
        });
        this.uploadApi.getAPIData();
    }

    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    /**
     * Keeps the arrows in step with the page: e.g. with 3 pages, position 0 shows only right, 2
     * only left, 1 both; with 0 or 1 pages both are hidden.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        public void onPageSelected(int position) {
            if (UGCUploadFragment.this.pagerAdapter.getCount() > 1) {
                if (position == 0) {
                    UGCUploadFragment.this.leftArrow.setVisibility(8);
                    UGCUploadFragment.this.rightArrow.setVisibility(0);
                    return;
                } else if (position == UGCUploadFragment.this.pagerAdapter.getCount() - 1) {
                    UGCUploadFragment.this.leftArrow.setVisibility(0);
                    UGCUploadFragment.this.rightArrow.setVisibility(8);
                    return;
                } else {
                    UGCUploadFragment.this.leftArrow.setVisibility(0);
                    UGCUploadFragment.this.rightArrow.setVisibility(0);
                    return;
                }
            }
            UGCUploadFragment.this.leftArrow.setVisibility(8);
            UGCUploadFragment.this.rightArrow.setVisibility(8);
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Pages are previews of the fragment's own lists; it keeps no copy, so getCount and page
     * content always follow the fragment's current state.
     */
    public class UploadPagerAdapter extends PagerAdapter {
        public Context context;
        public LayoutInflater inflater;

        public UploadPagerAdapter(Context context) {
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }

        public int getCount() {
            return UGCUploadFragment.this.selectedPaths.size();
        }

        /**
         * Each page object is the inflated root view, which this cast expects to be a
         * RelativeLayout.
         */
        public boolean isViewFromObject(View view, Object object) {
            return view == ((RelativeLayout) object);
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page, needed
         * because removal shifts positions.
         */
        public int getItemPosition(Object object) {
            return -2;
        }

        public Object instantiateItem(ViewGroup container, final int position) {
            // The preview bitmap is decoded on the calling thread each time a page is created,
            // downsampled by getBitmap.
            View itemView = this.inflater.inflate(R.layout.viewpager_upload_item, container, false);
            ((ImageView) itemView.findViewById(R.id.imageView)).setImageBitmap(UGCUploadFragment.getBitmap(position, UGCUploadFragment.this.selectedPaths, UGCUploadFragment.this.selectedTypes));
            container.addView(itemView);
            // The position is stored on the view so the click handler reads the index the page was
            // built for.
            itemView.setTag(Integer.valueOf(position));
            // Tapping a preview opens a full viewer with both lists and the tapped index.
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("position", ((Integer) v.getTag()).intValue());
                    intent.putStringArrayListExtra("resultList", UGCUploadFragment.this.selectedPaths);
                    intent.putIntegerArrayListExtra("resultListType", UGCUploadFragment.this.selectedTypes);
                    intent.setClass(UGCUploadFragment.this.getActivity(), UGCViewPagerActivity.class);
                    UGCUploadFragment.this.startActivity(intent);
                }
            });
            return itemView;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }
    }

    /**
     * Returns a downsampled, rotation-corrected bitmap for images or a small thumbnail for videos,
     * and null when the file at that path no longer exists.
     */
    public static Bitmap getBitmap(int position, ArrayList<String> selectedPaths, ArrayList<Integer> selectedTypes) {
        Bitmap bitmap = null;
        File srcImageFile = new File(selectedPaths.get(position));
        if (srcImageFile.exists()) {
            // Type 0 is an image; anything else takes the video thumbnail branch.
            if (selectedTypes.get(position).intValue() == 0) {
                int rotate = BitmapUtils.getBmpRotation(srcImageFile);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // The first decode only fills outWidth and outHeight without allocating pixels, so
                // the sample size can be chosen before the real decode.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(srcImageFile.getAbsolutePath(), opts);
                BitmapFactory.Options inSampleSizeOpt = new BitmapFactory.Options();
                inSampleSizeOpt.inSampleSize = calculateInSampleSize(opts);
                inSampleSizeOpt.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(srcImageFile.getAbsolutePath(), inSampleSizeOpt);
                // Rotation comes from BitmapUtils.getBmpRotation; a non-zero angle creates a
                // second, rotated bitmap.
                if (rotate > 0) {
                    Matrix matrix = new Matrix();
                    matrix.preRotate((float) rotate);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
            } else {
                // Kind 1 is MediaStore.Images.Thumbnails.MINI_KIND.
                bitmap = ThumbnailUtils.createVideoThumbnail(selectedPaths.get(position), 1);
            }
        }
        return bitmap;
    }

    /**
     * Picks a power-of-two sample size that brings the image near 400 px: it doubles while both
     * half-dimensions divided by the size stay above 400. Example: 3000x2000 gives halves 1500 and
     * 1000; size 1 (1000>400), 2 (500>400), then 4 stops the loop (250), so it returns 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options) {
        if (options == null) {
            return 1;
        }
        int w = options.outWidth;
        int h = options.outHeight;
        int inSampleSize = 1;
        // Images up to 400 px in both directions keep size 1; e.g. 800x600 has half-height 300, so
        // the loop never doubles.
        if (w > 400 || h > 400) {
            int halfW = w / 2;
            // The loop body is empty; all work happens in the condition and update parts.
            for (int halfH = h / 2; halfH / inSampleSize > 400 && halfW / inSampleSize > 400; inSampleSize *= 2) {
            }
        }
        return inSampleSize;
    }

    /**
     * Offers photo or video capture; both need camera, write and read storage permissions, and
     * each requests them with its own request code so onRequestPermissionsResult can resume the
     * right mode.
     */
    public void showCameraActionDialog() {
        new DialogUtils.DialogBuilder(getActivity()).setDialogListener(new DialogUtils.DialogListener() {
            public void onButtonPress(@DialogUtils.DialogButton int buttonID) {
                // Button 1 means photo (mode 1); any other button falls through to video (mode 2).
                if (buttonID == 1) {
                    if (PermissionManager.checkSelfPermission(UGCUploadFragment.this.getActivity(), "android.permission.CAMERA") && PermissionManager.checkSelfPermission(UGCUploadFragment.this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") && PermissionManager.checkSelfPermission(UGCUploadFragment.this.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                        UGCUploadFragment.this.launchPicker(1);
                        return;
                    } else {
                        PermissionManager.requestPhotoShotPermission(UGCUploadFragment.this);
                        return;
                    }
                }
                if (PermissionManager.checkSelfPermission(UGCUploadFragment.this.getActivity(), "android.permission.CAMERA") && PermissionManager.checkSelfPermission(UGCUploadFragment.this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") && PermissionManager.checkSelfPermission(UGCUploadFragment.this.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    UGCUploadFragment.this.launchPicker(2);
                } else {
                    PermissionManager.requestVideoPermission(UGCUploadFragment.this);
                }
            }

            public void onCancelled() {
            }
        }).setFirstLabelResource(R.string.ugc_take_photo).setSecondLabelResource(R.string.ugc_record_video).setCancelable(true).show();
    }

    public boolean isEmailValid(String email) {
        return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", 2).matcher(email).matches();
    }

    /**
     * Goes through getProgressDialog so the dialog is created on first use.
     */
    public void setProgressVisible(boolean isShow) {
        if (isShow) {
            getProgressDialog().show();
        } else {
            getProgressDialog().dismiss();
        }
    }

    /**
     * Clears the current selection and opens the picker activity in the given mode under request
     * code 200, which onActivityResult listens for.
     */
    public final void launchPicker(int pickerMode) {
        this.selectedPaths.clear();
        this.selectedTypes.clear();
        refreshPickerState();
        Intent intent = new Intent();
        intent.putExtra("picker_mode", pickerMode);
        intent.setClass(getActivity(), UGCUploadImageActivity.class);
        startActivityForResult(intent, 200);
    }

    /**
     * Queues one S3 upload for a local path and records the random stored name; all uploads of a
     * submission share uploadFolder, so it must be set first.
     */
    public final void uploadFile(String uri) {
        if (uri == null) {
            Toast.makeText(getActivity(), R.string.error_general, 1).show();
            return;
        }
        // The extension keeps its dot, e.g. "clip.mp4" gives ".mp4".
        String extension = uri.substring(uri.lastIndexOf("."), uri.length());
        String fileName = new StringBuilder(String.valueOf(generateRandomSuffix())).append(extension).toString();
        // Key shape is prod/raw/<folder>/<10 random chars><extension>, e.g.
        // prod/raw/<folder>/AbC123xYz9.jpg.
        String key = "prod/raw/" + this.uploadFolder + "/" + fileName;
        File file = new File(uri);
        // totalBytes grows by each file's size as it is queued, so the progress denominator covers
        // all files.
        Long before = Long.valueOf(this.totalBytes);
        this.totalBytes = before.longValue() + file.length();
        // The fragment registers itself on each observer, so every transfer reports through
        // onStateChanged, onProgressChanged and onError.
        this.transferUtility.upload("nd-ugc", key, file).setTransferListener(this);
        // Names are appended in queue order; the completion handler pairs uploadedNames.get(i)
        // with selectedPaths.get(i).
        this.uploadedNames.add(fileName);
    }

    /**
     * Counts completions and posts the form after the last one; failure or cancellation of any
     * single transfer runs the failure handler, and other states are ignored.
     */
    @Override
    public void onStateChanged(int id, TransferState state) {
        if (state == TransferState.COMPLETED) {
            // Once every file is uploaded, send the form together with the file list
            if (this.uploadedCount == this.totalFiles) {
                // Example with 3 files: the first two COMPLETED calls raise uploadedCount from 1
                // to 3, and the third finds 3 == totalFiles and builds the file list.
                JSONArray arr = new JSONArray();
                if (this.selectedPaths != null) {
                    for (int i = 0; i < this.selectedPaths.size(); i++) {
                        // Sizes are read from the local files again rather than taken from the
                        // transfer.
                        File file = new File(this.selectedPaths.get(i));
                        JSONObject fileData = new JSONObject();
                        try {
                            fileData.put("filename", this.uploadedNames.get(i));
                            fileData.put("size", file.length());
                            // Each entry gets its own type from selectedTypes, where 0 is an
                            // image and any other value is a video.
                            if (this.selectedTypes.get(i) != 0) {
                                fileData.put("type", "video");
                            } else {
                                fileData.put("type", "image");
                            }
                            arr.put(fileData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The array is stored in the field because uploadToServer reads it from there.
                this.uploadInfoJson = arr.toString();
                uploadToServer();
                return;
            }
            // Reached only for completions before the last one.
            this.uploadedCount++;
        } else if (state == TransferState.FAILED) {
            Log.e(TAG, "Transfer file FAILED: " + id);
            handleUploadFailure();
        } else if (state == TransferState.CANCELED) {
            handleUploadFailure();
            Log.e(TAG, "Transfer file CANCELED: " + id);
        }
    }

    /**
     * Keeps the latest bytesCurrent per transfer id and divides their sum by totalBytes. Example:
     * files of 400 and 600 bytes give totalBytes 1000; reports of 200 and 300 yield 500/1000 =
     * 0.5.
     */
    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        this.progressMap.put(id, Long.valueOf(bytesCurrent));
        long totalBytesTransferred = 0;
        for (int index = 0; index < this.progressMap.size(); index++) {
            totalBytesTransferred += this.progressMap.valueAt(index).longValue();
        }
        // The per-transfer bytesTotal is not used; the fraction always uses the submission-wide
        // total.
        getProgressDialog().setProgress(((double) totalBytesTransferred) / ((double) this.totalBytes));
    }

    /**
     * Errors take the same path as FAILED and CANCELED states.
     */
    @Override
    public void onError(int id, Exception e) {
        Log.e(TAG, "Error during upload: " + id, e);
        handleUploadFailure();
    }

    /**
     * Ends a failed submission: closes the progress dialog, shows a message and re-enables submit,
     * keeping the form and selection as they are for a retry.
     */
    public final void handleUploadFailure() {
        // Callbacks can arrive after the fragment is detached; without an activity there is no UI
        // to update.
        if (getActivity() == null) {
            return;
        }
        getProgressDialog().dismiss();
        Toast.makeText(getActivity(), R.string.ugc_msg_upload_fail, 0).show();
        this.submitButton.setClickable(true);
    }

    /**
     * Creates the dialog lazily on first use and reuses it afterwards, so show and dismiss act on
     * the same instance.
     */
    public final UgcProgressDialog getProgressDialog() {
        if (this.progressDialog == null) {
            this.progressDialog = new UgcProgressDialog(getContext());
        }
        return this.progressDialog;
    }

    /**
     * Draws 10 characters from a 62-character alphanumeric alphabet, giving 62^10 possible values;
     * used for the folder suffix and for each stored file name.
     */
    public final String generateRandomSuffix() {
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random rnd = new Random();
        StringBuilder sb = new StringBuilder(10);
        for (int i = 0; i < 10; i++) {
            sb.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    /**
     * On destroy, every upload transfer of this TransferUtility is cancelled so none keeps
     * reporting to a dead fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.transferUtility != null) {
            this.transferUtility.cancelAllWithType(TransferType.UPLOAD);
        }
    }

    /**
     * Treats the request as granted only if every result is PERMISSION_GRANTED (0); then it
     * resumes the action that asked, keyed by request code.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isGranted = true;
        // An empty permissions array leaves isGranted true, so the resume branch runs.
        for (int index = 0; index < permissions.length; index++) {
            if (grantResults[index] != 0) {
                isGranted = false;
            }
        }
        if (isGranted) {
            LogUtil.DEBUG(TAG, "CAMERA permission has now been granted. Showing preview.");
            if (requestCode == PermissionManager.REQUEST_CODE_CAMERA_PHOTO) {
                launchPicker(1);
                return;
            } else if (requestCode == PermissionManager.REQUEST_CODE_CAMERA_VIDEO) {
                launchPicker(2);
                return;
            } else if (requestCode == PermissionManager.REQUEST_CODE_READ_ALBUM) {
                // Re-runs the gallery branch of clickListener, which now passes its permission
                // check.
                this.uploadButton.performClick();
                return;
            } else {
                return;
            }
        }
        // Any denial shows an explanation chosen by PermissionManager from the request code.
        LogUtil.DEBUG(TAG, "CAMERA permission was NOT granted.");
        PermissionManager.showAlertMessage(getContext(), requestCode);
    }
}
