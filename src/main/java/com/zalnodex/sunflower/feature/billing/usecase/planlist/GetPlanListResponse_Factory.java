/*
 * Supplies GetPlanListResponse instances built from a ServerRepository and a GetOmoToken, both
 * taken from providers that are stored at construction and called only inside get().
 */
package com.zalnodex.sunflower.feature.billing.usecase.planlist;

import com.zalnodex.sunflower.feature.billing.ServerRepository;
import com.zalnodex.sunflower.feature.omo.GetOmoToken;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlanListResponse_Factory implements Factory<GetPlanListResponse> {
  public final Provider<ServerRepository> serverProvider;

  public final Provider<GetOmoToken> getOmoTokenProvider;

  public GetPlanListResponse_Factory(Provider<ServerRepository> serverProvider,
      Provider<GetOmoToken> getOmoTokenProvider) {
    this.serverProvider = serverProvider;
    this.getOmoTokenProvider = getOmoTokenProvider;
  }

  /**
   * Calls the server provider before the token provider, then constructs a new
   * GetPlanListResponse; nothing is cached between calls.
   */
  @Override
  public GetPlanListResponse get() {
    return newInstance(serverProvider.get(), getOmoTokenProvider.get());
  }

  public static GetPlanListResponse_Factory create(
      Provider<ServerRepository> serverProvider, Provider<GetOmoToken> getOmoTokenProvider) {
    return new GetPlanListResponse_Factory(serverProvider, getOmoTokenProvider);
  }

  /**
   * Lets callers construct the use case directly when both dependencies are already at hand.
   */
  public static GetPlanListResponse newInstance(ServerRepository server, GetOmoToken getOmoToken) {
    return new GetPlanListResponse(server, getOmoToken);
  }
}
