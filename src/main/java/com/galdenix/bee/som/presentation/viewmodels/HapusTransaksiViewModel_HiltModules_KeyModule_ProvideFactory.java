/*
 * Exposes KeyModule.provide as a String factory with no state, shared through a single instance.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HapusTransaksiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HapusTransaksiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide ever returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(HapusTransaksiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on the first create call that touches InstanceHolder; every later call
     * returns this object.
     */
    private static final HapusTransaksiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HapusTransaksiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
