/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create hands out one shared instance,
 * and get delegates to the static provide.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListBpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListBpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the module method; provide returns a string
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(ListBpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates INSTANCE once, on first access to InstanceHolder.
     */
    private static final ListBpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListBpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
