/*
 * Registers InitialViewModel with Hilt through two Dagger modules: one puts it into a string-keyed
 * ViewModel map, the other adds the same key to a string set.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InitialViewModel_HiltModules {
  private InitialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the KeyModule string must stay identical, since both name this view model
     * by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.InitialViewModel")
    public abstract ViewModel binds(InitialViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.InitialViewModel";
    }
  }
}
