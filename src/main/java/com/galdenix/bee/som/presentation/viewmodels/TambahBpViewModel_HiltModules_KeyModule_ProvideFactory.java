/*
 * Exposes TambahBpViewModel_HiltModules.KeyModule.provide as a Factory of String. provide calls
 * checkNotNullFromProvides, which throws a NullPointerException if the module yields null.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TambahBpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TambahBpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TambahBpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create call, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final TambahBpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TambahBpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
