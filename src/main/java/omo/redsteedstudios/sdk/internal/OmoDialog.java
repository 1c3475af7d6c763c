/*
 * A full-screen, translucent, non-cancelable dialog that shows a status message with an optional
 * icon from the omo_update_dialog layout. The show methods open the dialog if needed before
 * touching the views, because icon and title are looked up only in onCreate; the success and error
 * variants close it again after two seconds.
 */
package omo.redsteedstudios.sdk.internal;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import app.activity.network.DialogDismissRunnable;

import omo.redsteedstudios.sdk.R;

public class OmoDialog extends Dialog {
    public ImageView icon;
    public TextView title;

    public OmoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public static OmoDialog create(@NonNull Context context) {
        OmoDialog dialog = new OmoDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.omo_update_dialog);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.omo_update_dialog);
        // These lookups happen in onCreate, which runs on the first show(), so icon and title are
        // null until then.
        title = findViewById(R.id.text);
        icon = findViewById(R.id.icon);
    }

    public void showError(String text) {
        showTextAndIcon(text, R.drawable.icon_fail, true);
    }

    public void showSuccess(String text) {
        showTextAndIcon(text, R.drawable.icon_success, true);
    }

    public void showText(String text) {
        if (!isShowing()) {
            show();
        }
        icon.setVisibility(View.GONE);
        title.setText(text);
    }

    public void showTextAndIcon(String text, @DrawableRes int resId, boolean shouldDismiss) {
        if (!isShowing()) {
            show();
        }
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(resId);
        title.setText(text);
        if (shouldDismiss) {
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread; DialogDismissRunnable runs after 2000
            // ms.
            new Handler().postDelayed(new DialogDismissRunnable(this), 2000);
        }
    }
}
