/*
 * Wraps each comment operation of the remote activity service in an RxJava Single that does
 * nothing until it is subscribed. Each callable builds the request URL from a base path, the app
 * id read from OmoSdk.getInstance() and a stream poi, a profile id or a comment id. It then fills
 * query parameters or a protobuf request, runs the Retrofit call synchronously with execute(),
 * checks both the HTTP error body and the proto error field, and converts the result into SDK
 * models mostly through ModelConverter. All calls share one restInterface held by the singleton,
 * and getInstance must not be used before the SDK reports itself initialized.
 * getCommentInteractions also reads TimedCache, and updateComment reads CommentCache.
 */
package app.activity.network;

import android.text.TextUtils;

import io.reactivex.Single;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.util.helpers.UtilityHelpers;

import omo.redsteedstudios.sdk.internal.ActivityRestInterface;
import omo.redsteedstudios.sdk.internal.CommentMediaProtos;
import omo.redsteedstudios.sdk.internal.CommentProtos;
import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;
import omo.redsteedstudios.sdk.internal.CommentStreamProtos;
import omo.redsteedstudios.sdk.internal.MediaCommentProtos;
import omo.redsteedstudios.sdk.internal.MediaCommentStreamModel;
import omo.redsteedstudios.sdk.internal.MediaCommentStreamProtos;
import omo.redsteedstudios.sdk.internal.OmoMediaCommentModel;
import omo.redsteedstudios.sdk.internal.OmoMediaModel;
import omo.redsteedstudios.sdk.internal.OmoUtil;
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
 * Singleton gateway whose public methods each return a cold Single, so the blocking execute()
 * calls run on whatever scheduler the caller subscribes on. A checked or runtime exception thrown
 * inside a callable reaches the subscriber as onError rather than being thrown from the method
 * itself.
 */
public class CommentApi extends BaseRepository {

    /**
     * Built once per instance from the authenticated Retrofit provider, so every request below
     * goes through that same client configuration.
     */
    public final ActivityRestInterface restInterface = RetrofitProvider.getAuthRetrofit().create(ActivityRestInterface.class);
    /**
     * Holds the object that getInstance creates on first use; go through getInstance so the
     * initialization check runs before it is read.
     */
    public static CommentApi instance;

    /**
     * Lazily creates the single shared instance. It throws until OmoSdk.initialized is set, so
     * no call can run before the SDK is configured. The method is synchronized, so concurrent
     * first calls cannot create two instances.
     */
    public static synchronized CommentApi getInstance() {
        if (!OmoSdk.initialized) {
            throw new RuntimeException("You must call OmoMainModule.init method first, otherwise you won't be able to use sdk's methods.");
        }
        if (instance == null) {
            instance = new CommentApi();
        }
        return instance;
    }

