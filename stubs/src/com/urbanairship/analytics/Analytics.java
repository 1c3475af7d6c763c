// Stand-in for Urban Airship analytics: keeps screens and identifiers in memory (nothing is sent).
package com.urbanairship.analytics;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
    private boolean enabled;
    private String screen;
    private final Map<String, String> identifiers = new HashMap<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void trackScreen(String screen) {
        this.screen = screen;
    }

    public String getScreen() {
        return screen;
    }

    public Map<String, String> getAssociatedIdentifiers() {
        return new HashMap<>(identifiers);
    }

    public Editor editAssociatedIdentifiers() {
        return new Editor();
    }

    public class Editor {
        private final Map<String, String> added = new HashMap<>();

        public Editor addIdentifier(String key, String value) {
            added.put(key, value);
            return this;
        }

        public void apply() {
            // Only adds; Airship's editor can also remove single identifiers or clear them all.
            identifiers.putAll(added);
        }
    }
}
