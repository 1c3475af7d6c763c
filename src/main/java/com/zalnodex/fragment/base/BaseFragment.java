/*
 * A base Android fragment that inflates its layout once per view lifecycle from getLayoutResID,
 * caches it in mCreatedView, and passes it to the abstract onViewCreated(View) once the activity
 * has been created. Subclasses load content through getData, which calls updateDataByNetwork when
 * the network is up and shows a retry dialog when it is not. The show* methods switch between the
 * root container, loading indicator and error group found by initBaseView, and do nothing unless
 * the fragment, its view and those views all exist. It also holds the Bundle argument keys shared
 * by its subclasses.
 */
package com.zalnodex.fragment.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.utils.SoftKeyboardUtil;
import com.zalnodex.utils.Utils;

/**
 * When extending this Class, DO NOT override onCreated or onCreateView method, Override on View Created instead.
 */
public abstract class BaseFragment extends Fragment {

    // Argument for load URL
    public static final String ARG_URL = "arg_url";

    // Argument for passing the title of this page, can be used in top toolbar
    public static final String ARG_TITLE = "arg_title";

    //Argument for passing the flag of this page, whether the back arrow should be shown
    public static final String ARG_SHOW_BACK = "arg_show_back_arrow";

    // Argument for article detail
    public static final String ARG_ARTICLE = "arg_article";
    public static final String ARG_ARC_ID = "arg_arc_id";
    public static final String ARG_IS_RELATED_ARTICLE = "arg_is_related_article";
    public static final String ARG_HAS_USER_INTERACTIVE = "arg_has_user_interactive";

    public static final String ARG_SWITCH_TO_SPECIALPAGE = "arg_switch_to_specialpage";

    // Argument for search title keyword
    public static final String ARG_SEARCH_KEYWORD = "arg_search_key_word";

    // Argument for media group
    public static final String ARG_MEDIA_GROUP = "arg_media_group";

    public static final String ARG_SUB_MENU_ID = "arg_sub_menu_id";

    // request parameter argument
    public static final String ARG_NEW_CATEGORY_ID = "arg_news_category_id";
    /**
     * Callers must use these constants rather than literal strings, because several key values
     * differ from their constant names; ARG_CUSTOM_CATEGORY_ID, for example, is stored under
     * arg_ml_category_id.
     */
    public static final String ARG_CUSTOM_CATEGORY_ID = "arg_ml_category_id";
    public static final String ARG_SIDE_MENU_ID = "arg_side_menu_id";
    public static final String ARG_IS_RELATED = "arg_related";
    // the argument for indicate api path
    public static final String ARG_API_PATH = "arg_api_path";
    public static final String ARG_SORTBY = "arg_sort_by";
    // the argument for send selected date
    public static final String ARG_SELECTED_DATE = "arg_selected_date";

    public static final String ARG_LAYOUT_SPAN = "arg_layout_span";

    public static final String ARG_ARCHIVE_CATID = "arg_archive_id";
    public static final String ARG_ARCHIVE_ISSUEID = "arg_archive_issueId";
    public static final String ARG_ARCHIVE_VIDEOCOUNT = "arg_archive_videoCount";
    public static final String ARG_THEME_ID = "arg_theme_id";
    public static final String ARG_ARCHIVE_SOURCE = "arg_archive_source";
    public static final String ARG_ARCHIVE_SIDE_MENU_ID = "arg_archive_side_menu_id";
    public static final String ARG_LAST_RESPONSE_ARTICLE_COUNT = "arg_last_response_article_count";
    public static final String ARG_TOTAL_CAT_ARTICLE_COUNT = "art_total_cat_article_count";
    public static final String ARG_UTM_PARAMS = "arg_utm_params";
    public static final String ARG_ITM_PARAMS = "arg_itm_params";
    public static final String ARG_CURRENT_VIDEO_URL = "arg_cuurent_video_url";
    public static final String ARG_CURRENT_VIDEO_TIME = "arg_video_time";
    public static final String ARG_CURRENT_VIDEO_TYPE = "arg_video_type";
    public static final String ARG_CURRENT_VIDEO_MUTE = "arg_video_mute";

