// Stand-in for the Lotame data-collection client: keeps the collected behaviours in memory; no audiences are known here
// (the audience answer is this device's profile with an empty audience list).
package com.lotame.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CrowdControl {
    public enum Protocol {
        HTTP,
        HTTPS
    }

    private static boolean debug;

    private final int clientId;
    private final String profileId = java.util.UUID.randomUUID().toString().replace("-", "");
    private final List<String[]> pending = new ArrayList<>();
    private final List<String[]> sent = new ArrayList<>();

    public CrowdControl(Context context, int clientId, Protocol protocol) {
        this.clientId = clientId;
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    public synchronized void add(String type, String value) {
        pending.add(new String[]{type, value});
    }

    public synchronized void bcpAsync() {
        // Nothing is sent: the pending behaviours only move to the sent list, where Lotame's
        // client posts them to its server in the background.
        sent.addAll(pending);
        pending.clear();
    }

    public synchronized List<String[]> getSentBehaviors() {
        return new ArrayList<>(sent);
    }

    /** The audience service's answer for this device: its profile id and the audiences it is in (none known here). */
    public String getAudienceJSON(long timeout, TimeUnit unit) {
        // timeout and unit are ignored and the answer comes at once.
        return "{\"Profile\":{\"tpid\":\"" + profileId + "\",\"pid\":\"" + profileId + "\",\"mapped_ids\":[],\"Audiences\":{\"Audience\":[]}}}";
    }
}
