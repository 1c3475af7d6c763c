/*
 * Maps protobuf rating responses into the SDK's public response models through their builders.
 * ratingModelConverter copies the ids and poi and converts the value list,
 * ratingTypeModelConverter turns each rating type value into a key and maximum pair, and
 * isRatedModelConverter wraps a boolean. RatingApi calls these only after its error checks.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.redsteedstudios.sdk.request_model.IsRatedModel;
import omo.redsteedstudios.sdk.request_model.RatingValueModel;
import omo.redsteedstudios.sdk.response_model.RatingTypeModel;
import omo.redsteedstudios.sdk.response_model.RatingTypeValueModel;

final class RatingResponseConverter {
    /**
     * Copies the rating, app, profile and rating type ids plus the poi, then converts the repeated
     * values field.
     */
    public static omo.redsteedstudios.sdk.response_model.RatingModel ratingModelConverter(RatingProtos.RatingProto ratingProto){
        return new omo.redsteedstudios.sdk.response_model.RatingModel.Builder()
                .ratingId(ratingProto.getRatingId())
                .appId(ratingProto.getAppId())
                .poi(ratingProto.getPoi())
                .profileId(ratingProto.getProfileId())
                .ratingTypeId(ratingProto.getRatingTypeId())
                .ratingValues(ratingValueModelListConverter(ratingProto.getValuesList()))
                .build();
    }

    public static IsRatedModel isRatedModelConverter(boolean isRated){
        return new IsRatedModel.Builder()
                .isRated(isRated)
                .build();
    }

    public static RatingTypeModel ratingTypeModelConverter(RatingTypeProtos.RatingTypeProto ratingTypeProto){
        List<RatingTypeValueModel> ratingTypeValueModels = new ArrayList<>();
        // Protobuf list order is kept; an empty values list gives a RatingTypeModel with an empty
        // list.
        for(RatingTypeProtos.RatingTypeValue rtp: ratingTypeProto.getValuesList()){
            ratingTypeValueModels.add(new RatingTypeValueModel.Builder()
                    .key(rtp.getKey())
                    .maxValue(rtp.getMaxValue())
                    .build());
        }
        return new RatingTypeModel.Builder()
                .appId(ratingTypeProto.getAppId())
                .ratingTypeId(ratingTypeProto.getRatingTypeId())
                .ratingValueModels(ratingTypeValueModels)
                .build();
    }

    /**
     * Builds RatingValueModel objects, the same request-model type that RatingRequestConverter
     * reads when building requests.
     */
    private static List<RatingValueModel> ratingValueModelListConverter(List<RatingProtos.RatingValue> ratingValueProtos){
        List<RatingValueModel> ratingValueModels = new ArrayList<>();
        // Indexed loop over the protobuf list keeps the server's order; each int value and key is
        // copied into a new model.
        for(int i = 0; i < ratingValueProtos.size(); i++){
            ratingValueModels.add(new RatingValueModel.Builder()
                    .value(ratingValueProtos.get(i).getIntValue())
                    .key(ratingValueProtos.get(i).getKey())
                    .build());
        }
        return ratingValueModels;
    }
}
