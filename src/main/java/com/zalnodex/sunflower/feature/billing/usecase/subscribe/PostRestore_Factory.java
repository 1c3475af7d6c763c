/*
 * Builds PostRestore for Dagger. get() asks both providers for a value on every call and passes
 * them, server first, to newInstance, so each call yields a new PostRestore. create only wraps the
 * two providers. newInstance builds directly from values the caller already holds, without any
 * provider.
 */
package com.zalnodex.sunflower.feature.billing.usecase.subscribe;

import com.zalnodex.sunflower.feature.billing.ServerRepository;
import com.zalnodex.sunflower.feature.omo.GetOmoToken;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory for PostRestore, written by hand in the generated shape.
public final class PostRestore_Factory implements Factory<PostRestore> {
  private final Provider<ServerRepository> serverProvider;

  private final Provider<GetOmoToken> getOmoTokenProvider;

  public PostRestore_Factory(Provider<ServerRepository> serverProvider, Provider<GetOmoToken> getOmoTokenProvider) {
    this.serverProvider = serverProvider;
    this.getOmoTokenProvider = getOmoTokenProvider;
  }

  @Override
  public PostRestore get() {
    return newInstance(serverProvider.get(), getOmoTokenProvider.get());
  }

  public static PostRestore_Factory create(Provider<ServerRepository> serverProvider, Provider<GetOmoToken> getOmoTokenProvider) {
    return new PostRestore_Factory(serverProvider, getOmoTokenProvider);
  }

  public static PostRestore newInstance(ServerRepository server, GetOmoToken getOmoToken) {
    return new PostRestore(server, getOmoToken);
  }
}
