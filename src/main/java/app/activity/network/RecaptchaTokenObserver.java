/*
 * Receives the one reCAPTCHA token request of the login screen as an RxJava observer. On success
 * the token goes to the screen's view model, and either outcome disposes the shared composite.
 */
package app.activity.network;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Takes the reCAPTCHA token the login screen asked for and continues the social login with it;
 * the subscription ends with the token or its failure.
 */
public class RecaptchaTokenObserver implements SingleObserver<String> {
    public final LoginResultObserver owner;
    public final CompositeDisposable disposable;

    public RecaptchaTokenObserver(LoginResultObserver owner, CompositeDisposable disposable) {
        this.owner = owner;
        this.disposable = disposable;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Adding the subscription to the composite means disposing the composite cancels a request
        // still in flight.
        disposable.add(d);
    }

    @Override
    public void onSuccess(@NonNull String token) {
        owner.activity.viewModel.continueSNSLogin(token);
        // Disposing the composite ends this subscription and everything else held in it, and later
        // additions to it are disposed at once.
        disposable.dispose();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // On failure the social login does not go on; the error is only logged.
        Timber.d(e);
        disposable.dispose();
    }
}
