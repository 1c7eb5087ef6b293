/*
 * Supplies the Hilt key string for the InfoPerangkat view model as a Dagger factory; both get and
 * the static provide return the KeyModule value.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoPerangkatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfoPerangkatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method would throw a NullPointerException here rather than reach
    // callers.
    return Preconditions.checkNotNullFromProvides(InfoPerangkatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InfoPerangkatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoPerangkatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
