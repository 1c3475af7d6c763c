/*
 * Presents a dialog for choosing between Traditional and Simplified Chinese. It preselects the
 * stored locale if the language was switched before, and the system locale otherwise. On confirm
 * it hands the chosen Locale to the registered listener once, then drops the listener.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;

import java.util.Locale;

/**
 * Customized setting fragment.
 */
public class LanguageSettingFragment extends DialogFragment {

    public RadioGroup radioGroup;

    public LanguageSettingChangeListener changeListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        View layout = LayoutInflater.from(getContext()).inflate(R.layout.fragment_language_data_setting, null);
        radioGroup = (RadioGroup) layout.findViewById(R.id.language_setting_radio);

        // Both states get the same brand color, so the buttons keep one tint and only the check
        // mark shows the state.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        BrandManager.getInstance().getBrandSplashColor("1"),
                        BrandManager.getInstance().getBrandSplashColor("1"),
                }
        );

        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            View child = radioGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                androidx.core.widget.CompoundButtonCompat.setButtonTintList((RadioButton) child, colorStateList);
            }
        }

        //Read default
        Locale locale = Locale.TRADITIONAL_CHINESE;
        if (SettingManager.getInstance().getPreferenceIsLangSwitched()) {
            try {
                locale = SettingManager.getInstance().getPreferenceLocale();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            locale = getResources().getConfiguration().locale;
        }
        // The check compares uppercased string forms. Any locale other than zh_CN preselects
        // Traditional; for example, en_US or zh_TW both select btnTraditional.
        if (!TextUtils.equals(locale.toString().toUpperCase(), Locale.SIMPLIFIED_CHINESE.toString().toUpperCase())) {
            //Set Default Setting
            RadioButton defaultSetting = (RadioButton) radioGroup.findViewById(R.id.btnTraditional);
            defaultSetting.setChecked(true);
        } else {
            //Set Default Setting
            RadioButton defaultSetting = (RadioButton) radioGroup.findViewById(R.id.btnSimplified);
            defaultSetting.setChecked(true);
        }
        dialogBuilder
                .setView(layout)
                .setTitle(getString(R.string.setting_lang))
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Stays null when no button is checked, and then the listener is not
                        // called.
                        Locale locale = null;
                        switch (radioGroup.getCheckedRadioButtonId()) {
                            case R.id.btnTraditional:
                                locale = Locale.TRADITIONAL_CHINESE;
                                break;
                            case R.id.btnSimplified:
                                locale = Locale.SIMPLIFIED_CHINESE;
                                break;
                        }
                        if (changeListener != null && locale != null) {
                            changeListener.onSettingChange(locale);
                            // Cleared after one notification, so a later confirm does nothing
                            // until a new listener is set.
                            changeListener = null;
                        }

                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        return dialogBuilder.create();
    }

    public void setLanguageSettingChangeListener(LanguageSettingChangeListener listener) {
        this.changeListener = listener;
    }

    public interface LanguageSettingChangeListener {

        void onSettingChange(Locale locale);
    }
}
