/*
 * Maps the seven known reaction ids to Android resources: getDrawableResId and getLocalizedString
 * switch on the same constants, and getReactionDrawable resolves the icon through ResourceManager.
 * Unrecognised ids fall through to default values, 0 and an empty string, instead of failing.
 */
package omo.redsteedstudios.sdk.internal;

import android.graphics.drawable.Drawable;

import omo.redsteedstudios.sdk.R;

class ReactionTypeConstants {

    /**
     * Matching in the switches is case-sensitive, so "love" falls to the default branch.
     */
    final static String LOVE = "LOVE";
    final static String HAHA = "HAHA";
    final static String WOW = "WOW";
    final static String SAD = "SAD";
    final static String ANGRY = "ANGRY";
    final static String DISLIKE = "DISLIKE";
    final static String LIKE = "LIKE";

    /**
     * Returns 0 for unknown ids; Android never assigns 0 as a resource id, which is why
     * getReactionDrawable can test for it.
     */
    static int getDrawableResId(String reactionId) {
        // A switch on a String calls reactionId.hashCode(), so a null id throws
        // NullPointerException.
        switch (reactionId) {
            case ANGRY:
                return R.drawable.ic_reaction_angry;
            case DISLIKE:
                return R.drawable.ic_reaction_dislike;
            case HAHA:
                return R.drawable.ic_reaction_haha;
            case LIKE:
                return R.drawable.ic_reaction_like;
            case LOVE:
                return R.drawable.ic_reaction_love;
            case SAD:
                return R.drawable.ic_reaction_sad;
            case WOW:
                return R.drawable.ic_reaction_wow;
            default:
                return 0;
        }
    }

    /**
     * Each name is looked up through LocationManager on every call rather than cached.
     */
    static String getLocalizedString(String reactionId) {
        switch (reactionId) {
            case ANGRY:
                return LocationManager.getInstance().getStringByResource(R.string.reaction_angry);
            case DISLIKE:
                return LocationManager.getInstance().getStringByResource(R.string.reaction_dislike);
            case HAHA:
                return LocationManager.getInstance().getStringByResource(R.string.reaction_haha);
            case LIKE:
                return LocationManager.getInstance().getStringByResource(R.string.reaction_like);
            case LOVE:
                return LocationManager.getInstance().getStringByResource(R.string.reaction_love);
            case SAD:
                return LocationManager.getInstance().getStringByResource(R.string.reaction_sad);
            case WOW:
                return LocationManager.getInstance().getStringByResource(R.string.reaction_wow);
            default:
                // Unknown ids get an empty name rather than null.
                return "";
        }
    }

    static Drawable getReactionDrawable(String reactionId){
        // Unknown ids have no drawable (resource id 0), so they get no icon.
        int drawableResId = getDrawableResId(reactionId);
        return drawableResId == 0 ? null : ResourceManager.getInstance().getDrawableById(drawableResId);
    }
}
