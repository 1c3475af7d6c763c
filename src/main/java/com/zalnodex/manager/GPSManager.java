/*
 * Checks whether the GPS provider is on and asks Play services to show the dialog that turns
 * location on. requestGPSTurnOnDialog builds a high-accuracy location settings request, connects
 * the shared GoogleApiClient and checks the settings. When resolution is required it starts the
 * resolution for the activity's result. After every result the client is disconnected and cleared,
 * so the next call builds a new one.
 */
package com.zalnodex.manager;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.zalnodex.utils.LogUtil;

public class GPSManager {

    public static final GPSManager instance = new GPSManager();
    /**
     * Shared between calls; set when a settings check starts and cleared in its result callback.
     */
    public GoogleApiClient googleApiClient;

    public static GPSManager getInstance() {
        return instance;
    }

    /**
     * this method only check if the gps is turn on, it does not require a permission from user
     */
    public boolean isGPSTurnOn(Context context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void requestGPSTurnOnDialog(final Activity activity) {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: an update every 30 s, and at most one every 5 s.
        mLocationRequest.setInterval(30 * 1000);
        mLocationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        // setAlwaysShow(true) makes the dialog leave out its option to never ask again.
        builder.setAlwaysShow(true);

        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API)
                    .build();

        }

        googleApiClient.connect();

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        break;
                    // The user's choice returns to the activity's onActivityResult under request
                    // code 2021; any status other than SUCCESS and RESOLUTION_REQUIRED shows
                    // nothing.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(activity, 2021);
                        } catch (IntentSender.SendIntentException e) {
                            LogUtil.ERROR("GPS", e, "error");
                        }
                        break;
                }
                // Disconnecting and nulling the field makes the next call build a new client.
                if (googleApiClient != null) {
                    if (googleApiClient.isConnected()) {
                        googleApiClient.disconnect();
                    }
                    googleApiClient = null;
                }

            }
        });


    }

}
