/*
 * Wraps KeyModule.provide as a Factory of String that yields the SettingPrinterViewModel key for
 * the graph.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingPrinterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingPrinterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back a single shared instance, created lazily when the holder class is first loaded.
    // With no state, one instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the provide method returns null, which the constant it returns never is.
    return Preconditions.checkNotNullFromProvides(SettingPrinterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingPrinterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingPrinterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
