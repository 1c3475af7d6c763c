/*
 * Exposes static entry points for comment operations: each one obtains an RxJava Single from
 * CommentService or CommentApi, runs it on the IO scheduler and hands the outcome to an
 * OmoResultCallback or, in the deprecated overloads, an OmoCallback on the Android main thread.
 * Methods that change data or act for a user first check AccountStorage.isLoggedIn() and, when no
 * account is signed in, fail at once with an authentication error instead of sending anything. The
 * deprecated overloads translate publish_model inputs into request_model objects and convert the
 * response back to the older model types through ModelConverter. The only shared state is the
 * image category id list kept on CommentService.instance, which setCommentImageCategories writes
 * and getCommentImageCategories reads.
 */
package omo.redsteedstudios.sdk.internal;

import app.util.helpers.UtilityHelpers;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.activity.network.AccountStorage;
import app.activity.network.CommentApi;
import app.activity.network.CommentModelConsumer;
import app.activity.network.CommentService;
import app.activity.network.FlatMapFunction;
import app.activity.network.MediaUploadMapper;
import app.activity.network.ModelConverter;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.callback.OmoCallback;
import omo.redsteedstudios.sdk.callback.OmoResultCallback;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.publish_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.publish_model.CommentMediaListForStreamModel;
import omo.redsteedstudios.sdk.publish_model.MergeCommentModelListRequestModel;
import omo.redsteedstudios.sdk.publish_model.UpdateCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentAndNeighborsRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentListRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentMediaListForStreamRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentStreamsByCategoryRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentsByPoisRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentsForProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentsStreamsForProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoCreateMediaCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoMediaCommentListRequestModel;
import omo.redsteedstudios.sdk.request_model.ReplyListRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamsByCategoryModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;

/**
 * Holds only static methods and no fields of its own, so calls never depend on an instance. A
 * method returns as soon as its request is started, and the result arrives later through the
 * callback; the only exception is the login gate, which can call onError before the method
 * returns.
 */
