/*
 * Builds an alert dialog that lets the user pick a video auto-play option: none, Wi-Fi only, or
 * Wi-Fi and mobile data. createView inflates the radio group, tints its buttons with a brand color
 * and preselects the option stored in SettingManager. onCreateDialog then wraps that view in an
 * AlertDialog. Only the confirm button stores the chosen option and notifies the registered
 * listener, once. Cancel leaves the setting untouched.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.DialogFragment;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;

public class VideoDataSettingFragment extends DialogFragment {

    /**
     * Called once after confirm, then cleared; cancel never calls it.
     */
    public VideoDataSettingChangeListener settingChangeListener;
    public RadioGroup autoPlayRadioGroup;

    public View createView() {
        // Inflated with no parent because the AlertDialog hosts the view, not a container.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_data_setting, null);
        autoPlayRadioGroup = rootView.findViewById(R.id.vg_auto_play);
        // The first state set matches "not checked" (a negated attribute) and the second matches
        // "checked". Both map to the same splash color for brand "1", so the buttons keep one tint
        // whether selected or not.
        ColorStateList colorStateList = new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        },
                new int[]{
                        BrandManager.getInstance().getBrandSplashColor("1"),
                        BrandManager.getInstance().getBrandSplashColor("1")
                });

        // Only direct children that are RadioButtons are tinted; any other view in the group is
        // skipped.
        for (int i=0; i<autoPlayRadioGroup.getChildCount(); i++) {
            View radioButtonView = autoPlayRadioGroup.getChildAt(i);
            if (radioButtonView instanceof RadioButton) {
                CompoundButtonCompat.setButtonTintList((RadioButton) radioButtonView, colorStateList);
            }
        }

        // Maps the stored string to a button id. "autoPlayWifi" and any unrecognised value fall
        // through to the Wi-Fi-only button.
        String autoPlayOption = SettingManager.getInstance().getAutoPlayOption();
        switch (autoPlayOption) {
            case "autoPlayNone":
                ((RadioButton) autoPlayRadioGroup.findViewById(R.id.btnNone)).setChecked(true);
                break;
            case "autoPlayWifiDataNetwork":
                ((RadioButton) autoPlayRadioGroup.findViewById(R.id.btnWifiAndData)).setChecked(true);
                break;
            case "autoPlayWifi":
            default:
                ((RadioButton) autoPlayRadioGroup.findViewById(R.id.btnWifiOnly)).setChecked(true);
        }

        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(createView())
                .setTitle(getString(R.string.setting_data))
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts at the Wi-Fi-only value, so -1 (nothing checked) or an unmatched
                        // id still saves "autoPlayWifi".
                        String autoPlayOption = "autoPlayWifi";
                        switch (autoPlayRadioGroup.getCheckedRadioButtonId()){
                            case R.id.btnNone:
                                autoPlayOption = "autoPlayNone";
                                break;
                            case R.id.btnWifiOnly:
                                autoPlayOption = "autoPlayWifi";
                                break;
                            case R.id.btnWifiAndData:
                                autoPlayOption = "autoPlayWifiDataNetwork";
                                break;
                        }
                        SettingManager.getInstance().setAutoPlayOption(autoPlayOption);
                        // Nulled after the call so the listener runs at most once per
                        // registration.
                        if (settingChangeListener != null) {
                            settingChangeListener.onSettingChange();
                            settingChangeListener = null;
                        }
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    // Left empty: the dialog just closes, and no setting is written or reported.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        return dialog;
    }

    public void setVideoDataSettingChangeListener(VideoDataSettingChangeListener settingChangeListener) {
        this.settingChangeListener = settingChangeListener;
    }

    public interface VideoDataSettingChangeListener{
        void onSettingChange();
    }
}
