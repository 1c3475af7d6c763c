// Stand-in for the Parse.ly tracker: queues tracked URLs in memory; flush empties the queue (nothing is sent).
package parsely.parselyandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ParselyTracker {
    private static ParselyTracker instance;

    private final String siteId;
    private final List<String> queue = new ArrayList<>();

    private ParselyTracker(String siteId) {
        this.siteId = siteId;
    }

    public static synchronized ParselyTracker sharedInstance() {
        return instance;
    }

    /**
     * The context is ignored in this stub, unlike Parse.ly's tracker, which uses it to store its
     * queue and device data.
     */
    public static synchronized ParselyTracker sharedInstance(String siteId, Context context) {
        if (instance == null) {
            instance = new ParselyTracker(siteId);
        }
        return instance;
    }

    public synchronized void trackURL(String url) {
        queue.add(url);
    }

    public synchronized List<String> getQueue() {
        return new ArrayList<>(queue);
    }

    public synchronized void flush() {
        queue.clear();
    }
}
