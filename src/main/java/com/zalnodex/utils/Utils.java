package com.zalnodex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.zalnodex.BuildConfig;
import com.zalnodex.R;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App-wide helpers: build flavour, collections, network, screen sizes, sharing and formatting.
 */
public class Utils {

    public static boolean isHKML() {
        return BuildConfig.FLAVOR_APPLICATION_TYPES_HKML.equals(BuildConfig.FLAVOR_APPLICATION_TYPE);
    }

    public static boolean isTWML() {
        return "twml".equals(BuildConfig.FLAVOR_APPLICATION_TYPE);
    }

    public static boolean isTWN() {
        return "twn".equals(BuildConfig.FLAVOR_APPLICATION_TYPE);
    }

    public static boolean isDevelopmentBuild() {
        return BuildConfig.FLAVOR_ENVIRONMENT_TYPES_DEVELOPMENT.equals(BuildConfig.FLAVOR_ENVIRONMENT_TYPE);
    }

    public static boolean isQaBuild() {
        return BuildConfig.FLAVOR_ENVIRONMENT_TYPES_QA.equals(BuildConfig.FLAVOR_ENVIRONMENT_TYPE);
    }

    public static boolean isSalesBuild() {
        return BuildConfig.FLAVOR_ENVIRONMENT_TYPES_SALES.equals(BuildConfig.FLAVOR_ENVIRONMENT_TYPE);
    }

    public static boolean isProductionBuild() {
        return BuildConfig.FLAVOR_ENVIRONMENT_TYPES_PRODUCTION.equals(BuildConfig.FLAVOR_ENVIRONMENT_TYPE);
    }

    /** The DFP debug menu may be opened on every build but production. */
    public static boolean isMatchRuleForOpenDFPMenu() {
        return !isProductionBuild();
    }

    public static boolean isSupportADViewPortFeature() {
        return isHKML();
    }

    public static boolean isSupportNewCategoryUIDesign() {
        return isHKML();
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return BuildConfig.VERSION_CODE;
        }
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // BaseFragment.getData hands on getActivity() of a pager page not attached yet (MySectionContainerFragment's
        // onPageSelected at create); the network is the application's then, and requestRealApiData skips a page not shown
        if (context == null) context = com.zalnodex.MainApplication.getInstance();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static String readTextfileFromAssets(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append('\n');
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /** Downloads url into dest; true when something was written. */
    public static boolean download(String url, File dest) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return dest.length() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static int dp2px(float dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(dp, context);
    }

    public static int getDeviceHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getStatueBarHeight(Context context) {
        return getDimensionPixelSize(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimensionPixelSize(context, "navigation_bar_height");
    }

    private static int getDimensionPixelSize(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static boolean hasNavBar(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void startCamera(Fragment fragment, File photoFile, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From N on, a file Uri handed to another app throws; the camera gets one of the manifest's FileProvider.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", photoFile) : Uri.fromFile(photoFile));
        // started from the fragment, so that the photo comes back to its onActivityResult
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startGalleryPicker(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Opens the app named by the node's "android" package, or its "url" when it is not installed. */
    public static void launchExternalApp(Context context, JSONObject appNode) {
        String packageName = appNode.optString("android");
        Intent intent = TextUtils.isEmpty(packageName) ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null && !TextUtils.isEmpty(appNode.optString("url"))) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appNode.optString("url")));
        }
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Shares the article's title and link through the system chooser, and logs the share. */
    public static void onShare(Activity activity, SideMenuModel sideMenuModel, ArticleListModel article) {
        if (activity == null || article == null) return;
        String url = article.getSharing() != null ? article.getSharing().getUrl() : null;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, article.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(url) ? article.getTitle() : article.getTitle() + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_to)));
        LoggingCentralTracker.getInstance().logArticleShareEvent("Share", article);
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A view or share count with thousands separators: "1234" -> "1,234". */
    public static String formatNumberCount(String count) {
        return formatThousandCount(count);
    }

    public static String formatThousandCount(String count) {
        try {
            return new DecimalFormat("#,###").format(Long.parseLong(count.trim()));
        } catch (Exception e) {
            return count;
        }
    }

    public static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    /** The src of an img tag, or the text itself when it holds none. */
    public static String getImageUrlString(String html) {
        Matcher matcher = Pattern.compile("src\\s*=\\s*[\"']([^\"']+)[\"']").matcher(html);
        return matcher.find() ? matcher.group(1) : html;
    }

    public static void showDeviceInfo(Activity activity) {
        String info = "Model: " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE
                + "\nVersion: " + BuildConfig.VERSION_NAME + " (" + getAppVersionCode(activity) + ")";
        new AlertDialog.Builder(activity).setMessage(info).setPositiveButton(android.R.string.ok, null).show();
    }
}
