/*
 * Maps a subscription cycle proto to the SDK's OmoSubscriptionCycleModel through its builder,
 * field by field.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.response_model.OmoSubscriptionCycleModel;

public class SubscriptionCycleConverter {
    /**
     * Scalar fields are copied as read. Canceled reasons go through OmoUtil, while the google and
     * plan sub-messages are converted by their own converters. Getters are read even for fields
     * the proto may leave unset, so the model receives whatever value the proto reports for them.
     */
    public static OmoSubscriptionCycleModel convertProtoToModel(SubscriptionCycleProtos.SubscriptionCycleProto usageInfo) {
        OmoSubscriptionCycleModel model = new OmoSubscriptionCycleModel.Builder()
                .accountId(usageInfo.getAccountId())
                .canceledAt(usageInfo.getCanceledAt())
                .canceledReasons(OmoUtil.convertProtocolStringList(usageInfo.getCanceledReasonList()))
                .expiredAt(usageInfo.getExpiredAt())
                .freeTrialExpiredAt(usageInfo.getFreeTrialExpiredAt())
                .freeTrialStartedAt(usageInfo.getFreeTrialStartedAt())
                .google(GoogleProtoConverter.convertProtoToModel(usageInfo.getGoogle()))
                .isAutoRenew(usageInfo.getIsAutoRenew())
                .isTrial(usageInfo.getIsTrial())
                .plan(OmoSubscriptionPlanConverter.convertProtoToModel(usageInfo.getPlan()))
                .provider(usageInfo.getProvider())
                .startedAt(usageInfo.getStartedAt())
                .status(usageInfo.getStatus())
                .cancellationConfirmed(usageInfo.getCancellationConfirmed())
                .build();

        return model;
    }
}
