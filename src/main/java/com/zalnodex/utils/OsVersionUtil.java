/*
 * Parses dotted version text into integer parts and orders two versions part by part from the
 * left, with missing trailing parts counting as zero.
 */
package com.zalnodex.utils;

import android.os.Build;

/**
 * An Android version such as "4.4" or "8.1.0", compared part by part; the start-up config names
 * the range of versions that get the "OS going out of support" message.
 */
public class OsVersionUtil {

    private final int[] parts;

    /** @throws IllegalArgumentException when the text is not dot-separated numbers */
    public OsVersionUtil(String version) {
        if (version == null || !version.trim().matches("\\d+(\\.\\d+)*")) {
            throw new IllegalArgumentException("not a version: " + version);
        }
        String[] texts = version.trim().split("\\.");
        parts = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            // A part too large for int throws NumberFormatException, which is itself an
            // IllegalArgumentException.
            parts[i] = Integer.parseInt(texts[i]);
        }
    }

    public static OsVersionUtil current() {
        // Throws the same exception when the release text is not plain dotted numbers.
        return new OsVersionUtil(Build.VERSION.RELEASE);
    }

    public boolean isGreaterThan(OsVersionUtil other) {
        return compareTo(other) > 0;
    }

    public boolean isLessThan(OsVersionUtil other) {
        return compareTo(other) < 0;
    }

    private int compareTo(OsVersionUtil other) {
        // Example: 8.1 and 8.1.0 compare equal, so neither check holds. 4.4 is less than 10
        // because the parts compare as numbers, not text.
        for (int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) return Integer.compare(mine, theirs);
        }
        return 0;
    }
}
