/*
 * A flatMap step after a vote is revoked. With the comment id from the reply, it reloads the
 * interactions for the request's poi, honouring its ignoreCache flag, and passes them to
 * CommentVoteReverter together with this holder and the id.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;

/**
 * Handles the vote revocation response: the interactions are reloaded and CommentVoteReverter applies the change to
 * the cached comment; it reads the request from here.
 */
public class CommentStreamHolder implements Function<String, Single<CommentModel>> {

    /**
     * Holds the whole request; apply reads its poi and ignoreCache flag each time it runs.
     */
    public final CommentInteractionRequestModel streamRequest;

    public CommentStreamHolder(CommentInteractionRequestModel request) {
        this.streamRequest = request;
    }

    @Override public Single<CommentModel> apply(@NonNull String commentId) throws Exception {
        return CommentService.loadInteractions(streamRequest.getPoi(), streamRequest.isIgnoreCache()).flatMap(new CommentVoteReverter(this, commentId));
    }
}
