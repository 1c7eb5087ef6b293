/*
 * Registers DetailStokViewModel with Dagger through two modules: one binds it into a map of
 * ViewModel keyed by its fully qualified class name, and the other contributes that same name to a
 * set of strings.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailStokViewModel_HiltModules {
  private DetailStokViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.DetailStokViewModel")
    public abstract ViewModel binds(DetailStokViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly.
      return "com.galdenix.bee.som.presentation.viewmodels.DetailStokViewModel";
    }
  }
}
