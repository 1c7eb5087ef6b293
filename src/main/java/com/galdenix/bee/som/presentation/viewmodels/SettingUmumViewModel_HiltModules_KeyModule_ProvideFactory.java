package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that returns the SettingUmumViewModel key string.
 */
public final class SettingUmumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingUmumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, created on first access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if provide() returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(SettingUmumViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingUmumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingUmumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
