/*
 * Wraps KeyModule's BpViewModel key string in one shared Dagger Factory of String.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the module returns null, rather than adding null to the
    // set.
    return Preconditions.checkNotNullFromProvides(BpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created once when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final BpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
