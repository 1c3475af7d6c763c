// Stand-in for Urban Airship: the device's channel with its tags, kept in memory.
package com.urbanairship.channel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class AirshipChannel {
    private final String id = UUID.randomUUID().toString();
    private final Set<String> tags = new HashSet<>();
    private final List<AirshipChannelListener> listeners = new ArrayList<>();

    public String getId() {
        return id;
    }

    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public synchronized void setTags(Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
        for (AirshipChannelListener listener : listeners) {
            listener.onChannelUpdated(id);
        }
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    public synchronized void addChannelListener(AirshipChannelListener listener) {
        listeners.add(listener);
        // Calls onChannelCreated at once on every add, whereas Airship calls it only when the
        // channel is first created.
        listener.onChannelCreated(id);
    }
}
