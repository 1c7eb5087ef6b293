/*
 * Adapts KeyModule.provide to Dagger's Factory interface. get delegates to the static provide,
 * which rejects a null result through checkNotNullFromProvides, and create returns a single shared
 * instance that InstanceHolder creates on first use.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailTransaksiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailTransaksiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailTransaksiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailTransaksiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailTransaksiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
