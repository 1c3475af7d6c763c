/*
 * Hands out the RxJava2CallAdapterFactory from
 * RetrofitModule.provideRxJava2CallAdapterFactoryWithScheduler, and rejects a null result with a
 * NullPointerException. A sibling factory yields the same type from the module's plain
 * provideRxJava2CallAdapterFactory. Consumers that take this type get whichever factory was passed
 * in as their provider.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitModule_ProvideRxJava2CallAdapterFactoryWithSchedulerFactory
    implements Factory<RxJava2CallAdapterFactory> {
  public final RetrofitModule module;

  public RetrofitModule_ProvideRxJava2CallAdapterFactoryWithSchedulerFactory(
      RetrofitModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJava2CallAdapterFactoryWithScheduler(module);
  }

  public static RetrofitModule_ProvideRxJava2CallAdapterFactoryWithSchedulerFactory create(
      RetrofitModule module) {
    return new RetrofitModule_ProvideRxJava2CallAdapterFactoryWithSchedulerFactory(module);
  }

  /**
   * Can be called without a factory instance, and get routes through it, so both paths share the
   * same null check.
   */
  public static RxJava2CallAdapterFactory provideRxJava2CallAdapterFactoryWithScheduler(
      RetrofitModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxJava2CallAdapterFactoryWithScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
