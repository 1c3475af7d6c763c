/*
 * Routes tagged debug, info and error messages through the static Logger, each helper setting a
 * tag and then logging the text. init must run once before any helper so the adapter built there
 * is in place. That adapter uses thread info, seven stack frames from offset zero and logcat
 * output, and its isLoggable decides whether anything is printed.
 */
package com.zalnodex.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 *
 * Log utility for the application.
 */
public class LogUtil {


    /**
     * Logger.t sets a one-time tag for the next log call on the same thread, so it must come right
     * before the call it labels.
     */
    public static void DEBUG(String tag, String message) {

            Logger.t(tag);
            Logger.d(message);
    }

    public static void ERROR(String tag, String message) {

            Logger.t(tag);
            Logger.e(message);
    }

    public static void INFO(String tag, String message) {
        Logger.t(tag);
        Logger.i(message);
    }

    public static void init() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(7)
                .methodOffset(0)
                .logStrategy(new LogcatLogStrategy())
                .tag("hkmlProductionsiging")
                .build();

        // logging is disabled for every priority
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });

    }

    /**
     * The throwable is passed along so its stack trace is logged with the message.
     */
    public static void ERROR(String tag, Throwable exception, String msg) {
        Logger.t(tag);
        Logger.e(exception, msg);
    }

    /**
     * Has an empty body, so timing messages are dropped.
     */
    public static void TIME(String tag, String string) {
    }

}
