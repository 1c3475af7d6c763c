/*
 * Forwards debug, warning and error messages to the Android log only when the compile-time
 * ENABLE_DEBUG flag is true; while it is false every call does nothing.
 */
package com.bellavia.nxtomo;

import android.util.Log;

public class DebugLog {
	public static final boolean ENABLE_DEBUG = false;

	public static void d(String tag, String msg) {
		if (ENABLE_DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void w(String tag, String msg, Throwable e) {
		if (ENABLE_DEBUG) {
			Log.w(tag, msg, e);
		}
	}

	public static void e(String tag, String msg, Throwable e) {
		if (ENABLE_DEBUG) {
			Log.e(tag, msg, e);
		}
	}

}
