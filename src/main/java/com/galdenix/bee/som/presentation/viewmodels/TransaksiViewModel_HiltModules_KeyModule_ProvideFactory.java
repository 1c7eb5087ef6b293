/*
 * Supplies TransaksiViewModel's key string as a Dagger Factory by delegating to
 * KeyModule.provide(). A null result is rejected through Preconditions.checkNotNullFromProvides.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransaksiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransaksiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransaksiViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creation of the one shared, stateless factory until create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final TransaksiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransaksiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
