/*
 * Holds the terms screen's two checkbox states and runs its server actions: fetching the terms
 * URL, accepting the terms, and signing out when the user backs away. Both flags are bindable and
 * change through setters that notify data binding; onAcceptClick checks them in a fixed order and
 * calls AccountManager.acceptTnc only when both are true. Accept and back show a loading state
 * through TncContract.View, while the URL fetch does not. On acceptance the view is told to finish
 * the login; on back it is told to close only after sign-out ends.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.AccountManager;
import app.activity.network.AuthService;
import app.activity.network.BasePresenter;

import omo.redsteedstudios.sdk.BR;
import omo.redsteedstudios.sdk.R;

public class OmoTncViewModel extends BasePresenter<TncContract.View> implements TncContract.ViewModel {

    public boolean tncAccepted;
    /**
     * Second confirmation that onAcceptClick requires; change it through setNonFromEu so bound
     * views are notified.
     */
    public boolean nonFromEu;

    @Bindable
    public boolean isTncAccepted() {
        return tncAccepted;
    }

    public void setTncAccepted(boolean tncAccepted) {
        this.tncAccepted = tncAccepted;
        notifyPropertyChanged(BR.tncAccepted);
    }

    public void setNonFromEu(boolean nonFromEu) {
        this.nonFromEu = nonFromEu;
        notifyPropertyChanged(BR.nonFromEu);
    }

    @Bindable
    public boolean isNonFromEu() {
        return nonFromEu;
    }

    @Override
    public void onAcceptClick() {
        // Terms acceptance is checked first, so with both boxes unchecked the user sees only the
        // omo_error_status_33002 message, and ticking that box then surfaces the
        // omo_error_status_33001 one.
        if (!tncAccepted) {
            view.showError(LocationManager.getInstance().getStringByResource(R.string.omo_error_status_33002));
        } else if (!nonFromEu) {
            view.showError(LocationManager.getInstance().getStringByResource(R.string.omo_error_status_33001));
        } else {
            // Both arguments are true here because the branches above catch either one being
            // false. No scheduler is set in this chain, unlike onBackClick, so its callbacks run
            // on whatever thread acceptTnc delivers on.
            addReference(AccountManager.getInstance().acceptTnc(tncAccepted, nonFromEu)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            view.showLoading(true);
                        }
                    }).doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            // doOnComplete runs before doAfterTerminate, so onAcceptSuccess, which
                            // finishes the activity, is called while loading is still shown.
                            view.onAcceptSuccess();
                        }
                    }).doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // This is the inherited showError that takes a Throwable, not the
                            // view's showError used for the checkbox messages above.
                            showError(throwable);
                        }
                    }).doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            view.showLoading(false);
                        }
                    }).subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Already shown through doOnError.
                        }
                    }));
        }
    }

    @Override
    public void onBackClick() {
        // Back acts only while the account still has to read the terms; otherwise nothing happens
        // and the screen stays open.
        if (AccountManager.getInstance().account.isShouldReadTnc()) {
            // Sign-out runs on the io scheduler and reports on the main thread, so the view calls
            // below happen on the UI thread.
            addReference(AccountManager.getInstance().signOutAsync()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            view.showLoading(true);
                        }
                    })
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            view.showLoading(false);
                            // goBack both broadcasts logout and closes the activity, so it runs
                            // last, after the loading indicator is cleared.
                            view.goBack();
                        }
                    })
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The screen is closed in doAfterTerminate either way.
                        }
                    }));
        }
    }

    @Override
    public void getUrlFromRemote() {
        // Unlike the other actions this shows no loading state. Because a SingleObserver is
        // passed, subscribe returns nothing, so the Disposable is registered in onSubscribe
        // instead.
        AuthService.getInstance().fetchTnc()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<TNCProtos.TNCResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addReference(d);
                    }

                    @Override
                    public void onSuccess(TNCProtos.TNCResponse tncResponse) {
                        // Only the terms URL from the result is used; the view loads it into the
                        // WebView.
                        view.loadUrlInWebView(tncResponse.getResult().getTnc());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }
                });
    }
}
