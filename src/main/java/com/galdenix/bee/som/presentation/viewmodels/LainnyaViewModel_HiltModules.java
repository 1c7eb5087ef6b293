/*
 * Hooks LainnyaViewModel into Hilt: the abstract BindsModule exposes it as a ViewModel under its
 * class-name key, and KeyModule adds that same key to a set.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LainnyaViewModel_HiltModules {
  private LainnyaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel")
    public abstract ViewModel binds(LainnyaViewModel vm);
  }

  /**
   * Holds only a static method, so Dagger can call provide without creating a module instance.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.LainnyaViewModel";
    }
  }
}
