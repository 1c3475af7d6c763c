/*
 * Maps a receipt request model field by field onto a Google receipt protobuf request; the model's
 * payload becomes the developer payload and its token the purchase token.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.request_model.OMOReceiptRequestModel;

public class GoogleReceiptRequestConverter {
    public static ReceiptProtos.GoogleReceiptRequest convertModelToProto(OMOReceiptRequestModel model) {
        // Generated protobuf setters throw NullPointerException on a null string, so every model
        // getter used here must return non-null.
        return ReceiptProtos.GoogleReceiptRequest.newBuilder().
                setDeveloperPayload(model.getPayload()).
                setOrderId(model.getOrderId()).
                setProductId(model.getProductId()).
                setPackageName(model.getPackageName()).
                setPurchaseState(model.getPurchaseState()).
                setPurchaseToken(model.getToken()).
                setPurchaseTime(model.getPurchaseTime()).build();
    }
}
