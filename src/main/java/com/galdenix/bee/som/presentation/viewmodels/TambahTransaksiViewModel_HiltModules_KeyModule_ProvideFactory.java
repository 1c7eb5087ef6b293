/*
 * Provides the view model's key string as a Dagger Factory. It delegates to KeyModule.provide()
 * and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TambahTransaksiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TambahTransaksiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TambahTransaksiViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single stateless factory only when create() first runs, and every
   * later caller reuses it.
   */
  private static final class InstanceHolder {
    private static final TambahTransaksiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TambahTransaksiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
