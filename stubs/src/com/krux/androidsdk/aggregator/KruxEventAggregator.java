// Stand-in for the Krux SDK: keeps page views and events in memory (nothing is sent); no segments are known here.
package com.krux.androidsdk.aggregator;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class KruxEventAggregator {
    private static String configId;
    private static final List<String> pageViews = new ArrayList<>();
    private static final List<String> events = new ArrayList<>();

    public static synchronized void initialize(Context context, String id, KruxSegments segments, boolean debug) {
        configId = id;
        if (segments != null) {
            // Answers at once with an empty segment string, where the Krux SDK calls back with the
            // user's segments after fetching them.
            segments.getSegments("");
        }
    }

    public static synchronized void trackPageView(String pageUrl, Bundle pageAttributes, Bundle userAttributes) {
        pageViews.add(pageUrl);
    }

    public static synchronized void fireEvent(String eventUid, Bundle attributes) {
        events.add(eventUid);
    }

    public static synchronized List<String> getPageViews() {
        return new ArrayList<>(pageViews);
    }
}
