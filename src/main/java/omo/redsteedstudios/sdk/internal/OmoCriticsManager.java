/*
 * Wraps the critic endpoints of CriticsApi in callback form: each static method takes a request
 * model and an OmoCallback, runs the matching Single through UtilityHelpers.retryWhenSingle with
 * the argument 2, subscribes on the io scheduler and observes on the main thread. Success values
 * go straight to callback.onSuccess, and errors go to ModelConverter.deliverError with the same
 * callback, so callers get results on the main thread without handling RxJava themselves.
 */
package omo.redsteedstudios.sdk.internal;

import app.util.helpers.UtilityHelpers;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.ModelConverter;

import omo.redsteedstudios.sdk.callback.OmoCallback;
import omo.redsteedstudios.sdk.publish_model.CreateCriticRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticInteractionRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticListRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticModel;
import omo.redsteedstudios.sdk.publish_model.UpdateCriticRequestModel;

/**
 * Holds no state; the four operations are static and independent of each other.
 */
public final class OmoCriticsManager {

    public static void createCritic(CreateCriticRequestModel model, final OmoCallback<CriticModel> callback) {
        // subscribeOn sets where the Single is subscribed, wherever it sits in the chain, while
        // observeOn moves the observer callbacks below it to the main thread.
        UtilityHelpers.retryWhenSingle(2, CriticsApi.getInstance()
                .createCritic(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<CriticModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull CriticModel model) {
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors that reach this point are handed to ModelConverter.deliverError,
                        // which receives the callback to report on.
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Delivers a CriticStreamModel instead of a single critic; the threading and error path are
     * the same as in createCritic.
     */
    public static void criticList(CriticListRequestModel model, final OmoCallback<CriticStreamModel> callback) {
        UtilityHelpers.retryWhenSingle(2, CriticsApi.getInstance()
                .criticList(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<CriticStreamModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull CriticStreamModel criticStreamModel) {
                        callback.onSuccess(criticStreamModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * On success the observer receives a String, which it names criticId.
     */
    public static void deleteCritic(CriticInteractionRequestModel model, final OmoCallback<String> callback) {
        UtilityHelpers.retryWhenSingle(2, CriticsApi.getInstance()
                .deleteCritic(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull String criticId) {
                        callback.onSuccess(criticId);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Same shape as createCritic, but it takes an UpdateCriticRequestModel.
     */
    public static void updateCritic(UpdateCriticRequestModel model, final OmoCallback<CriticModel> callback) {
        UtilityHelpers.retryWhenSingle(2, CriticsApi.getInstance()
                .updateCritic(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<CriticModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onSuccess(@NonNull CriticModel model) {
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }
}
