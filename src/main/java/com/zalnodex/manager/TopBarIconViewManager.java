/*
 * Finds and fills parts of an activity's action-bar custom view: the title, the right-hand menu
 * container and the logo image. applyEClassifiedIconView rebuilds the right-hand menu from a side
 * menu's top buttons, then adds a language toggle and, in English mode, a profile avatar. Button
 * clicks go through onActionButtonClicked, which redirects via DeepLinkManager and then logs the
 * event. The logo is filled asynchronously once StartUpManager supplies a bitmap, and the
 * newActivityStarted flag decides whether restoreActionBarAppleDailyIconView repeats that step.
 */
package com.zalnodex.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import app.startup.AppRestartClickListener;
import app.startup.OmoLoginClickListener;

import omo.redsteedstudios.sdk.response_model.ProfileModel;

public class TopBarIconViewManager {

    public static TopBarIconViewManager instance;
    /**
     * Read only by restoreActionBarAppleDailyIconView; callers change it through
     * setIsNewActivityStarted.
     */
    public boolean newActivityStarted = false;

    /**
     * The null check is repeated inside the class lock, so two threads racing on the first call
     * still create only one instance.
     */
    public static TopBarIconViewManager getInstance() {
        if (null == instance) {
            synchronized (TopBarIconViewManager.class) {
                if (null == instance) {
                    instance = new TopBarIconViewManager();
                }
            }
        }

        return instance;
    }

    /**
     * Only an AppCompatActivity has a support action bar. Any other activity yields null here, and
     * in turn from each lookup that builds on this one.
     */
    public ActionBar getActionBar(final Activity activity) {
        if (activity instanceof AppCompatActivity) {
            return ((AppCompatActivity) activity).getSupportActionBar();
        } else
            return null;
    }

    public View getActionBarCustomView(final Activity activity) {
        ActionBar actionBar = getActionBar(activity);
        if (actionBar != null)
            return actionBar.getCustomView();
        else
            return null;
    }

    /**
     * This and the two lookups below return null when there is no custom view, or when the view
     * with that id is missing or of another type, so callers must check the result.
     */
    public TextView getTopBarTitle(final Activity activity) {
        View actionBarCustomView = getActionBarCustomView(activity);
        if (actionBarCustomView != null) {
            View titleTextView = actionBarCustomView.findViewById(R.id.tv_title);
            if (titleTextView instanceof TextView)
                return (TextView) titleTextView;
            else
                return null;
        } else
            return null;
    }

    public LinearLayout getTopBarRhs(final Activity activity) {
        View actionBarCustomView = getActionBarCustomView(activity);
        if (actionBarCustomView != null) {
            View rhsLinearLayout = actionBarCustomView.findViewById(R.id.action_bar_menu);
            if (rhsLinearLayout instanceof LinearLayout)
                return (LinearLayout) rhsLinearLayout;
            else
                return null;
        } else
            return null;
    }

    public ImageView getTopBarLogo(final Activity activity) {
        View actionBarCustomView = getActionBarCustomView(activity);
        if (actionBarCustomView != null) {
            View logoImageView = actionBarCustomView.findViewById(R.id.iv_apple);
            if (logoImageView instanceof ImageView)
                return (ImageView) logoImageView;
            else
                return null;
        } else
            return null;
    }

    public void setIsNewActivityStarted(boolean isNewActivityStarted) {
        this.newActivityStarted = isNewActivityStarted;
    }

