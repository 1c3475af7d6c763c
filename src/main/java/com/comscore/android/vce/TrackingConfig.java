/*
 * Keeps the tracking switches and two name lists that the rest of the library reads. The mode
 * methods discoverAndTrack, discoverAndTrackWebView, nativeTrack and manualTrack each run under
 * stateLock, check the current flags, then set currentMode to a code ("2_" plus names, "1", "5" or
 * "3_4m") along with the matching flags. Call order decides the outcome: once manual tracking is
 * on, both discovery methods refuse, and once either discovery method succeeds, manualTrack
 * refuses. Each name list has its own lock, stores trimmed unique names and is read back as a
 * comma-joined string, or "-1" when empty.
 */
package com.comscore.android.vce;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds configuration related to tracking.
 */
public class TrackingConfig {
    /**
     * Stays "-1" until a mode method succeeds; checkDiscoveryAllowed reads it to refuse repeated
     * name discovery.
     */
    public String currentMode;
    public boolean autoTracking;
    public boolean manualEnabled;
    public boolean nativeEnabled;
    public boolean discoveryEnabled;
    public boolean autoDiscovery;
    public int trackingMode;
    public boolean trackingActive;
    public boolean initialized;
    public boolean sendEnabled;
    /**
     * Null until discoverAndTrack succeeds with a non-empty names array.
     */
    public String[] trackedNames;

    /**
     * Makes the check-then-set in the mode methods atomic among themselves; the plain getters and
     * setters do not take this lock.
     */
    public final Object stateLock = new Object();
    public final Object manualNamesLock = new Object();
    public final Object discoveredNamesLock = new Object();
    public final ArrayList<String> manualNames = new ArrayList<String>();
    public final ArrayList<String> discoveredNames = new ArrayList<String>();

    /**
     * Commas go only between elements, so ["a","b","c"] gives "a,b,c", one name gives no comma and
     * an empty list gives "". Callers hold the list's lock while this iterates.
     */
    public String joinNames(ArrayList<String> names) {
        StringBuilder joined = new StringBuilder(names.size() * 16);
        Iterator<String> iter = names.iterator();
        while (iter.hasNext()) {
            joined.append(iter.next());
            if (iter.hasNext()) {
                joined.append(",");
            }
        }
        return joined.toString();
    }

    /**
     * Sets the default tracking state; the current mode starts as "-1".
     */
    public TrackingConfig() {
        currentMode = "-1";
        autoTracking = false;
        manualEnabled = false;
        nativeEnabled = false;
        discoveryEnabled = true;
        trackingMode = 0;
        trackingActive = false;
        initialized = false;
        sendEnabled = true;
    }

    public int getTrackingMode() {
        return trackingMode;
    }

    public void setTrackingMode(int mode) {
        trackingMode = mode;
    }

    public void setCurrentMode(String mode) {
        currentMode = mode;
    }

    public void setAutoTracking(boolean enable) {
        autoTracking = enable;
    }

    public void setTrackedNames(String[] names) {
        // A null or empty array is ignored and the previous trackedNames
        // are kept.
        if (names == null || names.length < 1) {
            return;
        }

        // The clone keeps later writes to the caller's array from changing trackedNames.
        trackedNames = names.clone();
    }

    public void discoverAndTrack(String[] names, boolean discoveryEnable) {
        synchronized (this.stateLock) {
            // discoveryEnabled is updated even when the check below refuses the call.
            this.setDiscoveryEnabled(discoveryEnable);
            if (this.checkDiscoveryAllowed("2_")) {
                this.setAutoTracking(true);
                this.setNativeEnabled(true);
                // The "2_" prefix is what makes checkDiscoveryAllowed refuse any later
                // discoverAndTrack call.
                this.setCurrentMode("2_" + StringUtil.join(names, "_"));
                this.setTrackedNames(names);
            }
        }
    }

    public String getCurrentMode() {
        return currentMode;
    }

