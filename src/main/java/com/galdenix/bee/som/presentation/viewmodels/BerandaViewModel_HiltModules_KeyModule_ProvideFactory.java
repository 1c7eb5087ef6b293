/*
 * Supplies the BerandaViewModel key string from KeyModule through a single shared Dagger Factory.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BerandaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BerandaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException instead of letting a null name reach
    // the set.
    return Preconditions.checkNotNullFromProvides(BerandaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, and later calls get the same
   * instance.
   */
  private static final class InstanceHolder {
    private static final BerandaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BerandaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
