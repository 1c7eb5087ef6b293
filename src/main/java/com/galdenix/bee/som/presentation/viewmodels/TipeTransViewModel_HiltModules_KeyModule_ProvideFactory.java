/*
 * Exposes TipeTransViewModel's key string as a Dagger Factory. It forwards to KeyModule.provide()
 * and turns a null return into a failure through Preconditions.checkNotNullFromProvides.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TipeTransViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TipeTransViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TipeTransViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy holder builds the one stateless factory on the first create() call and shares it from
   * then on.
   */
  private static final class InstanceHolder {
    private static final TipeTransViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TipeTransViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
