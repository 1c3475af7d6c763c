/*
 * Wraps Android runtime-permission handling in static helpers: a version-aware grant check, one
 * request helper per feature that asks an Activity or a Fragment for a fixed permission set under
 * a fixed request code, and alert dialogs shown after a refusal. The request codes are what the
 * caller's onRequestPermissionsResult receives, so the caller matches results against these
 * constants. showAlertMessage also picks its text from the same codes, which ties the dialogs to
 * the request helpers.
 */
package com.zalnodex.manager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.zalnodex.R;
import com.zalnodex.utils.LogUtil;

public class PermissionManager {

    /**
     * Request codes returned in onRequestPermissionsResult. A code does not map to one permission
     * set: REQUEST_CODE_LOC is used by three request methods and REQUEST_CODE_CAMERA_PHOTO by two,
     * so a handler can see the same code with different permission arrays.
     */
    public static final int REQUEST_CODE_CAMERA_PHOTO = 1;
    public static final int REQUEST_CODE_CAMERA_VIDEO = 2;
    public static final int REQUEST_CODE_READ_ALBUM = 3;
    public static final int REQUEST_CODE_PHONE_CALL = 4;
    public static final int REQUEST_CODE_LOC = 5;
    public static final int REQUEST_CODE_DOWNLOAD_FILE = 6;

    public static boolean isChecked = false;
    private static final String TAG = "PermissionManager";

    /**
     * 6.0+ 動態權限
     */
    public static boolean checkSelfPermission(Context context, String targetPermission) {
        // The log line queries the permission on every call, even on releases below M where the
        // result is then not used.
        LogUtil.DEBUG(TAG,  targetPermission + " checkSelfPermission:" + context.checkCallingOrSelfPermission(targetPermission));
        // From API 23 (M) permissions are granted at runtime, so the real state is checked;
        // earlier releases grant them at install time, so true is returned.
        if (isAndroidMDeveloperPreview()) {
            return context.checkCallingOrSelfPermission(targetPermission) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public static boolean isAndroidMDeveloperPreview() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isAndroidVersion511() {
        return Build.VERSION.RELEASE.compareTo("5.1.1") == 0;
    }

    public static void requestDownloadFilePermission(Fragment fragment) {
        LogUtil.DEBUG(TAG, "Download File permission has NOT been granted. Requesting permission.");

        // Fragment.requestPermissions sends the result to this fragment's
        // onRequestPermissionsResult rather than to the activity's.
        fragment.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_DOWNLOAD_FILE);
    }

    public static void requestLocationAndStoragePermission(Activity activity) {
        LogUtil.DEBUG(TAG, "Location + Storage permission has NOT been granted. Requesting permission.");

        // Both permissions go in one request; the result comes back under REQUEST_CODE_LOC, the
        // same code as the location-only requests, so the handler must read the permissions array
        // to tell them apart.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_CODE_LOC);
    }

    public static void requestLocationPermission(Activity activity) {
        LogUtil.DEBUG(TAG, "Location permission has NOT been granted. Requesting permission.");

        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_CODE_LOC);
    }

    public static void requestLocationPermission(Fragment fragment) {
        LogUtil.DEBUG(TAG, "Location permission has NOT been granted. Requesting permission.");

        fragment.requestPermissions(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_CODE_LOC);
    }

    /**
     * This is call phone permission
     */
    public static void requestPhoneCallPermission(Fragment fragment) {
        LogUtil.DEBUG(TAG, "PhoneCALL permission has NOT been granted. Requesting permission.");

        fragment.requestPermissions(
                new String[]{Manifest.permission.CALL_PHONE},
                REQUEST_CODE_PHONE_CALL);
    }


    public static void requestPhotoPermission(Activity activity) {
        LogUtil.DEBUG(TAG, "CAMERA permission has NOT been granted. Requesting permission.");

        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA},
                REQUEST_CODE_CAMERA_PHOTO);
    }

    public static void requestPhotoShotPermission(Fragment fragment) {
        LogUtil.DEBUG(TAG, "CAMERA permission has NOT been granted. Requesting permission.");

        // Requests WRITE_EXTERNAL_STORAGE under REQUEST_CODE_CAMERA_PHOTO, the same code
        // requestPhotoPermission uses for CAMERA.
        fragment.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_CAMERA_PHOTO);
    }

    public static void requestReadAlbumPermission(Fragment fragment) {
        LogUtil.DEBUG(TAG, "Storage permission has NOT been granted. Requesting permission.");

        // Below M nothing is requested, so no result callback follows and a caller waiting for one
        // gets none.
        if (PermissionManager.isAndroidMDeveloperPreview())
            fragment.requestPermissions(
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_CODE_READ_ALBUM);
    }

    public static void requestVideoPermission(Fragment fragment) {
        LogUtil.DEBUG(TAG, "CAMERA permission has NOT been granted. Requesting permission.");

        // Requests WRITE_EXTERNAL_STORAGE under its own code, REQUEST_CODE_CAMERA_VIDEO.
        fragment.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_CAMERA_VIDEO);
    }

    @Deprecated
    public static void requestReadPhoneStateAndLocationPermission(Activity activity) {
        LogUtil.DEBUG(TAG, "ReadPhoneState permission has NOT been granted. Requesting permission.");

        // Shares REQUEST_CODE_LOC with the location requests.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_CODE_LOC);
    }

    public static void showAlertMessage(Context context, int requestCode) {
        // The default button only dismisses the dialog, and the dialog stays cancelable, so back
        // or an outside touch also closes it.
        showAlertMessage(context, requestCode, true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
    }

    public static void showAlertMessageWithJumpToSettingPage(final Context context, int requestCode) {
        showAlertMessage(context, requestCode, true, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens the system app-details screen for this package, where permissions can be
                // changed by hand.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        });
    }

    public static void showAlertMessage(Context context, int requestCode, boolean isCancelable, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.permission_alert_title));
        // Only REQUEST_CODE_PHONE_CALL gets its own message; every other code, unknown ones
        // included, gets the generic text. Both templates receive the app name as their format
        // argument.
        String alertContent = REQUEST_CODE_PHONE_CALL == requestCode
                ? String.format(context.getString(R.string.permission_alert_phone_call_content), context.getString(R.string.app_name))
                : String.format(context.getString(R.string.permission_alert_content), context.getString(R.string.app_name));
        builder.setMessage(alertContent);
        builder.setPositiveButton(R.string.button_confirm, listener);
        // A cancelable dialog can close without the listener running, so the listener is not a
        // guaranteed callback.
        builder.setCancelable(isCancelable);
        builder.create().show();
    }

    public static boolean shouldShowRequestPermissionRationale(final Activity activity, final String targetPermission) {
        // True when the user has denied the permission before without opting out of further
        // prompts; false on a first request and after a permanent denial.
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, targetPermission);
        LogUtil.DEBUG(TAG, targetPermission + "shouldShowRequestPermissionRationale: "
                + shouldShowRationale);
        return shouldShowRationale;
    }
}
