/*
 * Supplies the PilihPidViewModel key by calling KeyModule.provide; checkNotNullFromProvides throws
 * on a null result. create always returns the single instance from the nested holder, which is
 * initialized lazily on first use.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PilihPidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PilihPidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PilihPidViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PilihPidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PilihPidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
