/*
 * Supplies the GetUserEntitlementStatus that GetUserViewLevel_Factory's provider can draw on. With
 * no dependencies, create() returns the shared INSTANCE, and every get() constructs a fresh
 * object.
 */
package com.zalnodex.sunflower.feature.omo;

import dagger.internal.Factory;

// Dagger factory for GetUserEntitlementStatus, written by hand in the generated shape.
public final class GetUserEntitlementStatus_Factory implements Factory<GetUserEntitlementStatus> {
  public static final GetUserEntitlementStatus_Factory INSTANCE = new GetUserEntitlementStatus_Factory();

  @Override
  public GetUserEntitlementStatus get() {
    return newInstance();
  }

  public static GetUserEntitlementStatus_Factory create() {
    return INSTANCE;
  }

  public static GetUserEntitlementStatus newInstance() {
    return new GetUserEntitlementStatus();
  }
}
