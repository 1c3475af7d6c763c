package com.bellavia.nxtomo.Location;

import android.location.Location;

/**
 * Each registration receives at most one terminal result. GoogleApiClientHelper never calls
 * onAlreadyRequest, since it skips that state when dispatching.
 */
public interface GoogleApiClientListener {
	/**
	 * called when a location result is available
	 *
	 * @param location latest known location, may be null
	 */
	void onSuccess(Location location);

	/**
	 * called when the location request failed
	 *
	 * @param location latest known location, may be null
	 */
	void onFail(Location location);

	/**
	 * called when the location request timed out
	 *
	 * @param location latest known location, may be null
	 */
	void onTimeout(Location location);

	/**
	 * a location request is already in progress
	 *
	 * @param location latest known location, may be null
	 */
	void onAlreadyRequest(Location location);

	enum ResultState {
		onSuccess,
		onFail,
		onTimeout,
		onAlreadyRequest
	}
}
