/*
 * Static entry points for rating operations that fetch the RatingApi singleton on every call.
 * createRating, isPoiRated and updateRating put an additional RetryWhenHandler(2) around the
 * Single from RatingApi, while showRatingType returns it unchanged.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.Single;

import omo.redsteedstudios.sdk.request_model.CreateRatingRequestModel;
import omo.redsteedstudios.sdk.request_model.IsRatedModel;
import omo.redsteedstudios.sdk.request_model.IsRatedPoiRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateRatingRequestModel;
import omo.redsteedstudios.sdk.response_model.RatingTypeModel;

class RatingManagerImpl {
    public static Single<omo.redsteedstudios.sdk.response_model.RatingModel> createRating(CreateRatingRequestModel createRatingRequestModel) {
        // getInstance runs as soon as this method is called, not on subscription, so the
        // not-initialized RuntimeException reaches the caller directly instead of through the
        // Single.
        return RatingApi.getInstance().createRating(createRatingRequestModel).retryWhen(new RetryWhenHandler(2));
    }

    public static Single<IsRatedModel> isPoiRated(IsRatedPoiRequestModel isRatedPoiRequestModel) {
        return RatingApi.getInstance().isPoiRated(isRatedPoiRequestModel).retryWhen(new RetryWhenHandler(2));
    }

    public static Single<omo.redsteedstudios.sdk.response_model.RatingModel> updateRating(UpdateRatingRequestModel updateRatingRequestModel) {
        return RatingApi.getInstance().updateRating(updateRatingRequestModel).retryWhen(new RetryWhenHandler(2));
    }

    public static Single<RatingTypeModel> showRatingType(String ratingTypeId) {
        return RatingApi.getInstance().showRatingType(ratingTypeId);
    }

}
