/*
 * Wraps DetailBpViewModel_HiltModules.KeyModule.provide in a Factory<String> so Dagger can add the
 * view model's fully qualified class name to the key set.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailBpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailBpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create always returns the same holder instance, which is possible because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Calls the module method on each request and rejects a null result with an exception.
    return Preconditions.checkNotNullFromProvides(DetailBpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailBpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailBpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
