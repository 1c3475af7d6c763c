/*
 * Checks LocationRepository.INSTANCE.getLastLocation against Robolectric's LocationManager, whose
 * permissions, providers and last fix each test sets first. With permission granted and GPS
 * enabled, the device's last fix comes back; the boolean argument chooses between a fresh read
 * (true) and the stored one (false). A missing permission, or both providers off, must end in an
 * error whose message names the cause. The plain Application keeps the app's own start-up out of
 * these tests.
 */
package com.zalnodex.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationRepositoryTest {

    private Application app;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The fix's time is set to now, so it carries a current timestamp rather than zero.
     */
    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void lastLocationComesFromTheDeviceAndIsCachedForTheNextCall() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(22.28, 114.16));

        Location first = LocationRepository.INSTANCE.getLastLocation(app, true).blockingFirst();
        assertEquals(22.28, first.getLatitude(), 1e-9);
        assertEquals(114.16, first.getLongitude(), 1e-9);

        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(25.03, 121.56));
        // The device now reports 25.03, yet false returns the stored 22.28; true reads the device
        // again and gets 25.03.
        assertEquals(22.28, LocationRepository.INSTANCE.getLastLocation(app, false).blockingFirst().getLatitude(), 1e-9);
        assertEquals(25.03, LocationRepository.INSTANCE.getLastLocation(app, true).blockingFirst().getLatitude(), 1e-9);
    }

    @Test
    public void noPermissionOrLocationOffEndsInAnError() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(22.28, 114.16));
        // No permission has been granted in this test, so the error must mention "No Permission"
        // even though GPS has a fix.
        assertFails("No Permission");

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With permission granted but both GPS and network off, the error must mention
        // "ApiException".
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertFails("ApiException");
    }

    private void assertFails(String reason) {
        try {
            LocationRepository.INSTANCE.getLastLocation(app, true).blockingFirst();
            fail("expected an error: " + reason);
        } catch (RuntimeException e) {
            // blockingFirst wraps checked exceptions in a RuntimeException, so the cause is read
            // when there is one and the thrown exception itself otherwise.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            assertTrue(cause.getMessage(), cause.getMessage().contains(reason));
        }
    }
}
