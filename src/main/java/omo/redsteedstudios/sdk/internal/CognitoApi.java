/*
 * Uploads user images to S3 and asks a resizer service for resized URLs, with each step exposed as
 * an RxJava Single. A caller first gets upload credentials from cognitoCredential. It then passes
 * that model to the upload methods, which store files under the identity id as a key prefix using
 * the TransferUtility that CognitoSyncClientManager.init must already have set up. The S3 keys
 * that come back feed the resize methods, which call the resizer client and merge its small and
 * medium URLs into comment or media models by matching keys. The list methods zip one Single per
 * item, so results keep input order and a single failed item fails the whole list.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import app.activity.network.OmoSdk;
import android.text.TextUtils;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.request_model.OmoCreateMediaListRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Lazily created singleton, so every caller shares one AuthRequest built from the auth Retrofit.
 */
class CognitoApi extends BaseRepository {
    private static CognitoApi instance;
    private final AuthRequest request;

    private CognitoApi() {
        this.request= RetrofitProvider.getAuthRetrofit().create(AuthRequest.class);;

    }


    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized CognitoApi getInstance() {
        if (CognitoApi.instance == null) {
            CognitoApi.instance = new CognitoApi();
        }
        return CognitoApi.instance;
    }

    /**
     * The HTTP call runs synchronously inside fromCallable, so the blocking execute happens on
     * whatever scheduler the subscriber picks. Failures go through RetryWhenHandler(2), which
     * resubscribes and runs call() again.
     */
    public Single<CognitoCredentialsResponseModelInternal> cognitoCredential() {
        return Single.fromCallable(new Callable<CognitoCredentialsResponseModelInternal>() {
            @Override
            public CognitoCredentialsResponseModelInternal call() throws Exception {
                // The user token is read inside call(), so each resubscription sends whatever
                // token UserManagerImpl holds at that moment.
                Response<AwsCredentialProtos.UploadTokenCredentialsResponse> response =
                        request.cognitoCredentials(AuthUrlConstants.getCognitoCredentialsUrl(),
                                AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()))
                                .execute();
                // HTTP-level errors are handled first. The proto error is then read from the error
                // body when one exists, because a failed response carries its payload there and
                // not in body().
                handleResponseError(response);
                if (response.errorBody() != null) {
                    handleProtoError(AwsCredentialProtos.UploadTokenCredentialsResponse.parseFrom(response.errorBody().bytes()).getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // Only the result part of the proto response is converted into the internal
                // credentials model.
                return AuthResponseProtoConverter.cognitoCredentialsResponseConverter(response.body().getResult());
            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * The key is identityId/uid.jpg, so identity "eu:7" and uid "42" give "eu:7/42.jpg". A
     * repeated upload for the same uid therefore targets the same key. That key is then sent to
     * the profile resizer.
     */
    public Single<ResizerProfileResponseResults> profileImageUpload(final String uid, File file, final
    CognitoCredentialsResponseModelInternal cognitoCredentialsResponseModel) {

        return uploadImage(cognitoCredentialsResponseModel.getIdentityId() + "/" + uid + ".jpg",
                file, cognitoCredentialsResponseModel)
                .flatMap(new Function<String, SingleSource<? extends ResizerProfileResponseResults>>
                        () {
                    @Override
                    public SingleSource<? extends ResizerProfileResponseResults> apply(@NonNull String s)
                            throws Exception {
                        // The resize subscribes on io and delivers on the main thread. The outer
                        // retryWhen resubscribes from the upload, so a failed resize repeats the
                        // upload as well.
                        return profileImageResize(s).observeOn(AndroidSchedulers.mainThread()).subscribeOn
                                (Schedulers.io());
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Wraps one TransferUtility upload in a Single that emits the object key it was given, not a
     * URL. The parameter named uid here is the full key built by the caller.
     */
    private Single<String> uploadImage(final String uid, final File file, final
    CognitoCredentialsResponseModelInternal cognitoCredentialsResponseModel) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<String> emitter) throws Exception {
                // Emits the object key once the S3 upload has completed
                TransferListener listener = new TransferListener() {

                    @Override
                    public void onStateChanged(int id, TransferState state) {

                        // Only COMPLETED emits; every other state change is ignored by this
                        // listener.
                        if (state == TransferState.COMPLETED) {
                            emitter.onSuccess(uid);
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        Timber.d(String.valueOf(bytesTotal));
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        Timber.d(ex);
                        // A transfer error fails the Single, and RetryWhenHandler may then
                        // resubscribe, which starts a new upload.
                        emitter.onError(ex);
                    }

                };

                // The upload starts on subscription, and each resubscription starts a fresh
                // transfer to the same bucket and key.
                final TransferObserver transferObserver = CognitoSyncClientManager.getTransferUtility().upload(
                        cognitoCredentialsResponseModel.getBucket(),
                        uid,
                        file
                );
                transferObserver.setTransferListener(listener);
                // On dispose the listener is detached first, so no late callback reaches the
                // disposed emitter. The transfer is cancelled only if it has not already
                // completed.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        transferObserver.cleanTransferListener();
                        if (transferObserver.getState() != TransferState.COMPLETED) {
                            CognitoSyncClientManager.getTransferUtility().cancel(transferObserver.getId());
                        }
                    }
                });

            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Asks the resizer to build profile picture sizes for an uploaded key. The client call blocks
     * on the subscribing thread. A non-empty error message is turned into an OmoBusinessException
     * carrying the OMOAwsSignInFailed code.
     */
    private Single<ResizerProfileResponseResults> profileImageResize(final String key) {
        return Single.create(new SingleOnSubscribe<ResizerProfileResponseResults>() {

            @Override
            public void subscribe(@NonNull SingleEmitter<ResizerProfileResponseResults> emitter) throws
                    Exception {
                KeyInput keyInput = new KeyInput();
                keyInput.setKey(key);
                ResizerProfileResponse resizerProfileResponse = CognitoSyncClientManager.getDevserverlessresizerServiceClient().profilePicturePost(keyInput);
                if (TextUtils.isEmpty(resizerProfileResponse.getErrorMessage())) {
                    emitter.onSuccess(resizerProfileResponse.getResults());
                } else {
                    emitter.onError(new OmoBusinessException(resizerProfileResponse.getErrorMessage(),
                            OMOErrorType.OMOAwsSignInFailed.getValue()));
                }


            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Follows the same pattern as profileImageResize for comment pictures, adding the comment id,
     * the SDK app id and the poi to the request. It emits the whole response so that callers can
     * match it back to media entries by key.
     */
    private Single<ResizerCommentResponse> commentImageResize(final String uid, final String commentId,
                                                              final String poi) {
        return Single.create(new SingleOnSubscribe<ResizerCommentResponse>() {

            @Override
            public void subscribe(@NonNull SingleEmitter<ResizerCommentResponse> emitter) throws Exception {
                Timber.d("call: sign in started");

                KeyCommentInput keyInput = new KeyCommentInput();
                keyInput.setKey(uid);
                keyInput.setCommentId(commentId);
                keyInput.setAppId(OmoSdk.getInstance().appId);
                keyInput.setPoi(poi);
                ResizerCommentResponse resizerMediaResponse =
                        CognitoSyncClientManager.getDevserverlessresizerServiceClient().commentPicturePost(keyInput);
                if (TextUtils.isEmpty(resizerMediaResponse.getErrorMessage())) {
                    emitter.onSuccess(resizerMediaResponse);
                } else {
                    emitter.onError(new OmoBusinessException(resizerMediaResponse.getErrorMessage(),
                            OMOErrorType.OMOAwsSignInFailed.getValue()));
                }

            }
        }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Media variant of the resize call. Unlike the other resize methods it has no retryWhen, so a
     * failure reaches the caller at once.
     */
    private Single<ResizerMediaResponse> mediaResize(final String key) {
        return Single.create(new SingleOnSubscribe<ResizerMediaResponse>() {

            @Override
            public void subscribe(SingleEmitter<ResizerMediaResponse> emitter) throws Exception {
                KeyMediaInput keyMediaInput = new KeyMediaInput();
                keyMediaInput.setAppId(OmoSdk.getInstance().appId);
                keyMediaInput.setKey(key);
                ResizerMediaResponse resizerMediaResponse = CognitoSyncClientManager.getDevserverlessresizerServiceClient().mediaPost(keyMediaInput);
                if (TextUtils.isEmpty(resizerMediaResponse.getErrorMessage())) {
                    emitter.onSuccess(resizerMediaResponse);
                } else {
                    emitter.onError(new OmoBusinessException(resizerMediaResponse.getErrorMessage(),
                            OMOErrorType.OMOAwsSignInFailed.getValue()));
                }

            }
        });
    }

    /**
     * Each file gets a fresh random key of the form identityId/UUID.jpg, so keys never collide
     * between files. Zip emits the keys in fileList order once every upload succeeds. An empty
     * fileList makes zip signal NoSuchElementException instead of emitting an empty list.
     */
    public Single<List<String>> imageListUpload(List<File> fileList, final CognitoCredentialsResponseModelInternal
            cognitoCredentialsResponseModel) {

        List<Single<String>> resultSingles = new ArrayList<>();
        for (File file : fileList) {
            String name = cognitoCredentialsResponseModel.getIdentityId() + "/" + UUID.randomUUID
                    ().toString() + ".jpg";
            resultSingles.add(uploadImage(name, file, cognitoCredentialsResponseModel));
        }

        return Single.zip(resultSingles, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(@NonNull Object[] objects) throws Exception {
                List<String> signedObjectList = new ArrayList<>();
                for (Object o : objects) {
                    signedObjectList.add((String) o);
                }
                return signedObjectList;
            }
        });

    }

    /**
     * Uploads each model's file and writes the resulting key back into that same model, then emits
     * the original list object. Zip keeps source order, so objects[i] belongs to
     * imageUploadModels.get(i).
     */
    public Single<List<OmoMediaModel>> imageListUploadFromModels(final List<OmoMediaModel> imageUploadModels, final
    CognitoCredentialsResponseModelInternal cognitoCredentialsResponseModel) {

        List<Single<String>> resultSingles = new ArrayList<>();
        for (OmoMediaModel omoMediaModel : imageUploadModels) {
            String name = cognitoCredentialsResponseModel.getIdentityId() + "/" + UUID.randomUUID
                    ().toString() + ".jpg";
            resultSingles.add(uploadImage(name, omoMediaModel.getImageFile(),
                    cognitoCredentialsResponseModel));
        }

        return Single.zip(resultSingles, new Function<Object[], List<OmoMediaModel>>() {
            @Override
            public List<OmoMediaModel> apply(@NonNull Object[] objects) throws Exception {
                for (int i = 0; i < objects.length; i++) {
                    imageUploadModels.get(i).setKey((String) objects[i]);
                }
                return imageUploadModels;
            }
        });

    }


    /**
     * Works like imageListUploadFromModels for a create-media request. Each entry of getMediaList
     * receives its new S3 key, and the request model itself is emitted.
     */
    public Single<OmoCreateMediaListRequestModel> mediaListUpload(final OmoCreateMediaListRequestModel requestModel,
                                                                  final CognitoCredentialsResponseModelInternal
                                                                          cognitoCredentialsResponseModel) {

        List<Single<String>> resultSingles = new ArrayList<>();
        for (OmoMediaUploadModel uploadModel : requestModel.getMediaList()) {
            String name = cognitoCredentialsResponseModel.getIdentityId() + "/" + UUID.randomUUID()
                    .toString() + ".jpg";
            resultSingles.add(uploadImage(name, uploadModel.getImageFile(), cognitoCredentialsResponseModel));
        }

        return Single.zip(resultSingles, new Function<Object[], OmoCreateMediaListRequestModel>() {
            @Override
            public OmoCreateMediaListRequestModel apply(@NonNull Object[] objects) throws Exception {
                for (int i = 0; i < objects.length; i++) {
                    requestModel.getMediaList().get(i).setKey((String) objects[i]);
                }
                return requestModel;
            }
        });

    }


    /**
     * Starts one comment resize per key, then merges the small and medium URLs into the comment's
     * media entries whose key equals a response key. Entries with no matching response keep their
     * existing URLs.
     */
    public Single<CommentModel> imageListResize(List<String> objectList, final CommentModel
            commentModel, final String poi) {

        List<Single<ResizerCommentResponse>> resultSingles = new ArrayList<>();
        for (String name : objectList) {
            resultSingles.add(commentImageResize(name, commentModel.getCommentId(), poi));
        }

        return Single.zip(resultSingles, new Function<Object[], CommentModel>() {
            @Override
            public CommentModel apply(@NonNull Object[] objects) throws Exception {
                // The merge works on a copy of the media list, and a new CommentModel is built
                // from it. For example, responses for k1 and k2 against media [k2, k1, k3] update
                // positions 1 and 0 and leave k3 unchanged. Because the inner loop has no break,
                // every entry that shares a key is updated.
                List<MediaModel> tempMediaModelList = new ArrayList<>();
                tempMediaModelList.addAll(commentModel.getMediaList());
                for (int i = 0; i < objects.length; i++) {
                    for (int j = 0; j < tempMediaModelList.size(); j++) {
                        if (((ResizerCommentResponse) objects[i]).getKey().equals(tempMediaModelList.get(j)
                                .getKey())) {
                            tempMediaModelList.set(j, tempMediaModelList.get(j).toBuilder()
                                    .omoCommentMediaUrlModel(tempMediaModelList.get(j).getOmoCommentMediaUrlModel()
                                            .toBuilder()
                                            .small(((ResizerCommentResponse) objects[i]).getResults().getSmall())
                                            .medium(((ResizerCommentResponse) objects[i]).getResults().getMedium())
                                            .build())
                                    .build());

                        }
                    }


                }
                return commentModel.toBuilder().commentMediaModels(tempMediaModelList).build();
            }
        });

    }

    /**
     * Works like imageListResize but resizes by each model's stored key and also copies caption
     * and categories. objects[i] and imageUploadModels.get(i) describe the same image because zip
     * keeps source order.
     */
    public Single<CommentModel> imageListResizeFromModel(final List<OmoMediaModel> imageUploadModels, final
    CommentModel
            commentModel, final String poi) {

        List<Single<ResizerCommentResponse>> resultSingles = new ArrayList<>();
        for (OmoMediaModel omoMediaModel : imageUploadModels) {
            resultSingles.add(commentImageResize(omoMediaModel.getKey(), commentModel.getCommentId(), poi));
        }

        return Single.zip(resultSingles, new Function<Object[], CommentModel>() {
            @Override
            public CommentModel apply(@NonNull Object[] objects) throws Exception {
                // Entries are replaced in the list returned by getMediaList itself, not in a copy,
                // before the new CommentModel is built.
                List<MediaModel> tempMediaModelList = commentModel.getMediaList();
                for (int i = 0; i < objects.length; i++) {
                    for (int j = 0; j < tempMediaModelList.size(); j++) {
                        if (((ResizerCommentResponse) objects[i]).getKey().equals(tempMediaModelList.get(j)
                                .getKey())) {
                            tempMediaModelList.set(j, tempMediaModelList.get(j).toBuilder()
                                    .caption(imageUploadModels.get(i).getCaption())
                                    .categories(imageUploadModels.get(i).getCategories())
                                    .omoCommentMediaUrlModel(tempMediaModelList.get(j).getOmoCommentMediaUrlModel()
                                            .toBuilder()
                                            .small(((ResizerCommentResponse) objects[i]).getResults().getSmall())
                                            .medium(((ResizerCommentResponse) objects[i]).getResults().getMedium())
                                            .build())
                                    .build());

                        }
                    }


                }
                return commentModel.toBuilder().commentMediaModels(tempMediaModelList).build();
            }
        });

    }


    /**
     * Resizes every media key in the response. Each matched entry's mediaUrl is replaced by a new
     * model that holds only small and medium.
     */
    public Single<OmoMediaListResponse> mediaListResize(final OmoMediaListResponse omoMediaListResponse) {

        List<Single<ResizerMediaResponse>> resultSingles = new ArrayList<>();
        for (OmoMedia media : omoMediaListResponse.getMediaList()) {
            resultSingles.add(mediaResize(media.getKey()));
        }

        return Single.zip(resultSingles, new Function<Object[], OmoMediaListResponse>() {
            @Override
            public OmoMediaListResponse apply(@NonNull Object[] objects) throws Exception {
                List<OmoMedia> tempMediaModelList = omoMediaListResponse.getMediaList();
                for (int i = 0; i < objects.length; i++) {
                    for (int j = 0; j < tempMediaModelList.size(); j++) {
                        if (((ResizerMediaResponse) objects[i]).getKey().equals(tempMediaModelList.get(j)
                                .getKey())) {
                            tempMediaModelList.set(j, tempMediaModelList.get(j).toBuilder()
                                    .mediaUrl(OmoMediaUrlModel.newBuilder().small(((ResizerMediaResponse) objects[i]).getResults().getSmall())
                                            .medium(((ResizerMediaResponse) objects[i]).getResults().getMedium()).build())
                                    .build());
                            // Stops at the first entry with this key, so later entries with the
                            // same key keep their old URL.
                            break;
                        }
                    }


                }
                // The same response object that was passed in is updated and emitted.
                omoMediaListResponse.setMediaList(tempMediaModelList);
                return omoMediaListResponse;
            }
        });

    }


}
