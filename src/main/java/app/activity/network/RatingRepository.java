/*
 * Singleton repository for rating calls to the activity service: it creates and updates ratings,
 * asks whether a poi is rated, and reads a rating type. Each method wraps a blocking Retrofit call
 * in Single.fromCallable, so nothing is sent until subscription, and passes it to the retry helper
 * with 2. Every call checks the response with the inherited error handlers before converting the
 * protobuf result into the SDK's models.
 */
package app.activity.network;

import io.reactivex.Single;

import app.util.helpers.UtilityHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.internal.ActivityRestInterface;
import omo.redsteedstudios.sdk.internal.RatingProtos;
import omo.redsteedstudios.sdk.internal.RatingTypeProtos;
import omo.redsteedstudios.sdk.request_model.CreateRatingRequestModel;
import omo.redsteedstudios.sdk.request_model.IsRatedModel;
import omo.redsteedstudios.sdk.request_model.IsRatedPoiRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateRatingRequestModel;
import omo.redsteedstudios.sdk.response_model.RatingModel;
import omo.redsteedstudios.sdk.response_model.RatingTypeModel;
import omo.redsteedstudios.sdk.response_model.RatingTypeValueModel;

import retrofit2.Response;

public class RatingRepository extends BaseRepository {
    /**
     * Created lazily by getInstance and reused for all later calls.
     */
    public static RatingRepository instance;
    public final ActivityRestInterface restService;

    public RatingRepository() {
        // The REST interface comes from the authenticated Retrofit provider and is created once
        // per repository.
        this.restService = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance. The SDK must be
     * initialized first; otherwise every call throws, even when an instance already exists.
     */
    public synchronized static RatingRepository getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        if (instance == null) {
            instance = new RatingRepository();
        }
        return instance;
    }

    public Single<RatingModel> createRating(CreateRatingRequestModel request) {
        // The callable runs only on subscription, and execute() blocks whichever thread
        // subscribes.
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<RatingModel>() {
            @Override
            public RatingModel call() throws Exception {
                Response<RatingProtos.AddRatingResponse> response =
                        restService.createRating(
                                UtilityHelpers.appendFourStringsAndGet(
                                        UtilityHelpers.newBuilderFromString("https://activity.service.example/api/v1/apps/"),
                                        OmoSdk.getInstance().appId,
                                        "/ratingTypes/",
                                        request.getRatingTypeId(),
                                        "/ratings"
                                ),
                                UtilityHelpers.getCurrentIdentifier(),
                                RatingProtos.AddRatingRequest.newBuilder()
                                        .setPoi(request.getPoi())
                                        .addAllValues(
                                                ModelConverter.toRatingValueProtoList(request.getRatingValueModels())
                                        )
                                        .build()
                        ).execute();
                // Errors are checked in order: the generic response check first, then the protobuf
                // error from the error body if there is one, otherwise from the body.
                handleResponseError(response);
                if (response.errorBody() != null) {
                    // bytes() reads the whole error body, which can be read only once.
                    RatingProtos.RatingResponse error = RatingProtos.RatingResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(error.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // Reached only if no handler threw; the body's result is converted into the SDK
                // rating model.
                return ModelConverter.toRatingModel(response.body().getResult());
            }
        }));
    }

