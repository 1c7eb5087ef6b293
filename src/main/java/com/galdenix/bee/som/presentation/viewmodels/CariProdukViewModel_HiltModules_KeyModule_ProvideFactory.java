/*
 * Supplies the CariProdukViewModel key string from KeyModule through one shared Dagger Factory of
 * String.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CariProdukViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CariProdukViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises a NullPointerException here instead of reaching the key
    // set.
    return Preconditions.checkNotNullFromProvides(CariProdukViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so all callers share one factory.
   */
  private static final class InstanceHolder {
    private static final CariProdukViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CariProdukViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
