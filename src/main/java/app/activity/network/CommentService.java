/*
 * Wraps CommentApi calls for comments and replies in RxJava Singles and keeps two caches in step:
 * CommentCache, a map of comment models by id, and TimedCache legacy entries holding each
 * account's interactions under AccountManager.accessTokenKey(poi). Reads fetch from the API, cache
 * the result, then merge in interactions from loadInteractions when the request wants user data.
 * Writes check login and, for create, delete and update, the profile's comment permission, call
 * the API, then edit the caches through mapper and consumer objects or inline code. Network chains
 * pass through UtilityHelpers.retryWhenSingle with a count of 2.
 */
package app.activity.network;

import android.text.TextUtils;

import app.util.helpers.UtilityHelpers;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.internal.CommentProtos;
import omo.redsteedstudios.sdk.internal.CommentStreamInteractionModelInternal;
import omo.redsteedstudios.sdk.internal.LocationManager;
import omo.redsteedstudios.sdk.internal.OmoMediaModel;
import omo.redsteedstudios.sdk.request_model.CommentAndNeighborsRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.request_model.CommentListRequestModel;
import omo.redsteedstudios.sdk.request_model.CreateCommentRequestModel;
import omo.redsteedstudios.sdk.request_model.MergeCommentModelListRequestModel;
import omo.redsteedstudios.sdk.request_model.ReplyListRequestModel;
import omo.redsteedstudios.sdk.request_model.UpdateCommentRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentContextModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamModel;
import omo.redsteedstudios.sdk.response_model.ReplyStreamModel;

public class CommentService {

    public static CommentService instance;

    public List<String> pendingIds = new ArrayList<>();

    // Handles the down vote response; DownVoteMapper reads the request from it.
    static class DownVoteOwner implements Function<String, Single<CommentModel>> {

        /**
         * Kept so the mapper can reuse its poi and ignoreCache flag when reloading interactions
         * and looking up the cached interaction entry.
         */
        final CommentInteractionRequestModel request;

        DownVoteOwner(CommentInteractionRequestModel request) {
            this.request = request;
        }

        @Override public Single<CommentModel> apply(@NonNull String commentId) throws Exception {

            // The vote call yields the comment id; interactions are reloaded for the poi and
            // DownVoteMapper adjusts the cached counts for that id.
            return loadInteractions(request.getPoi(), request.isIgnoreCache()).flatMap(new DownVoteMapper(this, commentId));
        }
    }

