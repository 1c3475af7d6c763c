/*
 * Callback that startAnimateToPoint runs when its move animation ends.
 */
package com.calsario.mclib;

public interface AnimateButtonListener {
	public void onFinishPlayAnimation();
}
