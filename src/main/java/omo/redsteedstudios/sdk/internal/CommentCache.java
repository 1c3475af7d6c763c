/*
 * Keeps comments in one in-memory map keyed by comment id, shared through a lazily created
 * instance. cacheItem stores a comment and its replies, then rewrites a cached parent so its reply
 * list holds the new version; removeItemById first takes the comment out of its parent's reply
 * list and then drops its own entry. Parents are rebuilt through toBuilder and put back under
 * their id rather than edited in place.
 */
package omo.redsteedstudios.sdk.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import omo.redsteedstudios.sdk.response_model.CommentModel;

class CommentCache {
    /**
     * Despite the name this is a map from comment id to model; a later put for the same id
     * replaces the earlier one.
     */
    private final Map<String, CommentModel> commentModelList = new HashMap<>();
    private static CommentCache instance;

    public CommentCache() {
    }

    /**
     * Synchronized so two threads cannot each create an instance on first use; the constructor is
     * public, so instances made directly do not share this map.
     */
    public static synchronized CommentCache getInstance() {
        if (null == instance) {
            instance = new CommentCache();
        }
        return instance;
    }

    /**
     * Returns the backing map itself, so changes a caller makes to it change the cache.
     */
    public Map<String, CommentModel> getCommentModelList() {
        return commentModelList;
    }

    public CommentModel getCommentModel(String commentId) {
        return commentModelList.get(commentId);
    }

    public void cacheItem(CommentModel comment) {
        // Replies are stored one by one only when the list is non-null and the reply count is
        // non-zero.
        if (comment.getReplies() != null && comment.getReplyCount() != 0) {
            for (CommentModel reply : comment.getReplies()) {
                commentModelList.put(reply.getCommentId(), reply);
            }
        }
        commentModelList.put(comment.getCommentId(), comment);
        // A reply also has to be put in its parent's reply list. The parent must already be
        // cached, or the reply is only stored under its own id.
        if (!TextUtils.isEmpty(comment.getParentCommentId())) {
            CommentModel parentComment = commentModelList.get(comment.getParentCommentId());
            if (null != parentComment) {
                List<CommentModel> replies = new ArrayList<>();
                // Example: a parent with replies [A, B]; caching B2 with B's id gives [A, B2],
                // while caching a new C gives [A, B, C].
                boolean replaced = false;
                if (parentComment.getReplies() != null) {
                    for (CommentModel reply : parentComment.getReplies()) {
                        if (comment.getCommentId().equals(reply.getCommentId())) {
                            replies.add(comment);
                            replaced = true;
                        } else {
                            replies.add(reply);
                        }
                    }
                }
                if (!replaced) {
                    replies.add(comment);
                }
                commentModelList.put(parentComment.getCommentId(), parentComment.toBuilder().replies(replies).build());
            }
        }
    }

    public void cacheList(List<CommentModel> commentModels) {
        for (int i = 0; i < commentModels.size(); i++) {
            cacheItem(commentModels.get(i));
        }
    }

    public void removeItemById(final String commentId) {
        // Runs before the remove because removeReply needs the stored comment to find its parent
        // id.
        removeReply(commentModelList.get(commentId));
        commentModelList.remove(commentId);
    }

    public void clear() {
        // Only drops the shared reference, so the next getInstance call builds a new, empty cache.
        instance = null;
    }

    private void removeReply(CommentModel comment) {
        if(null == comment) {
            return;
        }
        if(!TextUtils.isEmpty(comment.getParentCommentId())) {
            CommentModel parentComment = commentModelList.get(comment.getParentCommentId());
            if(null != parentComment) {
                List<CommentModel> replies = new ArrayList<>();
                replies.addAll(parentComment.getReplies());
                for(int i = 0; i < replies.size(); i++) {
                    if (replies.get(i).getCommentId().equals(comment.getCommentId()))
                        replies.remove(i);
                }
                parentComment = parentComment.toBuilder()
                        .replies(replies)
                        .build();
                commentModelList.put(parentComment.getCommentId(), parentComment);
            }
        }
    }
}