    public static final String ARG_IS_MUTE_ON = "arg_is_mute_on";
    public static final String ARG_IS_VIDEO_PAGE = "arg_is_video_page";
    public static final String ARG_IS_PAUSE = "arg_is_pause";

    // the argument for is Need new article listing page
    public static final String ARG_IS_NEED_NEW_PAGE = "arg_is_need_new_page";

    public static final String ARG_IS_DEEP_LINK = "arg_is_deep_link";

    public static final String ARG_IS_MPM = "arg_mpm";
    public static final String ARG_IS_WEBVIEW_CAN_LOAD_URL = "arg_is_webview_can_load_url";
    public static final String ARG_FULLSCREEN_MANUALLY = "arg_fullscreen_manually";
    public static final String ARG_NEW_CATEGORY_ARRAY_LIST = "arg_new_category_array_list";
    public static final String ARG_SELECTED_MENU_ID = "arg_selected_menu_id";
    // the argument for confirmed adult
    public static final String ARG_CONFIRMED_ADULT = "arg_confirmed_adult";
    public static final String ARG_CONTENT_ENTRY_POINT = "content_entry_point";
    public static final String ARG_ARTICLE_ID = "arg_article_id";
    // the argument for indicate Article Api Path
    public static final String ARG_ARTICLE_API_PATH = "arg_article_api_path";
    // the argument for showing article Data
    public static final String ARG_ARTICLE_DATA = "arg_article_data";
    public static final String ARG_IS_FROM_BOOKMARK = "arg_from_bookmark";
    public static final String ARG_FROM_SETTING_PAGE = "arg_from_setting_page";
    public static final String ARG_OLD_ARTICLE_ID = "arg_old_article_id";
    public static final String ARG_OLD_ARTICLE_ISSUE_DATE = "arg_old_article_issue_date";
    public static final String ARG_ARTICLE_SELECTED_POSITION = "arg_article_selected_position";
    public static final String ARG_FROM_RELATED_ML_ARTICLE_ID = "arg_from_related_ml_article_id";
    /**
     * Holds the inflated layout from onCreateView until onDestroyView and is null otherwise; while
     * it is null, findViewById returns null and the show* methods do nothing.
     */
    public View mCreatedView;

    public View pgLoading;
    public View vgError;
    public View vRootContainer;

    /**
     * Must run after mCreatedView is set. An id missing from the subclass layout leaves that field
     * null, which then disables every show* method that requires it.
     */
    private void initBaseView() {
        vRootContainer = findViewById(R.id.fragment_listing_rootlayout);
        pgLoading = findViewById(R.id.progressbar_network_loading);
        vgError = findViewById(R.id.vgError);
    }

    /**
     * Searches mCreatedView rather than getView(), so lookups already work inside onCreateView,
     * before the framework holds the view.
     */
    public View findViewById(int viewId) {
        if (mCreatedView != null) {
            return mCreatedView.findViewById(viewId);
        }
        return null;
    }

