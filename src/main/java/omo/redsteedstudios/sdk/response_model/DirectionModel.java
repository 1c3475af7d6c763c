/*
 * Maps integer direction codes to FORWARD, BACKWARD or NONE and back; each constant keeps its code
 * in value.
 */
package omo.redsteedstudios.sdk.response_model;

public enum DirectionModel {
    NONE(-1),
    FORWARD(0),
    BACKWARD(1);
    public int value;

    DirectionModel(int direction) {
        this.value = direction;
    }

    static public DirectionModel forNumber(int value) {
        switch (value) {
            case 0:
                return FORWARD;
            case 1:
                return BACKWARD;
            // Any other code, including -1, falls back to NONE, so forNumber(5) returns NONE
            // rather than throwing.
            default:
                return NONE;
        }
    }

    public int getValue() {
        return this.value;
    }
}
