/*
 * Lets the user pick the subcategories that make up "my section". The category list is fetched
 * from the network and built into MySectionManager. The adapter is then filled with those sections
 * and with the subcategories already saved. A "Done" text item in the action bar saves the
 * selection when it has changed and goes back. The adapter calls sectionChecked whenever a
 * selection changes, and the item's color follows whether anything is selected.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.MySectionListAdapter;
import com.zalnodex.customview.staggergridview.SpacesItemDecoration;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.MySectionManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.BaseApi;
import com.zalnodex.network.CustomizeCategoryListApi;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

public class MySectionSettingFragment extends BaseNavigationFragment implements MySectionListAdapter.SectionCheckedListener {

    public RecyclerView recyclerView;
    public MySectionListAdapter adapter;
    public TextView menuTitleView;
    public String sideMenuId;
    public SideMenuModel sideMenu;


    @Override
    public boolean isShowActionbarBackArrow() {
        // The argument is read only when present. Without it the back arrow is shown.
        if (getArguments() != null && getArguments().get("arg_show_back_arrow") != null)
            return getArguments().getBoolean("arg_show_back_arrow", false);
        return true;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_mysection_selection;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Both this method and onResume rebuild the item, and showOptionMenu clears the layout
        // first, so repeated calls do not stack duplicate items.
        showOptionMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        showOptionMenu();
    }

    @Override
    public void onViewCreated(View view) {
        setFragmentTitle(getActivity().getResources().getString(R.string.label_my_section));
        setHasOptionsMenu(true);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_mysection_selection);
        ProgressBar progressBarLoading = view.findViewById(R.id.progressbar_network_loading);
        ViewGroup retry = view.findViewById(R.id.retry_view_holder);

        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean isFromSettingPage = bundle.getBoolean("arg_from_setting_page", false);
            // The fallback id is used only when arguments exist but lack the key. With no
            // arguments, sideMenuId stays null, no side menu is looked up and no list-page logging
            // happens.
            sideMenuId = bundle.getString("arg_side_menu_id", "10090");
        }
        if (!TextUtils.isEmpty(sideMenuId)) {
            sideMenu = SideMenuManager.getInstance().getMenuItem(sideMenuId);
        }


        // Created before any data request, since the response handler calls adapter.setSections.
        adapter = new MySectionListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(0));

        recyclerView.setAdapter(adapter);

        getData();

        if (sideMenu != null) {
            LoggingCentralTracker.getInstance().loggingListPage(sideMenu, "");
        }

    }

    public final void showOptionMenu() {
        ViewGroup actionBarMenuLayout = getActionBarMenuLayout();
        if (actionBarMenuLayout != null) {
            actionBarMenuLayout.removeAllViews();
            View menuItemView = DeepLinkManager.getInstance().getMenuIconTextView(getActivity());
            View menuItemIcon = menuItemView.findViewById(R.id.menuitem_texticon_icon);
            menuItemIcon.setVisibility(View.GONE);
            menuTitleView = (TextView) menuItemView.findViewById(R.id.menuitem_texticon_title);
            menuTitleView.setText(R.string.button_done);

            menuTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With nothing selected, Done does nothing and the screen stays open.
                    if (adapter.getSelectedList() == null || adapter.getSelectedList().size() <= 0) {
                        return;
                    }

                    if (adapter.getSelectedList() != null) {

                        // Compares the JSON forms to skip saving when nothing changed. Because the
                        // check depends on order, the same items in a different order count as a
                        // change and are saved.
                        Gson gson = new Gson();
                        if (!gson.toJson(adapter.getSelectedList()).equals(gson.toJson(MySectionManager.getInstance().getSelectedSubCats()))) {
                            MySectionManager.getInstance().saveSelectedSubCats(adapter.getSelectedList());
                        }
                    }

                    // Goes back only after a non-empty selection and only when the main activity
                    // reference is set.
                    if(adapter.getSelectedList() != null && adapter.getSelectedList().size() > 0 && mMainActivity != null){
                        mMainActivity.onBackPressed();
                    }
                }
            });

            // Must come after menuTitleView is assigned above, so the new item starts with the
            // right color.
            sectionChecked();

            actionBarMenuLayout.addView(menuItemView);
        }
    }

    @Override
    public void sectionChecked() {
        // Gray when the selection is null or empty, black otherwise.
        if (adapter.getSelectedList() == null || adapter.getSelectedList().size() == 0) {
            menuTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.my_news_gray));
        } else {
            menuTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.black00));
        }
    }

    @Override
    public void updateDataByNetwork() {
        BaseApi api = new CustomizeCategoryListApi();
        api.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                try {
                    MySectionManager.getInstance().buildModel(response);
                    // A null or empty model after building shows the retry view instead of an
                    // empty list.
                    if (MySectionManager.getInstance().getMySectionListModel() == null || MySectionManager.getInstance().getMySectionListModel().size() <= 0) {
                        showErrorRetryView();
                        return;
                    }

                    adapter.setSections(MySectionManager.getInstance().getMySectionListModel(), MySectionManager.getInstance().getSelectedSubCats());
                    showContentView();
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorRetryView();
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                showErrorRetryView();
            }
        });
        api.getAPIData();
        // The loading view is shown right after the request is issued. The response handlers later
        // replace it with content or the retry view.
        showLoadingView();
    }
}
