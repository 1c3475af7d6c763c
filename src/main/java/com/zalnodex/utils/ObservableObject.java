/*
 * Shares one Observable instance: updateValue marks it changed and pushes data to every registered
 * Observer, while finishUpdate separately hands a value to the single OnUpdateListener, if one is
 * set.
 */
package com.zalnodex.utils;

import java.util.Observable;

@Deprecated
public class ObservableObject extends Observable {

    public static ObservableObject instance = new ObservableObject();
    public OnUpdateListener updateListener;

    public static ObservableObject getInstance() {
        return instance;
    }


    public void finishUpdate(Object arg) {
        if (updateListener != null) {
            updateListener.onUpdated(arg);
        }
    }

    /**
     * Only one listener is kept; a new one replaces the previous, and null removes it.
     */
    public void setOnUpdateListener(OnUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void updateValue(Object data) {
        synchronized (this) {
            // notifyObservers does nothing unless setChanged was called first, and it clears the
            // flag after notifying.
            setChanged();
            notifyObservers(data);
        }
    }

    public interface OnUpdateListener {
        void onUpdated(Object arg);
    }
}
