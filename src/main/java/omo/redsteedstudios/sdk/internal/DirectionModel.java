/*
 * Maps a numeric paging direction to NONE, FORWARD or BACKWARD and back through value.
 */
package omo.redsteedstudios.sdk.internal;

@Deprecated
public enum DirectionModel {
    NONE(-1),
    FORWARD(0),
    BACKWARD(1);

    public int value;

    DirectionModel(int value) {
        this.value = value;
    }

    /**
     * Any input other than 0 or 1 maps to NONE, for example -1 or 5.
     */
    public static DirectionModel forNumber(int val) {
        switch (val) {
            case 0:
                return FORWARD;
            case 1:
                return BACKWARD;
            default:
                return NONE;
        }
    }

    public int getValue() {
        return value;
    }
}
