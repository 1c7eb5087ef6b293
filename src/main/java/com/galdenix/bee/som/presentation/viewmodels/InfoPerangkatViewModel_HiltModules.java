/*
 * Registers InfoPerangkatViewModel in a ViewModel map keyed by its full class name through
 * BindsModule. KeyModule contributes the same name to a string set, so the two strings must not
 * drift apart.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InfoPerangkatViewModel_HiltModules {
  private InfoPerangkatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.InfoPerangkatViewModel")
    public abstract ViewModel binds(InfoPerangkatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.galdenix.bee.som.presentation.viewmodels.InfoPerangkatViewModel";
    }
  }
}
