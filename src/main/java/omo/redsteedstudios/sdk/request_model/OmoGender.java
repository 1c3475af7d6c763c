/*
 * Enumerates gender values, each paired with a fixed int code from 0 to 3, and converts codes back
 * to constants.
 */
package omo.redsteedstudios.sdk.request_model;

public enum  OmoGender {
    /**
     * <code>UNDEFINED_GENDER = 0;</code>
     */
    UNDEFINED_GENDER(0),
    /**
     * <code>UNKNOWN = 1;</code>
     */
    UNKNOWN(1),
    /**
     * <code>MALE = 2;</code>
     */
    MALE(2),
    /**
     * <code>FEMALE = 3;</code>
     */
    FEMALE(3), ;

    public int value;

    OmoGender(int value) {
        this.value = value;
    }

    /**
     * Maps a code to its constant. Any code outside 0 to 3, such as -1 or 7, falls to the default
     * branch and yields UNDEFINED_GENDER, so this never returns null.
     */
    public static OmoGender forNumber(int value) {
        switch (value) {
            case 0:
                return UNDEFINED_GENDER;
            case 1:
                return UNKNOWN;
            case 2:
                return MALE;
            case 3:
                return FEMALE;
            default:
                return UNDEFINED_GENDER;
        }
    }

    public int getValue() {
        return value;
    }
}
