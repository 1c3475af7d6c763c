/*
 * Fetches sticker packages through an authenticated Retrofit interface and converts the protobuf
 * reply into StickerPackageModel lists. getInstance requires the SDK to be initialized and lazily
 * builds one shared instance. getStickers wraps a blocking call in a Single, so nothing runs until
 * subscription, on whatever scheduler the caller chooses.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import app.activity.network.OmoSdk;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.request_model.StickersListRequestModel;
import omo.redsteedstudios.sdk.response_model.StickerPackageModel;

import retrofit2.Response;

import timber.log.Timber;

/**
 * StickerApi class returns a Single object by using Retrofit2 and Single callbacks. The instance of the class can be reached
 * by calling {@link #getInstance()} static method of {@link StickerApi} class.
 */

class StickerApi extends BaseRepository {

    private static StickerApi instance;
    private final ActivityRestInterface request;

    public StickerApi() {
        this.request = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);
    }

    /**
     * Synchronized so concurrent first calls here cannot build two instances; the initialized
     * check runs on every call.
     */
    public static synchronized StickerApi getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }

        if (instance == null) {
            instance = new StickerApi();
        }
        return instance;
    }

    public Single<List<StickerPackageModel>> getStickers(final StickersListRequestModel stickersListRequestModel) {
        return Single.fromCallable(new Callable<List<StickerPackageModel>>() {
            @Override
            public List<StickerPackageModel> call() throws Exception {
                // execute() blocks the subscribing thread; skip and limit from the request model
                // become the string parameter map.
                final Response<StickerPackageProtos.StickerPackageListResponse> stickerResponse = request.stickerPackageList(ActivityUrlConstants.getStickerPackagesUrl(),
                        StickerConverter.convertStickerRequestModel(stickersListRequestModel)).execute();

                handleResponseError(stickerResponse);

                // An unsuccessful reply with an error body is parsed as a CommentReportResponse to
                // read its error; otherwise the error field of the parsed body is checked.
                if (!stickerResponse.isSuccessful() && stickerResponse.errorBody() != null) {
                    handleProtoError(CommentProtos.CommentReportResponse.parseFrom(stickerResponse.errorBody().bytes()).getError());
                } else {
                    handleProtoError(stickerResponse.body().getError());
                }
                Timber.d("sticker request");
                return StickerConverter.stickerModelsConverter(stickerResponse.body().getResultList());
            }
        });
    }
}
