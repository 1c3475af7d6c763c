/*
 * Fetches sticker packages from the repository as a Single wrapped with a retry helper.
 */
package omo.redsteedstudios.sdk.internal;

import app.util.helpers.UtilityHelpers;

import io.reactivex.Single;

import java.util.List;

import app.activity.network.StickerRepository;

import omo.redsteedstudios.sdk.request_model.StickersListRequestModel;
import omo.redsteedstudios.sdk.response_model.StickerPackageModel;

public class StickerManagerImpl {

    public static Single<List<StickerPackageModel>> getStickerPackages(StickersListRequestModel requestModel){
        // The repository Single is passed with the count 2 to retryWhenSingle, and that result is
        // returned unchanged.
        return UtilityHelpers.retryWhenSingle(2, StickerRepository.getInstance().fetchStickerPackages(requestModel));
    }
}
