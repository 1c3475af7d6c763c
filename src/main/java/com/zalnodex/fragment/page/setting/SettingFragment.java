/*
 * Builds the settings screen. onViewCreated binds the rows and hides some of them per build
 * flavour. It fills the contact, version, language, district and auto-play labels from
 * StartUpManager and SettingManager, then wires a shared click listener that opens dialogs, child
 * pages or other activities. Dialog callbacks come back through the static helpers applyLocale and
 * refreshAutoPlayOption, which act on the fragment passed to them. Hidden tap counters on some
 * rows open debug screens or flip flags. trimCache and deleteDir empty the cache directories and
 * in-memory caches, then report the freed size.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.zalnodex.R;
import com.zalnodex.activity.ConfigPreferenceActivity;
import com.zalnodex.activity.MMPreferenceActivity;
import com.zalnodex.activity.TutorialActivity;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.manager.APICacheManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.FloatingIconManager;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.StartUpV3Repository;
import com.zalnodex.manager.VolleyImageLoaderManager;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import nextmedia.setting.listeners.SettingReloadListener;
import com.zalnodex.sunflower.SunflowerActivity;
import com.zalnodex.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class SettingFragment extends BaseNavigationFragment {
    public static final String TAG = SettingFragment.class.getSimpleName();
    public TextView newestVersionText;
    public Switch autoNextSwitch;

    /**
     * Each hidden entry point keeps its own counter, so taps on one row never add to another. The
     * counters are instance fields, so they start again at zero whenever a new fragment instance
     * is created.
     */
    public int mmTapCount = 0;
    public int configTapCount = 0;
    public int versionTapCount = 0;
    public int otherTapCount = 0;
    public int longClickCount = 0;

    public RelativeLayout autoNextLayout;
    public RelativeLayout newsInterestLayout;
    public RelativeLayout otherNewsLayout;
    public RelativeLayout langLayout;
    public RelativeLayout videoDataLayout;
    public RelativeLayout sizeLayout;
    public RelativeLayout notificationLayout;

    public TextView userGuideText;
    public TextView districtText;
    public TextView langSelectedText;
    public TextView videoDataSelectedText;

    public TextView tcText;
    public TextView telText;
    public TextView emailText;
    public TextView serviceTimeText;

    public TextView versionNumText;
    public View memoryLayout;

    /**
     * Filled in onViewCreated from the start-up data; when the list is empty, the district label
     * shows the "close" text whatever the saved region is.
     */
    public List<StartUpModel.Region> allCountryRegions;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // restore the default brand theme
        BrandManager.getInstance().resetBrandTheme(requireActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(final View view) {
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        this.setFragmentTitle(getString(R.string.setting_page_title));

        // clear all floating buttons
        FloatingIconManager.getInstance().clearAllButton();

        view.findViewById(R.id.vg_deolopemr_mod_title);
        view.findViewById(R.id.vg_mm_mod_title);

        userGuideText = view.findViewById(R.id.tv_user_guide);
        districtText = view.findViewById(R.id.tv_district);
        langSelectedText = view.findViewById(R.id.tv_lang_data_selected);
        autoNextLayout = view.findViewById(R.id.rl_auto_next);
        sizeLayout = view.findViewById(R.id.rl_size);
        notificationLayout = view.findViewById(R.id.rl_notification);
        otherNewsLayout = view.findViewById(R.id.rl_other_news);
        langLayout = view.findViewById(R.id.rl_lang);
        videoDataLayout = view.findViewById(R.id.rl_video_data);
        newsInterestLayout = view.findViewById(R.id.rl_news_interest);
        videoDataSelectedText = view.findViewById(R.id.tv_video_data_selected);
        telText = view.findViewById(R.id.tv_tel);
        emailText = view.findViewById(R.id.tv_email);
        serviceTimeText = view.findViewById(R.id.tv_service_time);
        memoryLayout = view.findViewById(R.id.rl_memory);
        autoNextSwitch = view.findViewById(R.id.iv_auto_next);
        view.findViewById(R.id.vg_auto_bluetooth);
        view.findViewById(R.id.iv_bluetooth);

        // Flavour-specific visibility: TWN shows auto-next and hides other-news, language and
        // news-interest; TWML shows auto-next and hides news-interest; HKML hides notification;
        // any other flavour keeps the layout defaults.
        if (Utils.isTWN()) {
            autoNextLayout.setVisibility(View.VISIBLE);

            otherNewsLayout.setVisibility(View.GONE);
            langLayout.setVisibility(View.GONE);
            newsInterestLayout.setVisibility(View.GONE);
        } else if (Utils.isTWML()) {
            // autoplay
            autoNextLayout.setVisibility(View.VISIBLE);
            newsInterestLayout.setVisibility(View.GONE);
        } else if (Utils.isHKML()) {
            notificationLayout.setVisibility(View.GONE);
            view.findViewById(R.id.rl_developer_mode);
        }

        // The switch is seeded before its listener is attached, so setting the initial state does
        // not fire the listener and write the same value back.
        autoNextSwitch.setChecked(SettingManager.getInstance().isAutoNextOn());
        autoNextSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingManager.getInstance().setAutoNextOn(isChecked);
            }
        });

        view.findViewById(R.id.rl_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The check runs before the increment, so the action fires on the 21st tap: taps 1
                // to 20 raise the counter from 0 to 20, and the next tap sees 20, shows device
                // info, may flip the DFP debug flag, and resets.
                if (versionTapCount >= 20) {
                    Utils.showDeviceInfo(getActivity());
                    if (Utils.isMatchRuleForOpenDFPMenu()) {
                        SettingManager settingManager = SettingManager.getInstance();
                        // Toggles against the stored value rather than setting true, so each
                        // unlock alternates the menu flag on and off.
                        settingManager.setOpenDFPDebugMenu(!settingManager.isAllowOpenDFPDebugMenu());
                    }
                    versionTapCount = 0;
                } else
                    versionTapCount++;
            }
        });

        view.findViewById(R.id.rl_version).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickCount++;
                String switchText;
                // Only every fifth long press toggles the flag: presses 5, 10, 15 and so on act;
                // the counter is never reset.
                if (longClickCount % 5 == 0) {
                    // Reads the second element of the returned pair as the current forced state;
                    // the toast reports the new state, which is its negation.
                    boolean current = StartUpV3Repository.INSTANCE.isForceEnableIap().getSecond();
                    StartUpV3Repository.INSTANCE.setForceEnableIap(!current);
                    if (!current) {
                        switchText = "ON";
                    } else {
                        switchText = "OFF";
                    }
                    Toast.makeText(getContext(), "IAP enable = " + !current + ", turned "+switchText, Toast.LENGTH_LONG).show();
                }
                // Returning false leaves the long press unconsumed, so the framework may also
                // deliver a normal click, which then counts toward versionTapCount.
                return false;
            }
        });

        view.findViewById(R.id.vg_deolopemr_mod_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                configTapCount++;
                // Unlike the version row, the counter is raised first, so the 20th tap opens the
                // config preferences and resets the counter.
                if (configTapCount >= 20) {
                    getActivity().startActivity(new Intent(getActivity(), ConfigPreferenceActivity.class));
                    configTapCount = 0;
                }
            }
        });

        view.findViewById(R.id.vg_mm_mod_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mmTapCount++;
                if (mmTapCount >= 20) {
                    getActivity().startActivity(new Intent(getActivity(), MMPreferenceActivity.class));
                    mmTapCount = 0;
                }
            }
        });

        view.findViewById(R.id.other_hidden_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                otherTapCount++;
                // On the 20th tap the counter is reset first, then the exception is thrown out of
                // the click handler, where nothing in this fragment catches it.
                if (otherTapCount >= 20) {
                    otherTapCount = 0;
                    throw new UnsupportedOperationException("Unexpected20TapOnSettingOther");
                }
            }
        });

        newestVersionText = view.findViewById(R.id.tv_newest_version);
        versionNumText = view.findViewById(R.id.tv_version_num);
        // show contact info
        telText.setText(String.format(getString(R.string.setting_tel), StartUpManager.getInstance().getStartUpModel().serverPath.adContact));
        emailText.setText(String.format(getString(R.string.setting_email), StartUpManager.getInstance().getStartUpModel().serverPath.adEmail));
        // Service hours are optional: an empty or null value removes the line with GONE instead of
        // showing an empty label.
        if (!TextUtils.isEmpty(StartUpManager.getInstance().getStartUpModel().serverPath.adServiceHours)) {
            serviceTimeText.setVisibility(View.VISIBLE);
            serviceTimeText.setText(String.format(getString(R.string.setting_service_time), StartUpManager.getInstance().getStartUpModel().serverPath.adServiceHours));
        } else {
            serviceTimeText.setVisibility(View.GONE);
        }
        View.OnClickListener mailOrTelListener = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent;
                String mailTo;
                // One listener serves both the phone and email labels and branches on the clicked
                // view's id.
                switch (v.getId()) {
                    case R.id.tv_email:
                        String subject = getString(R.string.setting_advert);
                        mailTo = StartUpManager.getInstance().getStartUpModel().serverPath.adEmail;
                        // ACTION_SENDTO with a mailto URI built by Uri.fromParts limits the choice
                        // to email apps; the chooser is titled with the same subject string.
                        intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto", mailTo, null));
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(Intent.createChooser(intent, subject));
                        break;
                    case R.id.tv_tel:
                        // Builds a "tel:" URI and opens it with ACTION_VIEW; this shows the number
                        // in a dialer and does not place the call.
                        String tel = new StringBuilder().append("tel:").append(StartUpManager.getInstance().getStartUpModel().serverPath.adContact).toString();
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tel));
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        };
        telText.setOnClickListener(mailOrTelListener);
        emailText.setOnClickListener(mailOrTelListener);

        try {
            String version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            versionNumText.setText(version);
            // What's new icon control
            int intVersion = Integer.parseInt(version.replaceAll("\\D+", ""));
            // The server's current version only has its dots removed, e.g. "3.12.0" gives 3120;
            // since 3110 < 3120, the "newest version" label is hidden.
            int currentVer = Integer.parseInt(StartUpManager.getInstance().getStartUpModel().version.currentVer.replace(".", ""));
            if (intVersion < currentVer) {
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift.
                newestVersionText.setVisibility(View.INVISIBLE);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Must run after videoDataSelectedText is bound above, because updateAutoPlayText writes
        // into it.
        updateAutoPlayText();

        tcText = view.findViewById(R.id.tv_tc);
        allCountryRegions = StartUpManager.getInstance().getCountryRegions();
        Object countryOrRegion = SettingManager.selectedCountryOrRegion();

        // choose lang flavour or not
        if (!SettingManager.getInstance().isSupportLangSelect()) {
            langLayout.setVisibility(View.GONE);
        }

        // language view
        Locale locale = Locale.TRADITIONAL_CHINESE;
        // The saved locale is used only when the user has switched language and the latest geo
        // record is outside a Traditional Chinese region; otherwise the device's first configured
        // locale is shown. If reading the preference throws, the default stays Traditional
        // Chinese.
        if (SettingManager.getInstance().getPreferenceIsLangSwitched() && !GeoManager.getInstance().isInTraditionalChineseRegion(GeoManager.getInstance().getLatestGeoDbItem())) {
            try {
                locale = SettingManager.getInstance().getPreferenceLocale();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = getResources().getConfiguration().getLocales().get(0);
            } else {
                locale = getResources().getConfiguration().locale;
            }
        }

        // Only the country code is compared, so any locale with country CN is labelled Simplified
        // and every other locale Traditional.
        if (Locale.CHINA.getCountry().equals(locale.getCountry())) {
            langSelectedText.setText(getResources().getString(R.string.setting_simplified));
        } else {
            langSelectedText.setText(getResources().getString(R.string.setting_traditional));
        }

        if (allCountryRegions.size() > 0 && SettingManager.getInstance().isDistrictOnOff()) {
            // With regions present and the district feature on, a stored region with code HK (any
            // case) still shows the "close" text; any other region shows its name.
            if (SettingManager.codeOfCountryOrRegion(countryOrRegion).equalsIgnoreCase("HK")) {
                districtText.setText(getString(R.string.setting_close));
            } else {
                districtText.setText(SettingManager.nameOfCountryOrRegion(countryOrRegion));
            }
        } else {
            districtText.setText(getString(R.string.setting_close));
        }
        // set info of us_contact
        if (null != StartUpManager.getInstance().getStartUpModel().serverPath && StartUpManager.getInstance().getStartUpModel().serverPath.usContactInfo != null) {
            view.findViewById(R.id.ll_contact).setVisibility(View.GONE);
            final StartUpModel.UsContactInfo usContactInfo = StartUpManager.getInstance().getStartUpModel().serverPath.usContactInfo;
            View usLayout = view.findViewById(R.id.rl_us_contact);
            if (usLayout != null) {
                usLayout.setVisibility(View.VISIBLE);
                TextView tv = usLayout.findViewById(R.id.tv_about_us_tel);
                tv.setText(String.format(getString(R.string.setting_tel), usContactInfo.hotline));
                TextView tv2 = usLayout.findViewById(R.id.tv_about_us_fax);
                tv2.setText(String.format(getString(R.string.setting_fax), usContactInfo.fax));
                TextView tv3 = usLayout.findViewById(R.id.tv_about_us_email);
                tv3.setText(String.format(getString(R.string.setting_email), usContactInfo.email));

                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_about_us_email:
                                String subject = getString(R.string.setting_about_us);
                                String mailTo = usContactInfo.email;
                                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                        "mailto", mailTo, null));
                                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                                intent.putExtra(Intent.EXTRA_TEXT, "");
                                startActivity(Intent.createChooser(intent, subject));
                                break;
                            case R.id.tv_about_us_tel:
                                // Same dial pattern as the general contact: ACTION_VIEW on a
                                // "tel:" URI built from the hotline.
                                Intent intentTel = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder().append("tel:").append(usContactInfo.hotline).toString()));
                                startActivity(intentTel);
                                break;
                            default:
                                break;
                        }
                    }
                };
                tv.setOnClickListener(listener);
                tv2.setOnClickListener(listener);
                tv3.setOnClickListener(listener);
            }
        }

        // Copied into a final local so the anonymous listener below can capture the locale chosen
        // above.
        final Locale finalLocale = locale;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialogs are shown on the parent fragment manager, the same one redrawLayout
                // uses.
                FragmentManager fm = getParentFragmentManager();
                switch (v.getId()) {
                    //User Guide
                    case R.id.tv_user_guide:
                        requireActivity().startActivity(TutorialActivity.getStartIntent(getActivity(), false));
                        break;
                    case R.id.rl_lang:
                        LanguageSettingFragment languageSettingFragment = new LanguageSettingFragment();
                        languageSettingFragment.setLanguageSettingChangeListener(
                                new LanguageSettingFragment.LanguageSettingChangeListener() {
                                    @Override
                                    public void onSettingChange(final Locale locale) {
                                        // The language dialog reports the chosen locale back here,
                                        // and applyLocale applies it to this fragment's resources.
                                        applyLocale(SettingFragment.this, locale);
                                    }
                                }
                        );
                        languageSettingFragment.show(fm, null);
                        break;
                    case R.id.rl_size:
                        TextSettingFragment textSettingFragment = new TextSettingFragment();
                        textSettingFragment.show(fm, null);
                        break;
                    case R.id.tv_district:
                    case R.id.rl_other_news:
                        // The district label and the other-news row both open the same district
                        // page.
                        mMainActivity.switchFragment(new DistrictSettingFragment(), 0);
                        break;
                    case R.id.rl_notification:
                    case R.id.rl_news_interest:
                        // In the sunflower mode the screen is opened in SunflowerActivity with a
                        // named action and FLAG_ACTIVITY_CLEAR_TOP; otherwise the push settings
                        // fragment is pushed in the main activity.
                        if (SettingManager.getInstance().isSunflower()) {
                            Intent intent = new Intent("fragmentSettingPush", null, requireContext(), SunflowerActivity.class);
                            requireActivity().startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            mMainActivity.switchFragment(new PushSettingFragment(), 0);
                        }
                        break;
                    case R.id.rl_video_data:
                    case R.id.tv_video_data_selected:
                        VideoDataSettingFragment videoDataSettingFragment = new VideoDataSettingFragment();
                        videoDataSettingFragment.setVideoDataSettingChangeListener(
                                new VideoDataSettingFragment.VideoDataSettingChangeListener() {
                                    @Override
                                    public void onSettingChange() {
                                        refreshAutoPlayOption(SettingFragment.this);
                                    }
                                }
                        );
                        videoDataSettingFragment.show(fm, null);
                        break;
                    case R.id.tv_tc:
                        // isTC is false only when the locale's string form equals Simplified
                        // Chinese's, ignoring case, so a locale with extra variants counts as
                        // Traditional.
                        boolean isTC = !TextUtils.equals(finalLocale.toString().toUpperCase(), Locale.SIMPLIFIED_CHINESE.toString().toUpperCase());
                        BaseNavigationFragment fragment;
                        // A non-empty terms URL for the chosen script is shown in a web view with
                        // its URL and title in the arguments; otherwise the built-in text page is
                        // used.
                        if (!TextUtils.isEmpty(StartUpManager.getInstance().getTACUrl(isTC))) {
                            fragment = new WebViewFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("arg_url", StartUpManager.getInstance().getTACUrl(isTC));
                            bundle.putString("arg_title", getString(R.string.setting_tc));
                            fragment.setArguments(bundle);
                        } else {
                            fragment = new TandCFragment();
                        }
                        // In sunflower mode the terms page is opened in SunflowerActivity by
                        // action name, and the fragment built above is not used.
                        if (SettingManager.getInstance().isSunflower()) {
                            Intent intent = new Intent("fragmentSettingTc", null, requireContext(), SunflowerActivity.class);
                            requireActivity().startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            mMainActivity.switchFragment(fragment, 0);
                        }
                        break;
                    case R.id.rl_memory:
                        // clear cache
                        try {
                            // Any exception from clearing the cache is printed and swallowed, so
                            // the settings screen stays open.
                            trimCache(requireContext());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // The language row and the other-news row receive this listener even in flavours that hide
        // them; hidden views never deliver clicks.
        userGuideText.setOnClickListener(listener);
        sizeLayout.setOnClickListener(listener);
        newsInterestLayout.setOnClickListener(listener);
        notificationLayout.setOnClickListener(listener);
        districtText.setOnClickListener(listener);
        memoryLayout.setOnClickListener(listener);
        tcText.setOnClickListener(listener);
        langLayout.setOnClickListener(listener);
        videoDataLayout.setOnClickListener(listener);
        otherNewsLayout.setOnClickListener(listener);
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public void updateDataByNetwork() {
    }

    /**
     * Static entry point used by the video-data dialog callback to refresh the label of the
     * fragment it is given.
     */
    public static void refreshAutoPlayOption(SettingFragment fragment) {
        fragment.updateAutoPlayText();
    }

    public final void updateAutoPlayText() {
        String autoPlayOptionText;
        // Maps the stored option key to its label; "autoPlayWifi" and any unknown key both show
        // the Wi-Fi-only text.
        switch (SettingManager.getInstance().getAutoPlayOption()) {
            case "autoPlayNone":
                autoPlayOptionText = getString(R.string.setting_auto_play_none);
                break;
            case "autoPlayWifiDataNetwork":
                autoPlayOptionText = getString(R.string.setting_auto_play_use_wifi_and_data);
                break;
            case "autoPlayWifi":
            default:
                autoPlayOptionText = getString(R.string.setting_auto_play_use_wifi_only);
                break;
        }
        videoDataSelectedText.setText(autoPlayOptionText);
    }

    /**
     * Sums the bytes freed from the internal and the external cache directory, each step in its
     * own try so a failure in one does not skip the other. It then clears the image loaders' disk
     * and memory caches and the API cache, and shows the total in megabytes.
     */
    public static void trimCache(Context context) {
        long cacheSize = 0;
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                cacheSize += deleteDir(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                File dir = context.getExternalCacheDir();
                if (dir != null && dir.isDirectory()) {
                    cacheSize += deleteDir(dir);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageLoader.getInstance().clearDiskCache();
            ImageLoader.getInstance().clearMemoryCache();
            VolleyImageLoaderManager.getInstance().clearCache();
            APICacheManager.getInstance().clearAllCache();
            // Bytes are divided by 1024 squared and shown with two decimals, e.g. 5,242,880 bytes
            // gives ": 5.00MB"; if any cache clear above throws, the toast is skipped.
            Toast.makeText(
                    context,
                    context.getString(R.string.settings_cache) + String.format(
                            ": %.2fMB",
                            cacheSize / (1024. * 1024.)
                    ),
                    Toast.LENGTH_SHORT
            ).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recurses depth first: it adds the length of each file before deleting it, then deletes each
     * directory after its children. Directory entries themselves add nothing to the total, and the
     * given directory is removed as well; a null argument returns 0.
     */
    public static long deleteDir(File dir) {
        long cacheSize = 0L;
        if (dir == null) {
            return cacheSize;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                cacheSize += deleteDir(new File(dir, child));
            }
            dir.delete();
        } else if (dir.isFile()) {
            if (dir.exists()) {
                cacheSize += dir.length();
                dir.delete();
            }
        }
        return cacheSize;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_setting;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        // The back arrow shows only when the current brand is not the default one.
        return !BrandManager.getInstance().isCurrentDefaultBrand();
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public void redrawLayout() {
        // Detaching and then attaching in two separate commits destroys and recreates this
        // fragment's view, rebuilding the screen with the current resources.
        final FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.beginTransaction().detach(this).commit();
        fragmentManager.beginTransaction().attach(this).commit();
    }

    public static void applyLocale(@NonNull final SettingFragment fragment, @NonNull final Locale locale) {
        Resources resources = fragment.getResources();
        Configuration configuration = resources.getConfiguration();
        // The JVM default locale and the resource configuration are both updated, so
        // Locale.getDefault() callers and later resource lookups see the new language.
        Locale.setDefault(locale);
        configuration.locale = locale;
        resources.updateConfiguration(configuration, null);
        configuration.setLayoutDirection(configuration.locale);
        // After the configuration change, the fragment reloads its API data and installs a reload
        // listener that carries the chosen locale.
        fragment.reloadAPIWhenChangeLangOrRegion();
        fragment.setReloadListener(new SettingReloadListener(fragment, locale));
    }
}
