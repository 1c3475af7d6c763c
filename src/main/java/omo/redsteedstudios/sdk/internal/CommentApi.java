/*
 * Wraps each comment-related REST call of the activity backend in an RxJava Single, turning SDK
 * request models into wire requests and protobuf responses back into SDK models. One shared
 * instance from getInstance, available once the SDK is initialized, holds the single Retrofit
 * interface that every method uses. Inside each callable the path is the same: build the URL with
 * ActivityUrlConstants, convert the request model with CommentRequestConverter, execute
 * synchronously, check for errors, then map the result with CommentResponseConverter. Calls that
 * change comments, and the interactions lookup, also send a value built from the current user
 * token. The three vote methods share one implementation that differs only by a URL suffix.
 */
package omo.redsteedstudios.sdk.internal;

import app.activity.network.BaseRepository;
import app.activity.network.RetrofitProvider;
import app.activity.network.OmoSdk;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

import omo.redsteedstudios.sdk.request_model.CommentAndNeighborsRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentListRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentMediaListForStreamRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentStreamsByCategoryRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentsByPoisRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentsForProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentsStreamsForProfileRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.FinalizeCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoCreateMediaCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.OmoMediaCommentListRequestModel;
import omo.redsteedstudios.sdk.request_model.ReplyListRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateCommentRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentContextModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamsByCategoryModel;
import omo.redsteedstudios.sdk.response_model.MediaModel;
import omo.redsteedstudios.sdk.response_model.ReplyStreamModel;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Comment Api starts server requests related to comments.
 */
class CommentApi extends BaseRepository {

    /**
     * Process-wide singleton, created lazily inside the synchronized getInstance, so concurrent
     * first callers cannot build two instances.
     */
    private static CommentApi instance;

    /**
     * Retrofit proxy for ActivityRestInterface, built once per instance and reused by every call
     * below; all endpoint paths are passed in as full URLs rather than fixed in annotations.
     */
    private final ActivityRestInterface request;

