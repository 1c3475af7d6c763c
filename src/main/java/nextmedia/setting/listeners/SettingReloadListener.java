/*
 * Completes a language change once the navigation reload reports back. If a reload was required,
 * it marks the language as switched, saves the locale's language and country codes through
 * SettingManager, and sets the settings label to the traditional or simplified name.
 */
package nextmedia.setting.listeners;

import android.text.TextUtils;

import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.fragment.page.setting.SettingFragment;
import com.zalnodex.manager.SettingManager;

import java.util.Locale;

public class SettingReloadListener implements BaseNavigationFragment.ReloadListener {

    public final SettingFragment settingFragment;
    public final Locale locale;

    public SettingReloadListener(SettingFragment fragment, Locale locale){
        settingFragment = fragment;
        this.locale = locale;
    }

    @Override
    public void reloadFinish(boolean reloadRequired) {
        // When no reload was needed, nothing is saved and the label keeps its current text.
        if (!reloadRequired) {
            return;
        }

        //Write the change language flag first
        SettingManager.getInstance().setPreferenceIsLangSwitched(true);

        // Write locale preference
        SettingManager.getInstance().setPreferenceLang(locale.getLanguage());
        SettingManager.getInstance().setPreferenceCountryCode(locale.getCountry());


        // Change UI currently shown language
        if (TextUtils.equals(locale.toString().toUpperCase(), Locale.TRADITIONAL_CHINESE.toString().toUpperCase())) {
            settingFragment.langSelectedText.setText(settingFragment.getResources().getString(R.string.setting_traditional));
        } else {
            settingFragment.langSelectedText.setText(settingFragment.getResources().getString(R.string.setting_simplified));
        }
    }
}
