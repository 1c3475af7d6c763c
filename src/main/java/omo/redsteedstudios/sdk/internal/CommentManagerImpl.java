/*
 * Wraps the comment web API in RxJava Singles for listing, creating, updating, deleting, reporting
 * and voting on comments, and keeps two local caches in step with each result. Fetched or changed
 * comments are written to CommentCache. Per-poi interaction data from commentStreamInteractions is
 * stored in InteractionCache with an expiry sixty seconds ahead, and CommentHandler merges it into
 * results when user data is wanted. Write operations check for a cached account, and create,
 * update and delete also require that the default profile may comment; when a check fails they
 * return a failed Single carrying an OmoBusinessException. Comments with media are created first,
 * then their files are uploaded with Cognito credentials, finalized with the comment's validation
 * code and resized, each stage chained by flatMap. Most chains end in retryWhen with a
 * RetryWhenHandler, and where it sits decides which earlier steps a retry repeats.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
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
import omo.redsteedstudios.sdk.request_model.MergeCommentModelListRequestModel;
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

/**
 * Holds only the category list as instance state. Every API operation is static and works through
 * the shared CommentApi, CommentCache, InteractionCache and UserManagerImpl singletons.
 */
class CommentManagerImpl {

    /**
     * Lifetime of a cached interaction entry in milliseconds: 60 * 1000 = 60000, so an entry
     * written at time t expires at t + 60000.
     */
    private static final long INTERACTION_EXPIRE_TIME = 60 * 1000;
    /**
     * Created lazily by getInstance. The static methods never touch it; only the category
     * accessors need an instance.
     */
    private static CommentManagerImpl mInstance;
    /**
     * Starts as an empty list, but setCategories may replace it with null, and getCategories hides
     * that from callers.
     */
    private List<String> categories = new ArrayList<>();

