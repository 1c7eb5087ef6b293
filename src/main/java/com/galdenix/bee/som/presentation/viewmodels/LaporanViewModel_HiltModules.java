/*
 * Makes LaporanViewModel known to Hilt: BindsModule enters it into the string-keyed ViewModel map,
 * KeyModule contributes the identical key to a string set.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LaporanViewModel_HiltModules {
  /**
   * The private constructors on the outer class and both modules block instantiation; Dagger only
   * uses their annotated methods.
   */
  private LaporanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.LaporanViewModel")
    public abstract ViewModel binds(LaporanViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.LaporanViewModel";
    }
  }
}
