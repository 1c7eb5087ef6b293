/*
 * Registers TambahSrepViewModel with Hilt through two Dagger modules. BindsModule binds it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that name to a set of
 * strings.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TambahSrepViewModel_HiltModules {
  private TambahSrepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.TambahSrepViewModel")
    public abstract ViewModel binds(TambahSrepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the StringKey used in BindsModule, since both identify the same view
     * model class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.TambahSrepViewModel";
    }
  }
}
