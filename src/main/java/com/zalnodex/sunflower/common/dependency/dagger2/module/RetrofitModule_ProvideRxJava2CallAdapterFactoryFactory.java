/*
 * Hands out the RxJava2CallAdapterFactory from RetrofitModule.provideRxJava2CallAdapterFactory,
 * and rejects a null result with a NullPointerException. A sibling factory returns the same type
 * from the module's scheduler variant, so the two differ only in which module method they call.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitModule_ProvideRxJava2CallAdapterFactoryFactory
    implements Factory<RxJava2CallAdapterFactory> {
  public final RetrofitModule module;

  public RetrofitModule_ProvideRxJava2CallAdapterFactoryFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJava2CallAdapterFactory(module);
  }

  public static RetrofitModule_ProvideRxJava2CallAdapterFactoryFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  /**
   * Can be called without a factory instance, and get routes through it, so both paths share the
   * same null check.
   */
  public static RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory(
      RetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
