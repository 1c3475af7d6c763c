/*
 * Maps a subscription-cycle Google proto onto an OmoGoogle model, copying package name, purchase
 * token and subscription id through its builder.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.response_model.OmoGoogle;

class GoogleProtoConverter {

    public static OmoGoogle convertProtoToModel(SubscriptionCycleProtos.GoogleProto proto) {
        return new OmoGoogle.Builder().packageName(proto.getPackageName())
                .purchaseToken(proto.getPurchaseToken())
                .subscriptionId3(proto.getSubscriptionId()).build();

    }
}