    /**
     * Null and blank names are dropped, and names are trimmed before the duplicate check, so "
     * home " and "home" are stored once.
     */
    public void addDiscoveredName(String name) {
        if (name == null) {
            return;
        }
        name = name.trim();
        if (name.length() == 0) {
            return;
        }
        try {
            synchronized (discoveredNamesLock) {
                if (!discoveredNames.contains(name)) {
                    discoveredNames.add(name);
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public void setManualEnabled(boolean enable) {
        manualEnabled = enable;
    }

    /**
     * Uses its own lock, so manual and discovered names can be added at the same time.
     */
    public void addManualName(String name) {
        if (name == null) {
            return;
        }
        name = name.trim();
        if (name.length() == 0) {
            return;
        }
        try {
            synchronized (manualNamesLock) {
                if (!manualNames.contains(name)) {
                    manualNames.add(name);
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public void setNativeEnabled(boolean enable) {
        nativeEnabled = enable;
    }

    public String[] getTrackedNames() {
        return trackedNames;
    }

    public void setDiscoveryEnabled(boolean enable) {
        discoveryEnabled = enable;
    }

    public boolean isAutoTracking() {
        return autoTracking;
    }

    public void setAutoDiscovery(boolean enable) {
        autoDiscovery = enable;
    }

    public boolean isManualEnabled() {
        return manualEnabled;
    }

    public void setTrackingActive(boolean active) {
        trackingActive = active;
    }

    public boolean isNativeEnabled() {
        return nativeEnabled;
    }

    public void setInitialized(boolean init) {
        initialized = init;
    }

    public boolean isDiscoveryEnabled() {
        return discoveryEnabled;
    }

    public void setSendEnabled(boolean enable) {
        sendEnabled = enable;
    }

    public boolean isAutoDiscovery() {
        return autoDiscovery;
    }

    /**
     * Discovers and tracks WebViews
     */
    public void discoverAndTrackWebView(boolean discoveryEnable) {
        synchronized (this.stateLock) {
            this.setDiscoveryEnabled(discoveryEnable);
            // With id "1" only the manual check applies, so this also replaces an earlier "2_..."
            // mode with "1".
            if (this.checkDiscoveryAllowed("1")) {
                this.setAutoTracking(true);
                this.setNativeEnabled(true);
                this.setCurrentMode("1");
            }
        }
    }

    public boolean isTrackingActive() {
        return trackingActive;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isSendEnabled() {
        return sendEnabled;
    }

    /**
     * "-1" stands for no names; joining happens under the lock so the list cannot change
     * mid-iteration.
     */
    public String getDiscoveredNames() {
        synchronized (discoveredNamesLock) {
            if (discoveredNames.size() < 1) {
                return "-1";
            }
            return joinNames(discoveredNames);
        }
    }

    public String getManualNames() {
        synchronized (manualNamesLock) {
            if (manualNames.size() < 1) {
                return "-1";
            }
            return joinNames(manualNames);
        }
    }

    /**
     * Checks if discoverAndTrackWebViewNames or discoverAndTrackWebView
     * are allowed to run.
     * @param id id of mode to run
     * @return true if ok to run, false otherwise
     */
    private boolean checkDiscoveryAllowed(String id) {

        String logMessage = null;
        String currentMode = getCurrentMode();

        // The manual check comes first and applies to both ids. Example: after
        // discoverAndTrackWebView sets "1", discoverAndTrack reaches the second branch and is
        // refused.
        if (isManualEnabled()) {
            logMessage = "Auto discovery cannot be used along with manual tracking. " +
                    "Auto-discovery through discoverAndTrackWebViewNames is therefore disabled.";
        } else if (id.equals("2_") &&
                currentMode.equals("1")) {
            logMessage = "discoverAndTrackWebViewNames is not used as auto-discovery as discoverAndTrackWebView is already enabled.";
        } else if (id.equals("2_")
                && currentMode.startsWith("2_")) {
            logMessage = "discoverAndTrackWebViewNames is not used as it has already been called before.";
        }

        if (logMessage != null) {
            // On refusal the caller leaves autoTracking, nativeEnabled, currentMode and
            // trackedNames unchanged.
            Log.w("Analytics", logMessage);
            return false;
        }

        return true;
    }

    /**
     * Enables native tracking unless it is already enabled.
     */
    public void nativeTrack() {
        synchronized (this.stateLock) {
            // Any successful discovery or manualTrack call has already enabled native tracking, so
            // nativeTrack then only warns and the mode stays.
            if (this.isNativeEnabled()) {
                Log.w("Analytics", "Native tracking is already enabled. So calling nativeTrack is redundant.");
            } else {
                this.setCurrentMode("5");
                this.setNativeEnabled(true);
            }
        }
    }

    /**
     * Enables manual tracking unless auto-discovery is in use.
     */
    public void manualTrack() {
        synchronized (this.stateLock) {
            // autoTracking is set only by the discovery methods here, so manualTrack stays refused
            // after either one succeeds unless setAutoTracking(false) is called.
            if (this.isAutoTracking()) {
                Log.w("Analytics", "Manual tracking cannot be used with auto-discovery methods: discoverAndTrackWebView and discoverAndTrackWebViewNames. Manual tracking is therefore disabled.");
            } else {
                // Setting manualEnabled here makes every later discovery call fail its first
                // check.
                this.setCurrentMode("3_4m");
                this.setManualEnabled(true);
                this.setNativeEnabled(true);
            }
        }
    }
}
