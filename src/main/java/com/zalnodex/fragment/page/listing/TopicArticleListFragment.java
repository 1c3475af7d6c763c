/*
 * Lists the articles of one theme. getBundleData reads the theme id, name and title from the
 * arguments, and these feed the request path, the header text and the item click bundle.
 * updateDataByNetwork builds the request through DeepLinkManager from the side menu's API path, or
 * from API_PATH when that is empty, after setting the theme id. insertListingAd splices fixed
 * banner ad rows into the article list at 1-based positions taken from the ad tags, and refreshes
 * each row when its ad loads. onViewCreated logs the list view, sets the header and requests a
 * splash ad for the theme.
 */
package com.zalnodex.fragment.page.listing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.zalnodex.R;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.FixedBannerAdManager;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels.AdTag;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TopicArticleListFragment extends BaseArticleListFragment {

    /**
     * Used as the API path only when the side menu model has none of its own.
     */
    public static final String API_PATH = "ArticleList?Type=theme&ThemeId={ThemeId}";
    public static final String ARG_THEMEID = "arg_themeid";
    public static final String ARG_THEMENAME = "arg_themeName";

    public String themeId = "";
    public String apiPath = "";
    public String themeName = "";
    public String title = "";

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_topic_sublist;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return true;
    }

    @Override
    public void getBundleData() {
        super.getBundleData();
        if (getArguments() != null) {
            themeId = getArguments().getString(ARG_THEMEID, "");
            themeName = getArguments().getString(ARG_THEMENAME, "");
            // "arg_title" becomes the fragment title, while themeName fills the header text view.
            title = getArguments().getString("arg_title", "");
        }
    }


    @Override
    public View.OnClickListener backToTopButtonListener() {
        return null;
    }


    @Override
    public ArrayList<ArticleListModel> insertListingAd(ArrayList<ArticleListModel> articleList, final SideMenuModel sideMenuModel) {
        // fixed banner
        List<AdTag> target = new ArrayList<>();
        // Only tags whose tag string contains "FixedBanner" are kept for insertion.
        final List<AdTag> adTags = AdTagManager.getInstance().getThemeThenSideMenuThenGeneric(themeId, sideMenuModel.getMenuId());
        if (adTags != null) {
            if (adTags.size() > 0) {
                for (AdTag item : adTags) {
                    if (!TextUtils.isEmpty(item.getTag())) {
                        if (item.getTag().contains("FixedBanner")) {
                            target.add(item);
                        }
                    }
                }
            }
            // Sorted by ascending position so each earlier insert shifts later positions in a
            // predictable way; an empty or non-numeric position counts as 0.
            Collections.sort(target, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    AdTag a1 = (AdTag) o1;
                    AdTag a2 = (AdTag) o2;
                    // The digits-only check guards parseInt, so a null, empty or non-numeric
                    // position sorts as 0.
                    int aP1 = TextUtils.isEmpty(a1.position) || !TextUtils.isDigitsOnly(a1.position) ? 0 : Integer.parseInt(a1.position);
                    int aP2 = TextUtils.isEmpty(a2.position) || !TextUtils.isDigitsOnly(a2.position) ? 0 : Integer.parseInt(a2.position);
                    return aP1-aP2;
                }
            });
            // With no fixed banner tags, the list is returned untouched.
            if (!(target.size() > 0)) {
                return articleList;
            } else {
                // Positions are absolute indexes into the growing list, applied in ascending
                // order. For example, "3" and "5" on a 10-item list put banners at final indexes 2
                // and 4, with one original article between them.
                for (int idx = 0; idx < target.size(); idx++) {
                    // 一個 fixed position 插一個廣告
                    if (!TextUtils.isEmpty(target.get(idx).position) && TextUtils.isDigitsOnly(target.get(idx).position)) {
                        // Positions are 1-based, e.g. "3" inserts at index 2; "0" is clamped to
                        // index 0.
                        int insertPosition = Math.max(Integer.parseInt(target.get(idx).position) - 1, 0);
                        // A position is skipped when its index is at or past the end of the list,
                        // or when a fixed banner already sits there. So two tags with "3" give one
                        // banner and one log line.
                        if (insertPosition < articleList.size() && articleList.get(insertPosition).getType() != ArticleListModel.TYPE_AD_FIXED_BANNER) {
                            ArticleListModel model = new ArticleListModel();
                            // insertPosition is never negative after the Math.max above, so this
                            // always stores the index as text.
                            model.setAdAbsolutePosition(insertPosition < 0 ? "0" : "" + insertPosition);
                            model.setType(ArticleListModel.TYPE_AD_FIXED_BANNER); // type == 2 表示為廣告
                            model.setAdTags(Collections.singletonList(target.get(idx))); // model的adTags設定, 將當次回圈實際生效的 tag 設定進去 model

                            // insert 廣告
                            final int index = insertPosition;
                            articleList.add(insertPosition, model);
                            // The ad manager receives the row that was just inserted, together
                            // with its position as a string and the tag that produced it.
                            FixedBannerAdManager.getInstance().insertAdLogic(getActivity(), sideMenuModel, articleList.get(insertPosition), insertPosition + "", target.get(idx), new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    // Only the banner's own row is refreshed when the ad loads,
                                    // and only while the recycler view and its adapter exist.
                                    if (getArticleRecyclerView(TopicArticleListFragment.this) != null && rvArticleList.getAdapter() != null) {
                                        rvArticleList.getAdapter().notifyItemChanged(index);
                                    }
                                }
                            });
                        } else {
                            LogUtil.ERROR(TAG, new StringBuilder("&&& fixed banner position ").append(target.get(idx).position).append(" > than real data size!").toString());
                        }

                    }
                    }
                }
            }
        // The same list instance is modified in place and returned.
        return articleList;
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel response) {
        LogUtil.INFO(TAG, "onRequestSuccess ... ");
        Bundle bundle = new Bundle();
        // The click bundle carries the theme name under "arg_title" along with the theme id.
        bundle.putString("arg_title", themeName);
        bundle.putString("arg_theme_id", themeId);
        final ListOnItemClickListener listItemClickListener = getDefaultListOnItemClickListener(bundle);
        buildArticleListing(response, listItemClickListener);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Falls back to an empty title when the argument is missing.
        setFragmentTitle(!TextUtils.isEmpty(title) ? title : "");

        // logging
        LoggingCentralTracker.LogTrackerInfo logTrackerInfo = new LoggingCentralTracker.LogTrackerInfo();
        // The log info is filled from BrandManager's current brand before the list view is logged
        // against the side menu.
        logTrackerInfo.Theme = BrandManager.getInstance().getCurrentBrandName();
        logTrackerInfo.BrandId = BrandManager.getInstance().getCurrentBrand();
        logTrackerInfo.Brand = BrandManager.getInstance().getBrandNameWithId(logTrackerInfo.BrandId);
        LoggingCentralTracker.getInstance().logListView(mSideMenuModel, logTrackerInfo);

        TextView topic_title = (TextView)view.findViewById(R.id.topic_title);
        if (!TextUtils.isEmpty(themeName)) {
            topic_title.setText(themeName);
            topic_title.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the header's space in the layout when there is no theme name.
            topic_title.setVisibility(View.INVISIBLE);
        }

        // The splash ad tag is looked up by side menu id, theme id and "SplashAd". The listener
        // overrides nothing.
        SplashAdManager.getInstance().requestSplashAd(mSideMenuModel, getActivity(), AdTagManager.getInstance().getAdTag(mSideMenuId, themeId, "SplashAd"), new AdListener() {
        });
    }

    @Override
    public void updateDataByNetwork() {
        if (SplashScreenActivity.FAKE_DATA_LISTING) {
            String fileName = "articlelist.json";
            requestFakeData(fileName);
        } else {
            // The apiPath field is rebuilt on every fetch from the side menu model, so its
            // previous value is not reused.
            apiPath = mSideMenuModel.getApiPath();
            DeepLinkManager.DeepLinkModel deeplinkModel = DeepLinkManager.getInstance().getDeepLinkModelNewItem();
            deeplinkModel.setThemeId(themeId);
            deeplinkModel.setApiPath(TextUtils.isEmpty(apiPath) ? API_PATH : apiPath);
            apiPath = DeepLinkManager.getInstance().parseAPIPath(deeplinkModel);
            requestAPIPathContainVersion(apiPath);
        }
    }

    /**
     * Static accessor the banner ad listener uses to reach the recycler view.
     */
    public static RecyclerView getArticleRecyclerView(TopicArticleListFragment frag) {
        return frag.rvArticleList;
    }

}
