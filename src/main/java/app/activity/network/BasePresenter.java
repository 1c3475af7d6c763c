/*
 * Base for data-binding presenters that hold a view between onAttach and onDetach and collect
 * their RxJava subscriptions in one CompositeDisposable. The two bridge methods subscribe on the
 * io scheduler and deliver on the Android main thread. They run a ShowLoadingConsumer on subscribe
 * and a PresenterHideLoadingAction after the stream ends, and register each subscription so
 * onDetach cancels it. Errors from saveImage go to showError, which needs an attached view.
 */
package app.activity.network;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.MotherlodeStyleImpl;
import omo.redsteedstudios.sdk.internal.OmoUtil;

public abstract class BasePresenter<V extends BaseView> extends BaseObservable implements ViewModelContract {

    /**
     * clear() in onDetach cancels the members but leaves the container usable, so a presenter can
     * be attached again and take new subscriptions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null before onAttach and after onDetach; showError dereferences it, so calls into the view
     * are only valid while attached.
     */
    public V view;

    @Bindable public MotherlodeStyleImpl style = MotherlodeStyleImpl.getInstance();

    @Bindable public LocationManager locationManager = LocationManager.getInstance();

    public void addReference(Disposable d) {
        disposables.add(d);
    }

    public void completableBridge(Completable completable, Action action, Consumer<Throwable> onError, boolean shouldShowLoading) {

        // The subscription is registered as soon as subscribe returns; doAfterTerminate runs after
        // either action or onError has been called.
        addReference(completable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                .doOnSubscribe(new ShowLoadingConsumer(this, shouldShowLoading))
                .doAfterTerminate(new PresenterHideLoadingAction(this))
                .subscribe(action, onError));
    }

    public LocationManager getLocationManager() {
        return locationManager;
    }

    public MotherlodeStyleImpl getStyle() {
        return style;
    }

    /**
     * The entry point for this BasePresenter instance.
     *
     * Override this to perform any startup tasks and services
     * ahead of time.
     */
    public void onAttach(V v) {

        view = v;
        // The singletons are fetched again on each attach, replacing the values the field
        // initialisers set.
        style = MotherlodeStyleImpl.getInstance();
        locationManager = LocationManager.getInstance();
    }

    /**
     * The exit point for this BasePresenter instance.
     *
     * Override this to perform clean up operations such as severing
     * any Context reference.
     */
    public void onDetach() {

        disposables.clear();
        this.view = null;
    }

    public void saveImage(File savedFile) {

        // Only observeOn is applied here, so no loading indicator is shown; success is ignored and
        // any error goes to showError.
        addReference(OmoUtil.saveToPictures(savedFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, this::showError));
    }

    public void showError(Throwable throwable) {

        view.showLoading(false);
        view.showError(ModelConverter.getErrorMessage(throwable));
    }

    /**
     * The subscription is added to the disposables when it starts, so onDetach cancels it.
     */
    public void singleBridge(Single single, SingleObserver<?> observer, boolean shouldShowLoading) {

        single.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

            .doOnSubscribe(new ShowLoadingConsumer(this, shouldShowLoading))
            .doAfterTerminate(new PresenterHideLoadingAction(this))
            .doOnSubscribe((Consumer<Disposable>) this::addReference)

            .subscribe(observer);
    }
}
