/*
 * Keeps a process-wide map from string keys to dual tab values in a lazily created singleton. The
 * ConcurrentHashMap lets threads share it without locking, and it throws on null keys or values.
 */
package com.zalnodex.manager;

import java.util.concurrent.ConcurrentHashMap;

public class DualTabPositionManager {
    public static DualTabPositionManager instance;

    public ConcurrentHashMap<String, String> dualTabValues;

    public DualTabPositionManager() {
        dualTabValues = new ConcurrentHashMap<>();
    }

    public static DualTabPositionManager getInstance() {
        if (instance == null) {
            synchronized (DualTabPositionManager.class) {
                if (instance == null) {
                    instance = new DualTabPositionManager();
                }
            }
        }
        return instance;
    }

    public void setDualTabValue(String key, String value) {
        dualTabValues.put(key, value);
    }

    public String getValue(String key) {
        return dualTabValues.get(key);
    }

    public boolean isContainKey(String key) {
        return dualTabValues.containsKey(key);
    }
}