    public Single<RatingModel> updateRating(UpdateRatingRequestModel request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<RatingModel>() {
            @Override
            public RatingModel call() throws Exception {
                // The builder goes to the helper with the app id, "/ratingTypes/", the type id and
                // "/ratings/", and the rating id is appended to the same builder afterwards.
                StringBuilder urlBuilder =
                        UtilityHelpers.newBuilderFromString("https://activity.service.example/api/v1/apps/");
                UtilityHelpers.appendFourStrings(
                        urlBuilder,
                        OmoSdk.getInstance().appId,
                        "/ratingTypes/",
                        request.getRatingTypeId(),
                        "/ratings/"
                );
                Response<RatingProtos.UpdateRatingResponse> response =
                        restService.updateRating(
                                urlBuilder.append(request.getRatingId()).toString(),
                                UtilityHelpers.getCurrentIdentifier(),
                                RatingProtos.UpdateRatingRequest.newBuilder()
                                        .addAllValues(
                                                ModelConverter.toRatingValueProtoList(request.getRatingValueModels())
                                        )
                                        .build()
                        ).execute();
                // Same checks as createRating, with the error body parsed as UpdateRatingResponse.
                handleResponseError(response);
                if (response.errorBody() != null) {
                    RatingProtos.UpdateRatingResponse error =
                            RatingProtos.UpdateRatingResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(error.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                return ModelConverter.toRatingModel(response.body().getResult());
            }
        }));
    }

    public Single<IsRatedModel> isPoiRated(IsRatedPoiRequestModel request) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<IsRatedModel>() {
            @Override
            public IsRatedModel call() throws Exception {
                // The path parts are the app id, "/poi/", the poi and "/isRated". The request is
                // authorized with the account's current access token in bearer form.
                Response<RatingProtos.IsRatedResponse> response =
                        restService.isPoiRated(
                                UtilityHelpers.appendFourStringsAndGet(
                                        UtilityHelpers.newBuilderFromString("https://activity.service.example/api/v1/apps/"),
                                        OmoSdk.getInstance().appId,
                                        "/poi/",
                                        request.getPoi(),
                                        "/isRated"
                                ),
                                AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())
                        ).execute();
                handleResponseError(response);
                if (response.errorBody() != null) {
                    RatingProtos.RatingResponse error = RatingProtos.RatingResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(error.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // The result is a plain boolean, wrapped into an IsRatedModel.
                boolean isRated = response.body().getResult();
                return new IsRatedModel.Builder()
                        .isRated(isRated)
                        .build();
            }
        }));
    }

    public Single<RatingTypeModel> getRatingType(String ratingTypeId) {
        return UtilityHelpers.retryWhenSingle(2, Single.fromCallable(new Callable<RatingTypeModel>() {
            @Override
            public RatingTypeModel call() throws Exception {
                // The URL is appended directly as base, app id, "/ratingTypes/" and the type id,
                // and no identifier or token is passed.
                Response<RatingTypeProtos.RatingTypeResponse> response =
                        restService.showRatingType(
                                UtilityHelpers.newBuilderFromString("https://activity.service.example/api/v1/apps/")
                                        .append(OmoSdk.getInstance().appId)
                                        .append("/ratingTypes/")
                                        .append(ratingTypeId)
                                        .toString()
                        ).execute();
                handleResponseError(response);
                if (response.errorBody() != null) {
                    RatingTypeProtos.RatingTypeResponse error =
                            RatingTypeProtos.RatingTypeResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(error.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                RatingTypeProtos.RatingTypeProto ratingTypeProto = response.body().getResult();
                List<RatingTypeValueModel> ratingTypeValueModels = new ArrayList<>();
                RatingTypeValueModel ratingTypeValueModel;

                // Each proto value becomes a model with its key and maximum value, in proto order;
                // an empty values list gives an empty list.
                for (RatingTypeProtos.RatingTypeValue ratingTypeValue : ratingTypeProto.getValuesList()) {
                    ratingTypeValueModel = new RatingTypeValueModel.Builder()
                            .key(ratingTypeValue.getKey())
                            .maxValue(ratingTypeValue.getMaxValue())
                            .build();
                    ratingTypeValueModels.add(ratingTypeValueModel);
                }

                // The app id and rating type id are taken from the response, not from the
                // requested id.
                return new RatingTypeModel.Builder()
                        .appId(ratingTypeProto.getAppId())
                        .ratingTypeId(ratingTypeProto.getRatingTypeId())
                        .ratingValueModels(ratingTypeValueModels)
                        .build();
            }
        }));
    }
}
