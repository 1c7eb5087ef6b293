/*
 * Exposes KeyModule.provide() as a Dagger Factory of String, passing the name through
 * checkNotNullFromProvides so that a null throws at once. The factory keeps no state, so create()
 * always returns the one instance held in InstanceHolder.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PidProdukSamaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PidProdukSamaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PidProdukSamaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PidProdukSamaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PidProdukSamaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