public final class OmoCommentManager {
    /**
     * Passes the request model unchanged to CommentService.mergeCommentModels and forwards the
     * returned CommentModel list as is. There is no login check and no retry, so a signed-out
     * caller still reaches the service and a single failure goes straight to onError.
     */
    public static void commentListMergeWithInteractions(omo.redsteedstudios.sdk.request_model.MergeCommentModelListRequestModel mergeCommentModelListRequestModel, final OmoResultCallback<List<omo.redsteedstudios.sdk.response_model.CommentModel>> callback) {
        // Although observeOn is written before subscribeOn, subscribeOn still moves the
        // subscription, and with it the service call, onto the IO pool wherever it appears in the
        // chain, while observeOn moves the success and error signals onto the Android main thread,
        // so callback code may touch views directly.
        CommentService.mergeCommentModels(mergeCommentModelListRequestModel).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<omo.redsteedstudios.sdk.response_model.CommentModel>>() {
                    // The Disposable is not kept, so nothing in this class can cancel the request
                    // once subscribed; the callback runs whenever the Single finishes.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<omo.redsteedstudios.sdk.response_model.CommentModel> commentModels) {
                        // Runs on the main thread and hands the service's list through without
                        // copying or filtering, so an empty list reaches the caller as an empty
                        // success.
                        callback.onSuccess(commentModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw Throwable is not examined here; ModelConverter.deliverError
                        // receives it together with the callback and decides what the caller is
                        // told.
                        ModelConverter.deliverError(e, callback);
                    }
                });

    }




    /**
     * Fetches comment streams by category from CommentApi rather than CommentService, wraps the
     * Single in UtilityHelpers.retryWhenSingle with the argument 2, and passes the model through
     * unchanged. No login is required.
     */
    public static void commentStreamsByCategory(CommentStreamsByCategoryRequestModel commentStreamsByCategoryRequestModel, final OmoResultCallback<CommentStreamsByCategoryModel> callback) {
        // Held in its own variable so the retry wrapper can be applied to the request alone,
        // before any scheduler operators are added.
        final Single<CommentStreamsByCategoryModel> streamsByCategoryObservable = CommentApi.getInstance().getCommentStreamsByCategory(commentStreamsByCategoryRequestModel);
        // Whatever policy retryWhenSingle applies sits upstream of observeOn, so the callback only
        // sees the final outcome of the Single it returns, never an intermediate failure that a
        // retry recovered from.
        Single<CommentStreamsByCategoryModel> streamsByCategoryResponse = UtilityHelpers.retryWhenSingle(2, streamsByCategoryObservable);
        streamsByCategoryResponse.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<CommentStreamsByCategoryModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull CommentStreamsByCategoryModel commentStreamsByCategoryModel) {
                        // Delivered on the main thread without conversion.
                        callback.onSuccess(commentStreamsByCategoryModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reached only once the retry wrapper gives up or lets the error through.
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Accepts the older CreateCommentRequestModel and OmoCallback, copies every field into a
     * request_model builder, sends it through CommentService.createComment and converts the
     * returned CommentModel with ModelConverter.toInternalComment. Requires a signed-in account.
     */
    @Deprecated
    public static void createComment(CreateCommentRequestModel createCommentRequestModel, final OmoCallback<CommentModel> callback) {
        // The login check runs synchronously on the caller's thread; when it fails no request is
        // built and onError runs before this method returns, on that same thread rather than the
        // main thread.
        if (AccountStorage.isLoggedIn()) {
            // getParentCommentId feeds the builder's commentId; the other setters copy fields with
            // matching names one to one, including the social tokens, sticker ids and tags.
            omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel.Builder builder = new omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel.Builder().commentId(createCommentRequestModel.getParentCommentId()).poi(createCommentRequestModel.getPoi()).
                    text(createCommentRequestModel.getText())
                    .anonymous(createCommentRequestModel.isAnonymous())
                    .images(createCommentRequestModel.getMediaList())
                    .facebookAccessToken(createCommentRequestModel.getFacebookAccessToken())
                    .twitterAccessToken(createCommentRequestModel.getTwitterAccessToken())
                    .twitterSecretToken(createCommentRequestModel.getTwitterSecretToken())
                    .stickerPackageId(createCommentRequestModel.getStickerPackageId())
                    .stickerId(createCommentRequestModel.getStickerId())
                    .tags(createCommentRequestModel.getTags());

            // The rating is set only when present; a null rating is never passed to
            // ModelConverter.toRatingForCommentModel and the builder keeps whatever it holds by
            // default.
            if (createCommentRequestModel.getRatingForCommentModel() != null) {
                builder.ratingForCommentModel(ModelConverter.toRatingForCommentModel(createCommentRequestModel.getRatingForCommentModel()));
            }
            // No retry wrapper here, so one failed create request goes straight to onError.
            CommentService.createComment(builder.build()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // Converts back to the older CommentModel type that the OmoCallback
                            // expects.
                            callback.onSuccess(ModelConverter.toInternalComment(commentModels));
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // The message text comes from the no_logged_in_account string resource through
            // LocationManager, and the code from OMOErrorType.OMOAuthenticationRequired, so
            // callers can branch on the numeric code instead of the localized text.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Takes an already built request_model CreateCommentRequestModel and returns the response
     * CommentModel without conversion; same login gate as the deprecated overload and likewise no
     * retry.
     */
    public static void createComment(omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel createCommentRequestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.CommentModel> callback) {
        if (AccountStorage.isLoggedIn()) {
            // The request model is forwarded exactly as the caller built it; any field validation
            // is left to CommentService.
            CommentService.createComment(createCommentRequestModel).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // The created comment is passed through unchanged on the main thread.
                            callback.onSuccess(commentModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // Same synchronous authentication failure as the deprecated overload, raised before
            // any network work starts.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Creates a comment carrying one media item: CommentApi.createMediaComment sends the create
     * request with retry, MediaUploadMapper and CommentModelConsumer then run on the created
     * comment, and the final CommentModel is reshaped into an OmoMediaCommentModel for the caller.
     */
    public static void createMediaComment(final OmoCreateMediaCommentRequestModel createCommentRequestModel, final OmoResultCallback<OmoMediaCommentModel> callback) {
        if (AccountStorage.isLoggedIn()) {
            // MediaUploadMapper takes a list, so the request's single media model is wrapped in a
            // one-element list; a null getMediaModel() becomes a list holding one null entry.
            List<OmoMediaModel> mediaModels = new ArrayList<>();
            mediaModels.add(createCommentRequestModel.getMediaModel());

            // The whole OmoCreateMediaCommentRequestModel goes to CommentApi directly, unlike
            // createComment, which goes through CommentService.
            Single<omo.redsteedstudios.sdk.response_model.CommentModel> commentModelSingle = UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().createMediaComment(createCommentRequestModel));

            // The order matters here. The media flat-mapper runs on the created comment first, and
            // CommentModelConsumer then sees the result of that step, before the thread switch is
            // applied.
            final Single<omo.redsteedstudios.sdk.response_model.CommentModel> resultObservable = commentModelSingle
                    .flatMap(new MediaUploadMapper(mediaModels, createCommentRequestModel.getPoi()))
                    .doOnSuccess(new CommentModelConsumer());

            // The retry covers only the create request, so a failed media step does not send the
            // create request again.
            resultObservable.
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModel) {
                            // Copies nine fields from the response CommentModel into the
                            // OmoMediaCommentModel builder; a field added to CommentModel reaches
                            // the caller of this method only if it is also added to this chain.
                            OmoMediaCommentModel omoMediaCommentModel = OmoMediaCommentModel.newBuilder()
                                    .commentReactionsModel(commentModel.getCommentReactionsModel())
                                    .mediaList(commentModel.getMediaList())
                                    .commentStreamId(commentModel.getCommentStreamId())
                                    .createdAt(commentModel.getCreatedAt())
                                    .ownerProfile(commentModel.getOwnerProfile())
                                    .isAnonymous(commentModel.isAnonymous())
                                    .commentId(commentModel.getCommentId())
                                    .validationCode(commentModel.getValidationCode())
                                    .poi(commentModel.getPoi())
                                    .build();

                            // Runs on the main thread after the create request, the media step and
                            // the consumer have all succeeded.
                            callback.onSuccess(omoMediaCommentModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures from the create request once its retries are used up, from
                            // the media flat-map, or thrown by CommentModelConsumer all end here,
                            // because each is part of the same Single chain.
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // Returned before the media list is used, so nothing is created or uploaded for a
            // signed-out user.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Deletes a comment through CommentService.deleteComment once the login check passes; the
     * service replies with a CommentProtos.CommentDeleteResponse whose content is not used.
     */
    public static void deleteComment(final omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel commentInteractionRequestModel, final OmoResultCallback<Void> callback) {
        if (AccountStorage.isLoggedIn()) {
            CommentService.deleteComment(commentInteractionRequestModel).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<CommentProtos.CommentDeleteResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(CommentProtos.CommentDeleteResponse commentModels) {
                            // Void callbacks receive null, so a success tells the caller only that
                            // the delete went through, with no data about the removed comment.
                            callback.onSuccess(null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // Fails synchronously, so the caller's own list of comments is left untouched.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Sends the interaction request to CommentService.downVote and returns the updated
     * CommentModel as the service produced it; signed-in accounts only, no retry.
     */
    public static void downVoteComment(final omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel commentInteractionRequestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.CommentModel> callback) {
        if (AccountStorage.isLoggedIn()) {
            CommentService.downVote(commentInteractionRequestModel).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // The returned model reflects the state after the vote, so callers can
                            // replace their copy with it.
                            callback.onSuccess(commentModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // No vote request is made for a signed-out user.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Loads a comment together with its neighbouring comments through
     * CommentService.getCommentAndNeighbors and passes the CommentContextModel through unchanged;
     * no login check and no retry.
     */
    public static void getCommentAndNeighbors(CommentAndNeighborsRequestModel commentAndNeighborsRequestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.CommentContextModel> callback) {
        CommentService.getCommentAndNeighbors(commentAndNeighborsRequestModel).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentContextModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentContextModel commentModels) {
                        // Forwarded as is on the main thread.
                        callback.onSuccess(commentModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Reads the image category id list stored on the shared CommentService.instance, creating that
     * instance on first use; the result is never null because an empty ArrayList stands in when
     * nothing is stored.
     */
    public static List<String> getCommentImageCategories() {
        // setCommentImageCategories performs the same lazy creation, so either method may be
        // called first.
        if (CommentService.instance == null) {
            CommentService.instance = new CommentService();
        }

        // The stored list is returned as the same reference, not a copy, so a caller that changes
        // the returned list changes the stored one.
        List<String> list = CommentService.instance.pendingIds;
        if (list == null) {
            // A new empty list is made on each call and is not stored, so ids added to it are
            // lost; they persist only when passed to setCommentImageCategories.
            return new ArrayList<>();
        }

        return list;
    }

    /**
     * Fetches comments for the POIs in the request through CommentApi.getCommentsByPois with
     * UtilityHelpers.retryWhenSingle(2, ...) and hands the list through unchanged; no login check.
     */
    public static void getCommentListForPois(final CommentsByPoisRequestModel commentListRequestModel, final OmoResultCallback<List<omo.redsteedstudios.sdk.response_model.CommentModel>> callback) {
        final Single<List<omo.redsteedstudios.sdk.response_model.CommentModel>> commentsByPoisObservable = CommentApi.getInstance().getCommentsByPois(commentListRequestModel);
        // The retry wraps only the request; the schedulers are added afterwards so the callback
        // sees just the final outcome.
        Single<List<omo.redsteedstudios.sdk.response_model.CommentModel>> commentListRequestResponse = UtilityHelpers.retryWhenSingle(2, commentsByPoisObservable);
        commentListRequestResponse.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<omo.redsteedstudios.sdk.response_model.CommentModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<omo.redsteedstudios.sdk.response_model.CommentModel> commentModels) {
                        // The list is delivered without conversion on the main thread.
                        callback.onSuccess(commentModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Forwards the CommentListRequestModel to CommentService.getComments and passes the resulting
     * CommentStreamModel through; no login check and no retry.
     */
    public static void getCommentListFromStream(CommentListRequestModel commentListRequestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.CommentStreamModel> callback) {
        CommentService.getComments(commentListRequestModel).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentStreamModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentStreamModel commentModels) {
                        // Delivered unchanged on the main thread.
                        callback.onSuccess(commentModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }


    /**
     * Fetches the comment streams of a profile through CommentApi with
     * UtilityHelpers.retryWhenSingle(2, ...); it is the only method here that checks the callback
     * for null before reporting success.
     */
    public static void getCommentStreamsForProfile(final CommentsStreamsForProfileRequestModel commentsForProfileRequestModel, final OmoResultCallback<List<omo.redsteedstudios.sdk.response_model.CommentStreamModel>> callback) {
        final Single<List<omo.redsteedstudios.sdk.response_model.CommentStreamModel>> resultObservable = CommentApi.getInstance().getCommentStreamsForProfile(commentsForProfileRequestModel);
        // The retry wrapper is applied inline, right before the scheduler operators.
        UtilityHelpers.retryWhenSingle(2, resultObservable).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<omo.redsteedstudios.sdk.response_model.CommentStreamModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<omo.redsteedstudios.sdk.response_model.CommentStreamModel> commentModels) {
                        // With a null callback the success result is dropped; the error path below
                        // still hands the callback to ModelConverter.deliverError as it is.
                        if (callback != null)
                            callback.onSuccess(commentModels);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });

    }

    /**
     * Fetches a profile's comments from CommentApi and applies retryWhen(new FlatMapFunction(2))
     * directly rather than UtilityHelpers.retryWhenSingle; the list reaches the caller unchanged.
     */
    public static void getCommentsForProfile(final CommentsForProfileRequestModel commentsForProfileRequestModel, final OmoResultCallback<List<omo.redsteedstudios.sdk.response_model.CommentModel>> callback) {
        final Single<List<omo.redsteedstudios.sdk.response_model.CommentModel>> resultObservable = CommentApi.getInstance().getCommentsForProfile(commentsForProfileRequestModel);
        // Under Single.retryWhen the function receives the stream of errors, and each item its
        // returned Publisher emits resubscribes the upstream request, while an error from it ends
        // the chain; the argument 2 goes to FlatMapFunction as is.
        resultObservable.retryWhen(new FlatMapFunction(2)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<omo.redsteedstudios.sdk.response_model.CommentModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<omo.redsteedstudios.sdk.response_model.CommentModel> commentModels) {
                        // Delivered unchanged on the main thread after any retries.
                        callback.onSuccess(commentModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });

    }

    /**
     * Fetches the media comment stream from CommentApi.getMediaCommentStream with no retry and no
     * login check, passing the MediaCommentStreamModel through unchanged.
     */
    public static void getMediaCommentList(OmoMediaCommentListRequestModel omoMediaCommentListRequestModel, final OmoResultCallback<MediaCommentStreamModel> callback) {
        CommentApi.getInstance().getMediaCommentStream(omoMediaCommentListRequestModel).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<MediaCommentStreamModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(MediaCommentStreamModel commentModels) {
                        // Forwarded as is on the main thread.
                        callback.onSuccess(commentModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // One failed request lands here directly, since nothing retries it.
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Lists the media of a comment stream through CommentApi.getCommentMediaListForStream with
     * retryWhen(new FlatMapFunction(2)), the same retry form as getCommentsForProfile.
     */
    public static void getMediaListForStream(CommentMediaListForStreamRequestModel commentMediaListForStreamRequestModel, final OmoResultCallback<List<MediaModel>> callback) {
        final Single<List<MediaModel>> resultObservable = CommentApi.getInstance().getCommentMediaListForStream(commentMediaListForStreamRequestModel);

        resultObservable.retryWhen(new FlatMapFunction(2)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<MediaModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<MediaModel> commentMediaModels) {
                        // The MediaModel list reaches the caller without conversion; the
                        // deprecated overload converts it to CommentMediaModel instead.
                        callback.onSuccess(commentMediaModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * Forwards the ReplyListRequestModel to CommentService.getReplies and hands back the
     * ReplyStreamModel unchanged; no login check and no retry.
     */
    public static void getReplyList(ReplyListRequestModel replyListRequestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.ReplyStreamModel> callback) {
        CommentService.getReplies(replyListRequestModel).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.ReplyStreamModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(omo.redsteedstudios.sdk.response_model.ReplyStreamModel commentModels) {
                        // Delivered unchanged on the main thread.
                        callback.onSuccess(commentModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });

    }

    /**
     * Reporting maps to CommentService.markComment; requires a signed-in account and returns the
     * updated CommentModel as the service produced it.
     */
    public static void reportComment(omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel commentInteractionRequestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.CommentModel> callback) {
        if (AccountStorage.isLoggedIn()) {
            CommentService.markComment(commentInteractionRequestModel).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // The returned model reflects the comment after it was reported.
                            callback.onSuccess(commentModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // No report is sent for a signed-out user.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Undoing a report maps to CommentService.unmarkComment, the counterpart of markComment used
     * by reportComment; signed-in accounts only.
     */
    public static void revokeCommentReport(omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel commentInteractionRequestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.CommentModel> callback) {
        if (AccountStorage.isLoggedIn()) {
            CommentService.unmarkComment(commentInteractionRequestModel).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // Passed through unchanged on the main thread.
                            callback.onSuccess(commentModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Removes the caller's vote through CommentService.revokeVote; the same call serves whether
     * the earlier vote was up or down, and the updated CommentModel is returned.
     */
    public static void revokeCommentVote(omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel commentInteractionRequestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.CommentModel> callback) {
        if (AccountStorage.isLoggedIn()) {
            CommentService.revokeVote(commentInteractionRequestModel).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // Forwarded unchanged on the main thread.
                            callback.onSuccess(commentModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Stores the id list on the shared CommentService.instance, creating the instance if needed;
     * passing null makes getCommentImageCategories return a new empty list again.
     */
    public static void setCommentImageCategories(List<String> ids) {
        if (CommentService.instance == null) {
            CommentService.instance = new CommentService();
        }

        // The previous list is replaced, not merged, and the caller's reference is kept without
        // copying, so later changes to that list show up in the getter.
        CommentService.instance.pendingIds = ids;
    }

    /**
     * Sends the interaction request to CommentService.upVote and returns the updated CommentModel;
     * signed-in accounts only, no retry.
     */
    public static void upVoteComment(omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel commentInteractionRequestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.CommentModel> callback) {
        if (AccountStorage.isLoggedIn()) {
            CommentService.upVote(commentInteractionRequestModel).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // Forwarded unchanged on the main thread.
                            callback.onSuccess(commentModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Forwards an already built request_model UpdateCommentRequestModel to
     * CommentService.updateComment once the login check passes, returning the edited CommentModel
     * unchanged.
     */
    public static void updateComment(omo.redsteedstudios.sdk.request_model.UpdateCommentRequestModel updateCommentRequestModel, final OmoResultCallback<omo.redsteedstudios.sdk.response_model.CommentModel> callback) {
        if (AccountStorage.isLoggedIn()) {
            CommentService.updateComment(updateCommentRequestModel).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // The model reflects the comment after the edit.
                            callback.onSuccess(commentModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // No update request is sent for a signed-out user.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * @deprecated use commentListMergeWithInteractions
     */
    @Deprecated
    public static void commentListMergeWithInteractions(MergeCommentModelListRequestModel mergeCommentModelListRequestModel, final OmoCallback<List<CommentModel>> callback) {
        // Rebuilds a request_model MergeCommentModelListRequestModel from the publish_model one,
        // copying poi and ignoreCache and converting the comments with
        // ModelConverter.fromInternalComments; the reply goes back through toInternalComments, so
        // the older CommentModel type is used at both ends. No login check and no retry.
        CommentService.mergeCommentModels(new omo.redsteedstudios.sdk.request_model.MergeCommentModelListRequestModel.Builder().poi(mergeCommentModelListRequestModel.getPoi()).
                ignoreCache(mergeCommentModelListRequestModel.isIgnoreCache()).
                commentModels(ModelConverter.fromInternalComments(mergeCommentModelListRequestModel.getCommentModels())).
                build()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<omo.redsteedstudios.sdk.response_model.CommentModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<omo.redsteedstudios.sdk.response_model.CommentModel> commentModels) {
                        // Converted on the main thread before reaching the OmoCallback.
                        callback.onSuccess(ModelConverter.toInternalComments(commentModels));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * @deprecated use deleteComment
     */
    @Deprecated
    public static void deleteComment(final CommentInteractionRequestModel commentInteractionRequestModel, final OmoCallback<Void> callback) {
        // The publish_model request is converted with ModelConverter.toCommentInteractionRequest
        // as an argument, on the caller's thread and before subscription, so an exception thrown
        // by that conversion leaves this method instead of reaching the callback.
        if (AccountStorage.isLoggedIn()) {
            CommentService.deleteComment(ModelConverter.toCommentInteractionRequest(commentInteractionRequestModel)).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<CommentProtos.CommentDeleteResponse>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(CommentProtos.CommentDeleteResponse commentDeleteResponse) {
                            // As in the current deleteComment, success carries only null.
                            callback.onSuccess(null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * @deprecated use downVoteComment
     */
    @Deprecated
    public static void downVoteComment(final CommentInteractionRequestModel commentInteractionRequestModel, final OmoCallback<CommentModel> callback) {
        // Same flow as the current downVoteComment, with the request converted by
        // ModelConverter.toCommentInteractionRequest first and the result by toInternalComment
        // afterwards.
        if (AccountStorage.isLoggedIn()) {
            CommentService.downVote(ModelConverter.toCommentInteractionRequest(commentInteractionRequestModel)).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // Converted to the older CommentModel before delivery.
                            callback.onSuccess(ModelConverter.toInternalComment(commentModels));
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * @deprecated use reportComment
     */
    @Deprecated
    public static void reportComment(CommentInteractionRequestModel commentInteractionRequestModel, final OmoCallback<CommentModel> callback) {
        // Converts the request and calls CommentService.markComment, exactly as the current
        // reportComment does after conversion.
        if (AccountStorage.isLoggedIn()) {
            CommentService.markComment(ModelConverter.toCommentInteractionRequest(commentInteractionRequestModel)).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // Converted with ModelConverter.toInternalComment for the OmoCallback.
                            callback.onSuccess(ModelConverter.toInternalComment(commentModels));
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * @deprecated use revokeCommentReport
     */
    @Deprecated
    public static void revokeCommentReport(CommentInteractionRequestModel commentInteractionRequestModel, final OmoCallback<CommentModel> callback) {
        // Converts the request and calls CommentService.unmarkComment, the same service call as
        // the current revokeCommentReport.
        if (AccountStorage.isLoggedIn()) {
            CommentService.unmarkComment(ModelConverter.toCommentInteractionRequest(commentInteractionRequestModel)).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // Converted to the older CommentModel before delivery.
                            callback.onSuccess(ModelConverter.toInternalComment(commentModels));
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * @deprecated use revokeCommentVote
     */
    @Deprecated
    public static void revokeCommentVote(CommentInteractionRequestModel commentInteractionRequestModel, final OmoCallback<CommentModel> callback) {
        // Converts the request and calls CommentService.revokeVote, matching the current
        // revokeCommentVote.
        if (AccountStorage.isLoggedIn()) {
            CommentService.revokeVote(ModelConverter.toCommentInteractionRequest(commentInteractionRequestModel)).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // Converted with ModelConverter.toInternalComment.
                            callback.onSuccess(ModelConverter.toInternalComment(commentModels));
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * @deprecated use upVoteComment
     */
    @Deprecated
    public static void upVoteComment(CommentInteractionRequestModel commentInteractionRequestModel, final OmoCallback<CommentModel> callback) {
        // Converts the request and calls CommentService.upVote, matching the current
        // upVoteComment.
        if (AccountStorage.isLoggedIn()) {
            CommentService.upVote(ModelConverter.toCommentInteractionRequest(commentInteractionRequestModel)).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // Converted to the older CommentModel before delivery.
                            callback.onSuccess(ModelConverter.toInternalComment(commentModels));
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // Same authentication error as the other login-gated methods, written on one line.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account), OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * @deprecated use updateComment
     */
    @Deprecated
    public static void updateComment(UpdateCommentRequestModel updateCommentRequestModel, final OmoCallback<CommentModel> callback) {
        if (AccountStorage.isLoggedIn()) {
            // Copies the publish_model fields into a request_model builder: commendId takes the
            // comment id, mediaIdList takes getMediaIdsToKeep and newUploadMedias takes
            // getMediaListForComment; the rating goes through
            // ModelConverter.toRatingForCommentModel on every call, null or not.
            CommentService.updateComment(new omo.redsteedstudios.sdk.request_model.UpdateCommentRequestModel.Builder().commendId(updateCommentRequestModel.getCommentId())
                    .poi(updateCommentRequestModel.getPoi()).
                            text(updateCommentRequestModel.getText())
                    .anonymous(updateCommentRequestModel.isAnonymous())
                    .mediaIdList(updateCommentRequestModel.getMediaIdsToKeep())
                    .newUploadMedias(updateCommentRequestModel.getMediaListForComment())
                    .ratingForCommentModel(ModelConverter.toRatingForCommentModel(updateCommentRequestModel.getRatingForCommentModel()))
                    .ignoreCache(updateCommentRequestModel.isIgnoreCache())
                    .stickerPackageId(updateCommentRequestModel.getStickerPackageId())
                    .stickerId(updateCommentRequestModel.getStickerId())
                    .tags(updateCommentRequestModel.getTags())
                    .build()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentModel>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentModel commentModels) {
                            // Converted back to the older CommentModel for the OmoCallback.
                            callback.onSuccess(ModelConverter.toInternalComment(commentModels));
                        }

                        @Override
                        public void onError(Throwable e) {
                            ModelConverter.deliverError(e, callback);
                        }
                    });
        } else {
            // Fails synchronously before the builder chain is evaluated, so none of the request
            // getters are called for a signed-out user.
            callback.onError(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * @deprecated use getCommentAndNeighbors
     */
    @Deprecated
    public static void getCommentAndNeighbors(omo.redsteedstudios.sdk.publish_model.CommentAndNeighborsRequestModel commentAndNeighborsRequestModel, final OmoCallback<CommentContextModel> callback) {
        // Builds a request_model CommentAndNeighborsRequestModel from the publish_model's
        // ignoreCache, commentId, poi and withUserData, then calls the same service method as the
        // current overload.
        CommentService.getCommentAndNeighbors(new CommentAndNeighborsRequestModel.Builder()
                .ignoreCache(commentAndNeighborsRequestModel.isIgnoreCache())
                .commentId(commentAndNeighborsRequestModel.getCommentId())
                .poi(commentAndNeighborsRequestModel.getPoi())
                .withUserData(commentAndNeighborsRequestModel.isWithUserData())
                .build()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentContextModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentContextModel commentModels) {
                        // Rebuilds the older CommentContextModel: the commented flag and both
                        // counts are copied directly, while the parent comment and the comment
                        // list are converted with ModelConverter.
                        callback.onSuccess(new CommentContextModel.Builder()
                                .commented(commentModels.isCommented())
                                .rootCommentCount(commentModels.getRootCommentCount())
                                .commentCount(commentModels.getCommentCount())
                                .parentComment(ModelConverter.toInternalComment(commentModels.getParentComment()))
                                .commentModels(ModelConverter.toInternalComments(commentModels.getCommentModels()))
                                .build()
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * @deprecated use getCommentListFromStream
     */
    @Deprecated
    public static void getCommentListFromStream(omo.redsteedstudios.sdk.publish_model.CommentListRequestModel commentListRequestModel, final OmoCallback<CommentStreamModel> callback) {
        // The direction is mapped by number: the publish enum's getValue() is looked up with
        // response_model DirectionModel.forNumber, so both enums must keep the same number for
        // each direction, and a null getDirectionModel() throws a NullPointerException on the
        // caller's thread before any request starts.
        CommentService.getComments(new CommentListRequestModel.Builder()
                .offsetCommentId(commentListRequestModel.getOffsetCommentId())
                .directionModel(omo.redsteedstudios.sdk.response_model.DirectionModel.forNumber(commentListRequestModel.getDirectionModel().getValue()))
                .limit(commentListRequestModel.getLimit())
                .poi(commentListRequestModel.getPoi())
                .withUserData(commentListRequestModel.isWithUserData()).ignoreCache(commentListRequestModel.isIgnoreCache())
                .build()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.CommentStreamModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(omo.redsteedstudios.sdk.response_model.CommentStreamModel commentModels) {
                        // Rebuilds the older CommentStreamModel from both counts, the converted
                        // comment list and the commented flag.
                        callback.onSuccess(new CommentStreamModel.Builder().commentCount(commentModels.getCommentCount())
                                .rootCommentCount(commentModels.getRootCommentCount())
                                .commentModels(ModelConverter.toInternalComments(commentModels.getCommentModels()))
                                .commented(commentModels.isCommented())
                                .build()
                        );
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });

    }

    /**
     * @deprecated use getCommentsForProfile
     */
    @Deprecated
    public static void getCommentsForProfile(omo.redsteedstudios.sdk.publish_model.CommentsForProfileRequestModel commentsForProfileRequestModel, final OmoCallback<List<CommentModel>> callback) {
        // Only profileId, skip and limit are copied into the request_model request.
        final CommentsForProfileRequestModel requestModel = new CommentsForProfileRequestModel.Builder()
                .profileId(commentsForProfileRequestModel.getProfileId())
                .skip(commentsForProfileRequestModel.getSkip())
                .limit(commentsForProfileRequestModel.getLimit())
                .build();

        // Goes through CommentApi, the same source the current getCommentsForProfile uses.
        final Single<List<omo.redsteedstudios.sdk.response_model.CommentModel>> resultObservable = CommentApi.getInstance().getCommentsForProfile(requestModel);


        // Same retryWhen(new FlatMapFunction(2)) policy as the current overload.
        resultObservable.retryWhen(new FlatMapFunction(2)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<omo.redsteedstudios.sdk.response_model.CommentModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<omo.redsteedstudios.sdk.response_model.CommentModel> commentModels) {
                        // The list is converted to the older CommentModel type with
                        // ModelConverter.toInternalComments.
                        callback.onSuccess(ModelConverter.toInternalComments(commentModels));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });
    }

    /**
     * @deprecated use getMediaListForStream
     */
    @Deprecated
    public static void getMediaListForStream(CommentMediaListForStreamModel commentMediaListForStreamModel, final OmoCallback<List<CommentMediaModel>> callback) {

        // Only poi, skip and limit are copied into the request_model request.
        final CommentMediaListForStreamRequestModel commentMediaListForStreamRequestModel = new CommentMediaListForStreamRequestModel.Builder()
                .poi(commentMediaListForStreamModel.getPoi())
                .skip(commentMediaListForStreamModel.getSkip())
                .limit(commentMediaListForStreamModel.getLimit())
                .build();


        // Same CommentApi call as the current getMediaListForStream.
        final Single<List<MediaModel>> resultObservable = CommentApi.getInstance().getCommentMediaListForStream(commentMediaListForStreamRequestModel);


        // Same retry policy as the current overload, applied before the schedulers.
        resultObservable.retryWhen(new FlatMapFunction(2)).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<MediaModel>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<MediaModel> commentModels) {
                        // ModelConverter.toCommentMediaModels turns each MediaModel into the older
                        // CommentMediaModel this OmoCallback expects.
                        callback.onSuccess(ModelConverter.toCommentMediaModels(commentModels));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });

    }

    /**
     * @deprecated use getReplyList
     */
    @Deprecated
    public static void getReplyList(omo.redsteedstudios.sdk.publish_model.ReplyListRequestModel replyListRequestModel, final OmoCallback<ReplyStreamModel> callback) {
        // Copies parentCommentId, offsetCommentId, limit, poi, withUserData and ignoreCache, and
        // maps the direction by number through DirectionModel.forNumber as
        // getCommentListFromStream does, with the same NullPointerException on a null direction.
        CommentService.getReplies(new ReplyListRequestModel.Builder().parentCommentId(replyListRequestModel.getParentCommentId())
                .offsetCommentId(replyListRequestModel.getOffsetCommentId())
                .directionModel(omo.redsteedstudios.sdk.response_model.DirectionModel.forNumber(replyListRequestModel.getDirectionModel().getValue()))
                .limit(replyListRequestModel.getLimit())
                .poi(replyListRequestModel.getPoi())
                .withUserData(replyListRequestModel.isWithUserData()).ignoreCache(replyListRequestModel.isIgnoreCache())
                .build()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<omo.redsteedstudios.sdk.response_model.ReplyStreamModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(omo.redsteedstudios.sdk.response_model.ReplyStreamModel replyStreamModel) {
                        // Rebuilds the older ReplyStreamModel: getReplies becomes replyModels and
                        // the parent comment is converted, while the reply count and commented
                        // flag are copied.
                        callback.onSuccess(new ReplyStreamModel.Builder()
                                .replyCount(replyStreamModel.getReplyCount())
                                .replyModels(ModelConverter.toInternalComments(replyStreamModel.getReplies()))
                                .parentComment(ModelConverter.toInternalComment(replyStreamModel.getParentComment()))
                                .commented(replyStreamModel.isCommented())
                                .build());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ModelConverter.deliverError(e, callback);
                    }
                });

    }

}
