/*
 * Builds protobuf request bodies for rating create and update from the SDK request models. Both
 * share getRatingValues, which copies each key and value pair into a RatingValue message in list
 * order; create also sets the poi, while update sends values only, because RatingApi puts its ids
 * in the URL.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.CreateRatingRequestModel;
import omo.redsteedstudios.sdk.request_model.RatingValueModel;
import omo.redsteedstudios.sdk.request_model.UpdateRatingRequestModel;

class RatingRequestConverter {
    public static RatingProtos.AddRatingRequest addRatingRequestProtoConverter(CreateRatingRequestModel createRatingRequestModel){
        return RatingProtos.AddRatingRequest.newBuilder()
                .setPoi(createRatingRequestModel.getPoi())
                .addAllValues(getRatingValues(createRatingRequestModel.getRatingValueModels()))
                .build();
    }

    public static RatingProtos.UpdateRatingRequest updateRatingRequestConverter(UpdateRatingRequestModel updateRatingRequestModel) {
        return RatingProtos.UpdateRatingRequest.newBuilder()
                .addAllValues(getRatingValues(updateRatingRequestModel.getRatingValueModels()))
                .build();
    }

    /**
     * An empty input list yields an empty list; a null list would throw NullPointerException in
     * the for-each loop.
     */
    private static List<RatingProtos.RatingValue> getRatingValues(List<RatingValueModel> ratingValueModels){
        List<RatingProtos.RatingValue> ratingValues = new ArrayList<>();
        for(RatingValueModel ratingValueModel: ratingValueModels){
            // The model's value goes into the int field of the message, next to its key.
            ratingValues.add(RatingProtos.RatingValue.newBuilder()
            .setKey(ratingValueModel.getKey()).setIntValue(ratingValueModel.getValue()).build());
        }
        return ratingValues;
    }
}
