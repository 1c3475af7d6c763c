/*
 * Keeps in-memory maps of comment, question and comment-stream reaction items, keyed by id, inside
 * a lazily created static instance. The writers are synchronized and create the instance on first
 * use. The readers are not synchronized and return null when there is no instance, the id is
 * absent, or the item's expire time is not after now. Expired items are never removed from the
 * maps; the readers only hide them.
 */
package omo.redsteedstudios.sdk.internal;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class InteractionCache {
    private static InteractionCache instance;
    @Deprecated
    private final Map<String, CommentInteractionCacheItem> commentCacheItemMap;
    private final Map<String, QuestionInteractionCacheItem> questionCacheItemMap;
    private final Map<String, CommentInteractionCacheItem> commentStreamReactionItemMap;

    /**
     * The static methods work only through the static instance field, so an object built directly
     * with this constructor is never seen by them.
     */
    public InteractionCache() {
        commentCacheItemMap = new HashMap<>();
        questionCacheItemMap = new HashMap<>();
        commentStreamReactionItemMap = new HashMap<>();

    }

    @Deprecated
    public synchronized static void cache(String commentId, CommentInteractionCacheItem item) {

        if (instance == null) {
            instance = new InteractionCache();
        }

        // A later call with the same id replaces the earlier item.
        instance.commentCacheItemMap.put(commentId, item);
    }

    public synchronized static void cache(String questionId, QuestionInteractionCacheItem item) {

        if (instance == null) {
            instance = new InteractionCache();
        }

        instance.questionCacheItemMap.put(questionId, item);
    }

    /**
     * Has its own name because its item type is the same as the comment overload of cache.
     */
    public synchronized static void cacheReaction(String eventId, final CommentInteractionCacheItem item) {

        if (instance == null) {
            instance = new InteractionCache();
        }

        instance.commentStreamReactionItemMap.put(eventId, item);
    }

    @Deprecated
    public static CommentInteractionCacheItem getCommentInteractionItem(String commentId) {
        CommentInteractionCacheItem item = null;

        // The presence check includes expiry, so an expired entry yields null.
        if (hasCommentInteractionCache(commentId)) {
            item = instance.commentCacheItemMap.get(commentId);
        }

        return item;
    }

    public static QuestionInteractionCacheItem getQuestionInteractionItem(String questionId) {
        QuestionInteractionCacheItem item = null;

        if (hasQuestionInteractionCache(questionId)) {
            item = instance.questionCacheItemMap.get(questionId);
        }

        return item;
    }

    public static CommentInteractionCacheItem getCommentStreamReactionItem(String eventId) {
        CommentInteractionCacheItem item = null;

        if (hasCommentStreamReaction(eventId)) {
            item = instance.commentStreamReactionItemMap.get(eventId);
        }

        return item;
    }

    @Deprecated
    public static boolean hasCommentInteractionCache(String commentId) {
        // With an expire time of 1000 ms, a current time of 999 gives true and 1000 gives false;
        // an item expiring exactly now counts as expired.
        return instance != null &&
                instance.commentCacheItemMap != null &&
                instance.commentCacheItemMap.containsKey(commentId) &&
                instance.commentCacheItemMap.get(commentId).getExpireDate() > new Date(System.currentTimeMillis()).getTime();
    }

    public static boolean hasQuestionInteractionCache(String questionId) {
        return instance != null &&
                instance.questionCacheItemMap != null &&
                instance.questionCacheItemMap.containsKey(questionId) &&
                instance.questionCacheItemMap.get(questionId).getExpireDate() > new Date(System.currentTimeMillis()).getTime();
    }

    public static boolean hasCommentStreamReaction(String eventId) {
        return instance != null &&
                instance.commentStreamReactionItemMap != null &&
                instance.commentStreamReactionItemMap.containsKey(eventId) &&
                instance.commentStreamReactionItemMap.get(eventId).getExpireDate() > new Date(System.currentTimeMillis()).getTime();
    }
}
