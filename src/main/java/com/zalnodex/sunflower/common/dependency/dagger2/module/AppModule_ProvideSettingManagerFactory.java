/*
 * Supplies the SettingManager binding by delegating to AppModule.provideSettingManager on every
 * get.
 */
package com.zalnodex.sunflower.common.dependency.dagger2.module;

import com.zalnodex.manager.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSettingManagerFactory implements Factory<SettingManager> {
  public final AppModule module;

  public AppModule_ProvideSettingManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SettingManager get() {
    // This class holds no manager, so the module determines whether callers share one instance.
    return provideSettingManager(module);
  }

  public static AppModule_ProvideSettingManagerFactory create(AppModule module) {
    return new AppModule_ProvideSettingManagerFactory(module);
  }

  public static SettingManager provideSettingManager(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSettingManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
