/*
 * Static, lazily created holder of three maps: legacy comment interactions, current comment
 * interactions keyed by comment stream id, and question interaction holders keyed by profile id.
 * An entry counts as present only while its stored time value is later than now. Expired entries
 * are never removed; the has and get methods simply report them as absent.
 */
package app.activity.network;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TimedCache {

    /**
     * Created by the first put call. Before that, every has method returns false and every get
     * method returns null.
     */
    public static TimedCache instance;
    @Deprecated
    public final Map<String, CommentInteraction> deprecatedTimedEntries = new HashMap<>();
    public final Map<String, QuestionInteractionHolder> profileTimedEntries = new HashMap<>();
    public final Map<String, CommentInteraction> timedEntries = new HashMap<>();

    @Deprecated
    public static synchronized void putLegacy(String commentStreamId, CommentInteraction interaction) {
        if (instance == null) {
            instance = new TimedCache();
        }
        instance.deprecatedTimedEntries.put(commentStreamId, interaction);
    }

    /**
     * The put methods are synchronized on the class and overwrite any entry with the same key. The
     * has and get methods are not synchronized.
     */
    public static synchronized void putTimed(String commentStreamId, CommentInteraction interaction) {
        if (instance == null) {
            instance = new TimedCache();
        }
        instance.timedEntries.put(commentStreamId, interaction);
    }

    public static synchronized void putProfile(String profileId, QuestionInteractionHolder interactionHolder) {
        if (instance == null) {
            instance = new TimedCache();
        }
        instance.profileTimedEntries.put(profileId, interactionHolder);
    }

    public static QuestionInteractionHolder getProfile(String profileId) {
        if (hasProfile(profileId)) {
            return instance.profileTimedEntries.get(profileId);
        }
        return null;
    }

    @Deprecated
    public static boolean hasLegacy(String commentStreamId) {
        if (instance != null && instance.deprecatedTimedEntries != null && instance.deprecatedTimedEntries.containsKey(commentStreamId)) {
            CommentInteraction possible = instance.deprecatedTimedEntries.get(commentStreamId);
            // The entry's commentId is compared with the current time in milliseconds. A value one
            // minute ahead of now counts as present, and a past or equal value does not.
            if (possible.commentId > new Date(System.currentTimeMillis()).getTime()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasTimed(String commentStreamId) {
        if (instance != null && instance.timedEntries != null && instance.timedEntries.containsKey(commentStreamId)) {
            CommentInteraction possible = instance.timedEntries.get(commentStreamId);
            if (possible.commentId > new Date(System.currentTimeMillis()).getTime()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasProfile(String profileId) {
        if (instance != null && instance.profileTimedEntries != null && instance.profileTimedEntries.containsKey(profileId)) {
            QuestionInteractionHolder possible = instance.profileTimedEntries.get(profileId);
            // Profile holders expire by their timestamp field in the same way.
            if (possible.timestamp > new Date(System.currentTimeMillis()).getTime()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null both for a missing key and for an expired entry, so callers cannot tell the two
     * apart.
     */
    public static CommentInteraction getTimed(String commentStreamId) {
        if (hasTimed(commentStreamId)) {
            return instance.timedEntries.get(commentStreamId);
        }
        return null;
    }

    @Deprecated
    public static CommentInteraction getLegacy(String commentStreamId) {
        if (hasLegacy(commentStreamId)) {
            return instance.deprecatedTimedEntries.get(commentStreamId);
        }
        return null;
    }
}
