/*
 * Registers FilterTagihanViewModel twice with the dependency graph: BindsModule puts it into a
 * ViewModel map keyed by its full class name, and KeyModule adds that same name to a set of
 * strings. The two strings must stay identical for the entries to match.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterTagihanViewModel_HiltModules {
  private FilterTagihanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.FilterTagihanViewModel")
    public abstract ViewModel binds(FilterTagihanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.FilterTagihanViewModel";
    }
  }
}
