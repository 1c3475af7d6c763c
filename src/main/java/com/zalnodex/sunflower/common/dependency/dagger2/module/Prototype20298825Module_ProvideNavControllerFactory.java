/*
 * Hands out the NavController that Prototype20298825Module returns, and rejects a null result with
 * a NullPointerException. The module is stored once and asked again on every get call, because
 * this class keeps no controller of its own.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Prototype20298825Module_ProvideNavControllerFactory
    implements Factory<NavController> {
  public final Prototype20298825Module module;

  public Prototype20298825Module_ProvideNavControllerFactory(Prototype20298825Module module) {
    this.module = module;
  }

  @Override
  public NavController get() {
    return provideNavController(module);
  }

  public static Prototype20298825Module_ProvideNavControllerFactory create(
      Prototype20298825Module module) {
    return new Prototype20298825Module_ProvideNavControllerFactory(module);
  }

  /**
   * Can be called without a factory instance, and get routes through it, so both paths share the
   * same null check.
   */
  public static NavController provideNavController(Prototype20298825Module instance) {
    return Preconditions.checkNotNull(
        instance.provideNavController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
