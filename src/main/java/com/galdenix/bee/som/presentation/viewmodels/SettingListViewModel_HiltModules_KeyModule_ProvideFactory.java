/*
 * Exposes KeyModule.provide as a Dagger Factory of String that returns the SettingListViewModel
 * key.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created on first access through the holder class's static
    // initialiser. The factory has no fields, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, although the wrapped method returns a constant.
    return Preconditions.checkNotNullFromProvides(SettingListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
