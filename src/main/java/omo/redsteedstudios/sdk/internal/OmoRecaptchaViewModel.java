/*
 * Three-state reCAPTCHA flow: DEFAULT, then REQUEST_CAPTCHA on a checkbox click, then VERIFIED
 * with a token or back to DEFAULT with an error message. The state values are matched by
 * OmoRecaptchaView's observer.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.activity.network.RecaptchaManager;

public class OmoRecaptchaViewModel extends ParentArchViewModel {

    final static int STATE_DEFAULT = 0;
    final static int STATE_REQUEST_CAPTCHA = 1;
    final static int STATE_VERIFIED = 2;

    public MutableLiveData<Integer> state = new MutableLiveData<>();
    public MutableLiveData<String> token = new MutableLiveData<>();

    public void resetState()
    {
        state.setValue(STATE_DEFAULT);
    }
    public void markVerified()
    {
        state.setValue(STATE_VERIFIED);
    }

    public void onCheckClicked() {
        state.setValue(STATE_REQUEST_CAPTCHA);

    }

    public void requestToken(AppCompatActivity activity) {
        // No scheduler is set here, so the setValue calls in the callbacks need RecaptchaManager's
        // Single to emit on the main thread.
        RecaptchaManager.getInstance().getRecaptchaToken(activity).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registered through addDisposeAble, as the region chooser's getData does with its
                // subscription.
                addDisposeAble(d);
            }

            @Override
            public void onSuccess(String s) {
                // The state is set before the token, so a state observer sees VERIFIED before the
                // token value changes.
                markVerified();
                token.setValue(s);
            }

            @Override
            public void onError(Throwable e) {
                // Resetting to DEFAULT shows the checkbox again so the user can retry; the
                // exception message goes out as a type 1 Message.
                resetState();
                showMessage(new Message(1 ,e.getMessage()));
            }
        });
    }
}
