/*
 * Wraps the rating endpoints of ActivityRestInterface as lazy RxJava Singles. Each method builds
 * its URL from the request model, adds a token from UserManagerImpl (showRatingType adds none),
 * converts the model to a protobuf request with RatingRequestConverter, runs the Retrofit call
 * synchronously when subscribed, passes the response through the BaseRepository error handlers and
 * maps the protobuf result with RatingResponseConverter. One shared instance holds the Retrofit
 * proxy, and getInstance refuses to hand it out before the SDK is initialized.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import app.activity.network.OmoSdk;
import io.reactivex.Single;

import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.request_model.CreateRatingRequestModel;
import omo.redsteedstudios.sdk.request_model.IsRatedModel;
import omo.redsteedstudios.sdk.request_model.IsRatedPoiRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateRatingRequestModel;
import omo.redsteedstudios.sdk.response_model.RatingTypeModel;

import retrofit2.Response;

class RatingApi extends BaseRepository {

    /**
     * Retrofit proxy created once from RetrofitProvider.getAuthRetrofit() and reused by every call
     * on the shared instance.
     */
    private final ActivityRestInterface request;

    /**
     * Lazily created singleton, guarded by the synchronized getInstance.
     */
    private static RatingApi instance = null;

    private RatingApi(){
        request = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);
    }

    /**
     * Synchronized, so concurrent first callers create only one instance. The initialization check
     * runs on every call before the instance check, so even an existing instance is not returned
     * while OmoSdk.initialized is false.
     */
    public static synchronized RatingApi getInstance() {
        if(!OmoSdk.initialized){
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        if (instance == null) {
            instance = new RatingApi();
        }
        return instance;
    }

    Single<omo.redsteedstudios.sdk.response_model.RatingModel> createRating(final CreateRatingRequestModel createRatingRequestModel) {
        // fromCallable defers the network call until subscription and runs it on the subscriber's
        // thread; an exception thrown inside call becomes the Single's error.
        return Single.fromCallable(new Callable<omo.redsteedstudios.sdk.response_model.RatingModel>() {
            @Override
            public omo.redsteedstudios.sdk.response_model.RatingModel call() throws Exception {
                // execute() is the blocking Retrofit call; the URL carries the rating type id and
                // the body holds the poi and rating values.
                Response<RatingProtos.AddRatingResponse> response = request.createRating(ActivityUrlConstants.getCreateRatingUrl(createRatingRequestModel.getRatingTypeId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        RatingRequestConverter.addRatingRequestProtoConverter(createRatingRequestModel)).execute();
                handleResponseError(response);
                // A non-null error body is parsed as a RatingResponse protobuf so that its error
                // field reaches handleProtoError; otherwise the error field of the decoded body is
                // checked.
                if(response.errorBody() != null){
                    handleProtoError(RatingProtos.RatingResponse.parseFrom(response.errorBody().bytes()).getError());
                }else {
                    handleProtoError(response.body().getError());
                }
                // Runs only after both error handlers; the protobuf result becomes the public
                // RatingModel.
                return RatingResponseConverter.ratingModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    Single<omo.redsteedstudios.sdk.response_model.RatingModel> updateRating(final UpdateRatingRequestModel updateRatingRequestModel) {
        return Single.fromCallable(new Callable<omo.redsteedstudios.sdk.response_model.RatingModel>() {
            @Override
            public omo.redsteedstudios.sdk.response_model.RatingModel call() throws Exception {
                // The URL needs both the rating type id and the rating id; the body carries only
                // the new values.
                Response<RatingProtos.UpdateRatingResponse> response = request.updateRating(ActivityUrlConstants.getUpdateRatingUrl(
                        updateRatingRequestModel.getRatingTypeId(), updateRatingRequestModel.getRatingId()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()),
                        RatingRequestConverter.updateRatingRequestConverter(updateRatingRequestModel)).execute();
                handleResponseError(response);
                if(response.errorBody() != null){
                    // Here the error body is parsed as the same UpdateRatingResponse type as the
                    // success body.
                    handleProtoError(RatingProtos.UpdateRatingResponse.parseFrom(response.errorBody().bytes()).getError());
                }else {
                    handleProtoError(response.body().getError());
                }
                return RatingResponseConverter.ratingModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    Single<IsRatedModel> isPoiRated(final IsRatedPoiRequestModel isRatedPoiRequestModel) {
        return Single.fromCallable(new Callable<IsRatedModel>() {
            @Override
            public IsRatedModel call() throws Exception {
                // Only the poi goes into the URL; there is no request body.
                Response<RatingProtos.IsRatedResponse> response = request.isPoiRated(ActivityUrlConstants.getIsRatedUrl(isRatedPoiRequestModel.getPoi()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();
                handleResponseError(response);
                if(response.errorBody() != null){
                    handleProtoError(RatingProtos.RatingResponse.parseFrom(response.errorBody().bytes()).getError());
                }else {
                    handleProtoError(response.body().getError());
                }
                // The result is a bare boolean, wrapped into an IsRatedModel.
                return RatingResponseConverter.isRatedModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    Single<RatingTypeModel> showRatingType(final String ratingTypeId) {
        return Single.fromCallable(new Callable<RatingTypeModel>() {
            @Override
            public RatingTypeModel call() throws Exception {
                // No token is passed here, unlike the other three calls.
                Response<RatingTypeProtos.RatingTypeResponse> response = request.showRatingType(ActivityUrlConstants.getShowRatingTypeUrl(ratingTypeId)).execute();
                handleResponseError(response);
                if(response.errorBody() != null){
                    handleProtoError(RatingTypeProtos.RatingTypeResponse.parseFrom(response.errorBody().bytes()).getError());
                }else {
                    handleProtoError(response.body().getError());
                }
                return RatingResponseConverter.ratingTypeModelConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }
}
