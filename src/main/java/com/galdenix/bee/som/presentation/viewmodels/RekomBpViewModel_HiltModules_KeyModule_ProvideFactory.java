/*
 * Supplies the RekomBpViewModel key by delegating to KeyModule.provide; checkNotNullFromProvides
 * throws if that returns null. create returns the one shared instance held in the nested class,
 * which the JVM initializes on first access.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RekomBpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RekomBpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RekomBpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RekomBpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RekomBpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
