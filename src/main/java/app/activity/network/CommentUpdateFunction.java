/*
 * Second step of a comment-update chain: it receives the media models produced earlier, attaches
 * them to a copy of the stored comment, and returns the repository's update-comment stream.
 */
package app.activity.network;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import omo.redsteedstudios.sdk.response_model.CommentModel;

public final class CommentUpdateFunction implements Function {
    public final List mediaList;
    public final CommentModel comment;
    public final String text;

    public CommentUpdateFunction(List mediaList, CommentModel comment, String text) {
        this.mediaList = mediaList;
        this.comment = comment;
        this.text = text;
    }

    /**
     * The input must be a List of media models; the cast fails otherwise.
     */
    public final Object apply(@io.reactivex.annotations.NonNull Object it) throws Exception {
        List mediaModels = (List) it;
        // subscribeOn sets the io scheduler for the request whatever its position after observeOn,
        // so the work runs off the main thread and results arrive on it.
        return CommentRepository.getInstance().updateComment(
                mediaList,
                comment.toBuilder().commentMediaModels(mediaModels).build(),
                text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
