/*
 * Holds the app's current brand id and maps it to colors, drawables and styles, then applies those
 * colors to an activity's action bar and status bar. The id lives in currentBrandId and is
 * persisted through PrefsManager under "preference_brand_key" by setCurrentBrand; getLastBrand
 * reads it back. Colors come from StartUpManager color themes looked up by id, with fixed
 * fallbacks when no theme or hex value is present. A static showAsDefaultBrandColorTheme flag
 * forces getCurrentBrand to "1" and sends theme lookups to a separate default table, so callers
 * set it before reading colors or resources.
 */
package com.zalnodex.manager;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.page.sidemenu.LeftMenuNavigationDrawerFragment;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.sunflower.SunflowerActivity;
import com.zalnodex.utils.PrefsManager;

public class BrandManager {

    /**
     * Starts as "1", so getCurrentBrand only falls back to the persisted value after this has been
     * set to null.
     */
    public String currentBrandId = "1";


    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    public static BrandManager instance;

    public static final int ROUNDED_WHITE_BG_DEFAULT = R.drawable.rounded_white_content_blue;

    public static BrandManager getInstance() {

        return instance = instance == null ? new BrandManager() : instance;
    }

    /**
     * Returns true only for the listed ids; switchBrandTheme uses this to decide whether the
     * default color theme replaces the brand's own. Switching on a null String throws
     * NullPointerException, so brandId must be non-null.
     */
    public static boolean isShowDefaultBrandColorTheme(String brandId) {
        switch (brandId) {
            case "19003":
            case "10044":
            case "10090":
            case "10012":
            case "19002":
            case "900015":
            case "70051":
                return true;
            default:
                return false;
        }
    }

    /**
     * Static, so one setting affects every caller; while true, getCurrentBrand reports "1" and
     * getStartUpColorTheme reads the default theme table instead of the brand's.
     */
    public static boolean showAsDefaultBrandColorTheme;

    public static void setShowAsDefaultBrandColorTheme(boolean bool) {
        showAsDefaultBrandColorTheme = bool;
    }

    /**
     * Both sets the field and persists "1", overwriting any previously stored brand.
     */
    public void init() {
        setCurrentBrand("1");
    }

    /**
     * Goes through isCurrentBrand, which compares against the persisted value rather than the
     * field, so the default-theme flag does not affect the answer.
     */
    public boolean isCurrentDefaultBrand() {
        return isCurrentBrand("1");
    }

    /**
     * The new id is stored and persisted first, then the flag is cleared; without clearing it,
     * getCurrentBrand would keep returning "1" instead of the new id.
     */
    public void changeBrand(String brandId) {
        setCurrentBrand(brandId);
        reBuildImageLoader();
        setShowAsDefaultBrandColorTheme(false);
    }

    public void reBuildImageLoader() {
    }

    /**
     * Reads the theme for the raw field, bypassing both the "1" override in getCurrentBrand and
     * the default-table switch. Any failure, such as a missing theme or a null or malformed hex,
     * is caught and yields -1, which as an ARGB int is opaque white.
     */
    public int getRealBrandColor(){
        try {
            return Color.parseColor(StartUpManager.getInstance().getColorThemeById(currentBrandId).getBgColor());
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }

    }


    public int getCurrentColor() {
        return getBrandColor(getCurrentBrand());
    }

    /**
     * Three-level fallback: no theme gives the fixed blue, a theme with an empty background hex
     * gives white, otherwise the hex is parsed. A malformed hex is not caught here, so
     * Color.parseColor's IllegalArgumentException reaches the caller.
     */
    public int getBrandColor(String startUpId) {
        StartUpModel.ColorTheme theme = getStartUpColorTheme(startUpId);
        if (theme == null)
            return Color.parseColor("#00acf8");
        String colorHex = theme.getBgColor();
        if (!TextUtils.isEmpty(colorHex)) {
            return Color.parseColor(colorHex);
        }
        return Color.WHITE;
    }

    public int getCurrentSplashColor() {
        return getBrandSplashColor(getCurrentBrand());
    }

    /**
     * Same fallback chain as getBrandColor but on the splash background, and both a missing theme
     * and an empty hex end up white. This is the color setActionBarBrandColor and
     * changeStatusBarColor paint with.
     */
    public int getBrandSplashColor(String startUpId) {
        StartUpModel.ColorTheme theme = getStartUpColorTheme(startUpId);
        if (theme == null)
            return Color.parseColor("#ffffff");
        String colorHex = theme.getSplashBgColor();
        if (!TextUtils.isEmpty(colorHex)) {
            return Color.parseColor(colorHex);
        }
        return Color.WHITE;
    }

