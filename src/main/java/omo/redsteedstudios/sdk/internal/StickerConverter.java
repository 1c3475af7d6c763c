package omo.redsteedstudios.sdk.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.request_model.StickersListRequestModel;
import omo.redsteedstudios.sdk.response_model.StickerModel;
import omo.redsteedstudios.sdk.response_model.StickerPackageModel;

/**
 * StickerConverter class contains methods to convert sticker protos and request models.
 */

class StickerConverter {

    /**
     * Converts StickersListRequestModel to request-parameter format.
     *
     * @param stickersListRequestModel stickers list request model.
     * @return Map contains parameter pairs for sticker request.
     */
    static Map<String, String> convertStickerRequestModel(StickersListRequestModel stickersListRequestModel) {
        // Skip and limit are passed as string query parameters; skip 20 and limit 10 give
        // "skip"="20" and "limit"="10".
        Map<String, String> parametersMap = new HashMap<String, String>();
        parametersMap.put("skip", String.valueOf(stickersListRequestModel.getSkip()));
        parametersMap.put("limit", String.valueOf(stickersListRequestModel.getLimit()));
        return parametersMap;
    }

    /**
     * Returns a list of StickerModel from a given list of StickerProto.
     *
     * @param stickers List of StickerProto.
     * @return Sticker model list.
     */
    static List<StickerModel> getStickersFromProto(List<StickerProtos.StickerProto> stickers) {
        // Keeps the order of the input protos; an empty input yields an empty list, not null.
        List<StickerModel> stickerModels = new ArrayList<>();
        for (StickerProtos.StickerProto stickerProto : stickers) {
            StickerModel stickerModel = new StickerModel.Builder().stickerId(stickerProto.getStickerId())
                    .url(stickerProto.getUrl())
                    .name(stickerProto.getName())
                    .order(stickerProto.getOrder())
                    .animated(stickerProto.getAnimated())
                    .build();
            stickerModels.add(stickerModel);
        }
        return stickerModels;
    }

    /**
     * Returns a StickerModel from a given StickerProto.
     *
     * @param stickerProto StickerProto instance.
     * @return Sticker model instance.
     */
    static StickerModel convertStickerFromProto(StickerProtos.StickerProto stickerProto) {
        // Builds the same fields as getStickersFromProto, for a single sticker.
        return new StickerModel.Builder().
                stickerId(stickerProto.getStickerId())
                .name(stickerProto.getName())
                .url(stickerProto.getUrl())
                .order(stickerProto.getOrder())
                .animated(stickerProto.getAnimated())
                .build();
    }

    /**
     * Returns a list of StickerPackageModel from a given list of StickerPackageProto.
     *
     * @param stickerPackageProtoList List of StickerPackageProto instances.
     * @return List of StickerPackageModel instance.
     */
    static List<StickerPackageModel> stickerModelsConverter(List<StickerPackageProtos.StickerPackageProto> stickerPackageProtoList) {

        // Each package is converted together with its nested sticker list; the package order is
        // kept.
        List<StickerPackageModel> stickerPackageModels = new ArrayList<>();

        for (StickerPackageProtos.StickerPackageProto stickerPackageProto : stickerPackageProtoList) {
            StickerPackageModel stickerPackageModel = new StickerPackageModel.Builder()
                    .stickerPackageId(stickerPackageProto.getStickerPackageId())
                    .coverImage(stickerPackageProto.getCoverImage())
                    .name(stickerPackageProto.getName())
                    .stickers(getStickersFromProto(stickerPackageProto.getStickersList()))
                    .build();

            stickerPackageModels.add(stickerPackageModel);
        }
        return stickerPackageModels;
    }
}
