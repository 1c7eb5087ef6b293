/*
 * Dagger Factory returning the LaporKendala view model key; it keeps no fields, so the lazily
 * built instance from InstanceHolder is returned by every create.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaporKendalaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LaporKendalaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null here would throw a NullPointerException instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(LaporKendalaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LaporKendalaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaporKendalaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
