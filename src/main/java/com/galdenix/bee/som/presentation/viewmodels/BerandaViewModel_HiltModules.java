/*
 * Adds BerandaViewModel to Dagger's multibindings under its fully qualified class name: as a
 * ViewModel map entry in BindsModule and as a string in the key set from KeyModule.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BerandaViewModel_HiltModules {
  private BerandaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.BerandaViewModel")
    public abstract ViewModel binds(BerandaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equal to the StringKey in BindsModule, so this set element can look up the matching map
      // entry.
      return "com.galdenix.bee.som.presentation.viewmodels.BerandaViewModel";
    }
  }
}
