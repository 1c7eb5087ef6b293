/*
 * Places HapusTransaksiViewModel into a ViewModel map keyed by its full class name through
 * BindsModule. KeyModule adds the same name to a string set, so the key and the map entry must
 * stay identical.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HapusTransaksiViewModel_HiltModules {
  private HapusTransaksiViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.HapusTransaksiViewModel")
    public abstract ViewModel binds(HapusTransaksiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds exactly.
      return "com.galdenix.bee.som.presentation.viewmodels.HapusTransaksiViewModel";
    }
  }
}
