/*
 * Three vote states, each tied to an int by getValue() and mapped back by forNumber().
 */
package omo.redsteedstudios.sdk.request_model;

public enum CommentVoteState {
    NONE(0),

    /**
     * <code>UP_VOTED = 1;</code>
     */
    UP_VOTED(1),

    /**
     * <code>DOWN_VOTED = 2;</code>
     */
    DOWN_VOTED(2),
    ;

    private int value;

    private CommentVoteState(int value) {
        this.value = value;
    }

    public static CommentVoteState forNumber(int value) {
        switch (value) {
            case 0:
                return NONE;
            case 1:
                return UP_VOTED;
            case 2:
                return DOWN_VOTED;
            // Any unmatched number, for example 7 or -1, gives NONE instead of an exception, so
            // bad input reads as no vote.
            default:
                return NONE;
        }
    }

    public int getValue() {
        return value;
    }
}
