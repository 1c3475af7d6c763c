/*
 * Fetches the app's sticker packages as a lazily run RxJava Single. The callable builds the
 * stickerPackages URL, sends skip and limit as query parameters without authorization, and runs
 * the Retrofit call synchronously. It then applies the inherited error checks and maps each
 * package protobuf, with its nested sticker protobufs, into builder-made models. getInstance
 * requires prior SDK initialization, and no retryWhen is attached, so a failure goes straight to
 * the subscriber.
 */
package app.activity.network;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.internal.ActivityRestInterface;
import omo.redsteedstudios.sdk.internal.CommentProtos;
import omo.redsteedstudios.sdk.internal.StickerPackageProtos;
import omo.redsteedstudios.sdk.internal.StickerProtos;
import omo.redsteedstudios.sdk.request_model.StickersListRequestModel;
import omo.redsteedstudios.sdk.response_model.StickerModel;
import omo.redsteedstudios.sdk.response_model.StickerPackageModel;

import retrofit2.Response;

import timber.log.Timber;

public class StickerRepository extends BaseRepository {

    public static StickerRepository instance;

    /**
     * Lazy creation is synchronized, and the initialization check runs before the null check, so
     * any call made before SDK init throws.
     */
    public static synchronized StickerRepository getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        if (instance == null) {
            instance = new StickerRepository();
        }
        return instance;
    }

    /**
     * Created when the singleton is first constructed, from the authenticated Retrofit instance.
     */
    public final ActivityRestInterface activityService = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);

    public Single<List<StickerPackageModel>> fetchStickerPackages(final StickersListRequestModel request) {
        return Single.fromCallable(new Callable<List<StickerPackageModel>>() {
            @Override
            public List<StickerPackageModel> call() throws Exception {
                // Only the app id varies in this URL, and it is read from OmoSdk each time the
                // callable runs.
                String url = new StringBuilder("https://api.service.example/api/v1/apps/")
                        .append(OmoSdk.getInstance().appId)
                        .append("/stickerPackages")
                        .toString();
                // With skip 0 and limit 10 the map holds "0" and "10"; a HashMap gives the
                // parameters no fixed order.
                Map<String, String> query = new HashMap<>();
                query.put("skip", String.valueOf(request.getSkip()));
                query.put("limit", String.valueOf(request.getLimit()));
                Response<StickerPackageProtos.StickerPackageListResponse> response = activityService.stickerPackageList(
                        url,
                        query).execute();

                // Same two-step check as in the question repository: the general response check
                // first, then a protobuf error taken from either the parsed error body or the
                // success body.
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null)
                    handleProtoError(CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes()).getError());
                else
                    handleProtoError(response.body().getError());

                // Logs at debug level through Timber after the checks and before conversion.
                Timber.d("sticker request");

                // Packages keep the order of the response, and an empty result gives an empty list
                // rather than null.
                List<StickerPackageProtos.StickerPackageProto> proto = response.body().getResultList();
                ArrayList<StickerPackageModel> stickerPackages = new ArrayList<>();
                for (StickerPackageProtos.StickerPackageProto protoModel : proto) {
                    StickerPackageModel.Builder builder = new StickerPackageModel.Builder()
                            .stickerPackageId(protoModel.getStickerPackageId())
                            .coverImage(protoModel.getCoverImage())
                            .name(protoModel.getName());

                    List<StickerProtos.StickerProto> stickerProtoList = protoModel.getStickersList();
                    ArrayList<StickerModel> stickerModels = new ArrayList<>();
                    // Each sticker's order value is stored on its model, but the list itself keeps
                    // the response order and is not sorted by it here.
                    for (StickerProtos.StickerProto protoStc : stickerProtoList) {
                        stickerModels.add(new StickerModel.Builder()
                                .stickerId(protoStc.getStickerId())
                                .url(protoStc.getUrl())
                                .name(protoStc.getName())
                                .order(protoStc.getOrder())
                                .animated(protoStc.getAnimated())
                                .build());
                    }
                    builder.stickers(stickerModels);
                    stickerPackages.add(builder.build());
                }
                // Returned as an ArrayList, which the Single emits as its List result.
                return stickerPackages;
            }
        });
    }
}
