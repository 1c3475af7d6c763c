package com.zalnodex.sunflower.common.extension

import java.net.URLEncoder

/**
 * Example: mapOf("b" to "x y", "a" to 1, "c" to "") gives "/a/1/b/x%2520y/", with blanks dropped
 * and keys sorted.
 */
fun Map<String, Any?>.toArcPath(): String { // /key/value/key/value/key/value/
    return this
        //start -> remove invalid pair
        .filterValues {
            // Null and blank values are dropped, which also makes the later !! safe.
            it?.toString()?.isNotBlank() ?: false
        }
        //end -> remove invalid pair
        //start -> sort
        .toSortedMap()
        //end -> sort
        //start -> encode twice
        .mapValues {
            // Spaces become %20 instead of "+", then the second encode turns "%" into "%25".
            URLEncoder.encode(it.value!!.toString(), "utf-8")
                .replace("+", "%20")

        }
        .mapValues { URLEncoder.encode(it.value, "utf-8") }
        //end -> encode twice
        //start -> remove "outputType" pair
        .filter {
            // The outputType key is dropped after encoding, so it never appears in the path.
            it.key != "outputType"
        }
        //end -> remove "outputType" pair
        //start -> formatting string
        .toList()
        .fold(
            initial = "/",
            operation = { acc, strPair ->
                acc + "${strPair.first}/" + "${strPair.second}/"
            }
        )
        //end -> formatting string
}
