/*
 * Lists one category's articles on a tab page and adds up to two headers when its view is created.
 * The list request goes through the base fragment with an api path from the pager or, failing
 * that, from the side menu. The response is built into the list with the default item click
 * handling. The marquee and weather data come from Rx streams run on the io scheduler and
 * delivered on the main thread. onDestroyView clears the marquee stream and nulls the header views
 * so that a new view builds them again.
 */
package com.zalnodex.fragment.page.listing;

import android.text.TextUtils;
import android.view.View;

import com.zalnodex.R;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.adapter.ShortcutMenuAdapter;
import com.zalnodex.customview.FlipperMarqueeView;
import com.zalnodex.customview.ShortcutMenuWidget;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.manager.MarqueeRepository;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.WeatherRepository;
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import nextmedia.listing.listeners.MarqueeClickListener;
import nextmedia.listing.listeners.ShortcutItemClickListener;
import nextmedia.listing.listeners.WeatherDataObserver;

/**
 * A category's article list, a tab page of the list containers. Above the list: the breaking-news
 * marquee where the menu has one, and on the landing page the shortcut bar (weather, live, ...).
 */
public class ArticleListFragment extends BaseArticleListFragment {

    /**
     * Hands the fragment to listeners that outlive a single view.
     */
    public static class ArticleListHolder {
        public final ArticleListFragment fragment;

        public ArticleListHolder(ArticleListFragment fragment) {
            this.fragment = fragment;
        }
    }

    public FlipperMarqueeView breakingNewsView;
    public ShortcutMenuWidget shortcutMenuWidget;
    public CompositeDisposable compositeDisposable = new CompositeDisposable();
    public Disposable HKWeatherDisposable;

    /**
     * These static accessors give listeners outside this class the menu id and a way to refresh
     * the shortcut bar.
     */
    public static String getSideMenuId(ArticleListFragment fragment) {
        return fragment.mSideMenuId;
    }

    public static void refreshShortcutMenu(ArticleListFragment fragment) {
        // The widget is kept only on the landing page when there are shortcuts, so elsewhere this
        // does nothing.
        if (fragment.shortcutMenuWidget != null) {
            fragment.shortcutMenuWidget.updateWidget();
        }
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return false;
    }

    /** A tab page: the container that holds it sets up the action bar (as ArticleListSubTabFragment). */
    @Override
    public boolean isContainerFragment() {
        return false;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the top of the list.
                scrollToItem(0);
            }
        };
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Each header returns early if it was already built for this view or if its view is absent
        // from the layout.
        createShortcutMenu(view);
        createBreakingNews(view);
    }

    @Override
    public void updateDataByNetwork() {
        // With this flag set, the list is read from the named JSON file instead of the network.
        if (SplashScreenActivity.FAKE_DATA_LISTING) {
            requestFakeData("articlelist.json");
        } else {
            // A single-tab page gets no api path from its pager: it takes its side menu's, with
            // the menu id filled in as TopicTagListFragment does, and the issue of an archive page
            // (the daily archive's issue is its picked day, as its detail pages get it).
            String apiPath = getApiPath();
            if (TextUtils.isEmpty(apiPath) && mSideMenuModel != null && !TextUtils.isEmpty(mSideMenuModel.getApiPath())) {
                // For example, a menu path ending in {SideMenuId}/{IssueId} with menu id 12 gets
                // 12 and then the issue in those places. If both paths are empty, the empty path
                // is requested as it is.
                apiPath = mSideMenuModel.getApiPath().replace("{SideMenuId}", mSideMenuModel.getMenuId())
                        .replace("{IssueId}", "10045".equals(archiveSideMenuId) ? mSelectedDate : mIssueId);
            }
            requestAPIPathContainVersion(apiPath);
        }
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel responseModel) {
        buildArticleListing(responseModel, getDefaultListOnItemClickListener());
    }

    /**
     * Fills the marquee above the list with the menu's breaking news; a tap opens the shown item.
     */
    public void createBreakingNews(View view) {
        // A non-null marquee means it is already set up for this view. onDestroyView nulls it, so
        // the next view sets it up again.
        if (view == null || breakingNewsView != null) {
            return;
        }
        breakingNewsView = view.findViewById(R.id.flipper_marquee);
        if (breakingNewsView == null) {
            return;
        }
        // The marquee starts hidden, and a failed request leaves it hidden.
        breakingNewsView.setVisibility(View.GONE);
        breakingNewsView.setOnClickListener(new MarqueeClickListener(new ArticleListHolder(this)));
        // Null ids are sent as empty strings.
        compositeDisposable.add(MarqueeRepository.INSTANCE.getBreakingNews(mSideMenuId == null ? "" : mSideMenuId,
                mNewCategoryId == null ? "" : mNewCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BreakingNewsMarqueeModel>>() {
                    @Override
                    public void accept(List<BreakingNewsMarqueeModel> marquees) {
                        // Guards against a result delivered after onDestroyView has nulled the
                        // view.
                        if (breakingNewsView != null) {
                            breakingNewsView.setContentList(marquees);
                            breakingNewsView.start();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (breakingNewsView != null) {
                            breakingNewsView.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * The landing page shows the start-up's shortcut bar; its weather item gets the current
     * Hong Kong weather.
     */
    public void createShortcutMenu(View view) {
        if (view == null || shortcutMenuWidget != null) {
            return;
        }
        View widget = view.findViewById(R.id.shortcut_menu);
        if (!(widget instanceof ShortcutMenuWidget)) {
            return;
        }
        // A missing start-up model counts as having no shortcuts.
        List<StartUpModel.MenuShortcutBarBean> shortcuts = StartUpManager.getInstance().getStartUpModel() == null
                ? null : StartUpManager.getInstance().getStartUpModel().menuShortcutBar;
        boolean isLanding = TextUtils.equals(mSideMenuId, SideMenuManager.getInstance().getLandingMenuId());
        // The bar is hidden unless shortcuts exist and this page's menu is the landing menu. The
        // field then stays null, so a later call tests again.
        if (shortcuts == null || shortcuts.isEmpty() || !isLanding) {
            widget.setVisibility(View.GONE);
            return;
        }
        shortcutMenuWidget = (ShortcutMenuWidget) widget;
        shortcutMenuWidget.setVisibility(View.VISIBLE);
        shortcutMenuWidget.setOnItemClickedListener(new ShortcutItemClickListener(this));
        for (StartUpModel.MenuShortcutBarBean bean : shortcuts) {
            // Only the first weather shortcut triggers a request, and its result goes to a
            // WeatherDataObserver holding this fragment.
            if (ShortcutMenuAdapter.TypePairs.Weather.INSTANCE.getActionType().equals(bean.actionType)) {
                WeatherRepository.INSTANCE.getHKWeather()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WeatherDataObserver(this));
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // clear disposes the running requests but keeps the container usable for the next view;
        // after dispose, anything added would be disposed at once.
        compositeDisposable.clear();
        HKWeatherDisposable = null;
        // Nulling the headers lets createBreakingNews and createShortcutMenu build them again for
        // a new view.
        breakingNewsView = null;
        shortcutMenuWidget = null;
        super.onDestroyView();
    }
}
