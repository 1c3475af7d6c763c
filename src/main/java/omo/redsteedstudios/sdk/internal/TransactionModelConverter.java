/*
 * Copies a pending receipt between the request model and TransactionRequestDBModel, one field at a
 * time in both directions. The two methods map the same eight fields, so a field added to the
 * model must be added to both or it is dropped on the way to storage or back.
 */
package omo.redsteedstudios.sdk.internal;

import omo.redsteedstudios.sdk.db.TransactionRequestDBModel;
import omo.redsteedstudios.sdk.request_model.OMOReceiptRequestModel;

/**
 * Converts a pending store receipt to and from its Realm row.
 */
class TransactionModelConverter {

    /**
     * model must not be null, because it is dereferenced at once. The returned row is a new object
     * that holds the same eight string references.
     */
    static TransactionRequestDBModel convertModelToDbModel(OMOReceiptRequestModel model) {
        TransactionRequestDBModel dbModel = new TransactionRequestDBModel();
        dbModel.setOrderId(model.getOrderId());
        dbModel.setPackageName(model.getPackageName());
        dbModel.setProductId(model.getProductId());
        dbModel.setPurchaseTime(model.getPurchaseTime());
        dbModel.setPurchaseState(model.getPurchaseState());
        dbModel.setPayload(model.getPayload());
        dbModel.setToken(model.getToken());
        dbModel.setSignature(model.getSignature());
        return dbModel;
    }

    /** A missing row gives null. */
    static OMOReceiptRequestModel convertDbModelToModel(TransactionRequestDBModel dbModel) {
        if (dbModel == null) {
            return null;
        }
        return new OMOReceiptRequestModel.Builder()
                .orderId(dbModel.getOrderId())
                .packageName(dbModel.getPackageName())
                .productId(dbModel.getProductId())
                .purchaseTime(dbModel.getPurchaseTime())
                .purchaseState(dbModel.getPurchaseState())
                .payload(dbModel.getPayload())
                .token(dbModel.getToken())
                .signature(dbModel.getSignature())
                .build();
    }
}
