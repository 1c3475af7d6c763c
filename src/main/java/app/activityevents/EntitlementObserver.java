/*
 * Turns each entitlement view level for the full-screen video screen into an action: play the
 * current article, show a status-changed dialog, or cover the video with a content block. The
 * subscription is kept both in a field and in the activity's composite disposable. It is removed
 * from the composite again when the stream ends or fails.
 */
package app.activityevents;

import com.zalnodex.activity.FullScreenVideoActivity;
import com.zalnodex.manager.contentblock.ContentBlockManager;
import com.zalnodex.manager.contentblock.MeterWallManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.utils.LogUtil;

import app.util.helpers.UtilityHelpers;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class EntitlementObserver implements Observer {
    public final FullScreenVideoActivity activity;

    public EntitlementObserver(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        CompositeDisposable compositeDisposable = activity.disposables;
        activity.entitlementDisposable = disposable;
        // Keeping it in the composite lets the activity dispose it together with its other
        // subscriptions; the separate field is what onError and onComplete later remove.
        compositeDisposable.add(disposable);
    }

    @Override
    public void onNext(Object object) {
        ContentBlockManager.ViewLevel viewLevel = (ContentBlockManager.ViewLevel) object;
        // The article is read once before branching, so each playing branch plays the same current
        // article.
        ArticleListModel articleListModel = activity.getCurrentArticle();
        if (viewLevel instanceof ContentBlockManager.ViewLevel.SubscriptionOff) {
            LogUtil.DEBUG("FullScreenVideoActivity", "UserEntitledRX onNext -> SubscriptionOff");
            FullScreenVideoActivity.playArticle(activity, articleListModel);
        } else if (viewLevel instanceof ContentBlockManager.ViewLevel.EntitlementStatusChanged) {
            activity.showEntitlementChangedDialog();
        } else if ((viewLevel instanceof ContentBlockManager.ViewLevel.MeterBlock)
                || (viewLevel instanceof ContentBlockManager.ViewLevel.HardBlock)
                || (viewLevel instanceof ContentBlockManager.ViewLevel.TrialBlock)){
            activity.showContentBlockCover(viewLevel);
            // The controller may be null, so it is hidden only when present, keeping playback
            // controls off the block cover.
            if (activity.controller != null) activity.controller.hide();
        } else {
            // Any other view level plays the article; a ConsumeMeter level first uses up one meter
            // for its content id and meter type, so the meter is charged before playback starts.
            if (viewLevel instanceof ContentBlockManager.ViewLevel.ConsumeMeter) {
                MeterWallManager.INSTANCE
                        .consumeOneContentMeter(((ContentBlockManager.ViewLevel.ConsumeMeter) viewLevel)
                                .getContentId(), ((ContentBlockManager.ViewLevel.ConsumeMeter) viewLevel).getMeterType());
            }
            FullScreenVideoActivity.playArticle(activity, articleListModel);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.DEBUG("FullScreenVideoActivity", UtilityHelpers.newBuilderFromString("UserEntitledRX - onError -> e.message:").append(e.getMessage()).toString());
        CompositeDisposable compositeDisposable = activity.disposables;
        if (compositeDisposable != null && activity.entitlementDisposable != null) {
            // In RxJava 2, CompositeDisposable.remove also disposes what it removes; the null
            // checks skip removal when the composite or the stored subscription is missing.
            compositeDisposable.remove(activity.entitlementDisposable);
        }
    }

    @Override
    public void onComplete() {
        CompositeDisposable compositeDisposable = activity.disposables;
        if (compositeDisposable != null && activity.entitlementDisposable != null) {
            compositeDisposable.remove(activity.entitlementDisposable);
        }
    }
}
