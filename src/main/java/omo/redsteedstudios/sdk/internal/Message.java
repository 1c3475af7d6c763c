/*
 * Immutable pair of a numeric type and a text, both public final fields that observers read
 * directly.
 */
package omo.redsteedstudios.sdk.internal;

/**
 * A text the view model hands to its screen; type 1 is an error shown to the user.
 */
public class Message {

    public final int type;
    public final String text;

    public Message(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
