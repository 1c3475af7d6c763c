/*
 * Builds GetTabsByTopics objects under Dagger's Factory contract, taking one TopicRepositoryImpl
 * from a provider each time get is called. The static create wraps a provider in a new factory.
 * newInstance builds the object directly when the caller already holds a repository.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.topic;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTabsByTopics_Factory implements Factory<GetTabsByTopics> {
  public final Provider<TopicRepositoryImpl> topicRepositoryProvider;

  public GetTabsByTopics_Factory(Provider<TopicRepositoryImpl> topicRepositoryProvider) {
    this.topicRepositoryProvider = topicRepositoryProvider;
  }

  @Override
  public GetTabsByTopics get() {
    // The provider is asked again on every call, so whether two results share one repository
    // depends on that provider's scope.
    return newInstance(topicRepositoryProvider.get());
  }

  public static GetTabsByTopics_Factory create(Provider<TopicRepositoryImpl> topicRepositoryProvider) {
    return new GetTabsByTopics_Factory(topicRepositoryProvider);
  }

  public static GetTabsByTopics newInstance(TopicRepositoryImpl topicRepository) {
    return new GetTabsByTopics(topicRepository);
  }
}
