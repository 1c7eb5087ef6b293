/*
 * Registers AddPrinterViewModel with Dagger under its fully qualified class name, as a ViewModel
 * map entry in BindsModule and as a set element in KeyModule.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPrinterViewModel_HiltModules {
  private AddPrinterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.AddPrinterViewModel")
    public abstract ViewModel binds(AddPrinterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, so that a name taken from the set finds its
      // entry in the map.
      return "com.galdenix.bee.som.presentation.viewmodels.AddPrinterViewModel";
    }
  }
}
