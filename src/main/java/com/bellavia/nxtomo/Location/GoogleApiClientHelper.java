/*
 * Runs one-shot location lookups through the Play services fused location API and hands each
 * outcome to weakly held listeners. A caller adds listeners and then calls connect(), which reads
 * the provider state, applies a cool-down since the last request, builds and connects the client,
 * and can schedule a timeout. Once connected, onConnected fills mLastLocation from the platform's
 * last fix or from coordinates saved earlier in SharedPreferences, then starts high-accuracy
 * updates. The first update, a failure, a suspension or the timeout reaches onResult, which saves
 * the location, notifies the listeners once and disconnects; isRequesting, lastRequestTime and the
 * listener set carry the state between these steps.
 */
package com.bellavia.nxtomo.Location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.bellavia.nxtomo.DebugLog;

import app.util.helpers.UtilityHelpers;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unused", "WeakerAccess"})
public class GoogleApiClientHelper
		implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		LocationListener {

	public final String TAG = "GoogleApiClientHelper";

	// The constants live inside an annotation type that only marks gpsMode and getGPSMode's
	// result; ints outside 0..3 are not rejected. Only the last two modes let onConnected start
	// location updates.
	public @interface GPSMode {
		int GPS_OFF = 0;
		int GPS_DEVICE_ONLY = 1;
		int GPS_BATTERY_SAVING = 2;
		int GPS_HIGH_ACCURACY = 3;
	}

	// Name of the private SharedPreferences file that keeps the last saved coordinates between
	// runs.
	public final String LOCATION_SP_KEY = "LOCATION_SP_KEY";
	// Latitude and longitude are stored as decimal strings and parsed back with Double.parseDouble
	// in onConnected.
	public final String LAST_LOCATION_LAT_KEY = "LAST_LOCATION_LAT_KEY";
	public final String LAST_LOCATION_LON_KEY = "LAST_LOCATION_LON_KEY";

	// Built on demand in connect and set back to null by disconnect, so each request after a
	// disconnect gets a new client.
	public GoogleApiClient mGoogleApiClient;
	// Set by onLocationChanged and preferred over mLastLocation by getLocation; disconnect does
	// not reset it, so a later request reports it until a newer update or setCurrentLocation
	// replaces it.
	public Location mCurrentLocation;
	public Location mLastLocation;

	//helper
	public Set<WeakReference<GoogleApiClientListener>> asyncListeners;
	// True from a connect that passes the cool-down until disconnect; while it is true, further
	// connect calls do not start a second client.
	public boolean isRequesting = false;
	// Refreshed on every connect and read later by onConnected to decide whether updates can be
	// requested.
	@GPSMode
	public int gpsMode = GPSMode.GPS_OFF;
	public SharedPreferences sharedPreferences;

	// Wall-clock time in milliseconds of the last request that got past the cool-down; it starts
	// at 0, so the first connect is never held back.
	public long lastRequestTime;
	// Cool-down window in milliseconds; the default of 300000 is five minutes.
	public long ttlMillisecond = 300000;// 5min
	// Records that requestLocationUpdates succeeded, so that disconnect knows the updates must be
	// removed.
	public boolean isStartLocationUpdates;
	// The no-argument Handler binds to the Looper of the constructing thread, so the timeout
	// Runnable runs on that thread.
	public Handler timeoutHandler = new Handler();

	public GoogleApiClientHelper() {
	}

	// Reads whether the GPS and network providers are enabled and maps the pair onto a mode; an
	// exception from either check counts as disabled.
	@GPSMode
	private int getGPSMode(Context context) {
		final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		boolean gpsEnabled;
		try {
			gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception e) {
			gpsEnabled = false;
			DebugLog.w(TAG, "Known exception: connect() - gpsEnabled=" + gpsEnabled, e);
		}

		boolean networkEnabled;
		try {
			networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception e) {
			networkEnabled = false;
			DebugLog.w(TAG, "Known exception: connect() - networkEnabled=" + networkEnabled, e);
		}

		// Mapping: both off gives OFF (0), GPS only gives DEVICE_ONLY (1), network only gives
		// BATTERY_SAVING (2), and both on gives HIGH_ACCURACY (3).
		if (!gpsEnabled && !networkEnabled) {
			return GPSMode.GPS_OFF;
		} else if (gpsEnabled && !networkEnabled) {
			return GPSMode.GPS_DEVICE_ONLY;
		} else if (!gpsEnabled) {
			return GPSMode.GPS_BATTERY_SAVING;
		} else {
			return GPSMode.GPS_HIGH_ACCURACY;
		}

	}

	// Creates the set on first use and ignores a null listener. Each call wraps the listener in a
	// new WeakReference, which compares by identity, so adding the same listener twice makes it
	// get called twice.
	public GoogleApiClientHelper addAsyncListener(GoogleApiClientListener listener) {
		if (asyncListeners == null) {
			asyncListeners = new HashSet<>();
		}
		if (listener != null) {
			asyncListeners.add(new WeakReference<>(listener));
		}
		return this;// 此時asyncListener != null
	}

	// Calls the method that matches state on each listener still reachable, then empties the set
	// so each listener hears about one request only. onAlreadyRequest is never dispatched, so the
	// listeners stay registered and wait for the running request.
	private synchronized void dispatchAsyncResult(GoogleApiClientListener.ResultState state, Location location) {
		if (asyncListeners == null) {
			return;
		}
		if (state != GoogleApiClientListener.ResultState.onAlreadyRequest) {
			//return to someone wait this
			for (WeakReference<GoogleApiClientListener> ref : asyncListeners) {
				GoogleApiClientListener listener = ref.get();
				if (listener != null) {
					switch (state) {
						case onSuccess:
							listener.onSuccess(location);
							break;
						case onFail:
							listener.onFail(location);
							break;
						case onTimeout:
							listener.onTimeout(location);
							break;
						default:
							break;
					}
				}
			}
			asyncListeners.clear();
		}
	}

	/**
	 * @param timeoutInterval delay in milliseconds before a timeout is reported; 0 or less means no timeout
	 */
	public synchronized GoogleApiClientHelper connect(Context context, long timeoutInterval) {
		// Must run before any callback, because it sets up sharedPreferences, which onResult and
		// onConnected use without a null check.
		DebugLog.d(TAG, "try connect() @ timeoutInterval=" + timeoutInterval);

		gpsMode = getGPSMode(context);
		if (sharedPreferences == null) {
			sharedPreferences = context.getSharedPreferences(LOCATION_SP_KEY, Context.MODE_PRIVATE);
		}

		// While a request is running: if updates are possible, onAlreadyRequest only saves the
		// location and leaves the caller's listeners queued for the running request. Otherwise
		// onFail notifies everyone and disconnect cancels the running request.
		if (isRequesting) {
			if (gpsMode == GPSMode.GPS_BATTERY_SAVING || gpsMode == GPSMode.GPS_HIGH_ACCURACY) {
				DebugLog.d(TAG, "wait connect() @ isRequesting...");
				onResult(GoogleApiClientListener.ResultState.onAlreadyRequest);
			} else {
				DebugLog.d(TAG, "requesting result, but user turn off gps");//核對gps ON或OFF
				onResult(GoogleApiClientListener.ResultState.onFail);
			}
			return this;
		} else {
			long currentTimeMillis = System.currentTimeMillis();
			// Example: with ttl 300000 and the last request at T, a call at T+120000 gives a
			// difference of 120000, which is at most 300000, so it reports onSuccess right away
			// with the cached location (maybe null). Math.abs also covers a clock set backwards. A
			// ttl of 0 or below never passes this test, so the cool-down is off.
			if (ttlMillisecond != 0 &&
					(Math.abs(currentTimeMillis - lastRequestTime) <= ttlMillisecond)) {
				DebugLog.d(TAG, "cool down period, skip location call");
				onResult(GoogleApiClientListener.ResultState.onSuccess);
				return this;
			}
			// The time is stored before the attempt, so a request that fails or times out also
			// starts a cool-down.
			lastRequestTime = currentTimeMillis;
			isRequesting = true;
		}

		DebugLog.d(TAG, "run connect() @ lastRequestTime=" + lastRequestTime);

		if (mGoogleApiClient == null) {

			mGoogleApiClient = new GoogleApiClient
					.Builder(context)
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.addApi(LocationServices.API)
					.build();
		}
		// Connecting is asynchronous; the result arrives through onConnected, onConnectionFailed
		// or onConnectionSuspended.
		mGoogleApiClient.connect();

		// report a timeout if no result arrives in time
		if (timeoutInterval > 0) {
			// disconnect removes this Runnable, so it fires only if no other result has ended the
			// request first.
			timeoutHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					DebugLog.d(TAG, "connect() @ timeoutInterval");
					onResult(GoogleApiClientListener.ResultState.onTimeout);
				}
			}, timeoutInterval);
		}
		return this;
	}

	// Saves the current location, then, for any state other than onAlreadyRequest, dispatches
	// before disconnecting, because disconnect empties the listener set.
	private synchronized void onResult(GoogleApiClientListener.ResultState state) {
		DebugLog.d(TAG, "onResult() @ " + state);
		Location location = getLocation();
		if (location != null) {
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putString(LAST_LOCATION_LAT_KEY, String.valueOf(location.getLatitude()));
			edit.putString(LAST_LOCATION_LON_KEY, String.valueOf(location.getLongitude()));
			edit.apply();
		}

		if (state != GoogleApiClientListener.ResultState.onAlreadyRequest) {
			dispatchAsyncResult(state, location);
			disconnect();
		}
	}

	// Removes pending timeouts first so that a stale Runnable cannot report onTimeout for a
	// request that has already ended.
	public synchronized GoogleApiClientHelper disconnect() {
		DebugLog.d(TAG, "disconnect()");
		timeoutHandler.removeCallbacksAndMessages(null);
		isRequesting = false;
		if (asyncListeners != null) {
			asyncListeners.clear();
		}

		if (mGoogleApiClient != null) {
			{
				// A connected client first drops the location updates and then disconnects. A
				// client that is still connecting is unregistered from this helper first, so
				// callbacks for the dropped client do not arrive. Any other client is just
				// released.
				if (mGoogleApiClient.isConnected()) {
					if (isStartLocationUpdates) {
						try {
							LocationServices.FusedLocationApi
									.removeLocationUpdates(mGoogleApiClient, this);

						} catch (Exception e) {
							DebugLog.e(TAG, "Known exception: disconnect() - removeLocationUpdates", e);
						}
					}
					mGoogleApiClient.disconnect();
				} else if (mGoogleApiClient.isConnecting()) {
					mGoogleApiClient.unregisterConnectionCallbacks(this);
					mGoogleApiClient.unregisterConnectionFailedListener(this);
					mGoogleApiClient.disconnect();
				}
			}
			mGoogleApiClient = null;
		}
		isStartLocationUpdates = false;
		return this;
	}

	// Returns the latest update if there is one, otherwise the last known or restored location,
	// otherwise null.
	public Location getLocation() {
		if (mCurrentLocation != null) {
			return mCurrentLocation;
		} else if (mLastLocation != null) {
			return mLastLocation;
		}
		return null;
	}

	// Fills mLastLocation, then tries to start updates. On success it returns and waits for
	// onLocationChanged or the timeout; every other path ends the request at once with onFail.
	@Override
	public void onConnected(Bundle bundle) {
		//region 1st. Update lastLocation
		//Last Location phase 1. local
		try {
			mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

		} catch (Exception e) {
			DebugLog.e(TAG, "Known exception: onConnected() - getLastLocation", e);
		}
		//Last Location phase 2. sharedPreferences
		if (mLastLocation == null) {
			// Restores the coordinates that onResult saved on an earlier request, when the
			// platform has no last location.
			String lat = sharedPreferences.getString(LAST_LOCATION_LAT_KEY, null);
			String lon = sharedPreferences.getString(LAST_LOCATION_LON_KEY, null);
			if (lat != null && lon != null) {
				// PASSIVE_PROVIDER serves only as the provider name of this rebuilt Location.
				mLastLocation = new Location(LocationManager.PASSIVE_PROVIDER);
				mLastLocation.setLatitude(Double.parseDouble(lat));
				mLastLocation.setLongitude(Double.parseDouble(lon));
			}
		}
		DebugLog.d(TAG, UtilityHelpers.newBuilderFromString("onConnected() @ mLastLocation=").append(mLastLocation).toString());
		//endregion

		if (gpsMode == GPSMode.GPS_BATTERY_SAVING || gpsMode == GPSMode.GPS_HIGH_ACCURACY) {
			// Location Listener
			if (mGoogleApiClient != null) {
				if (mGoogleApiClient.isConnected() && !isStartLocationUpdates) {
					DebugLog.d(TAG, "startLocationUpdates() @ true");

					try {
						// Requests high-accuracy updates every 10000 ms, and as often as every 100
						// ms; only the first one counts, because onResult disconnects and removes
						// the updates.
						LocationRequest mLocationRequest = new LocationRequest();
						mLocationRequest.setInterval(10000);
						mLocationRequest.setFastestInterval(100);
						mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
						LocationServices.FusedLocationApi.requestLocationUpdates(
								mGoogleApiClient, mLocationRequest, this);
						// Set only after the request succeeds; if it throws, the code falls
						// through to onFail.
						isStartLocationUpdates = true;
						return;
					} catch (Exception e) {
						DebugLog.w(TAG, "Known exception: startLocationUpdates() - requestLocationUpdates", e);
					}

				} else {
					DebugLog.d(TAG, "startLocationUpdates() @ false");
				}
			} else {
				DebugLog.d(TAG, "startLocationUpdates() @ mGoogleApiClient==null");
			}
		} else {
			DebugLog.d(TAG, "gps/network disabled");
		}

		onResult(GoogleApiClientListener.ResultState.onFail);
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
		DebugLog.d(TAG, "onConnectionFailed()");
		// A failed connection ends the request with onFail and the cached location.
		onResult(GoogleApiClientListener.ResultState.onFail);
	}

	@Override
	public void onConnectionSuspended(int i) {
		DebugLog.d(TAG, "onConnectionSuspended()");
		// Suspension is treated like a failure: it reports onFail and disconnects.
		onResult(GoogleApiClientListener.ResultState.onFail);
	}

	@Override
	public void onLocationChanged(Location location) {
		DebugLog.d(TAG, "onLocationChanged()");
		// The update becomes the reported location, and onSuccess then disconnects, which also
		// stops further updates.
		mCurrentLocation = location;
		onResult(GoogleApiClientListener.ResultState.onSuccess);
	}

	///////////////////////////////////////////////////////////////////////////
	// setter
	///////////////////////////////////////////////////////////////////////////

	public GoogleApiClientHelper setForceRefresh(boolean forceRefresh) {
		// Setting the time to 0 makes the next connect skip the cool-down; false leaves the time
		// unchanged.
		if (forceRefresh) {
			this.lastRequestTime = 0;
		}
		return this;
	}

	public GoogleApiClientHelper setTtlMillisecond(long ttlMillisecond) {
		// A value of 0 or less turns the cool-down off; see connect.
		this.ttlMillisecond = ttlMillisecond;
		return this;
	}

	public void setLastLocation(Location location) {
		// Lets a caller supply a fallback location that getLocation returns when no update has
		// arrived.
		this.mLastLocation = location;
	}

	public GoogleApiClientHelper setCurrentLocation(Location currentLocation) {
		// A location set here is preferred by getLocation and reported as-is until an update
		// replaces it.
		this.mCurrentLocation = currentLocation;
		return this;
	}
}
