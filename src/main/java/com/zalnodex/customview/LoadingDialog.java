/*
 * Keeps one shared, non-cancelable ProgressDialog in a static field, drawn with a custom layout on
 * a transparent window. showDialog replaces it when an Activity other than its owner asks, creates
 * one if none exists and re-shows it for a live Activity. dismissDialog hides it and clears the
 * reference so the next showDialog builds a new one.
 */
package com.zalnodex.customview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.zalnodex.R;
import com.zalnodex.utils.LogUtil;



public class LoadingDialog {
	public static ProgressDialog pgDdialog;

	public static ProgressDialog createProgressDialog(Context context,
			ProgressDialog progressDialog) {

		// Always builds a new dialog and records the Activity as owner so showDialog can compare
		// callers later.
		progressDialog = new ProgressDialog(context);
		if (context instanceof Activity) {
			progressDialog.setOwnerActivity((Activity) context);
		}
		try{
			progressDialog.show();
			progressDialog.setCancelable(false);
			progressDialog.setContentView(R.layout.progressdialog);
			progressDialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
	
		}catch(Exception e)
		{
			// Any failure while showing yields null, which leaves the shared field empty.
			progressDialog=null;
		}
		return progressDialog;
	}

	public static void showDialog(Context context) {
		// A different calling Activity gets its own dialog; the old one is dismissed, errors are
		// logged, and the reference is dropped either way.
		if (pgDdialog != null && context instanceof Activity
				&& pgDdialog.getOwnerActivity() != context) {
			try {
				pgDdialog.dismiss();
			} catch (Exception e) {
				LogUtil.ERROR("LoadingDialog", "error in dismiss dialog "+e.toString());
			}
			pgDdialog = null;
		}
		if (pgDdialog == null) {
			pgDdialog = createProgressDialog(context, pgDdialog);
		}
		if(pgDdialog!=null)
		{
			// only show for a live activity context
			if(context instanceof  Activity && !((Activity) context).isFinishing()){
				// A newly created dialog is already showing, so this mainly re-shows a cached
				// dialog that was hidden.
				if (!pgDdialog.isShowing()) {
					pgDdialog.show();
				}
			}
		}

	}

	/**
	 * Clears the reference only when the dialog was showing; exceptions, including when no dialog
	 * exists, are logged instead of thrown.
	 */
	public static void dismissDialog() {
		try {
			if (pgDdialog.isShowing()) {
				pgDdialog.dismiss();
				pgDdialog = null;
			}
		} catch (Exception e) {
			LogUtil.ERROR("LoadingDialog", "error in dismiss dialog "+e.toString());
		}
	}

}
