/*
 * Provides the LihatStok view model key string as a Dagger Factory; create always returns the same
 * stateless instance, and get forwards to the static provide.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LihatStokViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LihatStokViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(LihatStokViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LihatStokViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LihatStokViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
