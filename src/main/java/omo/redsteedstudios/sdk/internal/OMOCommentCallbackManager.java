/*
 * Keeps one shared holder for the app's comment callback and forwards editor and action results to
 * it. setCommentCallback must run before editorCallback or actionCallback. Otherwise, or if the
 * callback has been garbage collected, those methods throw IllegalStateException.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import omo.redsteedstudios.sdk.callback.OmoCommentCallback;

public final class OMOCommentCallbackManager {
    /**
     * Volatile so the double-checked locking in getInstance never sees a partly built instance.
     */
    public volatile static OMOCommentCallbackManager instance;
    /**
     * Held weakly, so the app must keep its own strong reference to the callback or it may be
     * collected.
     */
    public WeakReference<OmoCommentCallback> callback;

    public static OMOCommentCallbackManager getInstance() {
        if(instance == null) {
            synchronized (OMOCommentCallbackManager.class) {
                if(instance == null) {
                    instance = new OMOCommentCallbackManager();
                }
            }
        }
        return instance;
    }

    public void setCommentCallback(@NonNull OmoCommentCallback callback){
        if (callback == null){
            throw new IllegalStateException("You can't pass null callback.");
        }
        this.callback = new WeakReference<OmoCommentCallback>(callback);
    }

    /**
     * Reads the weak reference twice, so the callback is assumed to stay alive between the check
     * and the call.
     */
    public void editorCallback(@NonNull OMOCommentEditorResult omoCommentEditorResult){
        if (callback == null || callback.get() == null){
            throw new IllegalStateException("Something went wrong, callback is null.");
        }
        this.callback.get().onCommentEditor(omoCommentEditorResult);
    }

    public void actionCallback(@NonNull OMOCommentActionResult omoCommentActionResult){
        if (callback == null || callback.get() == null){
            throw new IllegalStateException("Something went wrong, callback is null.");
        }
        this.callback.get().onCommentAction(omoCommentActionResult);
    }
}
