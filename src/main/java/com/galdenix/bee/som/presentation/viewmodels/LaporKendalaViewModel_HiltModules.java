/*
 * Declares LaporKendalaViewModel to Hilt twice over: as a ViewModel map entry under its class-name
 * key, and as that key string in a set.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LaporKendalaViewModel_HiltModules {
  private LaporKendalaViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.LaporKendalaViewModel")
    public abstract ViewModel binds(LaporKendalaViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.LaporKendalaViewModel";
    }
  }
}
