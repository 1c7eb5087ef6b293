/*
 * Supplies the PilihDbViewModel key string by delegating to KeyModule.provide.
 * checkNotNullFromProvides throws if that method returns null. create returns one shared instance
 * held in a nested class, which the JVM initializes on first access.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PilihDbViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PilihDbViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PilihDbViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PilihDbViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PilihDbViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
