package com.zalnodex.fragment.page.listing;

import android.view.View;

import com.zalnodex.R;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.customview.FlipperMarqueeView;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.manager.MarqueeRepository;
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A category's article list: a tab page of the list containers, with the breaking-news marquee on
 * top where the menu has one.
 */
public class ArticleListFragment extends BaseArticleListFragment {

    public FlipperMarqueeView marqueeView;
    public Disposable marqueeDisposable;

    @Override
    public boolean isShowActionbarBackArrow() {
        return false;
    }

    @Override
    public boolean isShowActionbarShadow() {
        return false;
    }

    @Override
    public View.OnClickListener backToTopButtonListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToItem(0);
            }
        };
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        createBreakingNews(view);
    }

    @Override
    public void updateDataByNetwork() {
        if (SplashScreenActivity.FAKE_DATA_LISTING) {
            requestFakeData("articlelist.json");
        } else {
            requestAPIPathContainVersion(getApiPath());
        }
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel responseModel) {
        buildArticleListing(responseModel, getDefaultListOnItemClickListener());
    }

    /**
     * Fills the marquee above the list with the menu's breaking news; a tap opens the item's link.
     */
    public void createBreakingNews(View view) {
        if (view == null || marqueeView != null) {
            return;
        }
        marqueeView = view.findViewById(R.id.flipper_marquee);
        if (marqueeView == null) {
            return;
        }
        marqueeView.setVisibility(View.GONE);
        marqueeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarqueeRepository.INSTANCE.switchByLink(getActivity(), marqueeView.getCurrentItem(), getSideMenuModel());
            }
        });
        marqueeDisposable = MarqueeRepository.INSTANCE.getBreakingNews(mSideMenuId == null ? "" : mSideMenuId,
                mNewCategoryId == null ? "" : mNewCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BreakingNewsMarqueeModel>>() {
                    @Override
                    public void accept(List<BreakingNewsMarqueeModel> marquees) {
                        if (marqueeView != null) {
                            marqueeView.setContentList(marquees);
                            marqueeView.start();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (marqueeView != null) {
                            marqueeView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (marqueeDisposable != null) {
            marqueeDisposable.dispose();
            marqueeDisposable = null;
        }
        marqueeView = null;
        super.onDestroyView();
    }
}
