/*
 * Exposes the AddPrinterViewModel key string from KeyModule as a Dagger Factory of String.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPrinterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPrinterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null, so a null never enters the
    // key set.
    return Preconditions.checkNotNullFromProvides(AddPrinterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on the first create() call, which makes every caller share this one factory.
   */
  private static final class InstanceHolder {
    private static final AddPrinterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPrinterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
