/*
 * Supplies the GTMLogger binding by calling AppModule.provideGTMLogger on every get.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.zalnodex.sunflower.feature.logging.GTMLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGTMLoggerFactory implements Factory<GTMLogger> {
  public final AppModule module;

  public AppModule_ProvideGTMLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GTMLogger get() {
    // This class stores no logger, so a repeated get reaches the module again.
    return provideGTMLogger(module);
  }

  public static AppModule_ProvideGTMLoggerFactory create(AppModule module) {
    return new AppModule_ProvideGTMLoggerFactory(module);
  }

  public static GTMLogger provideGTMLogger(AppModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideGTMLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
