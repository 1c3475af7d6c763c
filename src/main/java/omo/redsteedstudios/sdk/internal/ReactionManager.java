/*
 * Gatekeeper for reaction calls: create, delete and stream-reaction operations reach ReactionApi
 * only when UserManagerImpl reports a cached account, otherwise they return an already-failed
 * Completable or Single carrying an OmoBusinessException with the localized no-logged-in-account
 * message and the OMOAuthenticationRequired code. showReactionType needs no account and goes
 * straight to ReactionApi.
 */
package omo.redsteedstudios.sdk.internal;

import io.reactivex.Completable;
import io.reactivex.Single;

import omo.redsteedstudios.sdk.R;
import omo.redsteedstudios.sdk.callback.OMOErrorType;
import omo.redsteedstudios.sdk.exception.OmoBusinessException;
import omo.redsteedstudios.sdk.request_model.CommentReactionRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentStreamReactionsResponseModel;

final class ReactionManager {

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private ReactionManager(){}

    static Completable createCommentReaction(CommentReactionRequestModel commentReactionRequestModel) {
        // The account check happens when the method is called, not on subscription, so a login
        // made afterwards does not change an already returned error source.
        if (UserManagerImpl.hasCachedAccount()) {
            return ReactionApi.getInstance().createCommentReaction(commentReactionRequestModel);
        } else {
            // Returning an error source instead of throwing lets callers handle the missing login
            // in their onError path.
            return Completable.error(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    static Completable deleteCommentReaction(CommentReactionRequestModel commentReactionRequestModel) {
        if (UserManagerImpl.hasCachedAccount()) {
            return ReactionApi.getInstance().deleteCommentReaction(commentReactionRequestModel);
        } else {
            return Completable.error(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    static Single<CommentStreamReactionsResponseModel> commentStreamReactions(String commentStreamId) {
        if (UserManagerImpl.hasCachedAccount()) {
            return ReactionApi.getInstance().commentStreamReactions(commentStreamId);
        } else {
            return Single.error(new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
        }
    }

    static Single<ReactionTypeModel> showReactionType(String reactionTypeId) {
        return ReactionApi.getInstance().showReactionType(reactionTypeId);
    }
}
