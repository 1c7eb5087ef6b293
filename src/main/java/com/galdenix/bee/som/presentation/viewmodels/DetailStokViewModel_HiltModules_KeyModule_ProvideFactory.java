/*
 * Wraps KeyModule.provide in a Dagger Factory. Both get and the static provide return the
 * class-name string after a null check, and create hands out one shared instance held lazily by
 * InstanceHolder.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailStokViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailStokViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailStokViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailStokViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailStokViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
