/*
 * Hands out the FragmentManager that Prototype20298825Module returns, and rejects a null result
 * with a NullPointerException. The module is stored once and asked again on every get call,
 * because this class holds no copy of the manager.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Prototype20298825Module_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  public final Prototype20298825Module module;

  public Prototype20298825Module_ProvideFragmentManagerFactory(Prototype20298825Module module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(module);
  }

  public static Prototype20298825Module_ProvideFragmentManagerFactory create(
      Prototype20298825Module module) {
    return new Prototype20298825Module_ProvideFragmentManagerFactory(module);
  }

  /**
   * Can be called without a factory instance, and get routes through it, so both paths share the
   * same null check.
   */
  public static FragmentManager provideFragmentManager(Prototype20298825Module instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
