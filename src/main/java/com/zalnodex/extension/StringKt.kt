/*
 * Gives a string a fallback value when it is empty, and hashes a string's default-charset bytes
 * with SHA-256 into lowercase hex.
 */
package com.zalnodex.extension

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

inline fun String.setIfEmpty(value: String): String {
    return if(this.isEmpty()) value else this
}

inline fun String.setIfEmptyOrNull(value: String): String {
    return if(this.isEmpty()) value else this
}

fun String.toSHA256(): String {
    var target = this
    try {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(target.toByteArray())
        val messageDigest = digest.digest()
        val hexString = StringBuffer()
        for (aMessageDigest in messageDigest) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff"; a byte of
            // 10 gives "a", which is padded to "0a" so each byte adds exactly two digits.
            var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
            while (h.length < 2) h = "0$h"
            hexString.append(h)
        }
        target = hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    // If SHA-256 is unavailable, the input string is returned unhashed.
    return target
}
