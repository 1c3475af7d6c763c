/*
 * Supplies PostSubscribe to Dagger. get() resolves the server repository and token providers anew
 * each time and hands them to newInstance in constructor order. No instance is cached here, so any
 * sharing must come from the providers themselves.
 */
package com.zalnodex.sunflower.feature.billing.usecase.subscribe;

import com.zalnodex.sunflower.feature.billing.ServerRepository;
import com.zalnodex.sunflower.feature.omo.GetOmoToken;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory for PostSubscribe, written by hand in the generated shape.
public final class PostSubscribe_Factory implements Factory<PostSubscribe> {
  private final Provider<ServerRepository> serverProvider;

  private final Provider<GetOmoToken> getOmoTokenProvider;

  public PostSubscribe_Factory(Provider<ServerRepository> serverProvider, Provider<GetOmoToken> getOmoTokenProvider) {
    this.serverProvider = serverProvider;
    this.getOmoTokenProvider = getOmoTokenProvider;
  }

  @Override
  public PostSubscribe get() {
    return newInstance(serverProvider.get(), getOmoTokenProvider.get());
  }

  public static PostSubscribe_Factory create(Provider<ServerRepository> serverProvider, Provider<GetOmoToken> getOmoTokenProvider) {
    return new PostSubscribe_Factory(serverProvider, getOmoTokenProvider);
  }

  public static PostSubscribe newInstance(ServerRepository server, GetOmoToken getOmoToken) {
    return new PostSubscribe(server, getOmoToken);
  }
}
