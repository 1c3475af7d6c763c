/*
 * Wires GetUserViewLevel to a GetUserEntitlementStatus: get() pulls a value from the provider each
 * time and passes it to newInstance. create only stores the provider, so nothing is resolved until
 * get() runs, and a provider that throws fails that get() call.
 */
package com.zalnodex.sunflower.feature.contentblocker;

import com.zalnodex.sunflower.feature.omo.GetUserEntitlementStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory for GetUserViewLevel, written by hand in the generated shape.
public final class GetUserViewLevel_Factory implements Factory<GetUserViewLevel> {
  private final Provider<GetUserEntitlementStatus> getUserEntitlementStatusProvider;

  public GetUserViewLevel_Factory(Provider<GetUserEntitlementStatus> getUserEntitlementStatusProvider) {
    this.getUserEntitlementStatusProvider = getUserEntitlementStatusProvider;
  }

  @Override
  public GetUserViewLevel get() {
    return newInstance(getUserEntitlementStatusProvider.get());
  }

  public static GetUserViewLevel_Factory create(Provider<GetUserEntitlementStatus> getUserEntitlementStatusProvider) {
    return new GetUserViewLevel_Factory(getUserEntitlementStatusProvider);
  }

  public static GetUserViewLevel newInstance(GetUserEntitlementStatus getUserEntitlementStatus) {
    return new GetUserViewLevel(getUserEntitlementStatus);
  }
}
