/*
 * Hands out the GsonConverterFactory that RetrofitModule builds, and rejects a null result with a
 * NullPointerException. No inputs are needed beyond the module, and each get call asks the module
 * again instead of reusing an earlier result.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvideGsonConverterFactoryFactory
    implements Factory<GsonConverterFactory> {
  public final RetrofitModule module;

  public RetrofitModule_ProvideGsonConverterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module);
  }

  public static RetrofitModule_ProvideGsonConverterFactoryFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonConverterFactoryFactory(module);
  }

  /**
   * Can be called without a factory instance, and get routes through it, so both paths share the
   * same null check.
   */
  public static GsonConverterFactory provideGsonConverterFactory(RetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
