/*
 * Supplies Server instances through Dagger's Factory interface from a Context provider and a
 * Retrofit provider. Both are resolved only when get() runs, and a new Server is constructed with
 * them.
 */
package com.zalnodex.sunflower.feature.billing.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Server_Factory implements Factory<Server> {
  public final Provider<Context> contextProvider;

  public final Provider<Retrofit> retrofitProvider;

  public Server_Factory(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Server get() {
    // Context is resolved before Retrofit, and the two values are passed in the constructor's
    // parameter order.
    return newInstance(contextProvider.get(), retrofitProvider.get());
  }

  public static Server_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new Server_Factory(contextProvider, retrofitProvider);
  }

  public static Server newInstance(Context context, Retrofit retrofit) {
    return new Server(context, retrofit);
  }
}
