/*
 * Wraps TambahBpSuksesViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * provide passes the key through checkNotNullFromProvides, which throws if the module returns
 * null.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TambahBpSuksesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * With no dependencies, every caller gets the single lazily created instance.
   */
  public static TambahBpSuksesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TambahBpSuksesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TambahBpSuksesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TambahBpSuksesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