    /**
     * Fetches one page of a comment stream identified by the request poi, paging by an offset
     * comment id, a direction value and a limit. The whole stream proto in the result is converted
     * in one step by ModelConverter.toCommentStreamModel.
     */
    public Single<CommentStreamModel> getCommentList(CommentListRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public Object call() throws Exception {
                Timber.d("get comment list started");
                Map<String, String> queryParams = new HashMap<>();
                // Put into the map as is; what a null offset id does on the way into the query is
                // up to the Retrofit interface and is not decided here.
                queryParams.put("offsetCommentId", request.getOffsetCommentId());
                queryParams.put("direction", String.valueOf(request.getDirectionModel().getValue()));
                queryParams.put("limit", String.valueOf(request.getLimit()));
                Response<CommentStreamProtos.CommentStreamResponse> response = restInterface.commentList(
                        UtilityHelpers.appendUrlEncodedFour(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                                OmoSdk.getInstance().appId, "/commentStream/", request.getPoi(),
                                "UTF-8", "/list"),
                        queryParams).execute();
                // Every call here follows the same order: the shared response check from the base
                // repository first, then the proto error. On a failed response Retrofit leaves
                // body() null and fills errorBody(), so the error proto must be parsed from the
                // raw error bytes; on success the body itself can still carry an error field,
                // which is checked the same way.
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentStreamProtos.CommentStreamResponse errorResponse = CommentStreamProtos.CommentStreamResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("get comment list finished");
                // Reached only when the error handling above has not thrown; body() is read again
                // here and is expected to be present at this point.
                CommentStreamModel commentStreamModel = ModelConverter.toCommentStreamModel(response.body().getResult());

                return commentStreamModel;
            }
        });
    }

    /**
     * Lists comment streams of one category, paged by skip and limit rather than by an offset
     * comment id, and wraps the converted streams in a CommentStreamsByCategoryModel. Unlike the
     * poi-based calls, this URL holds only the app id and a fixed path, so no charset argument is
     * passed.
     */
    public Single<CommentStreamsByCategoryModel> getCommentStreamsByCategory(CommentStreamsByCategoryRequestModel requestModel) {
        return Single.fromCallable(new Callable() {

            @Override
            public CommentStreamsByCategoryModel call() throws Exception {
                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("category", requestModel.getCategory());
                queryParams.put("limit", String.valueOf(requestModel.getLimit()));
                // skip counts streams to pass over, so with limit 20 a second page uses skip 20
                // and a third skip 40.
                queryParams.put("skip", String.valueOf(requestModel.getSkip()));
                Response<CommentStreamProtos.CommentStreamListResponse> response = restInterface.commentStreamsByCategory(
                        UtilityHelpers.appendTwoStringsAndGet(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                                OmoSdk.getInstance().appId,
                                "/commentStreamsByCategory"),
                        queryParams).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentStreamProtos.CommentStreamListResponse errorResponse = CommentStreamProtos.CommentStreamListResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("get comment list finished");
                CommentStreamProtos.CommentStreamListResponse protoBody = response.body();
                List<CommentStreamModel> streamModelList = new ArrayList<>();
                // Each stream proto goes through the full converter here, in contrast to
                // getCommentStreamsForProfile, which copies only a few fields by hand.
                for (CommentStreamProtos.CommentStreamProto streamProto : protoBody.getResultList()) {
                    streamModelList.add(ModelConverter.toCommentStreamModel(streamProto));
                }
                return new CommentStreamsByCategoryModel.Builder()
                        .commentStreamModels(streamModelList)
                        .build();

            }
        });
    }

    /**
     * @return String, the commentId of the request model.
     */
    public Single<String> reportComment(CommentInteractionRequestModel requestModel) {
        // Sends a report for one comment in the stream named by the poi. The request carries the
        // current identifier from UtilityHelpers as a separate argument, and the body holds only
        // the comment id.
        return Single.fromCallable(new Callable<String>() {

            @Override
            public String call() throws Exception {
                Timber.d("report comment started");
                Response<CommentProtos.CommentReportResponse> response = restInterface.reportComment(
                        UtilityHelpers.appendUrlEncodedFour(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                                OmoSdk.getInstance().appId, "/commentStream/", requestModel.getPoi(),
                                "UTF-8", "/report"),
                        UtilityHelpers.getCurrentIdentifier(),
                        CommentProtos.CommentReportRequest.newBuilder()
                                .setCommentId(requestModel.getCommentId())
                                .build()).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.CommentReportResponse errorResponse = CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("report comment finished");
                // The server result is not converted; after the error checks pass, the caller gets
                // back the same id it sent, which it can use to update local state.
                return requestModel.getCommentId();
            }
        });
    }

    /**
     * @return String, the commentId of the request model.
     */
    public Single<String> revokeCommentReport(CommentInteractionRequestModel requestModel) {
        // Mirrors reportComment with the revoke endpoint and a revoke request proto; the same
        // current identifier is sent and only the comment id goes in the body.
        return Single.fromCallable(new Callable<String>() {

            @Override
            public String call() throws Exception {
                Timber.d("revoke comment report started");
                Response<CommentProtos.CommentRevokeReportResponse> response = restInterface.revokeCommentReport(
                        UtilityHelpers.appendUrlEncodedFour(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                                OmoSdk.getInstance().appId, "/commentStream/", requestModel.getPoi(),
                                "UTF-8", "/revokeReport"),
                        UtilityHelpers.getCurrentIdentifier(),
                        CommentProtos.CommentRevokeReportRequest.newBuilder()
                                .setCommentId(requestModel.getCommentId())
                                .build()).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.CommentReportResponse errorResponse = CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("revoke comment report finished");
                return requestModel.getCommentId();
            }
        });
    }

    /**
     * Loads a page of replies under one parent comment. Besides the paging fields used by
     * getCommentList, the parent comment id goes into the query, and the result combines the
     * converted replies, the total reply count and the converted parent comment.
     */
    public Single<ReplyStreamModel> getReplyList(ReplyListRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public Object call() throws Exception {
                Timber.d("get reply list started");
                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("parentCommentId", request.getParentCommentId());
                queryParams.put("offsetCommentId", request.getOffsetCommentId());
                queryParams.put("direction", String.valueOf(request.getDirectionModel().getValue()));
                queryParams.put("limit", String.valueOf(request.getLimit()));
                // The poi and the charset name are handed to the URL helper with the stream path
                // and the replies suffix, in the same argument order used by the other poi-based
                // calls.
                Response<CommentProtos.RepliesResponse> response = restInterface.replyList(UtilityHelpers.appendUrlEncodedFour(
                        UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                        OmoSdk.getInstance().appId, "/commentStream/", request.getPoi(),
                        "UTF-8", "/replies"), queryParams).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.CommentReportResponse errorResponse = CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("get reply list finished");
                // The reply list, the count and the parent all come from this single result proto,
                // so the returned model reflects one server snapshot.
                CommentProtos.RepliesResponseProto replyStreamProto = response.body().getResult();
                List<CommentModel> replyModelList = ModelConverter.toCommentModels(replyStreamProto.getCommentsList());
                return new ReplyStreamModel.Builder()
                        .replyCount(replyStreamProto.getCommentCount())
                        .replyModels(replyModelList)
                        .parentComment(ModelConverter.toCommentModel(replyStreamProto.getParentComment()))
                        .build();
            }
        });
    }

    /**
     * Fetches one comment together with the comments around it in its stream, sending only the
     * comment id as a query parameter.
     */
    public Single<CommentContextModel> getCommentAndNeighbors(CommentAndNeighborsRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public Object call() throws Exception {
                Timber.d("get comment and neighbors started");
                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("commentId", request.getCommentId());
                Response<CommentProtos.CommentContextResponse> response = restInterface.commentAndNeighbors(UtilityHelpers.appendUrlEncodedFour(
                        UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                        OmoSdk.getInstance().appId, "/commentStream/", request.getPoi(),
                        "UTF-8", "/getCommentAndNeighbors"), queryParams).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.CommentReportResponse errorResponse = CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("get comment and neighbors finished");
                // The context proto supplies both a comment count and a root comment count; both
                // are copied so callers can tell the total apart from the top-level count.
                CommentProtos.CommentContextProto contextProto = response.body().getResult();
                List<CommentModel> commentModelList = ModelConverter.toCommentModels(contextProto.getCommentsList());
                return new CommentContextModel.Builder()
                        .parentComment(ModelConverter.toCommentModel(contextProto.getParentComment()))
                        .commentCount(contextProto.getCommentCount())
                        .rootCommentCount(contextProto.getRootCommentCount())
                        .commentModels(commentModelList)
                        .build();
            }
        });
    }

    /**
     * Posts a new comment or reply to the stream named by the poi. It sends text, anonymity,
     * inline tags, an image flag and sticker ids, optionally a rating, plus an auto-share block
     * built from whichever share tokens the request holds. It returns the created comment as
     * converted by ModelConverter.toCommentModel.
     */
    public Single<CommentModel> createComment(CreateCommentRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public CommentModel call() throws Exception {
                Timber.d("create comment started");
                // The request parent comment id is placed in the proto commentId field; these
                // setters receive the request values directly, with no empty checks as the share
                // tokens below have.
                CommentProtos.NewCommentRequest.Builder commentRequest = CommentProtos.NewCommentRequest.newBuilder()
                        .setCommentId(request.getParentCommentId())
                        .setText(request.getText())
                        .setIsAnonymous(request.isAnonymous())
                        .addAllInlineTags(ModelConverter.toTagProtos(request.getTags()))
                        .setHasImage(request.hasImage())
                        .setStickerPackageId(request.getStickerPackageId())
                        .setStickerId(request.getStickerId());
                // Each share field is set only when its value is present, because generated
                // protobuf setters throw NullPointerException on null; absent values are simply
                // left at their proto defaults.
                CommentProtos.NewCommentRequest.AutoShareTo.Builder autoShareTo = CommentProtos.NewCommentRequest.AutoShareTo.newBuilder();
                if (!TextUtils.isEmpty(request.getDeepLinkUrl())) {
                    autoShareTo.setDeepLinkUrl(request.getDeepLinkUrl());
                }
                if (!TextUtils.isEmpty(request.getFacebookAccessToken())) {
                    autoShareTo.setFacebook(request.getFacebookAccessToken());
                }
                if (request.getFacebookPagesAccessTokens() != null && !request.getFacebookPagesAccessTokens().isEmpty()) {
                    autoShareTo.addAllFacebookPageTokens(request.getFacebookPagesAccessTokens());
                }
                // Both parts of the token pair are needed, so a request with an access token but
                // an empty secret sends no pair at all.
                if (!TextUtils.isEmpty(request.getTwitterAccessToken()) && !TextUtils.isEmpty(request.getTwitterSecretToken())) {
                    CommentProtos.NewCommentRequest.AutoShareTo.TwitterTokenPair pair = CommentProtos.NewCommentRequest.AutoShareTo.TwitterTokenPair.newBuilder()
                            .setAccessToken(request.getTwitterAccessToken())
                            .setSecret(request.getTwitterSecretToken()).build();
                    autoShareTo.setTwitter(pair);
                }
                // Rating is optional: with no rating model the field stays unset, otherwise its
                // type and converted values are copied.
                if (request.getRatingForCommentModel() != null) {
                    commentRequest.setRating(CommentProtos.RatingForComment.newBuilder()
                            .setRatingType(request.getRatingForCommentModel().getRatingType())
                            .addAllValues(ModelConverter.toRatingValueProtoList(request.getRatingForCommentModel().getRatingValueModels())));
                }
                // The auto-share block is always attached, even when every check above skipped its
                // field and it is empty.
                commentRequest.setAutoShareTo(autoShareTo.build());
                // Create and update use the base URL with the newer API version, while the other
                // calls in this class use the older one.
                Response<CommentProtos.NewCommentResponse> response = restInterface.createComment(
                        UtilityHelpers.appendUrlEncodedFour(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v2/apps/"),
                                OmoSdk.getInstance().appId, "/commentStream/",
                                request.getPoi(), "UTF-8", "/create"),
                        UtilityHelpers.getCurrentIdentifier(), commentRequest.build()).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.CommentReportResponse errorResponse = CommentProtos.CommentReportResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("create comment finished");
                // The body result is converted only after both error checks have returned
                // normally.
                return ModelConverter.toCommentModel(response.body().getResult());
            }
        });
    }

    /**
     * Completes a comment by sending its validation code and a list of media upload descriptors,
     * one per image upload model, and returns the media models from the server result.
     */
    public Single<List<MediaModel>> finalizeComment(FinalizeCommentRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public List<MediaModel> call() throws Exception {
                List<CommentMediaProtos.MediaUploadProto> uploadMediaList = new ArrayList<>();
                // With an empty upload list the loop adds nothing and the request is sent with
                // only the validation code.
                for (OmoMediaModel mediaModel : request.getImageUploadModels()) {
                    CommentMediaProtos.MediaUploadProto.Builder uploadBuilder = CommentMediaProtos.MediaUploadProto.newBuilder();
                    // Key, caption and categories are each copied only when non-empty, so null
                    // values never reach the protobuf setters and empty ones stay at proto
                    // defaults.
                    if (!TextUtils.isEmpty(mediaModel.getKey())) {
                        uploadBuilder.setKey(mediaModel.getKey());
                    }
                    if (!TextUtils.isEmpty(mediaModel.getCaption())) {
                        uploadBuilder.setCaption(mediaModel.getCaption());
                    }
                    if (mediaModel.getCategories() != null && !mediaModel.getCategories().isEmpty()) {
                        uploadBuilder.addAllCategories(mediaModel.getCategories());
                    }
                    uploadMediaList.add(uploadBuilder.build());
                }
                Response<CommentProtos.FinalizeCommentResponse> response = restInterface.finalizeComment(UtilityHelpers.appendUrlEncodedFour(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                        OmoSdk.getInstance().appId, "/commentStream/", request.getPoi(),
                        "UTF-8", "/finalizeComment"), UtilityHelpers.getCurrentIdentifier(), CommentProtos.FinalizeCommentRequest.newBuilder()
                        .setValidationCode(request.getValidationCode())
                        .addAllUploadMedia(uploadMediaList).build()).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.FinalizeCommentResponse errorResponse = CommentProtos.FinalizeCommentResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // The returned list is built from the repeated result field; an empty server list
                // gives an empty list, not null.
                return ModelConverter.toMediaModels(response.body().getResultList());
            }
        });
    }

    /**
     * Deletes one comment. The comment id becomes a path segment after the poi, and this call
     * sends a bearer token made from the AccountManager access token instead of the current
     * identifier used by the other write calls.
     */
    public Single<CommentProtos.CommentDeleteResponse> destroyComment(CommentInteractionRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public CommentProtos.CommentDeleteResponse call() throws Exception {
                Timber.d("destroy comment started");
                // The URL is built in two steps: the helper appends the segments up to the comment
                // id into this builder, and "/destroy" is appended afterwards.
                StringBuilder urlBuilder = UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/");
                UtilityHelpers.appendUrlEncodedSegments(urlBuilder, OmoSdk.getInstance().appId, "/commentStream/",
                        request.getPoi(), "UTF-8", "/comment/", request.getCommentId());
                Response<CommentProtos.CommentDeleteResponse> response = restInterface.destroyComment(urlBuilder.append("/destroy").toString(),
                        AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.CommentDeleteResponse errorResponse = CommentProtos.CommentDeleteResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("destroy comment finished");
                // Unlike the other calls, the raw delete response proto is handed back without
                // conversion.
                return response.body();
            }
        });
    }

    /**
     * Replaces a comment's text, anonymity, tags, media and optional rating, then returns the
     * updated comment with its locally cached replies attached.
     */
    public Single<CommentModel> updateComment(UpdateCommentRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public CommentModel call() throws Exception {
                Timber.d("update comment started");
                List<CommentMediaProtos.MediaUploadProto> mediaList = new ArrayList<>();
                // Each existing media model becomes an upload proto carrying its categories,
                // caption and key.
                for (MediaModel mediaModel : request.getMediaModels()) {
                    mediaList.add(CommentMediaProtos.MediaUploadProto.newBuilder()
                            .addAllCategories(mediaModel.getCategories())
                            .setCaption(mediaModel.getCaption())
                            .setKey(mediaModel.getKey()).build());
                }
                // hasNewImage is true when either the media file list or the image upload list has
                // entries; for example, zero files and one upload model gives true, and both lists
                // empty gives false. The ids in getMediaIdsToKeep are sent alongside the media
                // list.
                CommentProtos.CommentUpdateRequest.Builder updateRequest = CommentProtos.CommentUpdateRequest.newBuilder()
                        .setCommentId(request.getCommentId())
                        .setText(request.getText())
                        .setIsAnonymous(request.isAnonymous())
                        .addAllInlineTags(ModelConverter.toTagProtos(request.getTags()))
                        .setHasNewImage(!request.getMediaFileList().isEmpty() || !request.getImageUploadModels().isEmpty())
                        .addAllMedia(mediaList)
                        .addAllMediaIds(request.getMediaIdsToKeep());
                if (request.getRatingForCommentModel() != null) {
                    updateRequest.setRating(CommentProtos.RatingForComment.newBuilder()
                            .setRatingType(request.getRatingForCommentModel().getRatingType())
                            .addAllValues(ModelConverter.toRatingValueProtoList(request.getRatingForCommentModel().getRatingValueModels())));
                }
                // Like createComment, this call uses the base URL with the newer API version and
                // sends the current identifier.
                Response<CommentProtos.CommentUpdateResponse> response = restInterface.updateComment(UtilityHelpers.appendUrlEncodedFour(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v2/apps/"),
                        OmoSdk.getInstance().appId, "/commentStream/", request.getPoi(),
                        "UTF-8", "/update"), UtilityHelpers.getCurrentIdentifier(), updateRequest.build()).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.CommentUpdateResponse errorResponse = CommentProtos.CommentUpdateResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("update comment finished");
                CommentProtos.CommentProto commentProto = response.body().getResult();
                // The server proto is converted with its replies first, and the builder step below
                // then sets the replies from the cache in their place.
                CommentModel commentModel = ModelConverter.toCommentModelWithReplies(commentProto);
                // keep the replies already cached for this comment
                commentModel = commentModel.toBuilder()
                        .replies(CommentCache.getInstance().getComment(commentProto.getCommentId()).getReplies())
                        .build();
                return commentModel;
            }
        });
    }

    /**
     * @return String, the commentId of the request model.
     */
    public Single<String> voteComment(String voteTypeUri, CommentInteractionRequestModel requestModel) {
        // Records a vote on one comment. The vote kind is not in the body; it is chosen by the
        // voteTypeUri path segment the caller passes.
        return Single.fromCallable(new Callable<String>() {

            @Override
            public String call() throws Exception {
                Timber.d("vote comment started");
                // Here the poi is encoded directly with URLEncoder using UTF-8 form encoding, so a
                // poi of "a b/c" becomes "a+b%2Fc". voteTypeUri is appended as is after the
                // trailing slash, so the caller must pass a ready path segment.
                Response<CommentProtos.CommentVoteResponse> response = restInterface.voteComment(
                        UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/")
                                .append(OmoSdk.getInstance().appId).append("/commentStream/")
                                .append(URLEncoder.encode(requestModel.getPoi(), "UTF-8")).append("/").toString() + voteTypeUri,
                        UtilityHelpers.getCurrentIdentifier(),
                        CommentProtos.CommentVoteRequest.newBuilder()
                                .setCommentId(requestModel.getCommentId())
                                .build()).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.CommentVoteResponse errorResponse = CommentProtos.CommentVoteResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("vote comment finished");
                // As with reporting, success is signalled by echoing the request comment id back.
                return requestModel.getCommentId();
            }
        });
    }

    /**
     * Returns the current user's interactions with one comment stream: up-voted, down-voted and
     * reported comment ids plus whether they commented. A cached entry under cacheKey is used
     * unless overwriteChache is true.
     */
    public Single<CommentStreamInteractionModelInternal> getCommentInteractions(final String cacheKey, final String commentStreamId, boolean overwriteChache) {
        // The cache check runs when this method is called, not when the Single is subscribed, so a
        // Single created before an entry expires still serves that entry later.
        if (!overwriteChache && TimedCache.hasLegacy(cacheKey)) {
            Timber.d("has cached interaction list");
            // The cached value is wrapped as is; no request is made on this path.
            return Single.just(TimedCache.getLegacy(cacheKey).interactionModel);
        } else {
            // Nothing is written to TimedCache in this method, so storing the fresh result under
            // cacheKey is left to whoever subscribes.
            return Single.fromCallable(new Callable() {

                @Override
                public Object call() throws Exception {
                    Timber.d("comment interaction started");
                    Response<CommentStreamProtos.CommentStreamInteractionsResponse> response = restInterface.commentInteractions(UtilityHelpers.appendUrlEncodedFour(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                            OmoSdk.getInstance().appId, "/commentStream/", commentStreamId,
                            "UTF-8", "/interactions"), AuthUrls.toBearerToken(AccountManager.getInstance().getAccessToken())).execute();
                    handleResponseError(response);
                    if (!response.isSuccessful() && response.errorBody() != null) {
                        CommentStreamProtos.CommentStreamInteractionsResponse errorResponse = CommentStreamProtos.CommentStreamInteractionsResponse.parseFrom(response.errorBody().bytes());

                        handleProtoError(errorResponse.getError());
                    } else {
                        handleProtoError(response.body().getError());
                    }
                    Timber.d("comment interaction finished");
                    // Each repeated id field is turned into a plain string list through
                    // OmoUtil.toStringList before it goes into the internal model.
                    CommentStreamProtos.CommentStreamInteractionsProto proto = response.body().getResult();
                    return new CommentStreamInteractionModelInternal.Builder()
                            .upVotedComments(OmoUtil.toStringList(proto.getUpVotedCommentsList()))
                            .downVotedComments(OmoUtil.toStringList(proto.getDownVotedCommentsList()))
                            .reportedComments(OmoUtil.toStringList(proto.getReportedCommentsList()))
                            .isCommented(proto.getIsCommented())
                            .build();
                }
            });
        }
    }

    /**
     * Pages through the images posted in one comment stream. The poi is sent both in the URL path
     * and as a query parameter, paged by skip and limit.
     */
    public Single<List<MediaModel>> getCommentMediaListForStream(CommentMediaListForStreamRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public List<MediaModel> call() throws Exception {
                Timber.d("comment media list by stream started");
                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("poi", request.getPoi());
                queryParams.put("skip", String.valueOf(request.getSkip()));
                queryParams.put("limit", String.valueOf(request.getLimit()));
                Response<CommentStreamProtos.CommentStreamMediasResponse> response = restInterface.commentMediasByStream(UtilityHelpers.appendUrlEncodedFour(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                        OmoSdk.getInstance().appId, "/commentStream/",
                        request.getPoi(), "UTF-8", "/images"), queryParams).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentStreamProtos.CommentStreamMediasResponse errorResponse = CommentStreamProtos.CommentStreamMediasResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("comment media list by stream finished");
                return ModelConverter.toMediaModels(response.body().getResultList());
            }
        });
    }

    /**
     * Lists comments written by one profile, paged by skip and limit. The profile id appears both
     * in the URL path and in the query.
     */
    public Single<List<CommentModel>> getCommentsForProfile(CommentsForProfileRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public List<CommentModel> call() throws Exception {
                Timber.d("comment models by profile started");
                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("profileId", request.getProfileId());
                queryParams.put("skip", String.valueOf(request.getSkip()));
                queryParams.put("limit", String.valueOf(request.getLimit()));
                // The profile URL is built with appendFourStringsAndGet and no charset argument,
                // unlike the poi-based URLs above.
                Response<CommentProtos.CommentListResponse> response = restInterface.commentListByProfile(UtilityHelpers.appendFourStringsAndGet(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                        OmoSdk.getInstance().appId, "/profile/",
                        request.getProfileId(), "/comments"), queryParams).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.CommentListResponse errorResponse = CommentProtos.CommentListResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("comment models by profile finished");
                return ModelConverter.toCommentModels(response.body().getResultList());
            }
        });
    }

    /**
     * Fetches a profile's comments limited to a set of pois, paged with limit, direction and an
     * offset comment id. The pois are joined into one query value.
     */
    public Single<List<CommentModel>> getCommentsByPois(CommentsByPoisRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public List<CommentModel> call() throws Exception {
                Timber.d("comment models by pois started");
                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("limit", String.valueOf(request.getLimit()));
                queryParams.put("direction", String.valueOf(request.getDirectionModel().getValue()));
                queryParams.put("offsetCommentId", request.getOffsetCommentID());
                // comma-separated list of the requested pois
                String pois = "";
                // The last index takes the branch without the comma argument, so the joined value
                // has no trailing separator; for pois a, b and c the earlier two pass "," to the
                // helper and the last is appended alone. An empty list skips the loop and sends an
                // empty pois value.
                for (int i = 0; i < request.getPois().size(); i++) {
                    if (i == request.getPois().size() - 1) {
                        pois = UtilityHelpers.newBuilderFromString(pois).append(request.getPois().get(i)).toString();
                    } else {
                        pois = UtilityHelpers.appendTwoStringsAndGet(UtilityHelpers.newBuilderFromString(pois), request.getPois().get(i), ",");
                    }
                }
                // The joined string goes into the same query map as the paging fields, under a
                // single key.
                queryParams.put("pois", pois);
                Response<CommentProtos.CommentListResponse> response = restInterface.getCommentsByPoi(UtilityHelpers.appendFourStringsAndGet(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                        OmoSdk.getInstance().appId, "/profile/", request.getProfileId(),
                        "/commentsByPois"), queryParams).execute();

                handleResponseError(response);

                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentProtos.CommentListResponse errorResponse = CommentProtos.CommentListResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("comment models by pois finished");

                return ModelConverter.toCommentModels(response.body().getResultList());
            }
        });
    }

    /**
     * Lists the comment streams a profile has taken part in, paged by skip and limit. The returned
     * Single is raw, although the callable produces a list of CommentStreamModel.
     */
    public Single getCommentStreamsForProfile(CommentsStreamsForProfileRequestModel request) {
        return Single.fromCallable(new Callable() {

            @Override
            public List<CommentStreamModel> call() throws Exception {
                Timber.d("commentStreams by profile started");
                // The URL is assembled from request.getProfileId() before the query map is filled.
                String url = UtilityHelpers.appendFourStringsAndGet(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                        OmoSdk.getInstance().appId, "/profile/", request.getProfileId(),
                        "/commentStreams");
                // skip and limit are added only inside the null check that follows; otherwise the
                // map is sent empty.
                Map<String, String> queryParams = new HashMap<>();
                if (request != null) {
                    queryParams.put("skip", String.valueOf(request.getSkip()));
                    queryParams.put("limit", String.valueOf(request.getLimit()));
                }
                Response<CommentStreamProtos.CommentStreamListResponse> response = restInterface.commentStreamsByProfile(url, queryParams).execute();
                handleResponseError(response);
                if (!response.isSuccessful() && response.errorBody() != null) {
                    CommentStreamProtos.CommentStreamListResponse errorResponse = CommentStreamProtos.CommentStreamListResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                Timber.d("commentStreams by profile finished");
                List<CommentStreamProtos.CommentStreamProto> streamProtoList = response.body().getResultList();
                List<CommentStreamModel> streamModelList = new ArrayList<>();
                // The stream models are built one by one from each result proto rather than
                // through the shared converter.
                for (CommentStreamProtos.CommentStreamProto streamProto : streamProtoList) {
                    // Only the ids, the poi and the two counts are copied for each stream. Fields
                    // that ModelConverter.toCommentStreamModel would fill are left unset here.
                    streamModelList.add(new CommentStreamModel.Builder()
                            .commentCount(streamProto.getCommentCount())
                            .commentStreamId(streamProto.getCommentStreamId())
                            .poi(streamProto.getPoi())
                            .rootCommentCount(streamProto.getRootCommentCount()).build());
                }
                return streamModelList;
            }
        });
    }

    /**
     * Creates a media comment on the poi's media stream. The image flag is always set to true, and
     * the auto-share block always holds the request share tokens.
     */
    public Single<CommentModel> createMediaComment(OmoCreateMediaCommentRequestModel request) {
        return Single.fromCallable(new Callable() {
            @Override
            public CommentModel call() throws Exception {
                // The share tokens and the Twitter secret are passed to the protobuf setters
                // without empty checks, unlike createComment, which sets each one only when
                // present.
                Response<MediaCommentProtos.NewMediaCommentResponse> response = restInterface.createMediaComment(UtilityHelpers.appendUrlEncodedFour(UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/"),
                        OmoSdk.getInstance().appId, "/mediaComment/", request.getPoi(),
                        "UTF-8", "/create"), UtilityHelpers.getCurrentIdentifier(),
                        MediaCommentProtos.NewMediaCommentRequest.newBuilder().setIsAnonymous(request.isAnonymous())
                                .setAutoShareTo(MediaCommentProtos.NewMediaCommentRequest.AutoShareTo.newBuilder()
                                        .setFacebook(request.getFacebookToken())
                                        .setTwitter(MediaCommentProtos.NewMediaCommentRequest.AutoShareTo.TwitterTokenPair.newBuilder()
                                                .setAccessToken(request.getTwitterAccessToken())
                                                .setSecret(request.getTwitterSecret())
                                                .build())
                                        .build()).setHasImage(true).build()).execute();
                // This call goes straight to the proto error check, without the shared response
                // check the comment-stream calls make first.
                if (!response.isSuccessful() && response.errorBody() != null) {
                    MediaCommentProtos.NewMediaCommentResponse errorResponse = MediaCommentProtos.NewMediaCommentResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                // Only the comment id, stream id, creation time, anonymity, validation code and
                // owner profile are copied into the returned model.
                MediaCommentProtos.MediaCommentProto commentProto = response.body().getResult();
                return new CommentModel.Builder()
                        .commentId(commentProto.getCommentId())
                        .commentStreamId(commentProto.getCommentStreamId())
                        .createdAt(commentProto.getCreatedAt())
                        .isAnonymous(commentProto.getIsAnonymous())
                        .validationCode(commentProto.getValidationCode())
                        .ownerProfile(ModelConverter.toProfileModel(commentProto.getOwnerProfile())).build();
            }
        });
    }

    /**
     * Reads one page of a media comment stream for a poi, paged by offset comment id, direction
     * and limit, and builds the stream model with the count, stream id, poi and the converted
     * media comments.
     */
    public Single<MediaCommentStreamModel> getMediaCommentStream(OmoMediaCommentListRequestModel request) {
        return Single.fromCallable(new Callable() {
            @Override
            public MediaCommentStreamModel call() throws Exception {
                // The poi is form-encoded as UTF-8 by URLEncoder and ends the path; no suffix
                // follows it.
                String url = UtilityHelpers.newBuilderFromString("https://activity.platform.example/api/v1/apps/")
                        .append(OmoSdk.getInstance().appId).append("/mediaComment/")
                        .append(URLEncoder.encode(request.getPoi(), "UTF-8")).toString();
                Map<String, String> queryParams = new HashMap<>();
                queryParams.put("offsetCommentId", request.getOffsetCommentId());
                queryParams.put("direction", String.valueOf(request.getDirection().getValue()));
                queryParams.put("limit", String.valueOf(request.getLimit()));
                Response<MediaCommentStreamProtos.MediaCommentStreamResponse> response =
                        restInterface.getMediaCommentStream(url, queryParams).execute();
                // As in createMediaComment, only the proto error is checked here, taken from the
                // parsed error body on failure or from the body on success.
                if (!response.isSuccessful() && response.errorBody() != null) {
                    MediaCommentStreamProtos.MediaCommentStreamResponse errorResponse = MediaCommentStreamProtos.MediaCommentStreamResponse.parseFrom(response.errorBody().bytes());
                    handleProtoError(errorResponse.getError());
                } else {
                    handleProtoError(response.body().getError());
                }
                MediaCommentStreamProtos.MediaCommentStreamProto streamProto = response.body().getResult();
                MediaCommentStreamModel.Builder mediaStreamBuilder = MediaCommentStreamModel.newBuilder()
                        .commentCount(streamProto.getCommentCount())
                        .commentStreamId(streamProto.getCommentStreamId());
                List<MediaCommentProtos.MediaCommentProto> commentProtoList = streamProto.getCommentsList();
                List<OmoMediaCommentModel> commentModelList = new ArrayList<>();
                // Each media comment keeps its media list, reactions and a basic owner profile,
                // converted through the matching ModelConverter methods.
                for (MediaCommentProtos.MediaCommentProto commentProto : commentProtoList) {
                    commentModelList.add(OmoMediaCommentModel.newBuilder()
                            .commentId(commentProto.getCommentId())
                            .isAnonymous(commentProto.getIsAnonymous())
                            .ownerProfile(ModelConverter.toProfileModelBasic(commentProto.getOwnerProfile()))
                            .createdAt(commentProto.getCreatedAt())
                            .commentStreamId(commentProto.getCommentStreamId())
                            .mediaList(ModelConverter.toMediaModels(commentProto.getMediaList()))
                            .commentReactionsModel(ModelConverter.toReactionsModel(commentProto.getReactions()))
                            .poi(commentProto.getPoi()).build());
                }
                // The builder started before the loop already holds the count and stream id; the
                // comment list and the stream poi are added last, just before build.
                return mediaStreamBuilder.mediaCommentModels(commentModelList).poi(streamProto.getPoi()).build();
            }
        });
    }

}
