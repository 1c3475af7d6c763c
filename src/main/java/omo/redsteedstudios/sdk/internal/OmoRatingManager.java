/*
 * Static entry points for rating calls on the RatingRepository singleton; each operation comes in
 * a deprecated form taking OmoCallback and a current form taking OmoResultCallback. The create and
 * isPoiRated variants first check AccountStorage.isLoggedIn(). Without a logged-in account, they
 * report an OmoBusinessException carrying the authentication-required error code instead of
 * calling the repository. Otherwise each method subscribes on the io scheduler, delivers on the
 * Android main thread and routes failures through ModelConverter.deliverError. Retry differs per
 * call: create and isPoiRated use FlatMapFunction(2), the current updateRating uses
 * UtilityHelpers.retryWhenSingle(2), and the rest add no retry.
 */
package omo.redsteedstudios.sdk.internal;

import app.util.helpers.UtilityHelpers;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.activity.network.ModelConverter;
import app.activity.network.RatingRepository;
import app.activity.network.AccountStorage;
import app.activity.network.FlatMapFunction;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.callback.OmoCallback;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.request_model.CreateRatingRequestModel;
import omo.redsteedstudios.sdk.request_model.IsRatedModel;
import omo.redsteedstudios.sdk.request_model.IsRatedPoiRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateRatingRequestModel;
import omo.redsteedstudios.sdk.response_model.RatingTypeModel;

public final class OmoRatingManager {

    /**
     * Converts the response with ModelConverter.toInternalRating before calling back. The
     * unqualified RatingModel in this signature resolves to the type in this internal package, not
     * the response_model.RatingModel that the other overload uses.
     */
    @Deprecated
    public static void createRating(
            CreateRatingRequestModel requestModel,
            final OmoCallback<RatingModel> callback) {

        // This check runs synchronously on the caller's thread. With no logged-in account, the
        // error callback runs at once on that thread, before the method returns, and not through
        // the main-thread scheduler.
        if (!AccountStorage.isLoggedIn()) {
            // The message comes from the no_logged_in_account string resource through
            // LocationManager, and the code is the value of
            // OMOErrorType.OMOAuthenticationRequired, so callers can recognise this case by its
            // code.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));
            // Returning here means the repository is never contacted without an account.
            return;
        }

        // Uses retryWhen(FlatMapFunction(2)) directly, not withRetry. A create that is retried
        // after reaching the server may be sent twice.
        RatingRepository
                .getInstance()
                .createRating(requestModel)
                .retryWhen(new FlatMapFunction(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.RatingModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(omo.redsteedstudios.sdk.response_model.RatingModel ratingModel) {
                        // The conversion runs on the main thread, because it comes after
                        // observeOn.
                        callback.onSuccess(ModelConverter.toInternalRating(ratingModel));
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Same flow as the deprecated overload, but the response_model.RatingModel is passed through
     * unchanged. createRating(requestModel) is called once when the chain is built, and retries
     * resubscribe to the Single it returned.
     */
    public static void createRating(
            CreateRatingRequestModel requestModel,
            final OmoResultCallback<omo.redsteedstudios.sdk.response_model.RatingModel> callback) {

        // Same login guard as the deprecated overload; here the OmoResultCallback receives the
        // error synchronously.
        if (!AccountStorage.isLoggedIn()) {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));
            return;
        }

        RatingRepository
                .getInstance()
                .createRating(requestModel)
                .retryWhen(new FlatMapFunction(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.RatingModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(omo.redsteedstudios.sdk.response_model.RatingModel ratingModel) {
                        callback.onSuccess(ratingModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Runs RatingRepository.isPoiRated behind the login guard and passes the IsRatedModel to the
     * callback unchanged.
     */
    @Deprecated
    public static void isPoiRated(
            final IsRatedPoiRequestModel requestModel,
            final OmoCallback<IsRatedModel> callback) {

        if (!AccountStorage.isLoggedIn()) {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));
            return;
        }

        RatingRepository
                .getInstance()
                .isPoiRated(requestModel)
                .retryWhen(new FlatMapFunction(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<IsRatedModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(IsRatedModel isRatedModel) {
                        callback.onSuccess(isRatedModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Identical to the deprecated overload except for the callback type. Both share the login
     * guard, the FlatMapFunction(2) retry and the threading.
     */
    public static void isPoiRated(
            final IsRatedPoiRequestModel requestModel,
            final OmoResultCallback<IsRatedModel> callback) {

        if (!AccountStorage.isLoggedIn()) {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));
            return;
        }

        RatingRepository
                .getInstance()
                .isPoiRated(requestModel)
                .retryWhen(new FlatMapFunction(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<IsRatedModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(IsRatedModel isRatedModel) {
                        callback.onSuccess(isRatedModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Unlike create and isPoiRated, this has no login check, so without an account the request
     * still goes to the repository and that call decides the outcome. The repository Single is
     * wrapped with UtilityHelpers.retryWhenSingle(2) before the schedulers are applied.
     */
    public static void updateRating(UpdateRatingRequestModel requestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.RatingModel> callback) {

        UtilityHelpers.retryWhenSingle(2, RatingRepository
                .getInstance()
                .updateRating(requestModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.RatingModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(omo.redsteedstudios.sdk.response_model.RatingModel ratingModel) {
                        callback.onSuccess(ratingModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }


    /**
     * Unlike the current overload, this one is not wrapped in any retry. The first failure of the
     * repository Single goes straight to deliverError.
     */
    @Deprecated
    public static void updateRating(UpdateRatingRequestModel requestModel, final OmoCallback<omo.redsteedstudios.sdk.response_model.RatingModel> callback) {

        RatingRepository
                .getInstance()
                .updateRating(requestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.RatingModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(omo.redsteedstudios.sdk.response_model.RatingModel ratingModel) {
                        callback.onSuccess(ratingModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    @Deprecated
    public static void showRatingType(String ratingTypeId, final OmoCallback<RatingTypeModel> callback) {

        RatingRepository
                .getInstance()
                .getRatingType(ratingTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<RatingTypeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(RatingTypeModel ratingTypeModel) {
                        callback.onSuccess(ratingTypeModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }

    /**
     * Same request as the deprecated overload; only the callback type differs.
     */
    public static void showRatingType(String ratingTypeId, final OmoResultCallback<RatingTypeModel> callback) {

        RatingRepository
                .getInstance()
                .getRatingType(ratingTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<RatingTypeModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(RatingTypeModel ratingTypeModel) {
                        callback.onSuccess(ratingTypeModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure of the one attempt goes to deliverError, which here serves an
                        // OmoResultCallback, as in the other current overloads.
                        ModelConverter.deliverError(t, callback);
                    }
                });
    }
}
