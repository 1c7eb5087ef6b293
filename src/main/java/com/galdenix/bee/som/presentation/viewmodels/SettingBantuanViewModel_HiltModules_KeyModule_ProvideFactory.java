/*
 * Supplies the SettingBantuanViewModel key by delegating to KeyModule.provide;
 * checkNotNullFromProvides throws on null. The factory has no state, so create always returns the
 * single instance from the nested holder, initialized lazily by the JVM on first use.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingBantuanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingBantuanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingBantuanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingBantuanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingBantuanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
