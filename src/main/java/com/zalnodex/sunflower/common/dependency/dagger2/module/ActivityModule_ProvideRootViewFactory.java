/*
 * Supplies the root ViewGroup by delegating to ActivityModule.provideRootView on every get.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideRootViewFactory implements Factory<ViewGroup> {
  public final ActivityModule module;

  public ActivityModule_ProvideRootViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewGroup get() {
    // Every request reaches the module again, so the module decides whether the same view is
    // returned each time.
    return provideRootView(module);
  }

  public static ActivityModule_ProvideRootViewFactory create(ActivityModule module) {
    return new ActivityModule_ProvideRootViewFactory(module);
  }

  public static ViewGroup provideRootView(ActivityModule instance) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideRootView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