    /**
     * Missing theme or empty text hex both give white; otherwise the theme's text color is parsed.
     */
    public int getBrandTextColor(String startUpId) {

        StartUpModel.ColorTheme theme = getStartUpColorTheme(startUpId);
        if (theme == null)
            return Color.parseColor("#ffffff");
        String textHex = theme.getTextColor();
        if (!TextUtils.isEmpty(textHex)) {
            return Color.parseColor(theme.getTextColor());
        }
        return Color.WHITE;
    }

    /**
     * The flag alone picks which StartUpManager lookup is used; both take the same id, so the same
     * id can resolve to different themes depending on the flag.
     */
    public StartUpModel.ColorTheme getStartUpColorTheme(String startUpId) {
        if (showAsDefaultBrandColorTheme && TextUtils.equals("1", "1")) {
            return StartUpManager.getInstance().getAppleDailyThemeById(startUpId);
        } else {
            return StartUpManager.getInstance().getColorThemeById(startUpId);
        }
    }

    /**
     * Ids "2", "3", "5" and "6" have their own header; every other id, including "1" and "4", gets
     * the default header, in its English or non-English form per SettingManager.
     */
    public int getActionBarAppIcon() {

        switch (getCurrentBrand()) {
            case "3":
                return R.drawable.ad_header_etw;
            case "6":
                return R.drawable.ad_header_ketchuper;
            case "2":
                return R.drawable.ad_header_nextplus;
            case "5":
                return R.drawable.ad_header_me;
            default:
                return SettingManager.getInstance().isEngVersion()
                        ? R.drawable.ad_header_ad_en : R.drawable.ad_header_ad;
        }
    }

    /**
     * The default branch returns the same drawable as "2", so brand "1" and unknown ids show that
     * splash icon.
     */
    public int getSplashScreenIcon() {
        switch (getCurrentBrand()) {
            case "5":
                return R.drawable.ad_motherlode_me;
            case "4":
                return R.drawable.ad_motherlode_facepop;
            case "3":
                return R.drawable.ad_motherlode_etw;
            case "6":
                return R.drawable.ad_motherlode_ketchuper;
            case "2":
                return R.drawable.ad_motherlode_nextplus;
            default:
                return R.drawable.ad_motherlode_nextplus;
        }
    }

    /**
     * "4" and every unlisted id share the generic placeholder.
     */
    public int getImagePlaceHolder() {
        switch (getCurrentBrand()) {
            case "5":
                return R.drawable.placeholder_me;
            case "3":
                return R.drawable.placeholder_etw;
            case "6":
                return R.drawable.placeholder_ketchuper;
            case "2":
                return R.drawable.placeholder_nextplus;
            case "4":
                return R.drawable.placeholder;
            default:
                return R.drawable.placeholder;
        }
    }

    /**
     * Same id-to-drawable pattern as getImagePlaceHolder, using the square variants.
     */
    public int getImageSquarePlaceHolder() {
        switch (getCurrentBrand()) {
            case "5":
                return R.drawable.square_placeholder_me;
            case "3":
                return R.drawable.square_placeholder_etw;
            case "6":
                return R.drawable.square_placeholder_ketchuper;
            case "2":
                return R.drawable.square_placeholder_nextplus;
            case "4":
                return R.drawable.square_placeholder;
            default:
                return R.drawable.square_placeholder;
        }
    }

    public int getCaldroidGridBoxStyle() {
        switch (getCurrentBrand()) {
            case "5":
                return R.style.CaldroidDefault_Me;
            case "4":
                return R.style.CaldroidDefault_Face;
            case "3":
                return R.style.CaldroidDefault_ETW;
            case "2":
                return R.style.CaldroidDefault_Nextplus;
            default:
                return R.style.CaldroidDefault;
        }
    }

    /**
     * Null, empty and unrecognised sort types all fall back to the most-viewed icon.
     */
    public int getSortingIconByType(String sortType) {
        if (TextUtils.isEmpty(sortType))
            return R.drawable.ad_most_view_deselect;

        switch (sortType) {
            case "LATEST":
                return R.drawable.ad_latest_deselect;
            case "LIKE":
                return R.drawable.ad_most_like_deselect;
            case "VIEW":
                return R.drawable.ad_most_view_deselect;
            case "COMMENT":
                return R.drawable.ad_most_comment_deselect;
            case "PAGE":
                return R.drawable.ic_all;
            default:
                return R.drawable.ad_most_view_deselect;
        }
    }


    /**
     * Only these five ids count as existing; any other value, including null, returns false.
     */
    public boolean isBrandIdExist(String brandId) {

        return "1".equals(brandId)
                || "2".equals(brandId)
                || "3".equals(brandId)
                || "5".equals(brandId)
                || "6".equals(brandId);
    }

    /**
     * The default-theme flag wins over the stored id, so while it is set every brand-based lookup
     * in this class acts as brand "1".
     */
    public String getCurrentBrand() {
        if (showAsDefaultBrandColorTheme)
            return "1";
        if (currentBrandId == null) {
            currentBrandId = getLastBrand();
        }

        return currentBrandId;
    }


