/*
 * Wraps KeyModule.provide in a stateless String factory reached through one shared instance.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GantiDataDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GantiDataDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from provide with an exception rather than passing it on.
    return Preconditions.checkNotNullFromProvides(GantiDataDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when create first loads InstanceHolder; the class is initialized only once, so all
     * callers get this same object.
     */
    private static final GantiDataDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GantiDataDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