    /**
     * Builds the proxy from the authenticated Retrofit client, so RetrofitProvider must already be
     * set up before an instance is created.
     */
    public CommentApi () {
        request = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);
    }

    /**
     * Returns the shared instance, creating it on first use; every call, not only the first, fails
     * fast with a RuntimeException while the SDK is not initialized.
     */
    public static synchronized CommentApi getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        // Lazy creation is guarded by the class lock taken by synchronized, so only one instance
        // is ever built.
        if (instance == null)
            instance = new CommentApi();
        return instance;
    }

    /**
     * Fetches one page of comments for a point of interest. Single.fromCallable defers the work
     * until subscription, and execute() blocks, so the request runs on whatever scheduler the
     * caller subscribes on; any exception thrown inside call() reaches the subscriber as onError.
     */
    public Single<CommentStreamModel> commentList(CommentListRequestModel commentListRequestModel) {
        return Single.fromCallable(new Callable<CommentStreamModel>() {
            @Override
            public CommentStreamModel call() throws Exception {

                Timber.d("get comment list started");
                // The poi goes into the URL, while the rest of the model becomes the request query
                // or body through the converter.
                Response<CommentStreamProtos.CommentStreamResponse> response = request.commentList(ActivityUrlConstants.getCommentListUrl(commentListRequestModel.getPoi()), CommentRequestConverter.commentListRequestConverter(commentListRequestModel)).execute();

                // BaseRepository's HTTP-level check runs first; the protobuf error field is
                // examined only after it returns normally.
                handleResponseError(response);
                // A successful response, or one without an error body, carries its error field in
                // the parsed body; otherwise the raw error bytes are parsed as the same protobuf
                // message type so its error field can still be read.
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    // parseFrom throws if the bytes are not a valid message of this type, and that
                    // exception also becomes the Single's error.
                    handleProtoError(CommentStreamProtos.CommentStreamResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("get comment list finished");
                // Only the result part of the body is converted; the error field has already been
                // handled above.
                return CommentResponseConverter.commentStreamModelConverter(response.body().getResult());
            }
        });
    }

    /**
     * Lists comment streams grouped by category; unlike most calls here the URL takes no poi, so
     * the request model alone selects what is returned.
     */
    public Single<CommentStreamsByCategoryModel> commentStreamsByCategory(final CommentStreamsByCategoryRequestModel commentStreamsByCategoryRequestModel) {
        return Single.fromCallable(new Callable<CommentStreamsByCategoryModel>() {
            @Override
            public CommentStreamsByCategoryModel call() throws Exception {

                Response<CommentStreamProtos.CommentStreamListResponse> response = request.commentStreamsByCategory(ActivityUrlConstants.getCommentStreamsByCategoryUrl(), CommentRequestConverter.commentStreamsByCategoryRequestConverter(commentStreamsByCategoryRequestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentStreamProtos.CommentStreamListResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("get comment list finished");
                // The whole response body, not only a result field, is passed to the converter,
                // which builds the category model from it.
                return CommentResponseConverter.commentStreamListModelConverter(response.body());

            }
        });
    }


    /**
     * Fetches the replies to a comment under a point of interest, using the same execute, check
     * and convert steps as commentList.
     */
    public Single<ReplyStreamModel> replyList(ReplyListRequestModel replyListRequestModel) {
        return Single.fromCallable(new Callable<ReplyStreamModel>() {
            @Override
            public ReplyStreamModel call() throws Exception {

                Timber.d("get reply list started");
                // The poi picks the URL; the converter turns the remaining model fields into the
                // request parameters.
                Response<CommentProtos.RepliesResponse> response = request.replyList(ActivityUrlConstants.getReplyListUrl(replyListRequestModel.getPoi()), CommentRequestConverter.replyListRequestConverter(replyListRequestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("get reply list finished");
                // Maps the result of the replies response into the SDK reply stream model.
                return CommentResponseConverter.replyStreamModelConverter(response.body().getResult());
            }
        });
    }

    /**
     * Loads a comment together with the comments around it, returned as a context model.
     */
    public Single<CommentContextModel> commentAndNeighbors(CommentAndNeighborsRequestModel commentAndNeighborsRequestModel) {
        return Single.fromCallable(new Callable<CommentContextModel>() {
            @Override
            public CommentContextModel call() throws Exception {

                Timber.d("get comment and neighbors started");
                Response<CommentProtos.CommentContextResponse> response = request.commentAndNeighbors(ActivityUrlConstants.getCommentAndNeighborsUrl(commentAndNeighborsRequestModel.getPoi()), CommentRequestConverter.commentAndNeighborsRequestConverter(commentAndNeighborsRequestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("get comment and neighbors finished");
                // The converter builds the context model from the result field of the response.
                return CommentResponseConverter.commentContextModelConverter(response.body().getResult());
            }
        });
    }

    /**
     * Posts a new comment under a point of interest as the current user and emits the created
     * comment.
     */
    public Single<CommentModel> createComment (CreateCommentRequestModel newCommentRequestModel) {
        return Single.fromCallable(new Callable<CommentModel>() {
            @Override
            public CommentModel call() throws Exception {

                Timber.d("create comment started");
                // The user token is read inside call(), so the value current at subscription time
                // is sent, not the one at the time createComment was called.
                Response<CommentProtos.NewCommentResponse> response = request.createComment(ActivityUrlConstants.getCreateCommentUrl(newCommentRequestModel.getPoi()), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), CommentRequestConverter.newCommentRequestConverter(newCommentRequestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("create comment finished");
                // The emitted model comes from the server result, so it holds values assigned by
                // the server rather than just echoing the request.
                return  CommentResponseConverter.commentModelConverter(response.body().getResult());
            }
        });
    }

    /**
     * Completes a comment through the finalize endpoint and emits the media entries the server
     * returns for it.
     */
    public Single<List<MediaModel>> finalizeComment(FinalizeCommentRequestModel finalizeCommentRequestModel) {
        return Single.fromCallable(new Callable<List<MediaModel>>() {
            @Override
            public List<MediaModel> call() throws Exception {
                Response<CommentProtos.FinalizeCommentResponse> response = request.finalizeComment(ActivityUrlConstants.getFinalizeCommentUrl(finalizeCommentRequestModel.getPoi()), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), CommentRequestConverter.finalizeCommentRequestConverter(finalizeCommentRequestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.FinalizeCommentResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                // The repeated result list is converted element by element into MediaModel
                // objects; an empty list from the server gives an empty list here.
                return CommentResponseConverter.commentMediaModelsConverter(response.body().getResultList());
            }
        });
    }

    /**
     * Deletes a comment identified by poi and comment id, both placed in the URL; no request body
     * is sent.
     */
    public Single<CommentProtos.CommentDeleteResponse> destroyComment(CommentInteractionRequestModel commentDeleteRequestModel) {
        return Single.fromCallable(new Callable<CommentProtos.CommentDeleteResponse>() {
            @Override
            public CommentProtos.CommentDeleteResponse call() throws Exception {

                Timber.d("destroy comment started");
                // Only the URL and the token are passed, so everything the server needs to find
                // the comment is in the path.
                Response<CommentProtos.CommentDeleteResponse> response = request.destroyComment(ActivityUrlConstants.getDestroyCommentUrl(commentDeleteRequestModel.getPoi(), commentDeleteRequestModel.getCommentId()), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.CommentDeleteResponse.parseFrom(response.errorBody().bytes()).getError());
                }
                Timber.d("destroy comment finished");

                // The raw protobuf response is emitted unconverted, so callers deal with the wire
                // type directly.
                return response.body();
            }
        });
    }

    /**
     * Reports a comment as the current user and emits the id of the reported comment.
     */
    public Single<String> reportComment(CommentInteractionRequestModel commentInteractionRequestModel) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {

                Timber.d("report comment started");
                Response<CommentProtos.CommentReportResponse> response = request.reportComment(ActivityUrlConstants.getReportCommentUrl(commentInteractionRequestModel.getPoi()), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), CommentRequestConverter.commentReportRequestConverter(commentInteractionRequestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("report comment finished");
                // The emitted id is taken from the request model, not from the server response, so
                // a successful report simply echoes the caller's id.
                return commentInteractionRequestModel.getCommentId();
            }
        });
    }

    /**
     * Withdraws a report the current user made on a comment, with the same flow as reportComment.
     */
    public Single<String> revokeCommentReport(CommentInteractionRequestModel commentInteractionRequestModel) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Timber.d("revoke comment report started");
                Response<CommentProtos.CommentRevokeReportResponse> response = request.revokeCommentReport(ActivityUrlConstants.getRevokeReportUrl(commentInteractionRequestModel.getPoi()), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), CommentRequestConverter.commentRevokeReportRequestConverter(commentInteractionRequestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("revoke comment report finished");
                // As with reporting, the result is the caller's own comment id once the error
                // checks have passed.
                return commentInteractionRequestModel.getCommentId();
            }
        });
    }

    /**
     * Edits an existing comment as the current user and emits the updated comment built from the
     * server result.
     */
    public Single<CommentModel> updateComment (UpdateCommentRequestModel commentUpdateRequestModel) {
        return Single.fromCallable(new Callable<CommentModel>() {
            @Override
            public CommentModel call() throws Exception {

                Timber.d("update comment started");
                Response<CommentProtos.CommentUpdateResponse> response = request.updateComment(ActivityUrlConstants.getUpdateCommentUrl(commentUpdateRequestModel.getPoi()), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), CommentRequestConverter.commentUpdateRequestConverter(commentUpdateRequestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.CommentUpdateResponse.parseFrom(response.errorBody().bytes()).getError());
                }
                Timber.d("update comment finished");
                // A separate converter is used for updates, so the model built here may differ
                // from the one that createComment emits.
                return CommentResponseConverter.updatedCommentModelConverter(response.body().getResult());
            }
        });
    }

    /**
     * Up-votes a comment by delegating to voteComment with the upVote suffix.
     */
    public Single<String> upVoteComment(CommentInteractionRequestModel model) {
        return voteComment("upVote", model);
    }

    /**
     * Down-votes a comment through the shared voteComment path with the downVote suffix.
     */
    public Single<String> downVoteComment(CommentInteractionRequestModel model) {
        return voteComment("downVote", model);
    }

    /**
     * Removes the current user's vote through voteComment with the revokeVote suffix.
     */
    public Single<String> revokeCommentVote(CommentInteractionRequestModel model) {
        return voteComment("revokeVote", model);
    }

    /**
     * Shared vote request: the interaction string picks the endpoint, and the body is the same
     * converted model for all three actions.
     */
    public Single<String> voteComment(final String interaction, final CommentInteractionRequestModel commentVoteRequestModel) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                Timber.d("vote comment started");
                // The interaction is concatenated straight onto the vote base URL with no
                // separator added here, so for upVote the final URL is the getVote result followed
                // directly by upVote.
                Response<CommentProtos.CommentVoteResponse> response = request.voteComment(ActivityUrlConstants.getVote(commentVoteRequestModel.getPoi()) + interaction, AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), CommentRequestConverter.commentVoteRequestConverter(commentVoteRequestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.CommentVoteResponse.parseFrom(response.errorBody().bytes()).getError());
                }
                Timber.d("vote comment finished");

                // Emits the comment id from the request, letting callers match the finished vote
                // to the comment they acted on.
                return commentVoteRequestModel.getCommentId();
            }
        });
    }

    /**
     * Loads the current user's interactions for a comment stream, using a cache keyed by streamId
     * unless forceRefresh is true.
     */
    public Single<CommentStreamInteractionModelInternal> commentStreamInteractions(final String streamId, final String poi, boolean forceRefresh) {
        // The cache check runs when this method is called, not at subscription, so a later
        // subscription to the returned Single still emits the value read here.
        if (!forceRefresh && InteractionCache.hasCommentInteractionCache(streamId)) {
            Timber.d("has cached interaction list");
            // Cached path: wraps the stored model in Single.just, so no request is made and the
            // token is not read.
            return Single.just(InteractionCache.getCommentInteractionItem(streamId).getCommentStreamInteractionModel());
        }
        // Network path: the request is addressed by poi while the cache above is keyed by
        // streamId; this path does not itself store its result in InteractionCache.
        return Single.fromCallable(new Callable<CommentStreamInteractionModelInternal>() {
            @Override
            public CommentStreamInteractionModelInternal call() throws Exception {
                Timber.d("comment interaction started");
                // Only the poi and the token are sent; the endpoint takes no request body or query
                // model.
                Response<CommentStreamProtos.CommentStreamInteractionsResponse> response = request.commentInteractions(ActivityUrlConstants.getCommentInteractionsUrl(poi), AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken())).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentStreamProtos.CommentStreamInteractionsResponse.parseFrom(response.errorBody().bytes()).getError());
                }
                Timber.d("comment interaction finished");

                // Converts the result into the internal interaction model that is also held in
                // InteractionCache.
                return CommentResponseConverter.commentStreamInteractionModelConverter(response.body().getResult());
            }
        });
    }

    /**
     * Lists the media attached to comments in the stream of a point of interest.
     */
    public Single<List<MediaModel>> commentMediaListByStream(CommentMediaListForStreamRequestModel commentMediaListForStreamModelInternal) {
        return Single.fromCallable(new Callable<List<MediaModel>>() {
            @Override
            public List<MediaModel> call() throws Exception {
                Timber.d("comment media list by stream started");
                Response<CommentStreamProtos.CommentStreamMediasResponse> response = request.commentMediasByStream(ActivityUrlConstants.getCommentMediasByStream(commentMediaListForStreamModelInternal.getPoi()), CommentRequestConverter.commentMediaListForStreamQuery(commentMediaListForStreamModelInternal)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentStreamProtos.CommentStreamMediasResponse.parseFrom(response.errorBody().bytes()).getError());
                }
                Timber.d("comment media list by stream finished");

                // Reuses the same media converter as finalizeComment, so both methods emit the
                // same MediaModel shape.
                return CommentResponseConverter.commentMediaModelsConverter(response.body().getResultList());
            }
        });
    }


    /**
     * Lists comments written by one profile; the profile id, not a poi, selects the URL.
     */
    public Single<List<CommentModel>> commentModelsByProfile(CommentsForProfileRequestModel commentsForProfileRequestModelInternal) {

        return Single.fromCallable(new Callable<List<CommentModel>>() {
            @Override
            public List<CommentModel> call() throws Exception {

                Timber.d("comment models by profile started");
                // The converter builds query parameters, such as paging, from the profile request
                // model.
                Response<CommentProtos.CommentListResponse> response = request.commentListByProfile(ActivityUrlConstants.getCommentsByProfileUrl(commentsForProfileRequestModelInternal.getProfileId()), CommentRequestConverter.commentForProfileRequestQuery(commentsForProfileRequestModelInternal)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.CommentListResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("comment models by profile started");
                // Each protobuf comment in the result list becomes a CommentModel through
                // getCommentModels.
                return CommentResponseConverter.getCommentModels(response.body().getResultList());
            }
        });
    }

    /**
     * Lists a profile's comments across points of interest, selected by the profile id in the URL
     * and filtered by the converted query parameters.
     */
    public Single<List<CommentModel>> getCommentsByPois(final CommentsByPoisRequestModel requestModel){
        return Single.fromCallable(new Callable<List<CommentModel>>() {
            @Override
            public List<CommentModel> call() throws Exception {

                Timber.d("comment models by pois started");
                // The URL is built from the profile id, while the converted query carries the
                // remaining request fields.
                Response<CommentProtos.CommentListResponse> response = request.getCommentsByPoi(ActivityUrlConstants.getCommentListByPoi(requestModel.getProfileId()),
                        CommentRequestConverter.convertCommentsByPoisQueryParams(requestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentProtos.CommentListResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("comment models by pois finished");
                return CommentResponseConverter.getCommentModels(response.body().getResultList());


            }

        });
    }

    /**
     * Lists the comment streams tied to one profile; the returned Single is raw, so callers
     * receive the list as an untyped item.
     */
    public Single commentStreamsByProfile(CommentsStreamsForProfileRequestModel commentsStreamsRequestModel) {

        return Single.fromCallable(new Callable<List<CommentStreamModel>>() {
            @Override
            public List<CommentStreamModel> call() throws Exception {

                Timber.d("commentStreams by profile started");
                Response<CommentStreamProtos.CommentStreamListResponse> response = request.commentStreamsByProfile(ActivityUrlConstants.getCommentStreamsByProfile(commentsStreamsRequestModel.getProfileId()), CommentRequestConverter.commentStreamsRequestQuery(commentsStreamsRequestModel)).execute();

                handleResponseError(response);
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(CommentStreamProtos.CommentStreamListResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                Timber.d("commentStreams by profile finished");
                // Converts the result list into CommentStreamModel objects, one per stream in the
                // response.
                return CommentResponseConverter.getCommentStreams(response.body().getResultList());
            }
        });
    }


    /**
     * Creates a comment attached to media under a point of interest as the current user.
     */
    public Single<CommentModel> createMediaComment(OmoCreateMediaCommentRequestModel requestModel) {

        return Single.fromCallable(new Callable<CommentModel>() {
            @Override
            public CommentModel call() throws Exception {
                Response<MediaCommentProtos.NewMediaCommentResponse> response = request.createMediaComment(ActivityUrlConstants.getCreateMediaCommentUrl(requestModel.getPoi()),
                        AuthUrlConstants.createToken(UserManagerImpl.getInstance().getToken()), CommentRequestConverter.mediaCommentRequestConverter(requestModel)).execute();

                // Here only the protobuf error field is checked, in the same body-or-error-bytes
                // order as the other calls.
                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(MediaCommentProtos.NewMediaCommentResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                // The media comment result is mapped with its own converter into a CommentModel.
                return CommentResponseConverter.mediaCommentModelConverter(response.body().getResult());
            }
        });

    }

    /**
     * Fetches the comment stream for media under a point of interest, with no user token.
     */
    public Single<MediaCommentStreamModel> getMediaCommentStream(final OmoMediaCommentListRequestModel requestModel) {

        return Single.fromCallable(new Callable<MediaCommentStreamModel>() {
            @Override
            public MediaCommentStreamModel call() throws Exception {
                Response<MediaCommentStreamProtos.MediaCommentStreamResponse> response = request.getMediaCommentStream(ActivityUrlConstants.getMediaCommentStreamUrl(requestModel.getPoi()),
                        CommentRequestConverter.mediaCommentStreamRequestConverter(requestModel)).execute();

                if (response.isSuccessful() || response.errorBody() == null) {
                    handleProtoError(response.body().getError());
                } else {
                    handleProtoError(MediaCommentStreamProtos.MediaCommentStreamResponse.parseFrom(response.errorBody().bytes()).getError());
                }

                // Converts the result into a MediaCommentStreamModel once the protobuf error field
                // has been checked.
                return CommentResponseConverter.mediaCommentStreamModelConverter(response.body().getResult());
            }
        });
    }
}
