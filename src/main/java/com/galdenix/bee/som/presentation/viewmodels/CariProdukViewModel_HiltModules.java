/*
 * Contributes CariProdukViewModel to Dagger under its fully qualified class name, binding it into
 * the ViewModel map in BindsModule and putting the same name into the key set in KeyModule.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CariProdukViewModel_HiltModules {
  private CariProdukViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.CariProdukViewModel")
    public abstract ViewModel binds(CariProdukViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey in BindsModule so that the set element and the map key refer
      // to the same ViewModel.
      return "com.galdenix.bee.som.presentation.viewmodels.CariProdukViewModel";
    }
  }
}
