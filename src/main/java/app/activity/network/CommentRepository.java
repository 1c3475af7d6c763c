/*
 * Singleton repository for media. It fetches upload credentials from the auth server, uploads
 * picture files to the credentials' S3 bucket under keys prefixed with the identity id, and asks
 * the resizer for scaled versions. Every upload goes through the private upload method, which
 * turns a transfer listener into a Single that emits the key. The list variants start one upload
 * per file and zip them, so results come back in input order and any single failure fails the
 * whole batch. Nothing runs until the returned Single is subscribed, and CloudServices must be set
 * up by then.
 */
package app.activity.network;

import android.text.TextUtils;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.internal.AuthRequest;
import omo.redsteedstudios.sdk.internal.AwsCredentialProtos;
import omo.redsteedstudios.sdk.internal.CognitoCredentialsResponseModelInternal;
import omo.redsteedstudios.sdk.internal.KeyInput;
import omo.redsteedstudios.sdk.internal.OmoMediaModel;
import omo.redsteedstudios.sdk.internal.ResizerCommentResponse;
import omo.redsteedstudios.sdk.internal.OmoMediaUploadModel;
import omo.redsteedstudios.sdk.internal.ResizerProfileResponse;
import omo.redsteedstudios.sdk.internal.ResizerProfileResponseResults;
import omo.redsteedstudios.sdk.request_model.OmoCreateMediaListRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentMediaUrlModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;

import retrofit2.Response;

/**
 * Upload credentials from the auth server, picture uploads to S3 and their resizing through the AWS
 * clients in {@link CloudServices} (which the caller initialises with those credentials first).
 */
public class CommentRepository extends BaseRepository {
    private static CommentRepository instance;
    /**
     * Retrofit service for the auth server, created once with the instance and shared by every
     * credentials call.
     */
    private final AuthRequest request;

    private CommentRepository() {
        request = RetrofitProvider.getAuthRetrofit().create(AuthRequest.class);
    }

    public static synchronized CommentRepository getInstance() {
        if (instance == null) {
            instance = new CommentRepository();
        }
        return instance;
    }

