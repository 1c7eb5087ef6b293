/*
 * Exposes the CheckinSuksesViewModel key string from KeyModule as a single shared Dagger Factory.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckinSuksesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckinSuksesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module ever returns null, so the set never holds a null
    // name.
    return Preconditions.checkNotNullFromProvides(CheckinSuksesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized once, on the first create() call, which then returns the same instance to every
   * caller.
   */
  private static final class InstanceHolder {
    private static final CheckinSuksesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckinSuksesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
