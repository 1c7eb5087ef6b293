/*
 * Exposes the DetailStokPidViewModel key string via a Factory that Dagger can call. The factory is
 * a shared singleton because it carries no fields.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailStokPidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailStokPidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and throws on a null return, so only non-null keys are
    // produced.
    return Preconditions.checkNotNullFromProvides(DetailStokPidViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class-initialisation semantics make this instance lazy and created once across threads.
   */
  private static final class InstanceHolder {
    private static final DetailStokPidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailStokPidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