    /**
     * Converts dp using the display density and truncates: 30 dp at density 2.0 gives 60 px, and
     * 21 dp at 1.5 gives 31 px.
     */
    public final int toPixels(Context context, int dimensionDP) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimensionDP, context.getResources().getDisplayMetrics());
    }


    /**
     * The button's view comes from DeepLinkManager, is centred at its natural size, and on click
     * goes through onActionButtonClicked with the same model.
     */
    public final void addMenuActionView(final Activity activity, LinearLayout rightMenu, SideMenuActionModel sideMenuActionModel) {
        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams buttonLayout = new LinearLayout.LayoutParams(width, height);
        buttonLayout.gravity = Gravity.CENTER;
        View menuActionView = DeepLinkManager.getInstance().getLocalMenuActionView(activity, sideMenuActionModel);
        menuActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onActionButtonClicked(activity, sideMenuActionModel);
            }
        });
        rightMenu.addView(menuActionView, buttonLayout);
    }

    private void addLanguageToggleView(final Activity activity, LinearLayout rightMenu) {
        //add toggle button to switch UI between the English and the Chinese interfaces.
        int width = SettingManager.getInstance().isEngVersion() ? toPixels(activity, 50) : toPixels(activity, 70);
        int height = toPixels(activity, 30);
        int marginLeft = toPixels(activity, 8);
        LinearLayout.LayoutParams langageToggleLayoutParam = new LinearLayout.LayoutParams(width, height);
        langageToggleLayoutParam.gravity = Gravity.CENTER;
        langageToggleLayoutParam.leftMargin = marginLeft;
        ImageView languageToggleView = new ImageView(activity);
        languageToggleView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        languageToggleView.setLayoutParams(langageToggleLayoutParam);
        // The image shows the language the user would switch to, btn_chi while in English mode and
        // btn_english otherwise.
        languageToggleView.setImageResource(SettingManager.getInstance().isEngVersion() ? R.drawable.btn_chi : R.drawable.btn_english);
        languageToggleView.setOnClickListener(new AppRestartClickListener(this, activity));
        rightMenu.addView(languageToggleView);
    }

    /**
     * Adds a 30 dp avatar with a 1 dp white border that opens the OmoLoginClickListener on click.
     * It shows the active profile's image when there is one, and the bundled profile_pic
     * otherwise.
     */
    private void addUserProfileView(final Activity activity, LinearLayout rightMenu) {
        int width = toPixels(activity, 30);
        int height = toPixels(activity, 30);
        int radius = toPixels(activity, 21);
        float border = (float) toPixels(activity, 1);
        int marginRight = toPixels(activity, 8);
        int marginLeft = toPixels(activity, 8);
        LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(width, height);
        imageViewLayoutParams.gravity = Gravity.CENTER;
        imageViewLayoutParams.rightMargin = marginRight;
        imageViewLayoutParams.leftMargin = marginLeft;
        RoundedImageView profileImageView = new RoundedImageView(activity);
        profileImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        profileImageView.setCornerRadius(radius);
        profileImageView.setBorderWidth(border);
        profileImageView.setBorderColor(activity.getResources().getColor(R.color.white));
        profileImageView.setLayoutParams(imageViewLayoutParams);
        profileImageView.setOnClickListener(new OmoLoginClickListener(TopBarIconViewManager.this, activity));
        rightMenu.addView(profileImageView);

        //For Activeprofile, update Profile avatar
        ProfileModel model = OmoADManager.getInstance().getActiveProfile();
        // Without an active profile or image URL, no network load starts and the default picture
        // is set directly.
        if (model != null && !TextUtils.isEmpty(model.getImageUrl())) {
            Drawable profileDefaultDrawable = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.profile_pic);

            if (model.getImageUrl().contains("facebook")) {
                // split takes a regular expression, so the question mark is escaped. Everything
                // after the first "?" is then replaced: "abc?type=large" becomes
                // "abc?width=98&height=98", and a URL with no query simply gains the suffix.
                String[] facebookUrlSplite = model.getImageUrl().split("\\?");

                StringBuffer buffer = new StringBuffer(facebookUrlSplite[0]);
                buffer.append("?width=98&height=98");

                ImageLoaderManager.getInstance().displayImage(buffer.toString(), profileImageView, ImageLoaderManager.getInstance().getProfileImageLoaderDisplayOptions(profileDefaultDrawable));
            } else {
                ImageLoaderManager.getInstance().displayImage(model.getImageUrl(), profileImageView, ImageLoaderManager.getInstance().getProfileImageLoaderDisplayOptions(profileDefaultDrawable));
            }

        } else {
            profileImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.profile_pic));
        }
    }

    public void applyEClassifiedIconView(final Activity activity, SideMenuModel sidemenuModel) {
        // Acts only for MainActivity and only when it has a support action bar.
        if (activity instanceof MainActivity) {
            ActionBar actionBar = ((MainActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                View customView = actionBar.getCustomView();

                LinearLayout rightMenu = (LinearLayout) customView.findViewById(R.id.action_bar_menu);
                // Clearing first makes repeated calls rebuild the menu instead of appending
                // duplicates.
                rightMenu.removeAllViews();

                //add eClassifieds actions
                if (sidemenuModel != null && sidemenuModel.getTopButton() != null && sidemenuModel.getTopButton().size() > 0) {

                    for (int i = 0; i < sidemenuModel.getTopButton().size(); i++) {
                        SideMenuActionModel sideMenuActionModel = sidemenuModel.getTopButton().get(i);
                        String displayImage = sideMenuActionModel.getDisplayImage();
                        // A deep-link display image is filtered by its "i" value. A non-deep-link
                        // value is accepted only if it is a valid URL, so an empty or malformed
                        // value adds nothing.
                        if (!TextUtils.isEmpty(displayImage) && DeepLinkManager.getInstance().isValidDeeplink(displayImage)) {
                            Uri uri = Uri.parse(displayImage);
                            String displayTypeString = uri.getQueryParameter("i");
                            // A deep link without an "i" parameter adds no button, nor do values
                            // not listed.
                            switch (displayTypeString == null ? "" : displayTypeString) {
                                case "MEMBER":
                                    addMenuActionView(activity, rightMenu, sideMenuActionModel);
                                    break;
                                case "ICON_GOODEST":
                                    addMenuActionView(activity, rightMenu, sideMenuActionModel);
                                    break;
                                case "ECLASSIFIED":
                                    //can display for HK user only
                                    if (GeoManager.getInstance().isInHKRegion(GeoManager.getInstance().getLatestGeoDbItem())) {
                                        addMenuActionView(activity, rightMenu, sideMenuActionModel);
                                    }
                                    break;
                                case "ECLASSIFIED_ICON":
                                    addMenuActionView(activity, rightMenu, sideMenuActionModel);
                                    break;
                            }
                        } else if (!TextUtils.isEmpty(displayImage) && URLUtil.isValidUrl(displayImage)) {
                            addMenuActionView(activity, rightMenu, sideMenuActionModel);
                        }
                    }
                }

                //add language toggle UI button
                addLanguageToggleView(activity, rightMenu);

                if (SettingManager.getInstance().isEngVersion()) {
                    //add profile pic
                    addUserProfileView(activity, rightMenu);
                }

            }
        }
    }

    /**
     * Redirects first, then parses the same action only to choose what to log. The substring test
     * on the display image also matches ECLASSIFIED_ICON, and the side-bar event is logged only
     * when that test fails and the parsed link has a side-bar menu id.
     */
    public void onActionButtonClicked(Activity activity, SideMenuActionModel sideMenuActionModel) {
        DeepLinkManager.getInstance().excuteReDirect(null, activity, sideMenuActionModel.getAction());
        DeepLinkManager.DeepLinkModel parseItem = DeepLinkManager.getInstance().parseDeepLink(sideMenuActionModel.getAction());
        if (sideMenuActionModel.getDisplayImage() != null && sideMenuActionModel.getDisplayImage().contains("ECLASSIFIED")) {
            //For eClassified click
            LoggingCentralTracker.getInstance().logEClassifiedButtonEvent();
        } else if (parseItem != null && !TextUtils.isEmpty(parseItem.getSideBarMenuId())) {
            //For side bar change
            LoggingCentralTracker.getInstance().logTopSwitchEvent(SideMenuManager.getInstance().getMenuItem(parseItem.getSideBarMenuId()));
        }
    }

    public void showToggleHkTwView(final Activity activity) {
        if (activity instanceof MainActivity) {
            ActionBar actionBar = ((MainActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                View customView = actionBar.getCustomView();
                if (customView != null) {
                    handleActionBarToggleHkTwView(actionBar);
                }
            }
        }
    }

    /**
     * Proceeds only for MainActivity with a support action bar whose custom view is present.
     */
    public void showAppleDailyIconView(final Activity activity) {
        if (activity instanceof MainActivity) {
            ActionBar actionBar = ((MainActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                View customView = actionBar.getCustomView();
                if (customView != null) {
                    handleActionBarAppleDailyIconView(actionBar);
                }
            }
        }
    }

    public void handleActionBarToggleHkTwView(final ActionBar actionBar) {
    }

    /**
     * The logo arrives in a callback, so the custom view is looked up again when it fires rather
     * than when this is called. The logo's parent must use LinearLayout.LayoutParams for the cast
     * in English mode.
     */
    public void handleActionBarAppleDailyIconView(final ActionBar actionBar) {
        StartUpManager.getInstance().getLandingLogo(new StartUpManager.LandingLogoLoadListener() {
            @Override
            public void onLogoReady(Bitmap logoBitmap) {
                ImageView appleDailyIconView = (ImageView) actionBar.getCustomView().findViewById(R.id.iv_apple);
                if (SettingManager.getInstance().isEngVersion()) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) appleDailyIconView.getLayoutParams();
                    // The left margin of 32 is in raw pixels, not converted through toPixels, and
                    // the other margins are kept.
                    layoutParams.setMargins(32, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                    appleDailyIconView.setLayoutParams(layoutParams);
                }

                // Hides the text title so the logo replaces it; a null bitmap falls back to the
                // brand's action-bar icon.
                actionBar.getCustomView().findViewById(R.id.tv_title).setVisibility(View.GONE);
                if (logoBitmap == null)
                    appleDailyIconView.setImageResource(BrandManager.getInstance().getActionBarAppIcon());
                else
                    appleDailyIconView.setImageBitmap(logoBitmap);
                appleDailyIconView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Repeats the logo setup only after setIsNewActivityStarted(true); otherwise it does nothing.
     */
    public void restoreActionBarAppleDailyIconView(final ActionBar actionBar) {
        if (newActivityStarted) {
            handleActionBarAppleDailyIconView(actionBar);
        }
    }

}
