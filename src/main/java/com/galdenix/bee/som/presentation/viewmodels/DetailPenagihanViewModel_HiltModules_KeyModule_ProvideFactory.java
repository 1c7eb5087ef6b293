/*
 * Provides the DetailPenagihanViewModel key string to Dagger through a Factory<String>. A single
 * instance is reused from a lazily loaded holder class.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPenagihanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailPenagihanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Each request calls KeyModule.provide again, and a null result throws instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(DetailPenagihanViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first access to INSTANCE, so the factory object exists only once create has
   * been called.
   */
  private static final class InstanceHolder {
    private static final DetailPenagihanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailPenagihanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
