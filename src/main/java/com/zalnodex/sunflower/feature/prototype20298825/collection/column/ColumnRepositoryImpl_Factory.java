/*
 * Builds a ColumnRepositoryImpl around a Retrofit taken from the stored Provider. create() only
 * wraps the provider, and newInstance() accepts a Retrofit directly.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ColumnRepositoryImpl_Factory implements Factory<ColumnRepositoryImpl> {
  public final Provider<Retrofit> retrofitProvider;

  public ColumnRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ColumnRepositoryImpl get() {
    // The Retrofit is fetched here on each call rather than at construction, so reading the
    // provider is deferred until a repository is actually needed.
    return newInstance(retrofitProvider.get());
  }

  public static ColumnRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ColumnRepositoryImpl_Factory(retrofitProvider);
  }

  public static ColumnRepositoryImpl newInstance(Retrofit retrofit) {
    return new ColumnRepositoryImpl(retrofit);
  }
}