    private CommentManagerImpl() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CommentManagerImpl getInstance() {
        if (null == mInstance) {
            mInstance = new CommentManagerImpl();
        }

        return mInstance;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * are seen here. Null is accepted.
     */
    public void setCategories(List<String> categories) {

        this.categories = categories;
    }

    /**
     * Returns a fresh empty list when categories is null, so callers never get null. Otherwise it
     * returns the stored list itself, not a copy.
     */
    public List<String> getCategories() {

        return null == categories ? new ArrayList<String>() : categories;
    }

    /**
     * Passes the profile request straight to CommentApi and only adds the retry handler. Nothing
     * is cached and no interaction data is merged.
     */
    public static Single<List<CommentStreamModel>> getCommentStreamsByProfile(CommentsStreamsForProfileRequestModel requestModel) {

        return CommentApi.getInstance().commentStreamsByProfile(requestModel).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Same pass-through as getCommentStreamsByProfile, here for the profile's comment models. The
     * results are not cached.
     */
    public static Single<List<CommentModel>> getCommentModelsByProfile(CommentsForProfileRequestModel requestModel) {

        return CommentApi.getInstance().commentModelsByProfile(requestModel).retryWhen(new RetryWhenHandler(2));
    }

    public static Single<List<MediaModel>> getCommentStreamMedias(CommentMediaListForStreamRequestModel requestModel) {

        return CommentApi.getInstance().commentMediaListByStream(requestModel).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Loads one page of a comment stream, caches its comments and, when asked, overlays the
     * signed-in user's interactions. Because retryWhen sits at the very end, a failed interaction
     * fetch resubscribes the whole chain, so the list is requested and cached again as well.
     */
    public static Single<CommentStreamModel> getCommentList(final CommentListRequestModel commentListRequestModel) {

        return CommentApi.getInstance().commentList(commentListRequestModel)
                .doOnSuccess(new Consumer<CommentStreamModel>() {
                    @Override
                    public void accept(@NonNull CommentStreamModel commentStreamModel) throws Exception {

                        // Caching happens before any interaction merge, so CommentCache holds the
                        // plain server models, not the merged ones returned to the caller.
                        CommentCache.getInstance().cacheList(commentStreamModel.getCommentModels());
                    }
                })
                .flatMap(new Function<CommentStreamModel, SingleSource<? extends CommentStreamModel>>() {
                    @Override
                    public SingleSource<? extends CommentStreamModel> apply(@NonNull final CommentStreamModel commentStreamModel) throws Exception {

                        // User data is merged only when the request asks for it and an active
                        // account exists. Otherwise the stream passes through unchanged and no
                        // interaction request is made.
                        if (commentListRequestModel.isWithUserData() && UserManagerImpl.getInstance().hasActiveAccount()) {

                            return commentStreamInteractions(commentListRequestModel.getPoi(), commentListRequestModel.isIgnoreCache()).map(new Function<CommentStreamInteractionModelInternal, CommentStreamModel>() {
                                @Override
                                public CommentStreamModel apply(@NonNull CommentStreamInteractionModelInternal commentStreamInteractionModel) throws Exception {

                                    // Builds a copy of the stream whose comments carry the user's
                                    // interaction state and whose commented flag comes from the
                                    // interaction model. The cached models are left as they were.
                                    return commentStreamModel.toBuilder()
                                            .commentModels(CommentHandler.handleCommentModelListInteractions(commentStreamModel.getCommentModels(), commentStreamInteractionModel))
                                            .commented(commentStreamInteractionModel.isCommented())
                                            .build();
                                }
                            });
                        } else {

                            // Without user data the stream is emitted as fetched, so its commented
                            // flag and per-comment interaction fields are whatever the server
                            // returned.
                            return Single.just(commentStreamModel);
                        }
                    }
                })
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Pass-through fetch of comments for several pois. Unlike getCommentList, the results are not
     * cached.
     */
    public static Single<List<CommentModel>> getCommentsByPois(CommentsByPoisRequestModel requestModel) {

        return CommentApi.getInstance().getCommentsByPois(requestModel).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Follows the shape of getCommentList for replies: it caches the replies, then merges
     * interactions only when user data is requested and an account is active. The outer retry
     * repeats the whole chain.
     */
    public static Single<ReplyStreamModel> getReplyList(final ReplyListRequestModel replyListRequestModel) {

        return CommentApi.getInstance().replyList(replyListRequestModel)
                .doOnSuccess(new Consumer<ReplyStreamModel>() {
                    @Override
                    public void accept(@NonNull ReplyStreamModel replyStreamModel) throws Exception {

                        CommentCache.getInstance().cacheList(replyStreamModel.getReplies());
                    }
                })
                .flatMap(new Function<ReplyStreamModel, SingleSource<? extends ReplyStreamModel>>() {
                    @Override
                    public SingleSource<? extends ReplyStreamModel> apply(@NonNull final ReplyStreamModel replyStreamModel) throws Exception {

                        if (replyListRequestModel.isWithUserData() && UserManagerImpl.getInstance().hasActiveAccount()) {

                            return commentStreamInteractions(replyListRequestModel.getPoi(), replyListRequestModel.isIgnoreCache()).map(new Function<CommentStreamInteractionModelInternal, ReplyStreamModel>() {
                                @Override
                                public ReplyStreamModel apply(@NonNull CommentStreamInteractionModelInternal commentStreamInteractionModel) throws Exception {

                                    return replyStreamModel.toBuilder()
                                            .replyModels(CommentHandler.handleCommentModelListInteractions(replyStreamModel.getReplies(), commentStreamInteractionModel))
                                            .commented(commentStreamInteractionModel.isCommented())
                                            .build();
                                }
                            });
                        } else {

                            return Single.just(replyStreamModel);
                        }
                    }
                })
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Fetches a comment together with its neighbours and parent. The neighbour list and the parent
     * are both cached before any interaction merge, but only the neighbour list gets interactions
     * applied.
     */
    public static Single<CommentContextModel> commentAndNeighbors(final CommentAndNeighborsRequestModel commentAndNeighborsRequestModel) {

        return CommentApi.getInstance().commentAndNeighbors(commentAndNeighborsRequestModel)
                .doOnSuccess(new Consumer<CommentContextModel>() {
                    @Override
                    public void accept(@NonNull CommentContextModel commentContextModel) throws Exception {

                        CommentCache.getInstance().cacheList(commentContextModel.getCommentModels());
                        // Caching the parent here lets deleteComment later find it by id when one
                        // of its replies is removed.
                        CommentCache.getInstance().cacheItem(commentContextModel.getParentComment());
                    }
                })
                .flatMap(new Function<CommentContextModel, SingleSource<? extends CommentContextModel>>() {
                    @Override
                    public SingleSource<? extends CommentContextModel> apply(@NonNull final CommentContextModel commentContextModel) throws Exception {

                        if (commentAndNeighborsRequestModel.isWithUserData() && UserManagerImpl.getInstance().hasActiveAccount()) {

                            return commentStreamInteractions(commentAndNeighborsRequestModel.getPoi(),
                                    commentAndNeighborsRequestModel.isIgnoreCache()).map(new Function<CommentStreamInteractionModelInternal, CommentContextModel>() {
                                @Override
                                public CommentContextModel apply(@NonNull CommentStreamInteractionModelInternal commentStreamInteractionModel) throws Exception {

                                    return commentContextModel.toBuilder()
                                            .commentModels(CommentHandler.handleCommentModelListInteractions(commentContextModel.getCommentModels(), commentStreamInteractionModel))
                                            .commented(commentStreamInteractionModel.isCommented())
                                            .build();
                                }
                            });
                        } else {

                            return Single.just(commentContextModel);
                        }
                    }
                })
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Deletes a comment after two checks that run when the method is called, not when the Single
     * is subscribed. A cached account must exist, and the default profile must not be barred from
     * commenting. Each failed check yields an already-failed Single with its own error type.
     */
    public static Single<CommentProtos.CommentDeleteResponse> deleteComment(final CommentInteractionRequestModel commentDeleteRequestModel) {

        if (UserManagerImpl.hasCachedAccount()) {

            // A profile flagged as unable to comment may not delete either. The same flag guards
            // createComment and updateComment.
            if (!UserManagerImpl.getInstance().getDefaultProfile().isCanNotComment()) {
                return CommentApi.getInstance().destroyComment(commentDeleteRequestModel)
                        .doOnSuccess(new Consumer<CommentProtos.CommentDeleteResponse>() {
                            @Override
                            public void accept(@NonNull CommentProtos.CommentDeleteResponse commentDeleteResponse) throws Exception {

                                // Reads the deleted comment before it is removed from the cache,
                                // because its parent id is needed to correct the parent's reply
                                // count.
                                CommentModel commentModel = CommentCache.getInstance().getCommentModel(commentDeleteRequestModel.getCommentId());

                                // Only replies have a non-empty parent id. A top-level comment, or
                                // one that was never cached, skips the count update.
                                if (null != commentModel && !TextUtils.isEmpty(commentModel.getParentCommentId())) {

                                    commentModel = CommentCache.getInstance().getCommentModel(commentModel.getParentCommentId());

                                    if (null != commentModel) {
                                        // The parent is rebuilt through toBuilder rather than
                                        // changed in place. For example, a parent cached with
                                        // replyCount 5 is stored back with 4.
                                        commentModel = commentModel.toBuilder()
                                                .replyCount(commentModel.getReplyCount() - 1)
                                                .build();

                                        CommentCache.getInstance().cacheItem(commentModel);
                                    }
                                }

                                // Runs after the parent update and also when the comment was not
                                // cached, since removal uses the request's id.
                                CommentCache.getInstance().removeItemById(commentDeleteRequestModel.getCommentId());
                            }
                        }).retryWhen(new RetryWhenHandler(2));
            } else {

                // A barred profile gets OMOProfileCantDeleteComment with a localized message from
                // LocationManager, and no request is sent.
                return Single.error(new OmoBusinessException(
                        LocationManager.getInstance().getStringByResource(R.string.profile_cant_delete_comment_error),
                        OMOErrorType.OMOProfileCantDeleteComment.getValue()));
            }
        } else {

            return Single.error(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Reports a comment. The API answers with the comment id, which drives both the interaction
     * cache update and the lookup of the comment to return. Only the account check applies here,
     * with no profile check.
     */
    public static Single<CommentModel> reportComment(final CommentInteractionRequestModel commentInteractionRequestModel) {

        if (UserManagerImpl.hasCachedAccount()) {

            return CommentApi.getInstance().reportComment(commentInteractionRequestModel)
                    .flatMap(new Function<String, SingleSource<? extends CommentModel>>() {
                        @Override
                        public SingleSource<? extends CommentModel> apply(@NonNull String commentId) throws Exception {

                            // The reported id is added only to an interaction entry that already
                            // exists for this poi's cache key. With no entry, nothing local
                            // changes, and the state comes from whatever commentStreamInteractions
                            // returns next.
                            if (InteractionCache.hasCommentInteractionCache(UserManagerImpl.getCacheUUID(commentInteractionRequestModel.getPoi()))) {

                                InteractionCache.getCommentInteractionItem(UserManagerImpl.getCacheUUID(commentInteractionRequestModel.getPoi())).getCommentStreamInteractionModel().getReportedComments().add(commentId);
                            }

                            // The returned model is the cached copy merged with interaction data.
                            // The merge goes through commentStreamInteractions, which writes a
                            // fresh interaction entry when ignoreCache is false.
                            return mergeCommentWithInteraction(commentInteractionRequestModel.getPoi(), commentInteractionRequestModel.isIgnoreCache(), CommentCache.getInstance().getCommentModel(commentId));
                        }
                    })
                    .retryWhen(new RetryWhenHandler(2));
        } else {

            return Single.error(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Mirror of reportComment: the id returned by the API is taken out of the cached report list
     * for this poi, then the cached comment is merged with interactions.
     */
    public static Single<CommentModel> revokeCommentReport(final CommentInteractionRequestModel commentInteractionRequestModel) {

        if (UserManagerImpl.hasCachedAccount()) {

            return CommentApi.getInstance().revokeCommentReport(commentInteractionRequestModel)
                    .flatMap(new Function<String, SingleSource<? extends CommentModel>>() {
                        @Override
                        public SingleSource<? extends CommentModel> apply(@NonNull String commentId) throws Exception {

                            if (InteractionCache.hasCommentInteractionCache(UserManagerImpl.getCacheUUID(commentInteractionRequestModel.getPoi()))) {

                                // removeFromReportList is called on the existing interaction item
                                // only. No entry is created when none is cached.
                                InteractionCache.getCommentInteractionItem(UserManagerImpl.getCacheUUID(commentInteractionRequestModel.getPoi())).removeFromReportList(commentId);
                            }

                            return mergeCommentWithInteraction(commentInteractionRequestModel.getPoi(), commentInteractionRequestModel.isIgnoreCache(), CommentCache.getInstance().getCommentModel(commentId));
                        }
                    })
                    .retryWhen(new RetryWhenHandler(2));
        } else {

            return Single.error(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Up-votes a comment, then recomputes its counts locally instead of fetching the comment
     * again. The cached model and the interaction data go to CommentHandler, the result is stored
     * back and recorded in the interaction cache, and it is finally merged with that interaction
     * data for the caller.
     */
    public static Single<CommentModel> upVoteComment(final CommentInteractionRequestModel commentVoteRequestModel) {

        if (UserManagerImpl.hasCachedAccount()) {

            return CommentApi.getInstance().upVoteComment(commentVoteRequestModel)
                    .flatMap(new Function<String, SingleSource<? extends CommentModel>>() {
                        @Override
                        public SingleSource<? extends CommentModel> apply(@NonNull final String commentId) throws Exception {

                            // Interactions are fetched after the vote call succeeds, in the same
                            // chain, so when this fetch fails the outer retry repeats the vote
                            // request too.
                            return commentStreamInteractions(commentVoteRequestModel.getPoi(), commentVoteRequestModel.isIgnoreCache())
                                    .flatMap(new Function<CommentStreamInteractionModelInternal, SingleSource<? extends CommentModel>>() {
                                        @Override
                                        public SingleSource<? extends CommentModel> apply(@NonNull CommentStreamInteractionModelInternal commentStreamInteractionModel) throws Exception {

                                            // Looked up by the id the API returned, so the counts
                                            // changed below are those of the locally cached model.
                                            CommentModel commentModel = CommentCache.getInstance().getCommentModel(commentId);

                                            // The count change is computed from the interaction
                                            // model fetched just above, before the interaction
                                            // cache entry is updated below.
                                            commentModel = CommentHandler.handleCommentUpVoteCount(commentModel, commentStreamInteractionModel);

                                            CommentCache.getInstance().cacheItem(commentModel);

                                            // Guarded because commentStreamInteractions writes no
                                            // entry when ignoreCache is true, so one may not exist
                                            // for this poi.
                                            if (InteractionCache.hasCommentInteractionCache(UserManagerImpl.getCacheUUID(commentVoteRequestModel.getPoi()))) {

                                                InteractionCache.getCommentInteractionItem(UserManagerImpl.getCacheUUID(commentVoteRequestModel.getPoi()))
                                                        .updateUpVote(commentModel.getCommentId());
                                            }

                                            // The caller receives the model just cached, with the
                                            // user's interaction state applied on top.
                                            return Single.just(CommentHandler.handleCommentModelInteractions(commentModel, commentStreamInteractionModel));
                                        }
                                    });
                        }
                    })
                    .retryWhen(new RetryWhenHandler(2));
        } else {

            return Single.error(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Same flow as upVoteComment, except that counts go through handleCommentDownVoteCount and the
     * interaction cache records a down-vote.
     */
    public static Single<CommentModel> downVoteComment(final CommentInteractionRequestModel commentVoteRequestModel) {

        if (UserManagerImpl.hasCachedAccount()) {

            return CommentApi.getInstance().downVoteComment(commentVoteRequestModel)
                    .flatMap(new Function<String, SingleSource<? extends CommentModel>>() {
                        @Override
                        public SingleSource<? extends CommentModel> apply(@NonNull final String commentId) throws Exception {

                            return commentStreamInteractions(commentVoteRequestModel.getPoi(), commentVoteRequestModel.isIgnoreCache())
                                    .flatMap(new Function<CommentStreamInteractionModelInternal, SingleSource<? extends CommentModel>>() {
                                        @Override
                                        public SingleSource<? extends CommentModel> apply(@NonNull CommentStreamInteractionModelInternal commentStreamInteractionModel) throws Exception {

                                            CommentModel commentModel = CommentCache.getInstance().getCommentModel(commentId);

                                            commentModel = CommentHandler.handleCommentDownVoteCount(commentModel, commentStreamInteractionModel);

                                            CommentCache.getInstance().cacheItem(commentModel);

                                            if (InteractionCache.hasCommentInteractionCache(UserManagerImpl.getCacheUUID(commentVoteRequestModel.getPoi()))) {

                                                InteractionCache.getCommentInteractionItem(UserManagerImpl.getCacheUUID(commentVoteRequestModel.getPoi()))
                                                        .updateDownVote(commentModel.getCommentId());
                                            }

                                            return Single.just(CommentHandler.handleCommentModelInteractions(commentModel, commentStreamInteractionModel));
                                        }
                                    });
                        }
                    })
                    .retryWhen(new RetryWhenHandler(2));
        } else {

            return Single.error(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Same flow as the other vote methods. handleRevokeVoteCount adjusts the counts, and
     * updateRevokeVote records the revocation in the interaction entry.
     */
    public static Single<CommentModel> revokeCommentVote(final CommentInteractionRequestModel commentVoteRequestModel) {

        if (UserManagerImpl.hasCachedAccount()) {

            return CommentApi.getInstance().revokeCommentVote(commentVoteRequestModel)
                    .flatMap(new Function<String, SingleSource<? extends CommentModel>>() {
                        @Override
                        public SingleSource<? extends CommentModel> apply(@NonNull final String commentId) throws Exception {

                            return commentStreamInteractions(commentVoteRequestModel.getPoi(), commentVoteRequestModel.isIgnoreCache())
                                    .flatMap(new Function<CommentStreamInteractionModelInternal, SingleSource<? extends CommentModel>>() {
                                        @Override
                                        public SingleSource<? extends CommentModel> apply(@NonNull CommentStreamInteractionModelInternal commentStreamInteractionModel) throws Exception {

                                            CommentModel commentModel = CommentCache.getInstance().getCommentModel(commentId);

                                            // As in the vote methods, the count change uses the
                                            // interaction data as fetched, before the cached entry
                                            // is updated.
                                            commentModel = CommentHandler.handleRevokeVoteCount(commentModel, commentStreamInteractionModel);

                                            CommentCache.getInstance().cacheItem(commentModel);

                                            if (InteractionCache.hasCommentInteractionCache(UserManagerImpl.getCacheUUID(commentVoteRequestModel.getPoi()))) {

                                                InteractionCache.getCommentInteractionItem(UserManagerImpl.getCacheUUID(commentVoteRequestModel.getPoi())).updateRevokeVote(commentModel.getCommentId());
                                            }

                                            return Single.just(CommentHandler.handleCommentModelInteractions(commentModel, commentStreamInteractionModel));
                                        }
                                    });
                        }
                    })
                    .retryWhen(new RetryWhenHandler(2));
        } else {

            return Single.error(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Applies the user's interaction state to a list of comments the caller supplies. No account
     * check is made, and the list is neither fetched nor cached here.
     */
    public static Single<List<CommentModel>> mergeCommentModelListWithInteraction(final MergeCommentModelListRequestModel mergeCommentModelListRequestInternal) {

        return commentStreamInteractions(mergeCommentModelListRequestInternal.getPoi(),
                mergeCommentModelListRequestInternal.isIgnoreCache())
                .map(new Function<CommentStreamInteractionModelInternal, List<CommentModel>>() {
                    @Override
                    public List<CommentModel> apply(@NonNull CommentStreamInteractionModelInternal commentStreamInteractionModel) throws Exception {


                        return CommentHandler.handleCommentModelListInteractions(
                                mergeCommentModelListRequestInternal.getCommentModels(),
                                commentStreamInteractionModel);
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Updates a comment after the account and profile checks. Both branches send the update, merge
     * interactions into the response and then run an upload step; they differ only in the media
     * source, raw files or media models. The trailing retryWhen means a failed upload resubscribes
     * everything, including the update request.
     */
    public static Single<CommentModel> updateComment(final UpdateCommentRequestModel updateCommentRequestModel) {

        if (UserManagerImpl.hasCachedAccount()) {

            if (!UserManagerImpl.getInstance().getDefaultProfile().isCanNotComment()) {

                // getMediaFileList must not return null here, since isEmpty is called on it
                // directly. When it has files, they are uploaded. Otherwise the image upload
                // models are used, and if those are also null or empty, the upload step passes the
                // comment through unchanged.
                if (!updateCommentRequestModel.getMediaFileList().isEmpty()) {
                    return CommentApi.getInstance().updateComment(updateCommentRequestModel)
                            .flatMap(new Function<CommentModel, SingleSource<? extends CommentModel>>() {
                                @Override
                                public SingleSource<? extends CommentModel> apply(@NonNull CommentModel commentModel) throws Exception {

                                    return mergeCommentWithInteraction(updateCommentRequestModel.getPoi(),
                                            updateCommentRequestModel.isIgnoreCache(),
                                            commentModel);
                                }
                            })
                            .flatMap(imageUploadCondition(updateCommentRequestModel.getMediaFileList(), updateCommentRequestModel.getPoi()))
                            .doOnSuccess(cacheCommentItem())
                            .retryWhen(new RetryWhenHandler(2));
                } else {

                    // Caching comes last before the retry, so CommentCache gets the model the
                    // upload step emits, or the merged model when nothing is uploaded.
                    return CommentApi.getInstance().updateComment(updateCommentRequestModel)
                            .flatMap(new Function<CommentModel, SingleSource<? extends CommentModel>>() {
                                @Override
                                public SingleSource<? extends CommentModel> apply(@NonNull CommentModel commentModel) throws Exception {

                                    return mergeCommentWithInteraction(updateCommentRequestModel.getPoi(),
                                            updateCommentRequestModel.isIgnoreCache(),
                                            commentModel);
                                }
                            })
                            .flatMap(imageUploadConditionFromModel(updateCommentRequestModel.getImageUploadModels(), updateCommentRequestModel.getPoi()))
                            .doOnSuccess(cacheCommentItem())
                            .retryWhen(new RetryWhenHandler(2));
                }
            } else {

                return Single.error(new OmoBusinessException(
                        LocationManager.getInstance().getStringByResource(R.string.profile_cant_update_comment_error),
                        OMOErrorType.OMOProfileCantUpdateComment.getValue()));
            }
        } else {

            return Single.error(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Pass-through fetch of comment streams for a category with the standard retry. Nothing is
     * cached.
     */
    public static Single<CommentStreamsByCategoryModel> commentStreamsByCategory(final CommentStreamsByCategoryRequestModel requestModel) {

        return CommentApi.getInstance().commentStreamsByCategory(requestModel)
                .retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Shared helper that applies the user's interaction state for a poi to one comment. It adds no
     * retry of its own and relies on the retry inside commentStreamInteractions and on the
     * caller's.
     */
    private static Single<CommentModel> mergeCommentWithInteraction(final String poi, final boolean ignoreCache, final CommentModel commentModel) {

        return commentStreamInteractions(poi, ignoreCache)
                .flatMap(new Function<CommentStreamInteractionModelInternal, SingleSource<? extends CommentModel>>() {
                    @Override
                    public SingleSource<? extends CommentModel> apply(@NonNull CommentStreamInteractionModelInternal commentStreamInteractionModel) throws Exception {

                        return Single.just(CommentHandler.handleCommentModelInteractions(commentModel, commentStreamInteractionModel));
                    }
                });
    }

    /**
     * Creates a comment after the account and profile checks and picks one of three chains: raw
     * image files, media models, or text only. Files take precedence when both files and media
     * models are present.
     */
    public static Single<CommentModel> createComment(final CreateCommentRequestModel createCommentRequestModel) {

        if (UserManagerImpl.hasCachedAccount()) {

            if (!UserManagerImpl.getInstance().getDefaultProfile().isCanNotComment()) {

                if (null != createCommentRequestModel.getImages() && !createCommentRequestModel.getImages().isEmpty()) {

                    // retryWhen is placed before the upload, so it covers only the create request.
                    // The upload gets its own retry through retryingUpload, and the comment is
                    // cached only after upload, finalize and resize succeed.
                    return CommentApi.getInstance().createComment(createCommentRequestModel)
                            .retryWhen(new RetryWhenHandler(2))
                            .flatMap(retryingUpload(imageUploadCondition(createCommentRequestModel.getImages(),
                                    createCommentRequestModel.getPoi())))
                            .doOnSuccess(cacheCommentItem());
                } else if (null != createCommentRequestModel.getMediaModels() && !createCommentRequestModel.getMediaModels().isEmpty()) {

                    // Same as the file branch, but the media models are uploaded through
                    // imageUploadConditionFromModel.
                    return CommentApi.getInstance().createComment(createCommentRequestModel)
                            .retryWhen(new RetryWhenHandler(2))
                            .flatMap(retryingUpload(imageUploadConditionFromModel(createCommentRequestModel.getMediaModels(),
                                    createCommentRequestModel.getPoi())))
                            .doOnSuccess(cacheCommentItem());
                } else {

                    // Without media, the created comment is cached directly. Here retryWhen sits
                    // after the caching step, so a retried create caches its new result as well.
                    return CommentApi.getInstance().createComment(createCommentRequestModel)
                            .doOnSuccess(cacheCommentItem())
                            .retryWhen(new RetryWhenHandler(2));
                }
            } else {

                return Single.error(new OmoBusinessException(
                        LocationManager.getInstance().getStringByResource(R.string.profile_cant_create_comment_error),
                        OMOErrorType.OMOProfileCantComment.getValue()));
            }

        } else {

            return Single.error(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    /**
     * Returns a new consumer on each call that writes the emitted comment into CommentCache. It is
     * used as the last doOnSuccess of the create and update chains.
     */
    @androidx.annotation.NonNull
    private static Consumer<CommentModel> cacheCommentItem() {

        return new Consumer<CommentModel>() {
            @Override
            public void accept(@NonNull CommentModel commentModel) throws Exception {

                CommentCache.getInstance().cacheItem(commentModel);
            }
        };
    }

    /**
     * Retries the upload step on its own, so a failed upload does not create the comment again.
     */
    private static Function<CommentModel, SingleSource<? extends CommentModel>> retryingUpload(final Function<CommentModel, SingleSource<? extends CommentModel>> upload) {
        // Wraps the upload function so that each retry applies it again to the same created
        // comment.
        return new Function<CommentModel, SingleSource<? extends CommentModel>>() {
            @Override
            public SingleSource<? extends CommentModel> apply(@NonNull CommentModel commentModel) throws Exception {

                // Single.just gives the retry a source that re-emits the comment without calling
                // the create API again. Each resubscription runs the whole upload function anew,
                // including a new Cognito credential fetch when there are images.
                return Single.just(commentModel).flatMap(upload).retryWhen(new RetryWhenHandler(2));
            }
        };
    }

    /**
     * Builds the upload stage for raw files. With files, it fetches Cognito credentials, sets up
     * the sync client and hands over to uploadImageList; with none, it passes the comment through.
     */
    @androidx.annotation.NonNull
    private static Function<CommentModel, SingleSource<? extends CommentModel>> imageUploadCondition(final List<File> images, final String poi) {
        return new Function<CommentModel, SingleSource<? extends CommentModel>>() {
            @Override
            public SingleSource<? extends CommentModel> apply(@NonNull CommentModel commentModel) throws Exception {

                // A null list and an empty list both count as no media, so the comment is emitted
                // unchanged in either case.
                if (null != images && !images.isEmpty()) {

                    // Credentials are fetched inside the upload stage, so every attempt, including
                    // retries, starts with a new credential request.
                    return CognitoApi.getInstance().cognitoCredential().doOnSuccess(new Consumer<CognitoCredentialsResponseModelInternal>() {
                        @Override
                        public void accept(@NonNull CognitoCredentialsResponseModelInternal cognitoCredentialsResponseModel) throws Exception {

                            // Client setup runs as a side effect of each credential fetch and
                            // completes before the flatMap starts the upload that depends on it.
                            CognitoSyncClientManager.init(ResourceManager.getInstance().getAppContext(), cognitoCredentialsResponseModel);

                            // The credential token is registered under a fixed login provider
                            // name, the same one used in imageUploadConditionFromModel.
                            CognitoSyncClientManager.addLogin("poc.upload.test.provider", cognitoCredentialsResponseModel.getToken());
                        }
                    }).flatMap(uploadImageList(images, commentModel, poi));
                } else {

                    // The pass-through path makes no Cognito call, so create or update chains
                    // without media never need credentials.
                    return Single.just(commentModel);
                }
            }
        };
    }

    /**
     * Same stage as imageUploadCondition, for media models. Its upload path goes through
     * uploadImageListFromModel and finalizeCommentFromModel.
     */
    @androidx.annotation.NonNull
    private static Function<CommentModel, SingleSource<? extends CommentModel>> imageUploadConditionFromModel(final List<OmoMediaModel> images, final String poi) {
        return new Function<CommentModel, SingleSource<? extends CommentModel>>() {
            @Override
            public SingleSource<? extends CommentModel> apply(@NonNull CommentModel commentModel) throws Exception {

                if (null != images && !images.isEmpty()) {

                    return CognitoApi.getInstance().cognitoCredential().doOnSuccess(new Consumer<CognitoCredentialsResponseModelInternal>() {
                        @Override
                        public void accept(@NonNull CognitoCredentialsResponseModelInternal cognitoCredentialsResponseModel) throws Exception {

                            CognitoSyncClientManager.init(ResourceManager.getInstance().getAppContext(), cognitoCredentialsResponseModel);

                            CognitoSyncClientManager.addLogin("poc.upload.test.provider", cognitoCredentialsResponseModel.getToken());
                        }
                    }).flatMap(uploadImageListFromModel(images, commentModel, poi));
                } else {

                    return Single.just(commentModel);
                }
            }
        };
    }

    /**
     * Uploads the files with the given credentials. The upload yields a list of key strings, which
     * finalizeComment then registers with the comment.
     */
    @androidx.annotation.NonNull
    private static Function<CognitoCredentialsResponseModelInternal, SingleSource<? extends CommentModel>> uploadImageList(final List<File> images, @NonNull final CommentModel commentModel, final String poi) {
        return new Function<CognitoCredentialsResponseModelInternal, SingleSource<? extends CommentModel>>() {
            @Override
            public SingleSource<? extends CommentModel> apply(@NonNull CognitoCredentialsResponseModelInternal cognitoCredentialsResponseModel) throws Exception {


                // A failure here reaches retryingUpload in the create paths, or the outer retry in
                // updateComment.
                return CognitoApi.getInstance().imageListUpload(images, cognitoCredentialsResponseModel)
                        .flatMap(finalizeComment(poi, commentModel));
            }
        };
    }

    /**
     * Model-based counterpart of uploadImageList. The upload yields OmoMediaModel objects instead
     * of key strings.
     */
    @androidx.annotation.NonNull
    private static Function<CognitoCredentialsResponseModelInternal, SingleSource<? extends CommentModel>> uploadImageListFromModel(final List<OmoMediaModel> images, @NonNull final CommentModel commentModel, final String poi) {
        return new Function<CognitoCredentialsResponseModelInternal, SingleSource<? extends CommentModel>>() {
            @Override
            public SingleSource<? extends CommentModel> apply(@NonNull CognitoCredentialsResponseModelInternal cognitoCredentialsResponseModel) throws Exception {


                return CognitoApi.getInstance().imageListUploadFromModels(images, cognitoCredentialsResponseModel)
                        .flatMap(finalizeCommentFromModel(poi, commentModel));
            }
        };
    }

    /**
     * Links the uploaded keys to the created comment, then resizes them. The finalize request
     * identifies the comment by its validation code and the poi, not by comment id.
     */
    @androidx.annotation.NonNull
    private static Function<List<String>, SingleSource<? extends CommentModel>> finalizeComment(final String poi, @NonNull final CommentModel commentModel) {
        return new Function<List<String>, SingleSource<? extends CommentModel>>() {
            @Override
            public SingleSource<? extends CommentModel> apply(@NonNull List<String> keyList) throws Exception {

                // Each key becomes a media model that holds only that key. For keys [a, b] the
                // request carries two models in key order, and an empty key list sends an empty
                // model list.
                ArrayList<OmoMediaModel> keyModelList = new ArrayList<>();

                for (String key : keyList) {

                    keyModelList.add(OmoMediaModel.newBuilder().key(key).build());
                }

                // subscribeOn runs the finalize request on the io scheduler, while observeOn
                // delivers its result on the Android main thread, so the resize flatMap below is
                // called on the main thread.
                return CommentApi.getInstance().finalizeComment(
                        new FinalizeCommentRequestModel.Builder()
                                .poi(poi)
                                .imageUploadModels(keyModelList)
                                .validationCode(commentModel.getValidationCode())
                                .build())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .flatMap(resizeImageList(keyList, commentModel, poi));
            }
        };
    }

    /**
     * Model-based counterpart of finalizeComment. The uploaded media models are sent as they are,
     * so no conversion from keys is needed.
     */
    @androidx.annotation.NonNull
    private static Function<List<OmoMediaModel>, SingleSource<? extends CommentModel>> finalizeCommentFromModel(final String poi, @NonNull final CommentModel commentModel) {
        return new Function<List<OmoMediaModel>, SingleSource<? extends CommentModel>>() {
            @Override
            public SingleSource<? extends CommentModel> apply(@NonNull List<OmoMediaModel> imageList) throws Exception {

                // Copies the uploaded models into a new ArrayList for the request. The original
                // list is still what the resize step receives.
                ArrayList<OmoMediaModel> keyModelList = new ArrayList<>();

                for (OmoMediaModel imageModel : imageList) {

                    keyModelList.add(imageModel);
                }

                return CommentApi.getInstance().finalizeComment(
                        new FinalizeCommentRequestModel.Builder()
                                .poi(poi)
                                .imageUploadModels(keyModelList)
                                .validationCode(commentModel.getValidationCode())
                                .build())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .flatMap(resizeImageListFromModel(imageList, commentModel, poi));
            }
        };
    }

    /**
     * Last upload step for key strings. It attaches the finalize response's media list to a copy
     * of the comment and asks CognitoApi to resize the images; the comment that call emits becomes
     * the chain's result.
     */
    @androidx.annotation.NonNull
    private static Function<List<MediaModel>, SingleSource<? extends CommentModel>> resizeImageList(@NonNull final List<String> strings, @NonNull final CommentModel commentModel, final String poi) {
        return new Function<List<MediaModel>, SingleSource<? extends CommentModel>>() {
            @Override
            public SingleSource<? extends CommentModel> apply(@NonNull List<MediaModel> mediaList) throws Exception {

                // The copy is built with toBuilder, so the model captured earlier stays unchanged.
                // The resize call is subscribed on io and emits on the main thread.
                return CognitoApi.getInstance().imageListResize(strings, commentModel.toBuilder().commentMediaModels(mediaList).build(), poi)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
            }
        };
    }

    /**
     * Model-based counterpart of resizeImageList. It passes the uploaded media models instead of
     * keys.
     */
    @androidx.annotation.NonNull
    private static Function<List<MediaModel>, SingleSource<? extends CommentModel>> resizeImageListFromModel(@NonNull final List<OmoMediaModel> imageUploadModels, @NonNull final CommentModel commentModel, final String poi) {
        return new Function<List<MediaModel>, SingleSource<? extends CommentModel>>() {
            @Override
            public SingleSource<? extends CommentModel> apply(@NonNull List<MediaModel> mediaList) throws Exception {

                return CognitoApi.getInstance().imageListResizeFromModel(imageUploadModels, commentModel.toBuilder().commentMediaModels(mediaList).build(), poi)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
            }
        };
    }

    /**
     * Fetches the user's interaction state for a poi, keyed by the cache UUID that UserManagerImpl
     * derives from the poi. Every merge and vote path here goes through this method, which carries
     * its own retry on top of any retry its callers add.
     */
    private static Single<CommentStreamInteractionModelInternal> commentStreamInteractions(final String poi, final boolean ignoreCache) {

        return CommentApi.getInstance().commentStreamInteractions(UserManagerImpl.getCacheUUID(poi), poi, ignoreCache)
                .doOnSuccess(new Consumer<CommentStreamInteractionModelInternal>() {
                    @Override
                    public void accept(@NonNull CommentStreamInteractionModelInternal commentStreamInteractionModel) throws Exception {

                        // With ignoreCache true, the fresh result is returned but not stored, so
                        // any existing entry stays in place.
                        if (!ignoreCache) {
                            // Each entry expires INTERACTION_EXPIRE_TIME after it is written: an
                            // entry written at t = 1,000,000 ms carries 1,060,000. new
                            // Date(x).getTime() returns x unchanged.
                            InteractionCache.cache(UserManagerImpl.getCacheUUID(poi),
                                    new CommentInteractionCacheItem(new Date(System.currentTimeMillis() + INTERACTION_EXPIRE_TIME).getTime(), commentStreamInteractionModel));
                        }
                    }
                }).retryWhen(new RetryWhenHandler(2));
    }

    /**
     * Caches a reaction map for a stream with the same sixty-second expiry. Unlike the interaction
     * entries, it is keyed by the poi itself rather than by the cache UUID.
     */
    public static void cacheCommentStreamReactions(String poi, Map<String, String> reactionList) {

        InteractionCache.cacheReaction(poi, new CommentInteractionCacheItem(new Date(System.currentTimeMillis() + INTERACTION_EXPIRE_TIME).getTime(), reactionList));
    }

    /**
     * Creates a comment from a single media model. No account or profile check is made. The create
     * call has its own retry, and the upload, finalize and resize steps are retried separately
     * through retryingUpload.
     */
    public static Single<CommentModel> createMediaComment(final OmoCreateMediaCommentRequestModel requestModel) {

        // Wraps the one media model in a list so the list-based upload path can be reused. The
        // list always has exactly one element.
        List<OmoMediaModel> images = new ArrayList<>();
        images.add(requestModel.getMediaModel());

        return CommentApi.getInstance().createMediaComment(requestModel)
                .retryWhen(new RetryWhenHandler(2))
                .flatMap(retryingUpload(imageUploadConditionFromModel(images,
                        requestModel.getPoi())))
                .doOnSuccess(cacheCommentItem());
    }

    /**
     * Plain fetch of a media comment stream with no retry, no caching and no interaction merge.
     */
    public static Single<MediaCommentStreamModel> getMediaCommentStream(OmoMediaCommentListRequestModel requestModel) {

        return CommentApi.getInstance().getMediaCommentStream(requestModel);
    }

}
