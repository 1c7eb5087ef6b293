/*
 * Exposes UploadDataViewModel's key string as a Dagger Factory. It delegates to
 * KeyModule.provide() and fails on a null result through Preconditions.checkNotNullFromProvides.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UploadDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UploadDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single stateless factory lazily on the first create() call, and
   * every later call reuses it.
   */
  private static final class InstanceHolder {
    private static final UploadDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UploadDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