    /**
     * Fetches a page of comments, caches it and, when asked, merges the account's interactions
     * into it; the stream emits either the merged model or the plain one.
     */
    public static Single<CommentStreamModel> getComments(final CommentListRequestModel request) {

        // Comments are cached as the API returned them, before any interaction merge.
        return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().getCommentList(request).doOnSuccess(new Consumer<CommentStreamModel>() {
            @Override public void accept(@NonNull CommentStreamModel model) throws Exception {
                CommentCache.getInstance().addComments(model.getCommentModels());
            }
        }).flatMap(new Function<CommentStreamModel, Single<CommentStreamModel>>() {
            @Override public Single<CommentStreamModel> apply(@NonNull CommentStreamModel model) throws Exception {
                // Interactions are merged only when the request asks for user data and
                // AccountManager reports a login; otherwise the model is passed on unchanged. Here
                // this is the anonymous Function, not the service.
                return request.isWithUserData() && AccountManager.getInstance().isLoggedIn()
                        ? loadInteractions(request.getPoi(), request.isIgnoreCache()).map(new CommentModelMerger(this, model))
                        : Single.just(model);
            }
        }));
    }

    public static Single<CommentModel> downVote(CommentInteractionRequestModel request) {

        // Vote, report and edit calls check AccountStorage before any network call; logged out,
        // they return a Single.error carrying the no_logged_in_account text and
        // OMOAuthenticationRequired.
        if (AccountStorage.isLoggedIn()) {
            // The downVote action name selects the vote kind; DownVoteOwner turns the returned id
            // into the updated model.
            return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().voteComment("downVote", request).flatMap(new DownVoteOwner(request)));
        }
        // The error is built at call time, with LocationManager supplying the localised message.
        return Single.error(new OmoBusinessException(LocationManager.getInstance()
                .getStringByResource(omo.redsteedstudios.sdk.R.string.no_logged_in_account),
                OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * Reports a comment and returns the cached model for the reported id, bound again to the
     * account's interactions.
     */
    public static Single<CommentModel> markComment(final CommentInteractionRequestModel request) {

        if (AccountStorage.isLoggedIn()) {
            // reportComment emits the reported comment's id, used both for the cache edit and to
            // look up the model.
            return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().reportComment(request).flatMap(new Function<String, Single<CommentModel>>() {
                @Override public Single<CommentModel> apply(@NonNull String commentId) throws Exception {
                    // The reported id is added to the account's cached interactions only when an
                    // entry exists for its access-token key; the cached comment is then bound to
                    // interactions.
                    if (TimedCache.hasLegacy(AccountManager.accessTokenKey(request.getPoi()))) {
                        TimedCache.getLegacy(AccountManager.accessTokenKey(request.getPoi())).interactionModel.reportedComments.add(commentId);
                    }
                    return bindInteractions(request.getPoi(), request.isIgnoreCache(), CommentCache.getInstance().cache.get(commentId));
                }
            }));
        }
        return Single.error(new OmoBusinessException(LocationManager.getInstance()
                .getStringByResource(omo.redsteedstudios.sdk.R.string.no_logged_in_account),
                OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * Reverses markComment: the server revokes the report, the id leaves the cached
     * reportedComments, and the cached comment is bound again.
     */
    public static Single<CommentModel> unmarkComment(final CommentInteractionRequestModel request) {

        if (AccountStorage.isLoggedIn()) {
            return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().revokeCommentReport(request).flatMap(new Function<String, Single<CommentModel>>() {
                @Override public Single<CommentModel> apply(@NonNull String commentId) throws Exception {
                    if (TimedCache.hasLegacy(AccountManager.accessTokenKey(request.getPoi()))) {
                        CommentInteraction interactionHolder = TimedCache.getLegacy(AccountManager.accessTokenKey(request.getPoi()));
                        // The id is removed only if present, so revoking a report that was never
                        // cached leaves the entry as it was.
                        if (interactionHolder.interactionModel.reportedComments.contains(commentId)) {
                            interactionHolder.interactionModel.reportedComments.remove(commentId);
                        }
                    }
                    return bindInteractions(request.getPoi(), request.isIgnoreCache(), CommentCache.getInstance().cache.get(commentId));
                }
            }));
        }
        return Single.error(new OmoBusinessException(LocationManager.getInstance()
                .getStringByResource(omo.redsteedstudios.sdk.R.string.no_logged_in_account),
                OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    public static Single<CommentModel> revokeVote(final CommentInteractionRequestModel request) {

        if (AccountStorage.isLoggedIn()) {
            // Same gate as downVote; the revokeVote result is handed to CommentStreamHolder.
            return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().voteComment("revokeVote", request).flatMap(new CommentStreamHolder(request)));
        }
        return Single.error(new OmoBusinessException(LocationManager.getInstance()
                .getStringByResource(omo.redsteedstudios.sdk.R.string.no_logged_in_account),
                OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    public static Single<CommentModel> upVote(final CommentInteractionRequestModel request) {

        if (AccountStorage.isLoggedIn()) {
            // The upVote result is handed to CommentOwner to build the returned model.
            return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().voteComment("upVote", request).flatMap(new CommentOwner(request)));
        }
        return Single.error(new OmoBusinessException(LocationManager.getInstance()
                .getStringByResource(omo.redsteedstudios.sdk.R.string.no_logged_in_account),
                OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * Creates a comment after two gates, a login and a profile permission; in every branch the
     * created model passes through CommentModelConsumer on success.
     */
    public static Single<CommentModel> createComment(CreateCommentRequestModel model) {

        if (AccountStorage.isLoggedIn()) {
            // A profile flagged isCanNotComment gets a profile_cant_create_comment_error with
            // OMOProfileCantComment instead of a request.
            if (!AccountManager.getInstance().getActiveProfile().isCanNotComment()) {
                // File images take precedence: a request with both images and media models goes
                // through ImageUploadMapper only. In both upload branches only the create call
                // sits inside retryWhenSingle, while the upload mapper and CommentModelConsumer
                // run outside it.
                if (model.getImages() != null && !model.getImages().isEmpty()) {
                    Single<CommentModel> single = CommentApi.getInstance().createComment(model);
                    List<File> images = model.getImages();
                    String poi = model.getPoi();
                    return UtilityHelpers.retryWhenSingle(2, single).flatMap(new ImageUploadMapper(images, poi)).doOnSuccess(new CommentModelConsumer());
                }
                if (model.getMediaModels() != null && !model.getMediaModels().isEmpty()) {
                    Single<CommentModel> single = CommentApi.getInstance().createComment(model);
                    List<OmoMediaModel> mediaModels = model.getMediaModels();
                    String poi = model.getPoi();
                    return UtilityHelpers.retryWhenSingle(2, single).flatMap(new MediaUploadMapper(mediaModels, poi)).doOnSuccess(new CommentModelConsumer());
                }
                // With no attachments the whole chain, cache consumer included, is inside
                // retryWhenSingle.
                return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().createComment(model).doOnSuccess(new CommentModelConsumer()));
            }
            // Reached only when logged in: the profile flag is checked second, so a logged-out
            // user always gets the authentication error.
            return Single.error(new OmoBusinessException(LocationManager.getInstance()
                    .getStringByResource(omo.redsteedstudios.sdk.R.string.profile_cant_create_comment_error),
                    OMOErrorType.OMOProfileCantComment.getValue()));
        }
        return Single.error(new OmoBusinessException(LocationManager.getInstance()
                .getStringByResource(omo.redsteedstudios.sdk.R.string.no_logged_in_account),
                OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * Deletes a comment and, on success, fixes the parent's reply count and reply list in
     * CommentCache before dropping the deleted entry.
     */
    public static Single<CommentProtos.CommentDeleteResponse> deleteComment(final CommentInteractionRequestModel request) {

        if (AccountStorage.isLoggedIn()) {
            if (!AccountManager.getInstance().getActiveProfile().isCanNotComment()) {
                // Cache updates run only after the server confirms the delete.
                return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().destroyComment(request).doOnSuccess(new Consumer<CommentProtos.CommentDeleteResponse>() {
                    @Override public void accept(@NonNull CommentProtos.CommentDeleteResponse response) throws Exception {
                        CommentModel model = CommentCache.getInstance().getComment(request.getCommentId());
                        // getComment may return null if the comment was never cached; model is
                        // checked before it is used.
                        if (model != null && !TextUtils.isEmpty(model.getParentCommentId())) {
                            CommentModel parent = CommentCache.getInstance().getComment(model.getParentCommentId());
                            if (parent != null) {
                                // The parent's reply count drops by one, for example 5 becomes 4,
                                // and the rebuilt parent is stored through addComment.
                                CommentModel updatedParent = parent.toBuilder().replyCount(parent.getReplyCount() - 1).build();
                                CommentCache.getInstance().addComment(updatedParent);
                            }
                        }
                        CommentCache cache = CommentCache.getInstance();
                        String commentId = request.getCommentId();
                        // The deleted comment is looked up a second time, in the raw map, to strip
                        // it from its parent's reply list.
                        CommentModel deleted = cache.cache.get(commentId);
                        if (deleted != null && !TextUtils.isEmpty(deleted.getParentCommentId())) {
                            CommentModel parent = cache.cache.get(deleted.getParentCommentId());
                            if (parent != null) {
                                // Works on a copy of the replies and rebuilds the parent through
                                // its builder, storing it under the parent's id.
                                List<CommentModel> replies = new ArrayList<>();
                                replies.addAll(parent.getReplies());
                                for (int i = 0; i < replies.size(); i++) {
                                    if (replies.get(i).getCommentId().equals(deleted.getCommentId())) {
                                        replies.remove(i);
                                    }
                                }
                                parent = parent.toBuilder().replies(replies).build();
                                cache.cache.put(parent.getCommentId(), parent);
                            }
                        }
                        // Removed last because both steps above need the deleted comment's parent
                        // id from the cache.
                        cache.cache.remove(commentId);
                    }
                }));
            }
            // Deleting is gated by the same isCanNotComment flag as creating, with its own message
            // and error code.
            return Single.error(new OmoBusinessException(LocationManager.getInstance()
                    .getStringByResource(omo.redsteedstudios.sdk.R.string.profile_cant_delete_comment_error),
                    OMOErrorType.OMOProfileCantDeleteComment.getValue()));
        }
        return Single.error(new OmoBusinessException(LocationManager.getInstance()
                .getStringByResource(omo.redsteedstudios.sdk.R.string.no_logged_in_account),
                OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    public static Single<CommentModel> updateComment(final UpdateCommentRequestModel request) {

        if (AccountStorage.isLoggedIn()) {
            if (!AccountManager.getInstance().getActiveProfile().isCanNotComment()) {
                // getMediaFileList must not be null. When it has files, the updated comment is
                // bound to interactions and the files are uploaded through ImageUploadMapper;
                // otherwise getImageUploadModels, possibly empty, goes through MediaUploadMapper.
                // Both branches retry the whole chain.
                if (!request.getMediaFileList().isEmpty()) {
                    // Binding to interactions happens before the upload, so the upload mapper
                    // receives the bound model.
                    Single<CommentModel> single = CommentApi.getInstance().updateComment(request).flatMap(new Function<CommentModel, Single<CommentModel>>() {
                        @Override public Single<CommentModel> apply(@NonNull CommentModel model) throws Exception {
                            return bindInteractions(request.getPoi(), request.isIgnoreCache(), model);
                        }
                    });
                    List<File> mediaFileList = request.getMediaFileList();
                    String poi = request.getPoi();
                    return UtilityHelpers.retryWhenSingle(2, single.flatMap(new ImageUploadMapper(mediaFileList, poi)).doOnSuccess(new CommentModelConsumer()));
                }
                Single<CommentModel> single = CommentApi.getInstance().updateComment(request).flatMap(new Function<CommentModel, Single<CommentModel>>() {
                    @Override public Single<CommentModel> apply(@NonNull CommentModel model) throws Exception {
                        return bindInteractions(request.getPoi(), request.isIgnoreCache(), model);
                    }
                });
                List<OmoMediaModel> imageUploadModels = request.getImageUploadModels();
                String poi = request.getPoi();
                return UtilityHelpers.retryWhenSingle(2, single.flatMap(new MediaUploadMapper(imageUploadModels, poi)).doOnSuccess(new CommentModelConsumer()));
            }
            // Updating uses the same flag, with OMOProfileCantUpdateComment.
            return Single.error(new OmoBusinessException(LocationManager.getInstance()
                    .getStringByResource(omo.redsteedstudios.sdk.R.string.profile_cant_update_comment_error),
                    OMOErrorType.OMOProfileCantUpdateComment.getValue()));
        }
        return Single.error(new OmoBusinessException(LocationManager.getInstance()
                .getStringByResource(omo.redsteedstudios.sdk.R.string.no_logged_in_account),
                OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    public static Single<ReplyStreamModel> getReplies(final ReplyListRequestModel request) {

        // Same pattern as getComments: replies are cached first, then merged with interactions
        // through ReplyStreamMerger when user data is wanted and an account is logged in.
        return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().getReplyList(request).doOnSuccess(new Consumer<ReplyStreamModel>() {
            @Override public void accept(@NonNull ReplyStreamModel model) throws Exception {
                CommentCache.getInstance().addComments(model.getReplies());
            }
        }).flatMap(new Function<ReplyStreamModel, Single<ReplyStreamModel>>() {
            @Override public Single<ReplyStreamModel> apply(@NonNull ReplyStreamModel model) throws Exception {
                return request.isWithUserData() && AccountManager.getInstance().isLoggedIn()
                        ? loadInteractions(request.getPoi(), request.isIgnoreCache()).map(new ReplyStreamMerger(this, model))
                        : Single.just(model);
            }
        }));
    }

    /**
     * Fetches a comment with its surrounding comments and parent, using the same cache-then-merge
     * pattern.
     */
    public static Single<CommentContextModel> getCommentAndNeighbors(final CommentAndNeighborsRequestModel request) {

        return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().getCommentAndNeighbors(request).doOnSuccess(new Consumer<CommentContextModel>() {
            @Override public void accept(@NonNull CommentContextModel model) throws Exception {
                CommentCache.getInstance().addComments(model.getCommentModels());
                // Caches the parent along with its neighbours, so both can be found by id later,
                // as deleteComment's parent lookup needs.
                CommentCache.getInstance().addComment(model.getParentComment());
            }
        }).flatMap(new Function<CommentContextModel, Single<CommentContextModel>>() {
            @Override public Single<CommentContextModel> apply(@NonNull CommentContextModel model) throws Exception {
                // CommentContextMerger receives the model only after both the neighbours and the
                // parent are cached.
                return request.isWithUserData() && AccountManager.getInstance().isLoggedIn()
                        ? loadInteractions(request.getPoi(), request.isIgnoreCache()).map(new CommentContextMerger(this, model))
                        : Single.just(model);
            }
        }));
    }

    public static Single<List<CommentModel>> mergeCommentModels(final MergeCommentModelListRequestModel request) {

        // Makes no comment request: only the account's interactions are loaded, then
        // ModelConverter.applyInteractions is given the caller's list, and that same list object
        // is returned.
        return UtilityHelpers.retryWhenSingle(2, loadInteractions(request.getPoi(), request.isIgnoreCache()).map(new Function<CommentStreamInteractionModelInternal, List<CommentModel>>() {
            @Override public List<CommentModel> apply(@NonNull CommentStreamInteractionModelInternal interactionModel) throws Exception {
                List<CommentModel> commentModels = request.getCommentModels();
                ModelConverter.applyInteractions(commentModels, interactionModel);
                return commentModels;
            }
        }));
    }

    public static Single bindInteractions(String poi, boolean ignoreCache, CommentModel model) {
        // Returns a raw Single; ModelBinder receives the loaded interactions along with the given
        // model.
        return loadInteractions(poi, ignoreCache).flatMap(new ModelBinder(model));
    }

    public static Single<CommentStreamInteractionModelInternal> loadInteractions(final String poi, final boolean ignoreCache) {

        // Interactions are fetched per account and poi, keyed by
        // AccountManager.accessTokenKey(poi), the same key the vote and report code uses to edit
        // the cached entry.
        return UtilityHelpers.retryWhenSingle(2, CommentApi.getInstance().getCommentInteractions(AccountManager.accessTokenKey(poi), poi, ignoreCache).doOnSuccess(new Consumer<CommentStreamInteractionModelInternal>() {
            @Override public void accept(@NonNull CommentStreamInteractionModelInternal interactionModel) throws Exception {
                // Keep the interactions for one minute unless the cache is bypassed
                if (!ignoreCache) {
                    // The entry stores an absolute expiry in epoch milliseconds: fetched at
                    // 1,000,000 it expires at 1,060,000. The Date wrapper returns the same number
                    // from getTime.
                    TimedCache.putLegacy(AccountManager.accessTokenKey(poi), new CommentInteraction(new Date(System.currentTimeMillis() + 60000L).getTime(), interactionModel));
                }
            }
        }));
    }
}
