/*
 * Produces GetMcMessages from a MessageCenterRepository provider. Each get() resolves the
 * repository at call time, so two use cases share a repository only when that provider returns the
 * same one.
 */
package com.zalnodex.sunflower.feature.messagecenter;

import dagger.internal.Factory;

import javax.inject.Provider;

// Dagger factory for GetMcMessages, written by hand in the generated shape.
public final class GetMcMessages_Factory implements Factory<GetMcMessages> {
  private final Provider<MessageCenterRepository> repositoryProvider;

  public GetMcMessages_Factory(Provider<MessageCenterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMcMessages get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMcMessages_Factory create(Provider<MessageCenterRepository> repositoryProvider) {
    return new GetMcMessages_Factory(repositoryProvider);
  }

  public static GetMcMessages newInstance(MessageCenterRepository repository) {
    return new GetMcMessages(repository);
  }
}
