/*
 * Wraps KeyModule.provide in a Dagger Factory for the Lainnya view model key; the factory has no
 * state, so one holder-kept instance serves all callers.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LainnyaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so the instance and static paths yield the same checked
    // string.
    return provide();
  }

  public static LainnyaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LainnyaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LainnyaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LainnyaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
