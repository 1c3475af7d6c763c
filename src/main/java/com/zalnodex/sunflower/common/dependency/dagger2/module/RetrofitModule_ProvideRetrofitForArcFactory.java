/*
 * Builds a Retrofit through RetrofitModule.provideRetrofitForArc. It feeds that method a
 * GsonConverterFactory and an RxJava2CallAdapterFactory, each taken from its own provider. On each
 * get call both providers are resolved, then the module is called, then the result is checked for
 * null. Which call adapter factory reaches the module depends on the provider handed to create,
 * since either provider type can supply one.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvideRetrofitForArcFactory implements Factory<Retrofit> {
  public final RetrofitModule module;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public RetrofitModule_ProvideRetrofitForArcFactory(
      RetrofitModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Gson provider is asked before the call
    // adapter provider. If either one throws, the module method is never reached.
    return provideRetrofitForArc(
        module, gsonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get());
  }

  /**
   * Only stores the three references. No provider is resolved until get runs.
   */
  public static RetrofitModule_ProvideRetrofitForArcFactory create(
      RetrofitModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitForArcFactory(
        module, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofitForArc(
      RetrofitModule instance,
      GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // The null check guards against the module returning null for this Retrofit. Such a result
    // throws a NullPointerException with the message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideRetrofitForArc(gsonConverterFactory, rxJava2CallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
