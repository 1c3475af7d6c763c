/*
 * Single no-argument callback; the caller decides when onBottom fires.
 */
package com.zalnodex.baseinterface;

public interface OnBottomListener {
	void onBottom();
}
