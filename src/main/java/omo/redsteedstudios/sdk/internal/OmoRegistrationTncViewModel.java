/*
 * Fetches the terms response from AuthService on the io scheduler and delivers it, on the main
 * thread, to the terms activity that asked for it. Errors become a message through ErrorUtil and
 * go to the activity's showError. The subscription is registered with addReference.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.AuthService;
import app.activity.network.BasePresenter;

/**
 * Fetches the terms response whose page the screen shows.
 */
public class OmoRegistrationTncViewModel extends BasePresenter {

    /**
     * The activity passed in is captured by both callbacks and is used when the response or the
     * error arrives.
     */
    public void getUrlFromRemote(final OmoRegistrationTncActivity activity) {
        addReference(AuthService.getInstance().fetchTnc()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TNCProtos.TNCResponse>() {
                    @Override
                    public void accept(TNCProtos.TNCResponse response) {
                        activity.loadUrlFromResponse(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        activity.showError(ErrorUtil.getThrowableError(throwable));
                    }
                }));
    }
}
