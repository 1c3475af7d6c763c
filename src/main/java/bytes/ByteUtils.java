/*
 * Static helpers for byte-level work: a bounds check for array slices, an unchecked rethrow of any
 * throwable, a range comparison of two byte arrays, and byte-order reversal for short, int and
 * long values.
 */
package bytes;

import java.nio.charset.Charset;

public final class ByteUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * OR-ing offset and count keeps the sign bit of either, so one test catches any negative
     * value. With size 10, offset 8 and count 3 the check fails because 10 minus 8 is less than 3.
     */
    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", arrayLength, offset, count));
        }
    }

    public static void sneakyRethrow(Throwable t) {
        // Erasure makes the cast to T unchecked, so a checked exception leaves here without being
        // declared.
        ByteUtils.<Error>sneakyThrow2(t);
    }

    private static <T extends Throwable> void sneakyThrow2(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Does no bounds checks, so both ranges must fit their arrays; a byteCount of zero returns
     * true.
     */
    public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns {@code i} with its byte order reversed.
     */
    public static int reverseBytes(int i) {
        // Each byte is masked and shifted to its mirrored position, so 0x11223344 becomes
        // 0x44332211.
        return ((i & 0xff000000) >>> 24)
                | ((i & 0x00ff0000) >>> 8)
                | ((i & 0x0000ff00) << 8)
                | ((i & 0x000000ff) << 24);
    }

    public static long reverseBytes(long v) {
        return ((v & 0x00000000000000FFL) << 56) |
                ((v & 0x000000000000FF00L) << 40) |
                ((v & 0x0000000000FF0000L) << 24) |
                ((v & 0x00000000FF000000L) << 8) |
                ((v & 0x000000FF00000000L) >>> 8) |
                ((v & 0x0000FF0000000000L) >>> 24) |
                ((v & 0x00FF000000000000L) >>> 40) |
                ((v & 0xFF00000000000000L) >>> 56);
    }

    /**
     * Returns {@code s} with its byte order reversed.
     */
    public static short reverseBytes(short s) {
        // Masking with 0xffff stops sign extension before the shifts.
        int i = s & 0xffff;
        return (short) (((i & 0x00ff) << 8) | ((i & 0xff00) >>> 8));
    }

}
