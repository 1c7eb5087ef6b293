/*
 * Registers ListTransaksiViewModel with Hilt's view model lookup. BindsModule adds it to a
 * string-keyed map of ViewModel under its fully qualified name, and KeyModule adds that name to a
 * set of keys.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListTransaksiViewModel_HiltModules {
  private ListTransaksiViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.ListTransaksiViewModel")
    public abstract ViewModel binds(ListTransaksiViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the key set and map entry will not line up.
      return "com.galdenix.bee.som.presentation.viewmodels.ListTransaksiViewModel";
    }
  }
}
