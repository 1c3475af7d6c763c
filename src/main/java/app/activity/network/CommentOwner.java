/*
 * A flatMap step after an up-vote. Given the voted comment id, it reloads the interactions for the
 * request's poi, honouring its ignoreCache flag, and passes them to CommentVoteFunction together
 * with this holder and the id.
 */
package app.activity.network;

import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import omo.redsteedstudios.sdk.request_model.CommentInteractionRequestModel;
import omo.redsteedstudios.sdk.response_model.CommentModel;

/**
 * Handles the up-vote response: the interactions are reloaded and CommentVoteFunction applies the change to
 * the cached comment; it reads the request from here.
 */
public class CommentOwner implements Function<String, Single<CommentModel>> {

    /**
     * Holds the whole request; apply reads both its poi and its ignoreCache flag on every run.
     */
    public final CommentInteractionRequestModel poi;

    public CommentOwner(CommentInteractionRequestModel request) {
        this.poi = request;
    }

    @Override public Single<CommentModel> apply(@NonNull String commentId) throws Exception {
        return CommentService.loadInteractions(poi.getPoi(), poi.isIgnoreCache()).flatMap(new CommentVoteFunction(this, commentId));
    }
}
