/*
 * Turns TambahSrepViewModel_HiltModules.KeyModule.provide into a Dagger Factory of String. The key
 * passes through checkNotNullFromProvides, which throws a NullPointerException if the module
 * returns null.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TambahSrepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller shares the one instance the holder class creates
   * on first use.
   */
  public static TambahSrepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TambahSrepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TambahSrepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TambahSrepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
