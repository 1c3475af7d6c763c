/*
 * Converts critic data in both directions. Create and update request models become CriticProtos
 * requests, and critic, critic-stream and rating protos become SDK models. Rating values are
 * mapped key by key each way, and a list request is reduced to query parameters. All methods are
 * static, and the private constructor keeps the class from being instantiated.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.publish_model.CreateCriticRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticListRequestModel;
import omo.redsteedstudios.sdk.publish_model.CriticModel;
import omo.redsteedstudios.sdk.publish_model.RatingForCriticRequestModel;
import omo.redsteedstudios.sdk.publish_model.UpdateCriticRequestModel;
import omo.redsteedstudios.sdk.request_model.RatingValueModel;

final class CriticConverter {

    private CriticConverter() {
    }

    /**
     * The rating is attached only when the model has one; otherwise the proto's rating field stays
     * unset.
     */
    public static CriticProtos.NewCriticRequest newCriticRequestConverter(CreateCriticRequestModel createCriticRequestModel) {
        CriticProtos.NewCriticRequest.Builder newCriticRequestBuilder = CriticProtos.NewCriticRequest.newBuilder()
                .setIsAnonymous(createCriticRequestModel.isAnonymous())
                .setText(createCriticRequestModel.getText());

        if (createCriticRequestModel.getRatingForCriticRequestModel() != null) {
            newCriticRequestBuilder.setRating(ratingForCriticConverter(createCriticRequestModel.getRatingForCriticRequestModel()));
        }

        return newCriticRequestBuilder.build();
    }

    /**
     * likeCount is filled from the proto's reaction count. The rating is always converted, which
     * gives a rating model with no values when the proto carries none.
     */
    public static CriticModel criticModelConverter(CriticProtos.CriticProto criticProto) {
        return new CriticModel.Builder()
                .criticId(criticProto.getCriticId())
                .text(criticProto.getText())
                .likeCount(criticProto.getReactionCount())
                .ownerProfile(AuthResponseProtoConverter.profileModelConverter(criticProto.getOwnerProfile()))
                .createdAt(criticProto.getCreatedAt())
                .ratingForCritic(ratingForCriticResponseModelConverter(criticProto.getRating()))
                .build();
    }

    /**
     * Critics keep response order. criticCount is copied from the proto rather than taken from the
     * list size, so it need not equal the number of critics returned.
     */
    public static CriticStreamModel criticStreamModelConverter(CriticStreamProtos.CriticStreamProto criticStreamProto) {

        List<CriticModel> criticModels = new ArrayList<>();
        for (CriticProtos.CriticProto criticProto : criticStreamProto.getCriticsList()) {
            criticModels.add(criticModelConverter(criticProto));
        }

        return new CriticStreamModel.Builder()
                .criticCount(criticStreamProto.getCriticCount())
                .criticModels(criticModels)
                .build();
    }

    /**
     * Only the limit is sent: a limit of 20 yields the map {limit=20}, which CriticsApi.criticList
     * passes with the list request.
     */
    public static Map<String, String> criticListRequestConverter(CriticListRequestModel criticListRequestModel) {
        Map<String, String> criticListParams = new HashMap<>();
        criticListParams.put("limit", String.valueOf(criticListRequestModel.getLimit()));

        return criticListParams;
    }

    /**
     * Follows the same rule as creation: the rating is set only when the model has one.
     */
    public static CriticProtos.CriticUpdateRequest criticUpdateRequestConverter(UpdateCriticRequestModel updateCriticRequestModel) {
        CriticProtos.CriticUpdateRequest.Builder criticUpdateBuilder = CriticProtos.CriticUpdateRequest.newBuilder()
                .setText(updateCriticRequestModel.getText())
                .setIsAnonymous(updateCriticRequestModel.isAnonymous());

        if (updateCriticRequestModel.getRatingForCriticRequestModel() != null) {
            criticUpdateBuilder.setRating(ratingForCriticConverter(updateCriticRequestModel.getRatingForCriticRequestModel()));
        }

        return criticUpdateBuilder.build();
    }

    /**
     * Each RatingValueModel becomes a RatingValue with its key and integer value, in list order,
     * and the rating type id is copied. An empty values list yields a rating with no values.
     */
    private static CriticProtos.RatingForCritic ratingForCriticConverter(RatingForCriticRequestModel ratingForCriticRequestModel) {
        List<RatingProtos.RatingValue> ratingValues = new ArrayList<>();
        for (RatingValueModel ratingValueModel : ratingForCriticRequestModel.getValues()) {
            RatingProtos.RatingValue ratingValue = RatingProtos.RatingValue.newBuilder()
                    .setKey(ratingValueModel.getKey())
                    .setIntValue(ratingValueModel.getValue())
                    .build();
            ratingValues.add(ratingValue);
        }

        return CriticProtos.RatingForCritic.newBuilder()
                .addAllValues(ratingValues)
                .setRatingTypeId(ratingForCriticRequestModel.getRatingType())
                .build();
    }

    /**
     * Reverses ratingForCriticConverter and also copies the rating id.
     */
    private static RatingForCriticResponseModel ratingForCriticResponseModelConverter(CriticProtos.RatingForCritic ratingForCriticProto) {
        List<RatingValueModel> ratingValueList = new ArrayList<>();
        for (RatingProtos.RatingValue ratingValue : ratingForCriticProto.getValuesList()) {

            RatingValueModel ratingValueModel = new RatingValueModel.Builder()
                    .key(ratingValue.getKey())
                    .value(ratingValue.getIntValue())
                    .build();
            ratingValueList.add(ratingValueModel);
        }

        return new RatingForCriticResponseModel.Builder()
                .ratingValueModels(ratingValueList)
                .ratingTypeId(ratingForCriticProto.getRatingTypeId())
                .ratingId(ratingForCriticProto.getRatingId())
                .build();
    }
}