    public String getLastBrand() {
        // Returns "1" when nothing has been stored yet.
        String currentBrand = PrefsManager.getString("preference_brand_key", "1");
        return currentBrand;
    }

    /**
     * Field and preference are written together so getCurrentBrand and getLastBrand agree
     * afterwards.
     */
    public void setCurrentBrand(String currentBrandId) {
        this.currentBrandId = currentBrandId;

        PrefsManager.putString("preference_brand_key", currentBrandId);
    }

    public boolean isCurrentBrand(String brandId) {
        if (TextUtils.equals(getLastBrand(), brandId)) {
            return true;
        } else
            return false;
    }

    /**
     * Null returns an empty string; an id without a case keeps the initial "AD".
     */
    public String getBrandNameWithId(String brandId) {
        if (brandId == null)
            return "";
        String brandName = "AD";
        switch (brandId) {
            case "1":
                brandName = "AD";
                break;
            case "5":
                brandName = "ME";
                break;
            case "3":
                brandName = "ETW";
                break;
            case "2":
                brandName = "NEXT";
                break;
            case "6":
                brandName = "KETCHUP";
                break;
        }
        return brandName;
    }

    public String getCurrentBrandName() {
        return getBrandNameWithId(getCurrentBrand());
    }


    /**
     * Clears the default-theme flag and reapplies the current brand's colors.
     */
    public void resetBrandTheme(Activity activity) {
        resetBrandTheme(activity, false);
    }

    /**
     * The flag is set before recoloring so setActionBarBrandColor and the side menu read colors
     * under the new setting. The side menu is refreshed only when the activity is a MainActivity
     * whose drawer fragment is already attached.
     */
    public void resetBrandTheme(Activity activity, boolean isShow) {
        setShowAsDefaultBrandColorTheme(isShow);
        setActionBarBrandColor(activity);
        reBuildImageLoader();
        if (activity instanceof MainActivity) {
            LeftMenuNavigationDrawerFragment leftMenuNavigationDrawerFragment = ((MainActivity) activity).mLeftMenuNavigationDrawerFragment;
            if (leftMenuNavigationDrawerFragment != null)
                leftMenuNavigationDrawerFragment.changeSideMenuMainBrandColor();
        }
    }

    /**
     * Example: "10044" sets the flag and leaves the action bar untouched, but still refreshes the
     * side menu; "3" clears the flag and recolors the action bar and status bar for
     * getCurrentBrand, not for startupId itself.
     */
    public void switchBrandTheme(Activity activity, String startupId) {

        setShowAsDefaultBrandColorTheme(isShowDefaultBrandColorTheme(startupId));
        if (!isShowDefaultBrandColorTheme(startupId))
            setActionBarBrandColor(activity);
        reBuildImageLoader();
        if (activity instanceof MainActivity) {
            LeftMenuNavigationDrawerFragment leftMenuNavigationDrawerFragment = ((MainActivity) activity).mLeftMenuNavigationDrawerFragment;
            if (leftMenuNavigationDrawerFragment != null)
                leftMenuNavigationDrawerFragment.changeSideMenuMainBrandColor();
        }
    }

    public void setActionBarBrandColor(Activity activity) {
        setActionBarBrandColor(activity, getCurrentBrand());
    }

    /**
     * SunflowerActivity is skipped entirely, and non-AppCompat activities are left unchanged,
     * since only AppCompatActivity exposes the support action bar. The action bar takes the splash
     * color, not the background color.
     */
    public void setActionBarBrandColor(Activity activity, String brandId) {
        if (activity instanceof SunflowerActivity)
            return;

        if (activity instanceof AppCompatActivity) {

            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setBackgroundDrawable(new ColorDrawable(getBrandSplashColor(brandId)));
            }

            changeStatusBarColor(activity, brandId);

            reBuildImageLoader();
        }
    }

    /**
     * Darkens the splash color by 10 per channel, clamped at 0, keeping alpha since opacity is 1.
     * Example: #ffffff becomes ARGB (255, 245, 245, 245), i.e. #f5f5f5, and a channel of 5 becomes
     * 0. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added first because the window only draws a status
     * bar color while it owns the system bar backgrounds.
     */
    private void changeStatusBarColor(Activity activity, String startUpId) {
        Window window = activity.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        int rgb = getBrandSplashColor(startUpId);
        int alpha = Color.alpha(rgb);
        float opacity = 1f;
        int newAplha = Math.round(alpha * opacity);
        int newRed = Math.max(Color.red(rgb) - 10, 0);
        int newGreen = Math.max(Color.green(rgb) - 10, 0);
        int newBlue = Math.max(Color.blue(rgb) - 10, 0);
        int argb = Color.argb(newAplha, newRed, newGreen, newBlue);
        window.setStatusBarColor(argb);
    }
}
