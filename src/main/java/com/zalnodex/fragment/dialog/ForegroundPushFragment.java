/*
 * Shows a foreground push message as a dialog the user cannot dismiss by tapping outside it. When
 * the user confirms, it opens the message's deep link through the splash activity and closes the
 * current activity. A caller builds the fragment with create, which stores the message only in a
 * field, not in fragment arguments, so the message is null after the system recreates the
 * fragment. onCreateDialog builds a custom image layout when the message has a loaded bitmap, and
 * a plain title-and-message dialog otherwise.
 */
package com.zalnodex.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalnodex.R;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.UrbanAirshipManager;
import com.zalnodex.receiver.IntentReceiver;

public class ForegroundPushFragment extends DialogFragment
{
    public IntentReceiver.ForegroundPushMessage message;

    public static ForegroundPushFragment create(IntentReceiver.ForegroundPushMessage message)
    {
        ForegroundPushFragment fragment = new ForegroundPushFragment();
        fragment.setMessage(message);
        return fragment;
    }

    public IntentReceiver.ForegroundPushMessage getMessage()
    {
        return message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Guards against recreation without a message; onCreateDialog then returns a plain
        // dialog that this dismissal closes.
        if (message == null)
            dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        if (message == null)
            return super.onCreateDialog(savedInstanceState);

        // One listener serves both buttons, but only the positive button acts. Cancel simply lets
        // the alert dialog close itself.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {

                if (which == AlertDialog.BUTTON_POSITIVE)
                {
                    Intent intent = UrbanAirshipManager.createDeeplinkIntent(message.getDeeplink());
                    // An explicit component makes the intent from createDeeplinkIntent start
                    // SplashScreenActivity, whatever it would otherwise resolve to.
                    intent.setComponent(new ComponentName(getContext(), SplashScreenActivity.class));
                    startActivity(intent);
                    // Finishes the host activity after the launch, so the splash activity takes
                    // over rather than stacking on top of it.
                    getActivity().finish();
                }
            }
        };

        // Without setCancelable(false), back or an outside touch would close the dialog without a
        // choice; here the user must pick a button.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setNegativeButton(R.string.button_cancel, listener)
                .setPositiveButton(R.string.button_proceed, listener);

        if (message.getLoadedImage() != null)
        {
            // The bitmap layout needs its own title view. The custom body replaces the standard
            // message area, and the title still falls back to app_name when the message title is
            // empty.
            View customView = LayoutInflater.from(getContext()).inflate(R.layout.notificaiton_big_image_expanded, null);

            ImageView imageView = (ImageView) customView.findViewById(R.id.custom_image);
            imageView.setImageBitmap(message.getLoadedImage());

            TextView textView = (TextView) customView.findViewById(R.id.custom_text);
            textView.setText(message.getMessage());

            View titleView = LayoutInflater.from(getContext()).inflate(R.layout.notification_foreground_title, null);
            textView = titleView.findViewById(R.id.text_title);
            textView.setText(TextUtils.isEmpty(message.getTitle()) ? getString(R.string.app_name) : message.getTitle());

            alertDialogBuilder.setCustomTitle(titleView);
            alertDialogBuilder.setView(customView);
        }
        else
        {
            // Without an image, the standard title and message are enough, with the same app_name
            // fallback for an empty title.
            alertDialogBuilder
                    .setTitle(TextUtils.isEmpty(message.getTitle()) ? getString(R.string.app_name) : message.getTitle())
                    .setMessage(message.getMessage());
        }

        return alertDialogBuilder.create();
    }

    public void setMessage(IntentReceiver.ForegroundPushMessage message)
    {
        this.message = message;
    }
}
