package app.activity.network;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.redsteedstudios.sdk.internal.LocationManager;

/**
 * This class is responsible for handling the location stuff on the view model.
 */
public abstract class BaseLocationViewModel extends BaseObservable {
  @Bindable public LocationManager locationManager;

  {
    // Assigned at construction, so LocationManager must already be initialised by OmoSdk.
    locationManager = LocationManager.getInstance();
  }

  public LocationManager getLocationManager() {
    return locationManager;
  }
}
