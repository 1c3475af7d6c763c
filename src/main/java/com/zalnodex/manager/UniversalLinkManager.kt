/*
 * Recognises https links on the news.example host whose path has at least three parts, and turns
 * them into an in-app motherlode article URI that carries the last path segment as arc_id.
 */
package com.zalnodex.manager

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import java.util.regex.Pattern

object UniversalLinkManager {

    const val TAG = "UniversalLinkManager"

    fun isValidUniversalLink(url: String?): Boolean {
        var isVerifiedURL = false
        if (!url.isNullOrEmpty()) {
            val uri = Uri.parse(url)
            val host = uri.authority
            val scheme = uri.scheme

            if (!TextUtils.isEmpty(host)
                    && !TextUtils.isEmpty(scheme)
                    && scheme == "https"
                    && host == "news.example") {
                // Example: "/news/local/abc123" and "/news/local/abc123/" match; "/news/abc123"
                // has too few parts, and "/a/b/c-d" fails because the final part allows only word
                // characters.
                val pattern = Pattern.compile("^/\\S+/\\S+/\\w+\\/?$")
                isVerifiedURL = pattern.matcher(uri.path).matches()
            }
        }
        return isVerifiedURL
    }

    fun parseUniversalLink(intent: Intent): String? {

        // Only ACTION_VIEW intents are parsed; any other action yields null.
        return if (Intent.ACTION_VIEW == intent.action) {
            parseUniversalLink(intent.data)
        } else null
    }

    fun parseUniversalLink(data: Uri?): String? {
        // Applies the same scheme, host and path checks as isValidUniversalLink, so it returns
        // null for every link that check rejects.
        if (data != null && "https" == data.scheme && "news.example" == data.authority) {
            val segments = data.pathSegments

            val pattern = Pattern.compile("^/\\S+/\\S+/\\w+\\/?$")
            val matches = pattern.matcher(data.path).matches()
            if (matches) {
                // The pattern allows slashes inside its \S+ parts, so the id is taken from the
                // last path segment.
                return "motherlode://article?" +
                        "arc_id" +
                        "=" +
                        segments.last()
            }
        }

        return null
    }
}