    public Single<CognitoCredentialsResponseModelInternal> getCognitoCredentials() {
        // fromCallable delays the blocking execute until subscription and turns anything thrown
        // into onError; the subscriber decides which thread it runs on.
        return Single.fromCallable(new Callable<CognitoCredentialsResponseModelInternal>() {
            @Override
            public CognitoCredentialsResponseModelInternal call() throws Exception {
                // The bearer header uses the access token held at subscription time, not at the
                // time this method is called.
                Response<AwsCredentialProtos.UploadTokenCredentialsResponse> response =
                        request.cognitoCredentials(AuthUrls.getCognitoCredentialsUrl(),
                                AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();
                // Throws for a failed reply without a body, so the branch below only sees a
                // success or a failure that carries a protobuf body.
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    // A failed reply has a null body in Retrofit, so the error is parsed from the
                    // raw errorBody bytes instead.
                    handleProtoError(AwsCredentialProtos.UploadTokenCredentialsResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    // Even a successful reply is checked for a non-empty error field.
                    handleProtoError(response.body().getError());
                }
                // Reached once both checks pass; the credential fields are copied into the
                // internal model.
                AwsCredentialProtos.UploadTokenCredentialsProto result = response.body().getResult();
                return new CognitoCredentialsResponseModelInternal.Builder()
                        .bucket(result.getBucket())
                        .identityId(result.getIdentityId())
                        .token(result.getWebIdentityCredentials().getWebIdentityToken())
                        .roleArn(result.getWebIdentityCredentials().getRoleArn())
                        .s3Region(result.getS3Region())
                        .cognitoRegion(result.getCognitoRegion())
                        .build();
            }
        });
    }

    /** Uploads the profile picture as "identityId/uid.jpg" and has the resizer make its sizes. */
    public Single<ResizerProfileResponseResults> uploadImage(String uid, File file,
                                                             CognitoCredentialsResponseModelInternal credentials) {
        // For example, identity id "abc" and uid "42" give the key "abc/42.jpg". Each later upload
        // for the same uid writes to that same S3 key.
        return upload(credentials.identityId + "/" + uid + ".jpg", file, credentials)
                .flatMap(new Function<String, SingleSource<ResizerProfileResponseResults>>() {
                    @Override
                    public SingleSource<ResizerProfileResponseResults> apply(@NonNull final String key) {
                        // The resizer call blocks, so it is wrapped to run only at subscription,
                        // after the upload has emitted its key.
                        return Single.fromCallable(new Callable<ResizerProfileResponseResults>() {
                            @Override
                            public ResizerProfileResponseResults call() throws Exception {
                                KeyInput input = new KeyInput();
                                input.setKey(key);
                                ResizerProfileResponse response = CloudServices.apiClient.profilePicturePost(input);
                                // Any error message fails this step with the AWS sign-in error
                                // type, even if results are present.
                                if (!TextUtils.isEmpty(response.getErrorMessage())) {
                                    throw new OmoBusinessException(response.getErrorMessage(), OMOErrorType.OMOAwsSignInFailed.getValue());
                                }
                                return response.getResults();
                            }
                        });
                    }
                });
    }

    /** Uploads each media file under a new random key and writes the keys into the request's items. */
    public Single<OmoCreateMediaListRequestModel> uploadMedia(final OmoCreateMediaListRequestModel requestModel,
                                                              CognitoCredentialsResponseModelInternal credentials) {
        // One upload per media item, each under a fresh UUID key, so two items never share a key.
        List<Single<String>> uploads = new ArrayList<>();
        for (OmoMediaUploadModel media : requestModel.getMediaList()) {
            uploads.add(upload(credentials.identityId + "/" + UUID.randomUUID().toString() + ".jpg",
                    media.getImageFile(), credentials));
        }
        // zip waits for every upload and delivers the keys in list order, so keys[i] belongs to
        // media item i. An empty list makes zip signal NoSuchElementException rather than emit the
        // request.
        return Single.zip(uploads, new Function<Object[], OmoCreateMediaListRequestModel>() {
            @Override
            public OmoCreateMediaListRequestModel apply(@NonNull Object[] keys) {
                for (int i = 0; i < keys.length; i++) {
                    // The request's items are changed in place, and the same request object is
                    // emitted.
                    requestModel.getMediaList().get(i).setKey((String) keys[i]);
                }
                return requestModel;
            }
        });
    }

    /** Uploads the picture files at the given paths, each under a new random key; emits the keys in order. */
    public Single<List<String>> uploadImages(List<String> paths, CognitoCredentialsResponseModelInternal credentials) {
        List<Single<String>> uploads = new ArrayList<>();
        for (String path : paths) {
            // Follows the same pattern as uploadMedia, but the keys are returned instead of being
            // written into any model.
            uploads.add(upload(credentials.identityId + "/" + UUID.randomUUID().toString() + ".jpg", new File(path), credentials));
        }
        return Single.zip(uploads, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(@NonNull Object[] keys) {
                // Copies the zipped Object array into a typed list, keeping path order.
                List<String> result = new ArrayList<>();
                for (Object key : keys) {
                    result.add((String) key);
                }
                return result;
            }
        });
    }

    /** Uploads each media item's picture under a new random key and writes the key into the item. */
    public Single<List<OmoMediaModel>> uploadMedia(final List<OmoMediaModel> media, CognitoCredentialsResponseModelInternal credentials) {
        List<Single<String>> uploads = new ArrayList<>();
        for (OmoMediaModel item : media) {
            uploads.add(upload(credentials.identityId + "/" + UUID.randomUUID().toString() + ".jpg", item.getImageFile(), credentials));
        }
        return Single.zip(uploads, new Function<Object[], List<OmoMediaModel>>() {
            @Override
            public List<OmoMediaModel> apply(@NonNull Object[] keys) {
                for (int i = 0; i < keys.length; i++) {
                    // The passed list is mutated: each item gets its key, and that same list is
                    // emitted.
                    media.get(i).setKey((String) keys[i]);
                }
                return media;
            }
        });
    }

