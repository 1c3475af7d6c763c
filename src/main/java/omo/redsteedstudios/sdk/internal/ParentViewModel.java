/*
 * Base view model that ties an attached view to RxJava work. Subclasses start Completable or
 * Single work through the bridge methods, which run it on the io scheduler, deliver results on the
 * Android main thread and toggle the view's loading indicator when the work subscribes and after
 * it ends. Every subscription is kept in one CompositeDisposable, so onDetach cancels them all and
 * drops the view. onAttach must come before any bridge call, because the loading callbacks and
 * showError dereference view.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.ViewModelContract;
import app.activity.network.BaseView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;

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

abstract class ParentViewModel<V extends BaseView> extends BaseObservable implements ViewModelContract {

    /**
     * Non-null only between onAttach and onDetach.
     */
    protected V view;

    /**
     * Holds every subscription passed to addReference; clear() in onDetach disposes them but
     * leaves the composite usable for a later attach.
     */
    private final CompositeDisposable compositeDisposable;

    @Bindable
    private MotherlodeStyleImpl style;

    @Bindable
    private LocationManager locationManager;

    protected ParentViewModel() {
        compositeDisposable = new CompositeDisposable();
        this.style = MotherlodeStyleImpl.getInstance();
        this.locationManager = LocationManager.getInstance();
    }

    /**
     * Reloads the style and location manager from getInstance, so a re-attached view model uses
     * whatever those return at attach time rather than at construction.
     */
    public void onAttach(V view) {
        this.view = view;
        this.style = MotherlodeStyleImpl.getInstance();
        this.locationManager = LocationManager.getInstance();
    }

    public void onDetach() {
        compositeDisposable.clear();
        view = null;
    }

    protected void addReference(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    protected void showError(Throwable e) {
        view.showLoading(false);
        view.showError(ErrorUtil.getThrowableError(e));
    }

    public MotherlodeStyleImpl getStyle() {
        return style;
    }

    public LocationManager getLocationManager() {
        return locationManager;
    }

    /**
     * If showLoading is true, loading is shown when the work subscribes, and it is hidden after
     * completion or error; onNext runs on completion and onError on failure.
     */
    public void completableBridge(Completable completable, Action onNext, Consumer<Throwable> onError, boolean showLoading) {
        addReference(completable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(getOnSubscribe(showLoading))
                .doAfterTerminate(getOnAfterTerminate())
                .subscribe(onNext, onError));
    }

    /**
     * The subscription is added to the composite when it starts, so onDetach cancels it before its
     * loading callbacks can touch a detached view.
     */
    public void singleBridge(Single single, SingleObserver<?> singleObserver, boolean showLoading) {
        single.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(getOnSubscribe(showLoading))
                .doAfterTerminate(getOnAfterTerminate())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                        addReference(disposable);
                    }
                })
                .subscribe(singleObserver);
    }

    /**
     * Hides loading after the stream ends, by success or error, whatever showLoading was.
     */
    @NonNull
    private Action getOnAfterTerminate() {
        return new Action() {
            @Override
            public void run() throws Exception {
                view.showLoading(false);
            }
        };
    }

    /**
     * Passes showLoading straight to the view, so false hides an indicator that is already showing
     * rather than leaving it as it is.
     */
    @NonNull
    private Consumer<Disposable> getOnSubscribe(final boolean showLoading) {
        return new Consumer<Disposable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Disposable disposable) throws Exception {
                view.showLoading(showLoading);
            }
        };
    }

    /**
     * A failed save is shown as an error; disposed with the other tracked work on detach.
     */
    public void saveImage(File file) {
        addReference(OmoUtil.saveImage(file)
                .subscribe(() -> { }, this::showError));
    }
}
