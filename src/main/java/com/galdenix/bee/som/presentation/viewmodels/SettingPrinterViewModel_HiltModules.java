/*
 * Registers SettingPrinterViewModel with Hilt. BindsModule puts it into a map of ViewModel under
 * its class-name string, and KeyModule contributes the same string to a set of keys.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingPrinterViewModel_HiltModules {
  private SettingPrinterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.SettingPrinterViewModel")
    public abstract ViewModel binds(SettingPrinterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey on BindsModule.binds, or the key and the map entry
      // name different view models.
      return "com.galdenix.bee.som.presentation.viewmodels.SettingPrinterViewModel";
    }
  }
}
