// Stand-in for an Urban Airship message-center message, read from its JSON.
package com.urbanairship.messagecenter;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Message {
    private final JSONObject json;
    private boolean read;
    private boolean deleted;

    public Message(JSONObject json) {
        this.json = json;
        this.read = !json.optBoolean("unread", true);
    }

    public String getMessageId() {
        return json.optString("message_id");
    }

    public String getMessageUrl() {
        return json.optString("message_url");
    }

    public String getMessageBodyUrl() {
        return json.optString("message_body_url");
    }

    public String getMessageReadUrl() {
        return json.optString("message_read_url");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getListIconUrl() {
        JSONObject icons = json.optJSONObject("icons");
        return icons == null ? null : icons.optString("list_icon", null);
    }

    public long getSentDateMS() {
        return json.optLong("message_sent");
    }

    public Date getSentDate() {
        return new Date(getSentDateMS());
    }

    public Long getExpirationDateMS() {
        return json.has("message_expiry") ? json.optLong("message_expiry") : null;
    }

    public Date getExpirationDate() {
        Long ms = getExpirationDateMS();
        return ms == null ? null : new Date(ms);
    }

    public boolean isExpired() {
        Long ms = getExpirationDateMS();
        return ms != null && ms < System.currentTimeMillis();
    }

    public Map<String, String> getExtrasMap() {
        Map<String, String> map = new HashMap<>();
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, extras.optString(key));
            }
        }
        return map;
    }

    public Bundle getExtras() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : getExtrasMap().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    public JSONObject getRawMessageJson() {
        return json;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void markRead() {
        // Only sets the flag, so inbox listeners are not told; Airship's markRead goes through the
        // inbox, which notifies them.
        read = true;
    }

    void delete() {
        deleted = true;
    }
}
