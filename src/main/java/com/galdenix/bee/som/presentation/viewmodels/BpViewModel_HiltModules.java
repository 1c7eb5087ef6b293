/*
 * Registers BpViewModel with Dagger by its fully qualified class name, binding it into the
 * ViewModel map in BindsModule and adding the name to the key set in KeyModule.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BpViewModel_HiltModules {
  private BpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.BpViewModel")
    public abstract ViewModel binds(BpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above character for character, or the name in the set would not
      // find the map entry.
      return "com.galdenix.bee.som.presentation.viewmodels.BpViewModel";
    }
  }
}
