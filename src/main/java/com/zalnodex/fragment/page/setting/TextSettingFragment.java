/*
 * Shows a dialog that previews and edits the reading text size and line spacing. It reads both
 * values from SettingManager, positions two seek bars to match, and on every seek bar move updates
 * the sample text and passes the new value straight back to SettingManager. Nothing waits for a
 * confirm step. Dismissing the dialog notifies the registered listener once and then drops it.
 */
package com.zalnodex.fragment.page.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalnodex.R;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.utils.LogUtil;

public class TextSettingFragment extends DialogFragment {
    public static final String TAG = "TextSettingFragment";

    public TextView sampleText;
    public SeekBar fontSizeSeekBar;
    public SeekBar lineSpacingSeekBar;

    /**
     * Set through setTestSettingChangeListener; it is called on dismiss at most once per
     * registration, then cleared.
     */
    public TestSettingChangeListener settingChangeListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the layout is inflated, because window features must be requested
        // before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.fragment_text_setting, container);

        float textSize = SettingManager.getInstance().getPreferenceFontSize();
        float lineHeight = SettingManager.getInstance().getPreferenceLineHeight();

        sampleText = rootView.findViewById(R.id.tv);
        fontSizeSeekBar = rootView.findViewById(R.id.sb_text_size);
        lineSpacingSeekBar = rootView.findViewById(R.id.sb_line_spacing);

        sampleText.setText(getString(R.string.setting_sample_text));
        sampleText.setTextSize(textSize);
        // The stored line height is added as extra spacing in pixels, with a multiplier of 1, so 0
        // leaves the font's default spacing.
        sampleText.setLineSpacing(lineHeight, 1);

        // Both bars run from 0 to 30. The font bar is offset by 10, so progress 0..30 maps to
        // sizes 10..40; a stored size of 16 gives progress 6. Line spacing progress equals the
        // stored value directly. SeekBar clamps anything outside 0..30.
        fontSizeSeekBar.setMax(30);
        lineSpacingSeekBar.setMax(30);
        fontSizeSeekBar.setProgress(Math.round(textSize-10));
        lineSpacingSeekBar.setProgress(Math.round(lineHeight));

        // Listeners are attached after the initial setProgress calls, so placing the bars does not
        // fire them or write the loaded values back.
        fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.INFO(TAG, progress + " " + fromUser);
                // Inverse of the offset above: progress 6 becomes text size 16.
                float textSize = (float)(progress+10);
                sampleText.setTextSize(textSize);
                SettingManager.getInstance().setPreferenceFontSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        lineSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.INFO(TAG, progress + " " + fromUser);
                float lineHeight = (float)progress;
                SettingManager.getInstance().setPreferenceLineHeight(lineHeight);
                sampleText.setLineSpacing(lineHeight, 1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Fires whether or not anything changed; nulled so that a later dismiss does not notify a
        // second time.
        if (settingChangeListener != null) {
            settingChangeListener.onSettingChange();
            settingChangeListener = null;
        }
    }

    public void setTestSettingChangeListener(TestSettingChangeListener settingChangeListener) {
        this.settingChangeListener = settingChangeListener;
    }

    public interface TestSettingChangeListener{
        void onSettingChange();
    }
}
