/*
 * Dagger factory for the Laporan view model key string; create hands out one shared stateless
 * instance and get just calls the static provide.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaporanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LaporanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LaporanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, with JVM class initialization keeping that single
     * creation thread-safe.
     */
    private static final LaporanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaporanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
