/*
 * Base view model that shares style and location singletons and publishes loading, message and
 * event state as LiveData for the screen to observe. Every setter uses postValue, so it can be
 * called from any thread. singleBridge runs a Single on the io scheduler, answers on the main
 * thread and clears loading when it ends. Disposables added through addDisposeAble are cleared in
 * onCleared.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the lifecycle view models: loading, messages and events go to the screen as live data,
 * and the subscriptions added here are disposed when the view model is cleared.
 */
public class ParentArchViewModel extends ViewModel {

    public MotherlodeStyleImpl style = MotherlodeStyleImpl.getInstance();
    public LocationManager locationManager = LocationManager.getInstance();

    public MutableLiveData<Integer> events = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Message> message = new MutableLiveData<>();

    /**
     * Holds only what is passed to addDisposeAble; onCleared disposes all of them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<Integer> getEvents() {
        return events;
    }

    public MutableLiveData<Message> getMessage() {
        return message;
    }

    public void addDisposeAble(Disposable disposable) {
        disposables.add(disposable);
    }

    public void showLoading(boolean show) {
        // postValue hands the value to the main thread; if several arrive before it runs,
        // observers see only the last.
        loading.postValue(show);
    }

    public void showMessage(Message msg) {
        message.postValue(msg);
    }

    public void showError(String error) {
        showMessage(new Message(1, error));
    }

    public void showError(Throwable e) {
        // Loading is switched off first, so the error is not shown under a spinner.
        showLoading(false);
        showError(ErrorUtil.getThrowableError(e));
    }

    /**
     * Runs the call on io and answers on the main thread, showing the loading state while it runs.
     */
    public void singleBridge(Single single, SingleObserver singleObserver, boolean showLoading) {
        if (showLoading) {
            showLoading(true);
        }
        // subscribe(observer) returns nothing, so the Disposable stays with the observer and
        // reaches disposables only if the observer passes it to addDisposeAble. doFinally clears
        // loading on success, error or dispose, even when showLoading was false.
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoading(false))
                .subscribe(singleObserver);
    }

    @Override
    protected void onCleared() {
        // clear disposes every added subscription but keeps the container usable.
        disposables.clear();
        super.onCleared();
    }
}
