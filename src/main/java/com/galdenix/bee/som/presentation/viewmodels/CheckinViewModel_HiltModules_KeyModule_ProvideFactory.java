/*
 * Exposes the CheckinViewModel key string from KeyModule.provide as a Dagger Factory. One
 * stateless instance is shared through a lazily initialised holder class.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(CheckinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, which gives a lazy
   * singleton that is safe across threads.
   */
  private static final class InstanceHolder {
    private static final CheckinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
