/*
 * Keeps comments in one process-wide map keyed by comment id, so a fetched comment can be looked
 * up again by id. Adding a comment also stores its embedded replies. When the comment is a reply,
 * the cached parent is replaced by a rebuilt copy with that reply appended.
 */
package app.activity.network;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.response_model.CommentModel;

public class CommentCache {

    public static CommentCache instance;

    public final Map<String, CommentModel> cache = new HashMap<>();

    /**
     * Creates the single shared instance on first use; synchronized so two threads cannot each
     * create one.
     */
    public synchronized static CommentCache getInstance() {
        if (instance == null) {
            instance = new CommentCache();
        }
        return instance;
    }

    public CommentModel getComment(String commentId) {
        return cache.get(commentId);
    }

    public void addComment(CommentModel commentModel) {
        // Replies are cached only when the list is present and the count is nonzero; a later entry
        // with the same id overwrites an earlier one.
        if (commentModel.getReplies() != null && commentModel.getReplyCount() != 0) {
            for (CommentModel model : commentModel.getReplies()) {
                cache.put(model.getCommentId(), model);
            }
        }
        cache.put(commentModel.getCommentId(), commentModel);

        if (!TextUtils.isEmpty(commentModel.getParentCommentId())) {
            CommentModel comment = cache.get(commentModel.getParentCommentId());
            // The parent is rebuilt from a fresh list rather than changed in place, so adding the
            // same reply twice appends it twice.
            List<CommentModel> replies = new ArrayList<>();
            if (comment.getReplies() != null) {
                replies.addAll(comment.getReplies());
            }
            replies.add(commentModel);
            cache.put(comment.getCommentId(), comment.toBuilder()
                    .replies(replies)
                    .build());
        }
    }

    public void addComments(List<CommentModel> comments) {
        for (int i = 0; i < comments.size(); i++) {
            addComment(comments.get(i));
        }
    }
}