    /**
     * Has the resizer make the sizes of each uploaded comment picture and puts their URLs on the
     * comment's media with the same key; with upload items, their caption and categories go there too.
     */
    public Single<CommentModel> resizeCommentImages(final List<String> keys, final CommentModel comment, String poi,
                                                    final List<OmoMediaModel> items) {
        List<Single<ResizerCommentResponse>> resizes = new ArrayList<>();
        for (String key : keys) {
            // One resize request per key, each built by CommentPostSubscriber with the comment id
            // and poi.
            resizes.add(Single.create(new CommentPostSubscriber(this, key, comment.getCommentId(), poi)));
        }
        return Single.zip(resizes, new Function<Object[], CommentModel>() {
            @Override
            public CommentModel apply(@NonNull Object[] responses) {
                // Works on a copy of the comment's media list and emits a new comment built from
                // it.
                List<MediaModel> media = new ArrayList<>(comment.getMediaList());
                for (int i = 0; i < responses.length; i++) {
                    ResizerCommentResponse response = (ResizerCommentResponse) responses[i];
                    // Every media entry whose key equals keys[i] gets the i-th response's URLs;
                    // entries that match no key keep their old values. For example, keys [k1, k2]
                    // with media [k2, k1] update media[1] from the first response and media[0]
                    // from the second.
                    for (int j = 0; j < media.size(); j++) {
                        if (keys.get(i).equals(media.get(j).getKey())) {
                            MediaModel.Builder builder = media.get(j).toBuilder()
                                    .omoCommentMediaUrlModel(new CommentMediaUrlModel.Builder()
                                            .small(response.getResults().getSmall())
                                            .medium(response.getResults().getMedium())
                                            .build());
                            // items is indexed by i, like keys, so it must be in the same order
                            // and at least as long.
                            if (items != null) {
                                builder.caption(items.get(i).getCaption()).categories(items.get(i).getCategories());
                            }
                            media.set(j, builder.build());
                        }
                    }
                }
                return comment.toBuilder().commentMediaModels(media).build();
            }
        });
    }

    /** Emits the key once S3 reports the transfer completed. */
    private Single<String> upload(final String key, final File file, final CognitoCredentialsResponseModelInternal credentials) {
        // Each subscription starts its own S3 transfer, so subscribing twice uploads the file
        // twice.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<String> emitter) {
                // The transfer starts at once and the listener is attached right after; only state
                // changes drive the Single.
                final TransferObserver observer = CloudServices.transferUtility.upload(credentials.bucket, key, file);
                observer.setTransferListener(new TransferListener() {
                            @Override
                            public void onStateChanged(int id, TransferState state) {
                                // Only COMPLETED and FAILED end the Single; other states such as
                                // WAITING, PAUSED or CANCELED leave it waiting.
                                if (state == TransferState.COMPLETED) {
                                    emitter.onSuccess(key);
                                } else if (state == TransferState.FAILED) {
                                    emitter.onError(new OmoBusinessException("upload failed", OMOErrorType.OMOAwsSignInFailed.getValue()));
                                }
                            }

                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                            }

                            @Override
                            public void onError(int id, Exception ex) {
                                // An exception from the transfer service also fails the Single;
                                // the emitter ignores any events that arrive after it has ended.
                                emitter.onError(ex);
                            }
                        });
                // On dispose, the listener is removed first so no more events reach the emitter,
                // then a transfer that has not completed is cancelled.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        observer.cleanTransferListener();
                        if (observer.getState() != TransferState.COMPLETED) {
                            CloudServices.transferUtility.cancel(observer.getId());
                        }
                    }
                });
            }
        });
    }
}
