/*
 * Serves KeyModule.provide as a stateless String factory through one shared instance.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterTagihanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterTagihanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if provide ever yields null.
    return Preconditions.checkNotNullFromProvides(FilterTagihanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create touches InstanceHolder; class initialization runs only once, so
     * every caller shares this one object.
     */
    private static final FilterTagihanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterTagihanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
