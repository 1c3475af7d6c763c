/*
 * Shared base for navigation pages that may be hosted in MainActivity. It sets up the action bar:
 * the racing button, brand icons, top-right menu icons, title, shadow and back arrow. It also runs
 * a reload chain after a language or region change, in a fixed order: start-up fetch, side-menu
 * fetch, news-category sync, then finishReload, which parses the stored response strings, notifies
 * listeners and requests ad tags. A failing stage is retried through reTry, which uses one counter
 * across all stages. The home-page flag in SideMenuManager links a home icon click to a later
 * judgeMatchDirectShowHomePageRule call.
 */
package com.zalnodex.fragment.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.config.Constants;
import com.zalnodex.customview.LoadingDialog;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.TopBarIconViewManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.retrofit.repo.NewsCategoryRepository;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public abstract class BaseNavigationFragment extends BaseFragment {
    public static final String TAG = BaseNavigationFragment.class.getSimpleName();
    /**
     * Gets onError on every failed start-up or side-menu fetch, and onSuccess once the chain ends
     * and the ad-tag request has been sent.
     */
    public ReloadApiCallbacks apiCallbacks;
    /**
     * Holds the current news-category subscription so that a new sync can dispose the previous one
     * first.
     */
    public Disposable mSyncNewsCategoryDisposable;
    public String mFragmentTitle = "";
    /**
     * Set only in onAttach when the host is a MainActivity and null otherwise, so the methods here
     * check it before use.
     */
    public MainActivity mMainActivity;
    public ReloadListener reloadListener;

    /**
     * Rebuilt on each checkIfShowRacing call and reused by its click handler to build the terms
     * dialog.
     */
    public AlertDialog.Builder builder;

    /**
     * Raw start-up and side-menu responses kept between chain stages; they are parsed only in
     * finishReload.
     */
    public String startUpResponse;
    public String sideMenuResponse;

    /**
     * Shows the tv_racing view in the custom action bar only when menuId equals 10110 and hides it
     * for any other id. Nothing happens if the host is not MainActivity or the bar, its custom
     * view or the text view is missing.
     */
    public void checkIfShowRacing(String menuId) {
        if (getActivity() instanceof MainActivity) {
            builder = new AlertDialog.Builder(getActivity());
            ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
            if (null != actionBar && null != actionBar.getCustomView()) {
                TextView imageRacing = (TextView) actionBar.getCustomView().findViewById(R.id.tv_racing);
                if (null != imageRacing) {
                    //Show/Hide HorseRacingBanner
                    if (TextUtils.equals(menuId, "10110")) {
                        imageRacing.setVisibility(View.VISIBLE);
                        imageRacing.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (builder.create().isShowing()) {
                                    return;
                                }
                                // Reads the start-up model at click time, so it sees whatever the
                                // latest reload built. A missing action scheme or jockey club
                                // config makes the click do nothing.
                                StartUpModel.ActionScheme actionSche = StartUpManager.getInstance().getStartUpModel().actionScheme;
                                if (actionSche == null) {
                                    return;
                                }
                                final StartUpModel.JockeyClub jockeyClub = actionSche.jockeyClub;
                                if (jockeyClub == null) {
                                    return;
                                }
                                // The terms page is shown in a WebView inside the dialog; Agree
                                // acts on it and Disagree only closes the dialog.
                                View content = getActivity().getLayoutInflater().inflate(R.layout.fragment_webview, null, false);
                                WebView webview = (WebView) content.findViewById(R.id.wv);
                                webview.loadUrl(jockeyClub.tncUrl);
                                builder.setView(content);
                                builder.setPositiveButton(R.string.button_agree, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Agree launches the target package when it is named and
                                        // installed, otherwise opens the install link with
                                        // ACTION_VIEW, and does nothing when both strings are
                                        // empty.
                                        if (!TextUtils.isEmpty(jockeyClub.androidTarget) && Utils.isPackageInstalled(jockeyClub.androidTarget, getActivity())) {
                                            Intent LaunchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(jockeyClub.androidTarget);
                                            startActivity(LaunchIntent);
                                        } else if (!TextUtils.isEmpty(jockeyClub.androidInstallPath)) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jockeyClub.androidInstallPath));
                                            getActivity().startActivity(intent);
                                        }
                                    }
                                });
                                builder.setNegativeButton(R.string.button_disagree, null);
                                builder.create().show();
                            }
                        });
                    } else {
                        imageRacing.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Runs the two TopBarIconViewManager handlers only for the landing-page id or the four fixed
     * ids in isMatchOriginalUIDesign; the bar is left as it is for other pages.
     */
    public void checkIfShowBrandIcon(String menuId) {
        if (getActivity() instanceof MainActivity) {
            ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
            if (null != actionBar && null != actionBar.getCustomView()
                    && isMatchOriginalUIDesign(menuId)) {
                TopBarIconViewManager.getInstance().handleActionBarAppleDailyIconView(actionBar);
                TopBarIconViewManager.getInstance().handleActionBarToggleHkTwView(actionBar);
            }
        }
    }

    /**
     * Consumes the one-shot home-page flag. It is cleared before the switch is posted, so repeated
     * calls cause at most one jump to the landing page. The flag is set by the home icon click in
     * addHomeIconTo.
     */
    public void judgeMatchDirectShowHomePageRule() {
        if (SideMenuManager.getInstance().isDirectShowHomePage()) {
            SideMenuManager.getInstance().setDirectShowHomePage(false);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    goToRootMenuHomePage();
                }
            });
        }
    }

    /**
     * Looks up the menu item for the landing-page id and asks MainActivity to switch to it; the
     * cast has no type check, so the host must be MainActivity.
     */
    private void goToRootMenuHomePage() {
        SideMenuModel landingPage = SideMenuManager.getInstance().getMenuItem(Constants.getLandingPageId());
        ((MainActivity) getActivity()).triggerPageSwitch(landingPage);
    }

    /**
     * Scans the landing-page id and four fixed ids in turn and returns true on the first entry
     * equal to menuId.
     */
    private boolean isMatchOriginalUIDesign(String menuId) {
        String[] needCheckList = new String[]{Constants.getLandingPageId(), "30001", "60001", "50001", "20001"};
        for (int i = 0; i < needCheckList.length; i++) {
            if (TextUtils.equals(menuId, needCheckList[i])) {
                return true;
            }
        }
        return false;
    }

    public void setLiveStreamingEnable(boolean enable) {
        if (mMainActivity != null) {
            mMainActivity.setLiveStreamingBarVisible(enable);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this page as MainActivity's topFragment once the activity exists.
        if (mMainActivity != null) {
            mMainActivity.topFragment = this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity reference is kept for later lifecycle calls; brand colour is applied to the
        // action bar only for container fragments.
        if (activity instanceof MainActivity) {
            mMainActivity = (MainActivity) activity;
        }
        if (isContainerFragment()) {
            BrandManager.getInstance().setActionBarBrandColor(activity);
        }
    }

    /*
     *  override if setting brand colour is not necessary
     * */
    public boolean isContainerFragment() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start pushes the subclass's shadow, back-to-top listener and back-arrow choices to
        // MainActivity, so returning to a page restores its own bar setup. Non-container fragments
        // leave the bar untouched.
        if (mMainActivity != null && isContainerFragment()) {
            mMainActivity.setIsShowActionbarShadow(isShowActionbarShadow());
            mMainActivity.setIsShowBackToTopButton(backToTopButtonListener());
            mMainActivity.onSectionAttached(isShowActionbarBackArrow());
        }
    }

    //if children want to disable scroll top , please return null
    public abstract View.OnClickListener backToTopButtonListener();

    public abstract boolean isShowActionbarBackArrow();

    public abstract boolean isShowActionbarShadow();

    public String getFragmentTitle() {
        return mFragmentTitle;
    }

    public void setFragmentTitle(String title) {
        // The title is stored even when detached; the activity title is updated only while a
        // MainActivity is attached.
        this.mFragmentTitle = title;
        if (mMainActivity != null) {
            mMainActivity.setTitle(title);
        }
    }

    public MainActivity getMainActivity() {
        return mMainActivity;
    }

    /**
     * 此為Callback 目的是因為對於API 需要在只有情況下Layout的重整動作
     */
    public void redrawLayout() {

    }

    /**
     * 重新取得Start Up相關的API
     */
    public void reloadAPIWhenChangeLangOrRegion() {
        // Marks the side models as changed and drops the action_scheme extra from the activity's
        // intent, so later reads of that intent no longer see it, then starts the chain at the
        // start-up fetch.
        SideMenuManager.getInstance().setSideModelsChanged(true);
        getActivity().getIntent().removeExtra("action_scheme");
        reloadStartUp();
    }

    /**
     * One constant per chain stage. reTry restarts the chain from the named stage, which then
     * continues to the end on success.
     */
    public enum RetryTarget {
        reloadStartUp,
        reloadSideMenu,
        reloadNewsCategory
    }

    /**
     * One counter for all stages. Traced: failures at counts 0, 1 and 2 each raise it and retry,
     * which gives three retries; a fourth failure finds 3 > 2 and gives up.
     */
    public int currentRetryCount = 0;

    private void reTry(RetryTarget target) {
        // Giving up closes the loading dialog, reports failure to reloadListener and shows a
        // network error toast, and the chain stops there.
        if (currentRetryCount > 2) {
            LoadingDialog.dismissDialog();
            if (reloadListener != null) {
                reloadListener.reloadFinish(false);
            }
            Toast.makeText(getActivity(), R.string.error_network_2, Toast.LENGTH_SHORT).show();
            return;
        }

        currentRetryCount++;
        switch (target) {
            case reloadStartUp:
                reloadStartUp();
                break;
            case reloadSideMenu:
                reloadSideMenu();
                break;
            case reloadNewsCategory:
                reloadNewsCategory();
                break;
        }
    }

    private void reloadStartUp() {
        // The loading dialog stays up through the later stages until finishReload, giving up in
        // reTry, or an ad-tag error dismisses it.
        LoadingDialog.showDialog(getContext());
        StartUpManager.getInstance().getStartUpRemote(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                LogUtil.DEBUG(TAG, "reloadStartUp Succeed!!");
                startUpResponse = response;
                reloadSideMenu();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // reTry runs before apiCallbacks.onError, so onError is called for every failed
                // attempt, including the ones that will be retried.
                reTry(RetryTarget.reloadStartUp);
                if (apiCallbacks != null) {
                    apiCallbacks.onError(error);
                }
            }
        });
    }

    private void reloadSideMenu() {
        // Reached after a successful start-up fetch or from reTry, while the dialog shown by
        // reloadStartUp is still up.
        SideMenuManager.getInstance().getSideMenuRemote(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                LogUtil.DEBUG(TAG, "reloadSideMenu Succeed!!");
                sideMenuResponse = response;
                reloadNewsCategory();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                reTry(RetryTarget.reloadSideMenu);
                if (apiCallbacks != null) {
                    apiCallbacks.onError(error);
                }
            }
        });
    }

    /**
     * Last link of the chain. When the current brand is not supported, the news category fetch
     * is skipped and the models are rebuilt and listeners told straight away.
     */
    private void reloadNewsCategory() {
        // Skip the news category API for brands the repository does not support
        if (NewsCategoryRepository.INSTANCE.isSupportedCurrentBrand()) {
            // Disposing the earlier subscription means only the latest sync can go on to reach
            // finishReload.
            if (mSyncNewsCategoryDisposable != null) {
                mSyncNewsCategoryDisposable.dispose();
            }
            // Work runs on the io scheduler and results arrive on the main thread, so finishReload
            // touches views on the UI thread.
            NewsCategoryRepository.INSTANCE.syncRepositoryData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            mSyncNewsCategoryDisposable = disposable;
                        }

                        @Override
                        public void onNext(Object categories) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.ERROR(TAG, "CategoryRepository init failure" + e.getMessage());
                            // Errors in this stage go only to reTry; apiCallbacks.onError is not
                            // called for them.
                            reTry(RetryTarget.reloadNewsCategory);
                        }

                        @Override
                        public void onComplete() {
                            LogUtil.DEBUG(TAG, "reloadNewsCategory Succeed!!");
                            finishReload();
                        }
                    });


        } else {
            // For unsupported brands the chain goes straight to finishReload, so it still ends the
            // same way.
            finishReload();
        }
    }

    private void finishReload() {
        // The dialog is closed before parsing, and reloadListener is told success even if either
        // buildModels call returns false.
        LoadingDialog.dismissDialog();
        // Models are rebuilt only after all the chain's fetches succeed.
        // GeoManager is updated only when the start-up string parsed, and the
        // side menu is redrawn only when its string parsed. Either can fail on
        // its own without stopping the other.
        if (StartUpManager.getInstance().buildModels(startUpResponse)) {
            StartUpModel startUpModel = StartUpManager.getInstance().getStartUpModel();
            GeoManager.getInstance().serviceUpdate(startUpModel);
        }

        if (SideMenuManager.getInstance().buildModels(sideMenuResponse)) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.notifySideMenuLayoutUpdate();
            }
        }

        if (reloadListener != null) {
            reloadListener.reloadFinish(true);
        }
        // Ad tags are requested after listeners are told, and redrawLayout gives subclasses a hook
        // to refresh once the new models exist.
        reloadAdTag();
        redrawLayout();
    }

    private void reloadAdTag() {
        // apiCallbacks.onSuccess is called right after the ad-tag request is sent, not when it
        // answers; an ad-tag error only dismisses the loading dialog again.
        AdTagManager.getInstance().getAdTagRemote(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                LogUtil.DEBUG(TAG, "reloadAdTag Succeed!!");
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                LoadingDialog.dismissDialog();
            }
        });
        if (apiCallbacks != null) {
            apiCallbacks.onSuccess();
        }
    }

    public void setReloadListener(ReloadListener listener) {
        this.reloadListener = listener;
    }

    public void setApiCallbacks(ReloadApiCallbacks apiCallbacks) {
        this.apiCallbacks = apiCallbacks;
    }

    public interface ReloadApiCallbacks {
        void onSuccess();

        void onError(VolleyError error);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClicked(SideMenuActionModel actionModel);
    }

    /**
     * reloadFinish(true) comes from finishReload, and reloadFinish(false) from reTry when it gives
     * up.
     */
    public interface ReloadListener{
        void reloadFinish(boolean isSuccess);
    }

    public enum PagerStatus {
        PAGE_ON_PAUSE,
        PAGE_ON_CREATE,
        PAGE_ON_SORTING,
        PAGE_NORMAL,
        PAGE_ON_LANDING
    }

    /**
     * Rebuilds the custom action bar's action_bar_menu from the given models. It clears the menu,
     * adds each model's view from DeepLinkManager with a click that passes that model to listener,
     * and puts a split line between neighbours, so 3 models give item, line, item, line, item. A
     * null or empty list returns early and leaves the old icons in place.
     */
    public void resetTopRightIcon(ArrayList<SideMenuActionModel> topButton, final OnMenuItemClickListener listener) {

        final ArrayList<SideMenuActionModel> actionModelList = topButton;

        if (!(getActivity() instanceof MainActivity)) {
            return;
        }

        if (actionModelList == null || actionModelList.size() <= 0) {
            return;
        }

        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        LinearLayout actionBarMenu = (LinearLayout) actionBar.getCustomView().findViewById(R.id.action_bar_menu);
        actionBarMenu.removeAllViews();
        for (int i = 0; i < actionModelList.size(); i++) {
            final SideMenuActionModel actionModel = actionModelList.get(i);

            View menuView = DeepLinkManager.getInstance().getLocalMenuActionView(getActivity(), actionModel);

            menuView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMenuItemClicked(actionModel);
                }
            });

            actionBarMenu.addView(menuView, params);

            if (i != actionModelList.size() - 1) {
                addSplitLineTo(actionBarMenu);
            }
        }
    }

    /**
     * Each icon becomes a square ImageView of actionbar_icon_size with a default_margin_10 right
     * margin, and every icon shares the one listener. Unlike the model variant, a null or empty
     * list clears the menu.
     */
    public void resetTopRightIcon(ArrayList<Drawable> iconList, View.OnClickListener listener) {
        if (!(getActivity() instanceof MainActivity)) {
            return;
        }

        ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();

        if (iconList != null && iconList.size() > 0) {
            if (actionBar != null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                final LinearLayout actionbarRightMenu = (LinearLayout) actionBar.getCustomView().findViewById(R.id.action_bar_menu);
                actionbarRightMenu.removeAllViews();
                for (int i = 0; i < iconList.size(); i++) {
                    Drawable drawable = iconList.get(i);
                    int size = Math.round(getResources().getDimension(R.dimen.actionbar_icon_size));
                    params = new LinearLayout.LayoutParams(size, size);
                    int margin = Math.round(getResources().getDimension(R.dimen.default_margin_10));
                    params.setMargins(0, 0, margin, 0);
                    ImageView iconView = new ImageView(getActivity());
                    iconView.setImageDrawable(drawable);
                    iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    iconView.setAdjustViewBounds(true);
                    iconView.setOnClickListener(listener);
                    actionbarRightMenu.addView(iconView, params);

                    // Split lines go between icons and none after the last, so n icons give n-1
                    // lines.
                    if (i != iconList.size() - 1) {
                        ImageView splitline = new ImageView(getActivity());
                        splitline.setImageResource(R.drawable.actionbar_icon_splitline);
                        LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        parames.gravity = Gravity.CENTER;
                        parames.setMargins(0, 1, 0, 1);
                        actionbarRightMenu.addView(splitline, parames);
                    }
                }
            }
        } else {
            if (actionBar != null) {
                final LinearLayout actionbarRightMenu = (LinearLayout) actionBar.getCustomView().findViewById(R.id.action_bar_menu);
                actionbarRightMenu.removeAllViews();
            }
        }
    }

    private void addSplitLineTo(LinearLayout menuLayout) {
        // The split line fills the menu's height, with one pixel of margin above and below.
        ImageView splitline = new ImageView(getActivity());
        splitline.setImageResource(R.drawable.actionbar_icon_splitline);
        LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        parames.gravity = Gravity.CENTER;
        parames.setMargins(0, 1, 0, 1);
        menuLayout.addView(splitline, parames);
    }

    /**
     * A model with top buttons gets them wired to TopBarIconViewManager. A model with none gets
     * only the home icon, and only when allowNextPlusTWRule holds; otherwise the current icons
     * stay. A null model changes nothing.
     */
    public void resetTopRightIcon(SideMenuModel menuModel) {
        if (menuModel != null) {
            if (menuModel.getTopButton().size() > 0) {
                this.resetTopRightIcon(menuModel.getTopButton(), new OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClicked(SideMenuActionModel actionModel) {
                        TopBarIconViewManager.getInstance().onActionButtonClicked(getActivity(), actionModel);
                    }
                });
            } else {
                applyHomeIconForTWNextPlus();
            }
        }
    }

    // Replace the top-right menu with a single home icon for TW Next+
    private void applyHomeIconForTWNextPlus() {
        if (allowNextPlusTWRule()) {
            ActionBar actionBar = ((MainActivity) getActivity()).getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            LinearLayout actionBarMenu = (LinearLayout) actionBar.getCustomView().findViewById(R.id.action_bar_menu);
            // Clears the menu and adds only the home icon, with no split line before it.
            actionBarMenu.removeAllViews();
            addHomeIconTo(actionBarMenu, false);
        }
    }

    /**
     * Inflates menuitem_icon and fills it with icon_home; isAddSplit puts a split line before it.
     */
    private void addHomeIconTo(LinearLayout menuLayout, boolean isAddSplit) {
        if (isAddSplit) {
            addSplitLineTo(menuLayout);
        }
        // init menu view
        View menuView = getActivity().getLayoutInflater().inflate(R.layout.menuitem_icon, null, false);
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-checked at click time. When it holds, the flag set here is later consumed by
                // judgeMatchDirectShowHomePageRule, and the click is passed on to the drawer's
                // back view.
                if(BaseNavigationFragment.this.allowNextPlusTWRule()){
                    //If click home icon, after that user change LangugeOrRegion,
                    //We make sure that the user can back to root menu!
                    SideMenuManager.getInstance().setDirectShowHomePage(true);

                    MainActivity mainActivity = ((MainActivity) BaseNavigationFragment.this.getActivity());
                    mainActivity.mLeftMenuNavigationDrawerFragment.getBackToApplyDailyView().performClick();
                }
                //Otherwise go straight to the landing page menu item
                else{
                    goToRootMenuHomePage();
                }
            }
        });
        ImageView menuImageView = (ImageView) menuView.findViewById(R.id.menuitem_icon);
        //icon size
        ViewGroup.LayoutParams menuParams = menuImageView.getLayoutParams();
        // The width is set to the layout height so the icon is square; its own margins are cleared
        // and 5dp horizontal margins go on the item instead.
        menuParams.width = menuParams.height;
        ((ViewGroup.MarginLayoutParams) menuParams).setMargins(0, 0, 0, 0);
        menuImageView.setLayoutParams(menuParams);
        menuImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.icon_home));
        menuImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LinearLayout.LayoutParams menuItemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = Utils.dp2px(5f, getActivity());
        menuItemParams.setMargins(margin, 0, margin, 0);
        menuItemParams.gravity = Gravity.CENTER;
        menuLayout.addView(menuView, menuItemParams);
    }

    /**
     * True only when Utils.isTWML() holds and the current brand id equals the string 2.
     */
    private boolean allowNextPlusTWRule() {
        // for TW Next+ only
        return Utils.isTWML() && TextUtils.equals("2", BrandManager.getInstance().getCurrentBrand());
    }
}
