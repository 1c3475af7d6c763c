/*
 * Observer for the splash click timer. On subscribe it hands its disposable to the manager, which
 * holds it as clickTimerDisposable, and it shows the click area once the timer completes; errors
 * are ignored.
 */
package app.ads.banner;

import android.view.View;

import com.zalnodex.manager.ad.VideoSplashAdManager;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class VideoSplashCompletableObserver implements CompletableObserver {
    public final VideoSplashAdManager manager;

    public VideoSplashCompletableObserver(VideoSplashAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete() {
        // If clickArea is null, completion has no visible effect.
        if (manager.clickArea != null) manager.clickArea.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onSubscribe(Disposable d) {
        manager.clickTimerDisposable = d;
    }
}
