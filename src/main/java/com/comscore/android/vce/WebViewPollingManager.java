package com.comscore.android.vce;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import java.util.concurrent.ScheduledFuture;

/**
 * Watches one WebView in two ways. A fixed-rate task checks loading progress, and a pre-draw
 * listener checks the scale. The WebView and its observer are held through WeakHolder, so this
 * class does not keep the view tree alive.
 */
public class WebViewPollingManager {
    public static String TAG = "WebViewPollingManager";

    // Basic
    public final WeakHolder<WebView> webViewRef;
    public final TaskExecutor executor;
    public final PollingConfig config;

    // Poll related
    public final WebViewHelper webViewHelper;
    public long lastPollTime;
    public ScheduledFuture pollTask;

    // Scale related
    public final WeakHolder<ViewTreeObserver> observerRef;
    public long lastDrawTime;
    public float lastScale;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    // Listener
    public PollingListener listener;

    public WebViewPollingManager(PollingConfig config, TaskExecutor taskExecutor, WebViewHelper webViewHelper, WebView webView) {
        this.config = config;
        this.webViewHelper = webViewHelper;
        this.executor = taskExecutor;
        this.webViewRef = new WeakHolder<WebView>(webView);
        // The observer is captured once, here. Both adding and removing the pre-draw listener use
        // this same observer, because the listener belongs to one view tree.
        this.observerRef = new WeakHolder<ViewTreeObserver>(webView.getViewTreeObserver());
        lastScale = 0.0f;
        // Both timestamps start at construction time. Any poll or scale check within
        // MIN_INTERVAL_MS of creation is therefore skipped.
        lastPollTime = System.currentTimeMillis();
        lastDrawTime = lastPollTime;
    }

    public void setListener(PollingListener listener) {
        this.listener = listener;
    }

    /**
     * Starts polling the WebView's progress (unless resetActive is set) and registers
     * the pre-draw listener that watches for scale changes.
     */
    public void start(boolean resetActive) {
        WebView webView = webViewRef.get();
        if (webView == null || !webViewHelper.isWebViewAlive(webView, executor)) {
            return;
        }

        // With resetActive set, no polling task is scheduled. The null check stops repeated start
        // calls from scheduling a second task.
        if (!resetActive && pollTask == null) {
            pollTask = executor.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Exceptions are swallowed because a fixed-rate task that throws is not
                        // run again.
                        poll();
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }, 0, TrackingConstants.POLL_PERIOD_MS.intValue());
        }
        // The listener is created only once. The instance removed in stop() is then the same one
        // that was added.
        if (preDrawListener == null) {
            preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pollScale();
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
            };
        }

        // Add pre-draw listener -- note that this is per view tree
        final ViewTreeObserver observer =
                observerRef != null ? observerRef.get() : null;

        // Add scale listener on the UI thread
        if (observer != null && observer.isAlive()) {
            // The listener is added on the UI thread, where the view tree is used.
            executor.runOnUiThread(
                    new Runnable() {

                        @Override
                        public void run() {
                            try {
                                observer.addOnPreDrawListener(preDrawListener);
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                    });
        }
    }

    /**
     * Stops polling and scale polling.
     */
    public void stop() {

        if (pollTask != null) {
            // cancel(true) may interrupt a poll that is already running.
            pollTask.cancel(true);
            pollTask = null;
        }

        // Remove pre-draw listener -- note that this is per view tree
        final ViewTreeObserver observer =
                observerRef != null ? observerRef.get() : null;
        if (observer != null && observer.isAlive()) {
            executor.runOnUiThread(
                    new Runnable() {

                        @Override
                        public void run() {
                            try {
                                // preDrawListener is kept after removal, so a later start() adds
                                // the same instance again.
                                observer.removeOnPreDrawListener(preDrawListener);
                            } catch (Exception e) {
                                // ignore
                            }
                        }
                    });
        }
    }

    /**
     * Cancels the polling task.
     */
    public void cancelPoll() {
        if (pollTask != null) {
            pollTask.cancel(true);
            pollTask = null;
        }
    }

    /**
     * Stops polling and clears the WebView and ViewTreeObserver references.
     */
    public void destroy() {
        // stop() runs before the references are cleared, because it still needs the observer to
        // remove the listener.
        stop();
        if (webViewRef != null) {
            webViewRef.clear();
        }

        if (observerRef != null) {
            observerRef.clear();
        }
    }

    /**
     * Checks the loading progress of the WebView and notifies the listener when it becomes active or inactive.
     */
    public void poll() {
        long now = System.currentTimeMillis();
        // This throttles polling. For example, with a 500 ms interval, a run 300 ms after the last
        // accepted poll returns without doing anything.
        if ((now - lastPollTime) < TrackingConstants.MIN_INTERVAL_MS.intValue()) {
            return;
        }
        // The timestamp moves only when a poll passes the throttle.
        lastPollTime = now;

        WebView webView = webViewRef.get();
        if (webView != null && webViewHelper.isWebViewAlive(webView, executor)) {
            final WebView finalWebView = webView;
            executor.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress is read on the UI thread. A value of 100 means the page has
                    // finished loading.
                    int progress = finalWebView.getProgress();
                    // The listener is notified only when progress disagrees with its current
                    // state: active while still loading, or inactive once loaded.
                    if (listener.isActive() && progress < 100) {
                        scheduleInactive();
                    } else if (!listener.isActive() && progress == 100) {
                        scheduleActive();
                    }
                }
            });
        } else {
            // Once the WebView is gone or no longer alive, both polling and the scale listener are
            // stopped.
            stop();
        }
    }

    /**
     * Reads the current scale of the WebView and notifies the listener when it changed.
     */
    public void pollScale() {
        WebView webView = webViewRef.get();
        // This runs from the pre-draw callback. A dead WebView detaches everything at the next
        // draw.
        if (webView == null || !webViewHelper.isWebViewAlive(webView, executor)) {
            stop();
            return;
        }

        long now = System.currentTimeMillis();
        if ((now - lastDrawTime) < TrackingConstants.MIN_INTERVAL_MS.intValue()) {
            return;
        }
        lastDrawTime = now;

        float scale = webView.getScale();
        // Only a changed scale is reported. Because lastScale starts at 0, the first non-zero
        // scale read is always posted.
        if (lastScale != scale) {
            postScale(scale);
            lastScale = scale;
        }
    }

    /**
     * Executes the notifyScale() method on the TaskExecutor.
     * @param scale The scale which is currently captured by the WebView.
     */
    private void postScale(final float scale) {
        // The listener is called through the executor rather than inside the draw callback.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    notifyScale(scale);
                } catch (Exception ex) {
                    // ignore
                }
            }
        };
        executor.execute(runnable);
    }

    /**
     * Calls the listener's onScale() method.
     * @param scale The scale which is currently captured by the WebView.
     */
    private void notifyScale(float scale) {
        listener.onScale(scale);
    }

    /**
     * Executes the notifyActive() method on the TaskExecutor.
     */
    private void scheduleActive() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    notifyActive();
                } catch (Exception ex) {
                    // ignore
                }
            }
        });
    }

    /**
     * Calls the listener's onActive() method.
     */
    private void notifyActive() {
        listener.onActive();
    }

    /**
     * Executes the notifyInactive() method on the TaskExecutor.
     */
    private void scheduleInactive() {
        // Each notification is queued separately, and a failing listener call is ignored.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    notifyInactive();
                } catch (Exception ex) {
                    // ignore
                }
            }
        });
    }

    /**
     * Calls the listener's onInactive() method.
     */
    private void notifyInactive() {
        listener.onInactive();
    }
}
