/*
 * Creates TopicRepositoryImpl objects from a Retrofit instance supplied by a provider, following
 * Dagger's Factory contract. get fetches the Retrofit value on each call and passes it to
 * newInstance. newInstance can also be called directly when a Retrofit object is already at hand.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.topic;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopicRepositoryImpl_Factory implements Factory<TopicRepositoryImpl> {
  public final Provider<Retrofit> retrofitProvider;

  public TopicRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TopicRepositoryImpl get() {
    return newInstance(retrofitProvider.get());
  }

  public static TopicRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TopicRepositoryImpl_Factory(retrofitProvider);
  }

  public static TopicRepositoryImpl newInstance(Retrofit retrofit) {
    return new TopicRepositoryImpl(retrofit);
  }
}
