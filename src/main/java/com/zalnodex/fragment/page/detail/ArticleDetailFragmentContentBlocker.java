/*
 * Decides whether an article or video detail page is blocked, and shows or hides the block cover.
 * doContentBlockLogic fetches the user's entitlement status and turns it into a
 * ContentBlockManager.ViewLevel with getViewLevel. On the main thread it then does one of three
 * things: it shows the cover with text chosen for the block kind, it opens the entitlement-changed
 * dialog, or it hides the cover, runs the fade banner and auto-starts the video. The subscription
 * is tracked in compositeDisposable, which isRequestingUserEntitlement reads so that
 * checkContentBlock starts no second request while one is still tracked. initView must run before
 * the cover can be shown or its login button used.
 */
package com.zalnodex.fragment.page.detail;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.OmoManager;
import com.zalnodex.manager.contentblock.ContentBlockManager;
import com.zalnodex.manager.contentblock.MeterType;
import com.zalnodex.manager.contentblock.MeterWallManager;
import com.zalnodex.manager.contentblock.UserEntitlementManager;
import com.zalnodex.manager.contentblock.UserEntitlementStatus;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class ArticleDetailFragmentContentBlocker {
    public static final String TAG = "ArticleDetailFragmentContentBlocker";
    public final ArticleDetailFragmentClone clone;
    public final ArticleDetailModel mArticleDetailModel;
    /**
     * Null until initView finds it; the block branch and hideContentBlockCover skip their view
     * work while it is null.
     */
    public View contentBlockCover;
    /**
     * Resolved once, at construction, from the clone's parent fragment at that moment; null when
     * that parent is not an ArticleDetailContainerFragment.
     */
    public final ArticleDetailContainerFragment parent;
    /**
     * The most recent entitlement subscription, kept so it can be removed from compositeDisposable
     * when it completes, fails or is replaced.
     */
    public Disposable disposable;
    /**
     * Created lazily on the first request; its size is what isRequestingUserEntitlement uses to
     * tell whether a request is still tracked.
     */
    public CompositeDisposable compositeDisposable;

    public ArticleDetailFragmentContentBlocker(ArticleDetailFragmentClone clone) {
        this.clone = clone;
        parent = getParentFragment() instanceof ArticleDetailContainerFragment ? (ArticleDetailContainerFragment) getParentFragment() : null;
        this.mArticleDetailModel = clone.articleDetailModel;
    }

    /**
     * Guards against overlapping entitlement requests: a new one starts only when nothing is left
     * in compositeDisposable.
     */
    public void checkContentBlock() {
        if (!isRequestingUserEntitlement()) {
            doContentBlockLogic();
        }
    }

    /**
     * Disposes every subscription still tracked, cancelling any pending entitlement request.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Runs the entitlement check only when the model has a brand article id; otherwise it falls
     * through to the plain video and menu handling at the end.
     */
    public void doContentBlockLogic() {
        if (mArticleDetailModel != null && mArticleDetailModel.getBrandArticleId() != null) {

            if (compositeDisposable == null) {
                compositeDisposable = new CompositeDisposable();
            }

            // CompositeDisposable.remove also disposes what it removes, so an earlier request
            // still in flight is cancelled before the new one starts.
            if (disposable != null) {
                compositeDisposable.remove(disposable);
            }

            // subscribeOn moves the subscription onto the io scheduler, and observeOn delivers
            // each ViewLevel on the Android main thread, where the view changes below happen.
            UserEntitlementManager.INSTANCE.getUserEntitlementStatus(false).map(new Function<UserEntitlementStatus, ContentBlockManager.ViewLevel>() {
                @Override
                public ContentBlockManager.ViewLevel apply(UserEntitlementStatus userEntitlementStatus) throws Exception {
                    return getViewLevel(userEntitlementStatus);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ContentBlockManager.ViewLevel>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Adding d here makes isRequestingUserEntitlement return true until
                    // onComplete, onError or the next request removes it.
                    disposable = d;
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(ContentBlockManager.ViewLevel viewLevel) {

                    // Results for a page that is no longer selected are ignored, so a page swiped
                    // away leaves the cover, the menu and the video alone.
                    if (!clone.isPageSelected) {
                        LogUtil.DEBUG(TAG, "UserEntitledRX onNext -> Page is not selected currently.");
                        return;
                    }

                    // Refresh Search / Option Menu
                    refreshOptionMenu(ContentBlockManager.INSTANCE.isShowMeterCounter(viewLevel));

                    // With subscription switched off nothing is blocked: any visible cover is
                    // hidden, and the banner and video start as on an open page.
                    if (viewLevel instanceof ContentBlockManager.ViewLevel.SubscriptionOff) {
                        LogUtil.DEBUG(TAG, "UserEntitledRX onNext -> SubscriptionOff");
                        if (isCoverDisplayed()) {
                            hideContentBlockCover();
                        }
                        runFadeInOutBanner();
                        autoStartVideo();

                    } else if (viewLevel instanceof ContentBlockManager.ViewLevel.EntitlementStatusChanged) {
                        // A changed entitlement only raises the activity's dialog; the cover,
                        // banner and video are left as they are.
                        if (getActivity() != null && getActivity() instanceof BaseFragmentActivity) {
                            ((BaseFragmentActivity) getActivity()).showEntitlementChangedDialog();
                        }
                    } else if (viewLevel instanceof ContentBlockManager.ViewLevel.MeterBlock ||
                            viewLevel instanceof ContentBlockManager.ViewLevel.HardBlock ||
                            viewLevel instanceof ContentBlockManager.ViewLevel.TrialBlock) {

                        LogUtil.DEBUG(TAG, "UserEntitledRX onNext -> showContentBlock - ViewLevel.Blocked");

                        // The parent's fade banner is hidden while the content is blocked.
                        if (getParentFragment() != null && getParentFragment() instanceof ArticleDetailContainerFragment) {
                            ((ArticleDetailContainerFragment) getParentFragment()).hideFadeInOutBanner();
                        }

                        // The cover is filled and shown only when initView has found it; the title
                        // TextView is changed only in the trial case.
                        if (contentBlockCover != null) {
                            TextView title = contentBlockCover.findViewById(R.id.cover_title_tv);
                            TextView content = contentBlockCover.findViewById(R.id.cover_content_tv);
                            TextView btnLogin = contentBlockCover.findViewById(R.id.cover_login_btn);

                            if (viewLevel instanceof ContentBlockManager.ViewLevel.MeterBlock) {
                                // The maximum meter count for the General type is formatted into
                                // the HTML string; for example, a maximum of 5 puts 5 into the
                                // R.string.content_memeber_login text.
                                int maxMeter = MeterWallManager.INSTANCE.getMaxMeterCount(MeterType.General.INSTANCE);
                                content.setText(Html.fromHtml(clone.getContext().getString(R.string.content_memeber_login, maxMeter)));
                                btnLogin.setVisibility(View.VISIBLE);

                            } else if (viewLevel instanceof ContentBlockManager.ViewLevel.TrialBlock) {
                                // A trial block gets its own title and body and hides the login
                                // button.
                                title.setText(R.string.trial_title_login);
                                content.setText(R.string.trial_content_login);
                                btnLogin.setVisibility(View.GONE);

                            } else {
                                // Reached only for HardBlock, which keeps the login button
                                // visible.
                                content.setText(R.string.content_memeber_hard_login);
                                btnLogin.setVisibility(View.VISIBLE);
                            }
                            contentBlockCover.setVisibility(View.VISIBLE);
                        }

                    } else {
                        LogUtil.DEBUG(TAG, "UserEntitledRX onNext -> No need to showContentBlock");
                        // A meter-consuming view uses up one meter for this content and meter
                        // type. The menu is then refreshed a second time so the counter reflects
                        // the consumption.
                        if (viewLevel instanceof ContentBlockManager.ViewLevel.ConsumeMeter) {
                            ContentBlockManager.ViewLevel.ConsumeMeter consumeMeter = (ContentBlockManager.ViewLevel.ConsumeMeter) viewLevel;
                            MeterWallManager.INSTANCE.consumeOneContentMeter(consumeMeter.getContentId(), consumeMeter.getMeterType());
                            refreshOptionMenu(ContentBlockManager.INSTANCE.isShowMeterCounter(viewLevel));
                        } else if (viewLevel instanceof ContentBlockManager.ViewLevel.UserEntitled) {
                            //do nothing
                        }
                        // Every level not handled above, UserEntitled included, ends here: the
                        // cover is hidden and the banner and video start.
                        if (isCoverDisplayed()) {
                            hideContentBlockCover();
                        }
                        runFadeInOutBanner();
                        autoStartVideo();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (!clone.isPageSelected) {
                        LogUtil.DEBUG(TAG, "UserEntitledRX onError -> Page is not selected currently.");
                        return;
                    }

                    // The error is only logged; the cover state is not changed. Removing the
                    // disposable lets a later checkContentBlock start a fresh request.
                    LogUtil.DEBUG(TAG, "UserEntitledRX - onError -> e.message:" + e.getMessage());
                    if (compositeDisposable != null && disposable != null) {
                        compositeDisposable.remove(disposable);
                    }
                }

                @Override
                public void onComplete() {
                    // Removing the finished subscription empties compositeDisposable when it was
                    // the only one, so checkContentBlock may run again.
                    if (compositeDisposable != null && disposable != null) {
                        compositeDisposable.remove(disposable);
                    }
                }

            });

        } else {
            // Without a model or brand article id no entitlement check is made. A selected page
            // just auto-starts the video and refreshes the menu without the meter counter.
            if (!clone.isPageSelected) return;
            autoStartVideo();
            clone.refreshCurrentOptionMenu(false);
        }
    }

    @NotNull
    public ContentBlockManager.ViewLevel getViewLevel(UserEntitlementStatus userEntitlementStatus) {
        final MeterType.General meterType = MeterType.General.INSTANCE;
        final String articleId = (mArticleDetailModel == null) ? "" : (!clone.isVideoPage) ? mArticleDetailModel.getBrandArticleId() :
                mArticleDetailModel.getVideoId();
        final String contentType = mArticleDetailModel != null ? mArticleDetailModel.getSubscriptionContentType() : "";

        return ContentBlockManager.INSTANCE.getViewLevel(articleId, contentType, meterType, userEntitlementStatus);
    }

    public void hideContentBlockCover() {
        if (contentBlockCover != null) {
            contentBlockCover.setVisibility(View.GONE);
        }
    }

    /**
     * Requires the clone's view to exist, since contentBlockCover is used without a null check.
     * The cast assumes both background drawables are GradientDrawables; the pv one is used for
     * articles and the vv one for video pages.
     */
    public void initView() {
        contentBlockCover = clone.findViewById(R.id.cover_content_block);

        GradientDrawable bg;

        if (!clone.isVideoPage) {
            bg = (GradientDrawable) clone.getResources().getDrawable(R.drawable.bg_gradient_white_pv);
        } else {
            bg = (GradientDrawable) clone.getResources().getDrawable(R.drawable.bg_gradient_white_vv);
        }

        contentBlockCover.setBackground(bg);

        contentBlockCover.findViewById(R.id.cover_login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags the login launch with fixed campaign, medium and source values, and with
                // the same content id that getViewLevel picks.
                LoggingCentralTracker.LogTrackerInfo logTrackerInfo = new LoggingCentralTracker.LogTrackerInfo();
                logTrackerInfo.utmCampaign = "hkad_content_block";
                logTrackerInfo.utmMedium = "internal";
                logTrackerInfo.utmSource = "hkad_app";
                logTrackerInfo.utmContent = (mArticleDetailModel == null) ? "" : (!clone.isVideoPage) ? mArticleDetailModel.getBrandArticleId() :
                        mArticleDetailModel.getVideoId();
                OmoManager.INSTANCE.loginActivity(getActivity(), null, logTrackerInfo);
            }
        });
    }

    /**
     * This checks if Content Block Cover is displayed for both Article/Video page.
     *
     * @return true when the content block cover is visible, otherwise return false.
     */
    public boolean isCoverDisplayed() {
        if (contentBlockCover == null) {
            return false;
        }
        // Check if Article Detail Cover is visible
        boolean isVisible = contentBlockCover.getVisibility() == View.VISIBLE;
        // Check if Global Cover is visible
        isVisible = isVisible || ((ArticleDetailContainerFragment) getParentFragment()).contentBlockCover.getVisibility() == View.VISIBLE;
        // Because of ||, the parent's global cover is read only when this page's own cover is not
        // visible; that read casts getParentFragment() to ArticleDetailContainerFragment.
        return isVisible;
    }

    public boolean isRequestingUserEntitlement() {
        // Returns true only when compositeDisposable exists and still holds at least one
        // subscription that was added and not yet removed.
        return !(compositeDisposable == null || compositeDisposable.size() <= 0);
    }

    public void onResume() {
        // Coming back to a page re-runs the check only for the selected page.
        if (clone.isPageSelected) {
            checkContentBlock();
        }
    }

    /**
     * Callers pass ContentBlockManager.isShowMeterCounter for the current level, or false when no
     * check was made, and the value is forwarded unchanged.
     */
    public void refreshOptionMenu(boolean isShowVideo) {
        clone.refreshCurrentOptionMenu(isShowVideo);
    }

    /**
     * Reads the clone's parent on every call, unlike the parent field, which was fixed at
     * construction.
     */
    public final Fragment getParentFragment() {
        return clone.getParentFragment();
    }

    public Activity getActivity() {
        return clone.getActivity();
    }

    /**
     * Delegates to the clone's ad helper.
     */
    public void runFadeInOutBanner() {
        clone.ad.doFadeInOutBannerLogic();
    }

    /**
     * Delegates to the clone's video helper.
     */
    public void autoStartVideo() {
        clone.video.onAutoStartVideo();
    }
}
