package se.pridenex.kit.adrequestor;

/**
 * This class contains optional settings for the AdRequestor class.
 */
public class AdRequestorSettings {

  private String deviceContainer;
  private String persistentId;

  /**
   * Creates a new instance.
   */
  public AdRequestorSettings() {}

  /**
   * Copies both fields, so changing the source later does not affect the copy.
   */
  public AdRequestorSettings(AdRequestorSettings adRequestorSettings) {
    deviceContainer = adRequestorSettings.deviceContainer;
    persistentId = adRequestorSettings.persistentId;
  }

  /**
   * The ID of the device grouping.
   */
  public String getDeviceContainer() {
    return deviceContainer;
  }

  /**
   * A persistent id for the requesting device.
   */
  public String getPersistentId() {
    return persistentId;
  }

  /**
   * A null value leaves dcid out of the request.
   */
  public void setDeviceContainer(String deviceContainer) {
    this.deviceContainer = deviceContainer;
  }

  /**
   * A null value leaves pid out of the request.
   */
  public void setPersistentId(String persistentId) {
    this.persistentId = persistentId;
  }
}
