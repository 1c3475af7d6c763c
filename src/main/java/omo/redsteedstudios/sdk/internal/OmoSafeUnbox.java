/*
 * Null-tolerant unboxing helpers for data-binding expressions: each safeUnbox maps null to zero or
 * false. myUnbox pairs with myBox as an inverse method, so two-way binding can write a boolean
 * back as a Boolean.
 */
package omo.redsteedstudios.sdk.internal;

import androidx.databinding.InverseMethod;

public class OmoSafeUnbox {

    // region safeUnbox

    public static int safeUnbox(Integer input) {
        return input == null ? 0 : input;
    }

    public static long safeUnbox(Long input) {
        return input == null ? 0 : input;
    }

    public static short safeUnbox(Short input) {
        return input == null ? 0 : input;
    }

    public static byte safeUnbox(Byte input) {
        return input == null ? 0 : input;
    }

    public static char safeUnbox(Character input) {
        return input == null ? 0 : input;
    }

    public static double safeUnbox(Double input) {
        return input == null ? 0 : input;
    }

    public static float safeUnbox(Float input) {
        return input == null ? 0 : input;
    }

    public static boolean safeUnbox(Boolean input) {
        return input == null ? false : input;
    }

    // endregion

    // region myUnbox

    @InverseMethod("myBox")
    public static boolean myUnbox(Boolean input) {
        // Null counts as false, so myUnbox(null) is false.
        return input != null && input;
    }

    public static Boolean myBox(boolean input) {
        return input;
    }

    //endregion

}
