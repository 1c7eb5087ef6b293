/*
 * Registers CheckinSuksesViewModel with Dagger under its fully qualified class name, both as an
 * entry in the ViewModel map from BindsModule and as an element of the key set from KeyModule.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckinSuksesViewModel_HiltModules {
  private CheckinSuksesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.CheckinSuksesViewModel")
    public abstract ViewModel binds(CheckinSuksesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey in BindsModule exactly, so a name read from the set can find
      // its ViewModel entry in the map.
      return "com.galdenix.bee.som.presentation.viewmodels.CheckinSuksesViewModel";
    }
  }
}
