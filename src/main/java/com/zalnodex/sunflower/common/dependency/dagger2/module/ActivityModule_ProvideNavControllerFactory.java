/*
 * Supplies the NavController from ActivityModule.provideNavController, called once per get, with
 * no caching in this class.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideNavControllerFactory implements Factory<NavController> {
  public final ActivityModule module;

  public ActivityModule_ProvideNavControllerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NavController get() {
    // Both get and the static provideNavController go through the same null check, so either path
    // rejects a null controller.
    return provideNavController(module);
  }

  public static ActivityModule_ProvideNavControllerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideNavControllerFactory(module);
  }

  public static NavController provideNavController(ActivityModule instance) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.provideNavController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
