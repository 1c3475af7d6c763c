/*
 * Shows a full-page flip ad as one page among article details. onViewCreated reads the category
 * ids from the arguments, binds the views and registers a broadcast receiver. onPageSelected picks
 * an ad tag from those ids and asks the shared FlipAdManager for a banner, passing a
 * FlipAdListener built on this fragment; showDefaultFlipAd fills the layout with a fallback image.
 * Pause, resume and page deselection are passed on to the manager's publisher ad view. onDestroy
 * unregisters the receiver and clears the models held by the shared FlipADDfpCustomParamManager.
 */
package com.zalnodex.fragment.page.detail;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.manager.FlipADDfpCustomParamManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.FlipAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.utils.LogUtil;

import ui.listeners.article.FlipAdListener;

/**
 * Flip Ad
 */
public class ArticleDetailFlipAdFragment extends BaseFragment {

    /**
     * Action strings that onViewCreated adds to the receiver's intent filter.
     */
    public static final String FLIP_FINISH_FILTER = "flip_finish_filter";
    public static final String FLIP_GOTO_LANDING_FILTER = "flip_goto_landing_filter";

    public static final String FROM_FLIP = "from_flip";

    public LinearLayout fullPageAdLayout;
    public View fullPageAdRootLayout;
    public View refreshLayout;
    public ProgressBar loadingProgressBar;

    public BroadcastReceiver flipReceiver;
    /**
     * Set by the receiver and read and cleared in onResume, so a landing request received while
     * the page is in the background is carried out when it returns.
     */
    public boolean popToLandingPending;

    /**
     * Filled from the arguments in onViewCreated; a non-empty sideMenuId selects the side-menu ad
     * tag, otherwise newsCategoryId is used.
     */
    public String sideMenuId, themeId, newsCategoryId;

    static {
        int[] supportFlipADBtns = new int[]{R.drawable.flipad_twad};
    }

    /**
     * Does nothing if the views are not bound yet or the fragment is detached; otherwise it
     * replaces any existing ad views with the default image, stretched to fill the layout.
     */
    public static void showDefaultFlipAd(ArticleDetailFlipAdFragment f) {
        if (f.fullPageAdLayout != null && f.getActivity() != null) {
            f.fullPageAdLayout.removeAllViews();
            ImageView img = new ImageView(f.getActivity());
            img.setImageResource(R.drawable.eng_flip_ad_default);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            img.setVisibility(View.VISIBLE);
            img.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            f.fullPageAdLayout.addView(img);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        LogUtil.DEBUG("ArticleDetailFlipAdFragment", "onAttach");
        super.onAttach(activity);
        // no option menu on this page
        setHasOptionsMenu(false);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_article_detail;
    }

    @Override
    public void onDestroy() {
        // Clears these models on the singleton so it does not keep this page's article and
        // side-menu models after the page is gone.
        FlipADDfpCustomParamManager.getInstance().setArticleListModel(null);
        FlipADDfpCustomParamManager.getInstance().setSideMenuModel(null);
        // The receiver exists only after onViewCreated, and unregistering needs the host activity,
        // hence both checks.
        if (getActivity() != null) {
            if (flipReceiver != null) {
                getActivity().unregisterReceiver(flipReceiver);
            }
        }

        super.onDestroy();
    }

    @Override
    public void updateDataByNetwork() {
    }

    public void onPageNotSelected() {
        // Frees the shared publisher ad view when another page takes over; onPageSelected requests
        // a new banner.
        FlipAdManager.getInstance().releasePublisherAdView();
    }

    public void onPageSelected() {
        // Empties the action bar menu so no items from the previous page remain.
        showOptionMenu();
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(View.VISIBLE);
        }

        AdTagModels.AdTag adTag = null;
        // TextUtils.isEmpty is true for null and "", so with sideMenuId null and newsCategoryId
        // set, the news-category tag is requested instead.
        if (!TextUtils.isEmpty(sideMenuId)) {
            adTag = AdTagManager.getInstance().getAdTag(sideMenuId, themeId, "FlipAd");
        } else {
            adTag = AdTagManager.getInstance().getNewCategoryAdTag(newsCategoryId, "FlipAd");
        }

        FlipAdManager.getInstance().requestFlipAdBanner(getActivity(), adTag, new FlipAdListener(this));

        // instanceof is already false for null, so only a parent ArticleDetailContainerFragment is
        // told to update its meter counter, with false.
        if (getParentFragment() != null && getParentFragment() instanceof ArticleDetailContainerFragment) {
            ((ArticleDetailContainerFragment) getParentFragment()).updateMeterCounterInfo(false);
        }
    }

    @Override
    public void onPause() {
        // Pauses the ad view before the fragment itself pauses.
        FlipAdManager.getInstance().pausePublisherAdView();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        FlipAdManager.getInstance().resumePublisherAdView();
        if (popToLandingPending) {
            popToLandingPending = false;
            // Posts the navigation to run later on the main looper, so the activity does not pop
            // fragments while onResume is still running; it assumes the host activity is a
            // MainActivity.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).popToLanding();
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view) {
        if (getArguments() != null) {
            sideMenuId = getArguments().getString("arg_side_menu_id");
            themeId = getArguments().getString("arg_theme_id");
            newsCategoryId = getArguments().getString("arg_news_category_id");
        }

        fullPageAdRootLayout = view.findViewById(R.id.fragment_article_details_fullpagead_rootlayout);
        fullPageAdLayout = (LinearLayout) view.findViewById(R.id.fragment_article_details_fullpagead);
        refreshLayout = view.findViewById(R.id.fragment_article_details_refresh_layout);
        loadingProgressBar = (ProgressBar) mCreatedView.findViewById(R.id.progressbar_network_loading);

        // Starts in loading state: the refresh layout is hidden and the ad container and spinner
        // are shown until the ad listener updates them.
        refreshLayout.setVisibility(View.GONE);
        fullPageAdRootLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.VISIBLE);

        // The receiver acts only on the go-to-landing action, and only sets a flag; the actual pop
        // happens in onResume.
        flipReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null) {
                    final String action = intent.getAction();
                    switch (action) {
                        case FLIP_GOTO_LANDING_FILTER:
                            popToLandingPending = true;
                            break;
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter(FLIP_FINISH_FILTER);
        intentFilter.addAction(FLIP_GOTO_LANDING_FILTER);
        if (getActivity() != null) {
            if (flipReceiver != null) {
                getActivity().registerReceiver(flipReceiver, intentFilter);
            }
        }
    }

    public void showOptionMenu() {
        if (getActionBarMenuLayout() != null) {
            getActionBarMenuLayout().removeAllViews();
        }
    }

}
