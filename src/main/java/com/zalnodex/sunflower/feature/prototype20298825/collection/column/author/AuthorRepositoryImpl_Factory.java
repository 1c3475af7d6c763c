/*
 * Builds an AuthorRepositoryImpl whose only dependency is a Retrofit. The Retrofit comes from the
 * Provider stored at construction, or is passed straight to newInstance() when the caller already
 * has one.
 */
package com.zalnodex.sunflower.feature.prototype20298825.collection.column.author;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthorRepositoryImpl_Factory implements Factory<AuthorRepositoryImpl> {
  public final Provider<Retrofit> retrofitProvider;

  public AuthorRepositoryImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorRepositoryImpl get() {
    // The provider is read only when get() runs, and each call constructs a separate repository
    // around whatever Retrofit it returns.
    return newInstance(retrofitProvider.get());
  }

  public static AuthorRepositoryImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AuthorRepositoryImpl_Factory(retrofitProvider);
  }

  public static AuthorRepositoryImpl newInstance(Retrofit retrofit) {
    return new AuthorRepositoryImpl(retrofit);
  }
}
