/*
 * Lazily created singleton, marked deprecated, whose init method does nothing.
 */
package com.zalnodex.manager;

@Deprecated
public class ErrorManager {
    public static final String TAG = "ErrorManager";
    public static ErrorManager instance;

    public static ErrorManager getInstance() {
        if (instance == null) {
            instance = new ErrorManager();
        }
        return instance;
    }

    public void init() {

    }
}