    /**
     * @return the view group in action bar for left and right menu items
     */
    public ViewGroup getActionBarMenuLayout() {
        // Only a MainActivity host whose action bar has a custom ViewGroup view is searched; any
        // other host, a missing action bar or a plain custom view gives null.
        if (getActivity() instanceof MainActivity) {
            final MainActivity activity = (MainActivity) getActivity();
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                final View headerView = actionBar.getCustomView();
                if (headerView != null && headerView instanceof ViewGroup) {
                    return (ViewGroup) headerView.findViewById(R.id.action_bar_menu);
                }
            }
        }
        return null;
    }

    /**
     * The single loading entry point. When offline it shows the dialog and does not call
     * updateDataByNetwork.
     */
    public void getData() {
        if (Utils.isNetworkAvailable(getActivity())) {
            updateDataByNetwork();
        } else {
            showRetryPopupDialog();
        }
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * False when there are no arguments or when the key is absent.
     */
    public boolean isNeedNewPage() {
        if (getArguments() != null) {
            // load new item
            boolean isNeedNewPage = getArguments().getBoolean(BaseFragment.ARG_IS_NEED_NEW_PAGE, false);
            return isNeedNewPage;
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calls the one-argument abstract overload, which is distinct from Fragment's
        // onViewCreated(View, Bundle). It runs after the activity exists, so subclasses can use
        // getActivity() there.
        onViewCreated(mCreatedView);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check skips inflation while a view is still held. Because onDestroyView clears
        // the field, each new view lifecycle inflates afresh. Passing false lets the framework add
        // the view to the container itself.
        if (mCreatedView == null) {
            mCreatedView = inflater.inflate(getLayoutResID(), container, false);
            SoftKeyboardUtil.setupUI(getActivity(), mCreatedView);
            initBaseView();
        }
        return mCreatedView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference makes the next onCreateView inflate a new layout and makes the
        // show* guards fail until it does.
        mCreatedView = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public abstract void onViewCreated(View view);

    public abstract void updateDataByNetwork();

    public abstract int getLayoutResID();

    public void refresh() {
        // Detaching and re-attaching in one transaction tears down and rebuilds the view, so
        // onCreateView inflates a fresh layout. commitAllowingStateLoss lets this run after state
        // has been saved, at the cost of the change being lost if that state is restored.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.detach(this);
        ft.attach(this);
        ft.commitAllowingStateLoss();
    }

    public void showContentView() {
        // Each view switch needs the host, the attached view and all three base views; if any is
        // missing the call is silently skipped.
        if (getActivity() != null && getView() != null && mCreatedView != null && vRootContainer != null && pgLoading != null && vgError != null) {
            vRootContainer.setVisibility(View.VISIBLE);
            pgLoading.setVisibility(View.GONE);
            vgError.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the content, the spinner and the error group together, leaving a blank page.
     */
    public void showDefaultView() {
        if (getActivity() != null && getView() != null && mCreatedView != null && vRootContainer != null && pgLoading != null && vgError != null) {
            vRootContainer.setVisibility(View.GONE);
            pgLoading.setVisibility(View.GONE);
            vgError.setVisibility(View.GONE);
        }
    }

    public void showEmptyView() {
        if (getActivity() != null && getView() != null && mCreatedView != null && vRootContainer != null && pgLoading != null && vgError != null) {
            vRootContainer.setVisibility(View.GONE);
            pgLoading.setVisibility(View.GONE);
            vgError.setVisibility(View.VISIBLE);
            // Only the empty state sets the message text; showErrorRetryView keeps whatever text
            // the error layout already shows.
            TextView tvError = (TextView) vgError.findViewById(R.id.tvError);
            tvError.setText(R.string.error_no_content);
            final View vRefresh = vgError.findViewById(R.id.tvError_button_refresh);
            vRefresh.setVisibility(View.VISIBLE);
            // The retry button shows the spinner, hides the error and calls getData again. The
            // root container stays hidden until something calls showContentView.
            vRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pgLoading.setVisibility(View.VISIBLE);
                    vgError.setVisibility(View.GONE);
                    getData();
                }
            });
        }
    }

    public void showErrorRetryView() {
        if (getActivity() != null && getView() != null && mCreatedView != null && vRootContainer != null && pgLoading != null && vgError != null) {
            vRootContainer.setVisibility(View.GONE);
            pgLoading.setVisibility(View.GONE);
            vgError.setVisibility(View.VISIBLE);
            final View vRefresh = vgError.findViewById(R.id.tvError_button_refresh);
            vRefresh.setVisibility(View.VISIBLE);
            vRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pgLoading.setVisibility(View.VISIBLE);
                    vgError.setVisibility(View.GONE);
                    getData();
                }
            });
        }
    }

    public void showLoadingView() {
        // vgError is not required here because the method leaves the error group's visibility as
        // it was.
        if (getActivity() != null && getView() != null && mCreatedView != null && vRootContainer != null && pgLoading != null) {
            pgLoading.setVisibility(View.VISIBLE);
            vRootContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reached from getData when no network is available. builder.show() both creates and displays
     * the dialog, so getActivity() must not be null when this is called.
     */
    public void showRetryPopupDialog() {
        // Build a dialog to indicate user
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.error_network));
        // Shared by both buttons; only dismisses the dialog
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        };
        builder.setPositiveButton(getString(R.string.common_label_retry), clickListener);
        builder.setNegativeButton(getString(R.string.button_cancel), clickListener);
        builder.show();
    }
}
