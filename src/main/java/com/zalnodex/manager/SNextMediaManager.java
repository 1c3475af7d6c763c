package com.zalnodex.manager;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zalnodex.utils.LogUtil;

import java.util.List;
import java.util.regex.Pattern;

public class SNextMediaManager {

    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    public static SNextMediaManager instance = new SNextMediaManager();
    private static final String HOST_SLINK = "s.link.example"; // SLink
    private static final String HOST_NEWS = "news.paper.example";
    private static final String HOST_FINANCE = "finance.paper.example";
    private static final String HOST_SPORTS = "sports.paper.example";
    private static final String HOST_LIFESTYLE = "lifestyle.paper.example";
    private static final String HOST_ENTERTAINMENT = "entertainment.paper.example";

    /**
     * Matches paths like /cat/sub/article/111/222: two non-blank segments, the literal article,
     * then two word-character segments.
     */
    private static final String URL_PATTERN_SLINK = "^/\\S+/\\S+/article/\\w+/\\w+$";

    public static SNextMediaManager getInstance() {
        return instance;
    }

    /**
     * @return true if uri is a supported link.
     */
    public boolean isValidSLink(@Nullable String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }

        Uri uriObject = Uri.parse(uri);
        String authority = uriObject.getAuthority();
        String scheme = uriObject.getScheme();
        // Both parts are needed; a relative string such as "/a/b" has neither and is rejected.
        if (TextUtils.isEmpty(authority) || TextUtils.isEmpty(scheme)) {
            return false;
        }

        // The authority is compared whole, so one with a port or user info, such as host:443,
        // falls to default and fails.
        switch (authority) {
            case HOST_SLINK:
                // The short-link host also accepts plain http; the section hosts below accept
                // https only.
                return TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https");
            case HOST_NEWS:
            case HOST_FINANCE:
            case HOST_LIFESTYLE:
            case HOST_SPORTS:
            case HOST_ENTERTAINMENT:
                return TextUtils.equals(scheme, "https");
            default:
                return false;
        }
    }

    /**
     * @return Motherlode deeplink if intent is SLink, otherwise null.
     */
    @Nullable
    public String parseSNextMediaDeepLink(Intent intent) {
        // Only VIEW intents are read; any other action yields null even when the intent carries
        // data.
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW)) {
            return parseSNextMediaDeepLink(intent.getData());
        }
        return null;
    }

    /**
     * @return Motherlode deeplink if uri is a supported link, otherwise null.
     */
    @Nullable
    public String parseSNextMediaDeepLink(Uri uri) {
        String motherlodeURI = null;

        if (uri == null) {
            return null;
        }

        LogUtil.DEBUG("SNextMediaManager", uri.toString());

        if ((TextUtils.equals(uri.getScheme(), "http") || TextUtils.equals(uri.getScheme(), "https"))
                && TextUtils.equals(uri.getAuthority(), HOST_SLINK)) {

            if (TextUtils.equals(uri.getLastPathSegment(), "a.php")) {
                String artIdString = uri.getQueryParameter("a");
                String issueIdString = uri.getQueryParameter("i");
                String subIdString = uri.getQueryParameter("s");
                String secIdString = uri.getQueryParameter("sec_id");

                StringBuilder builder = new StringBuilder();
                builder
                        .append("motherlode://article?")
                        .append("art").append("=").append(artIdString)
                        .append("&")
                        .append("issue").append("=").append(issueIdString);

                appendUtmParams(builder, uri);

                return builder.toString();

            } else if (TextUtils.equals(uri.getLastPathSegment(), "r.php")) {
                // r.php carries only the article id, written under the key a rather than art.
                String articleIdString = uri.getQueryParameter("a");

                StringBuilder builder = new StringBuilder();
                builder
                        .append("motherlode://article?")
                        .append("a").append("=").append(articleIdString);

                appendUtmParams(builder, uri);

                return builder.toString();
            }

        } else if (TextUtils.equals(uri.getScheme(), "https") && (TextUtils.equals(uri.getAuthority(), HOST_NEWS)
                || TextUtils.equals(uri.getAuthority(), HOST_FINANCE)
                || TextUtils.equals(uri.getAuthority(), HOST_LIFESTYLE)
                || TextUtils.equals(uri.getAuthority(), HOST_SPORTS)
                || TextUtils.equals(uri.getAuthority(), HOST_ENTERTAINMENT))) {
            // Section hosts need https and a path matching URL_PATTERN_SLINK; utm parameters are
            // not copied for them.
            List<String> pathSegments = uri.getPathSegments();
            // The ids are read by position: /cat/sub/article/111/222 splits into [cat, sub,
            // article, 111, 222], which gives issue=111 and art=222.
            if (Pattern.matches(URL_PATTERN_SLINK, uri.getPath())) {
                StringBuilder builder = new StringBuilder();
                builder
                        .append("motherlode://article?")
                        .append("issue")
                        .append("=")
                        .append(pathSegments.get(3))
                        .append("&")
                        .append("art")
                        .append("=")
                        .append(pathSegments.get(4));

                motherlodeURI = builder.toString();
            }
        }

        return motherlodeURI;

    }

    public final void appendUtmParams(@Nullable StringBuilder builder, @Nullable Uri uri) {
        if (builder == null) {
            builder = new StringBuilder();
        }

        if (uri == null) {
            return;
        }

        // getQueryParameter returns null for an absent key, and StringBuilder.append writes a null
        // String as the text "null". All five keys are always appended, so a link with only
        // utm_source=x yields &utm_source=x&utm_medium=null and so on.
        String utmSourceString = uri.getQueryParameter("utm_source");
        String utmMediumString = uri.getQueryParameter("utm_medium");
        String utmCampaignString = uri.getQueryParameter("utm_campaign");
        String utmContentString = uri.getQueryParameter("utm_content");
        String utmTermString = uri.getQueryParameter("utm_term");

        builder
                .append("&")
                .append("utm_source").append("=").append(utmSourceString)
                .append("&")
                .append("utm_medium").append("=").append(utmMediumString)
                .append("&")
                .append("utm_campaign").append("=").append(utmCampaignString)
                .append("&")
                .append("utm_content").append("=").append(utmContentString)
                .append("&")
                .append("utm_term").append("=").append(utmTermString);

    }
}
