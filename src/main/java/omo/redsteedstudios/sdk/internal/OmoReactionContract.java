/*
 * Declares the one callback a reaction view model receives: the id of the picked reaction.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * What the reaction panel calls back when the user picks a reaction.
 */
public final class OmoReactionContract {

    public interface ViewModel {
        void onReacting(String reactionId);
    }
}
