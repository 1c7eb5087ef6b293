/*
 * Registers TambahTransaksiViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class's fully qualified name to a set of strings. BindsModule puts the view model into a
 * ViewModel map under that same name.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TambahTransaksiViewModel_HiltModules {
  private TambahTransaksiViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.TambahTransaksiViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule.provide character for character, so renaming
     * the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.TambahTransaksiViewModel")
    public abstract ViewModel binds(TambahTransaksiViewModel vm);
  }
}
