/*
 * Turns KeyModule.provide into a stateless String factory used through one shared instance.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImportDatabaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportDatabaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than passing along a null from provide.
    return Preconditions.checkNotNullFromProvides(ImportDatabaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Set up once, when create first touches InstanceHolder; class initialization makes every
     * caller share it.
     */
    private static final ImportDatabaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportDatabaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
