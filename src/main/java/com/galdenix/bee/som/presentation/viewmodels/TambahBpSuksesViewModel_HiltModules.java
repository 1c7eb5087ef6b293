/*
 * Makes TambahBpSuksesViewModel known to Hilt. BindsModule adds the view model to a map of
 * ViewModel entries keyed by its fully qualified class name. KeyModule contributes the same name
 * to a set of strings.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TambahBpSuksesViewModel_HiltModules {
  private TambahBpSuksesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must stay identical to the string KeyModule.provide returns, because both name the
     * same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.TambahBpSuksesViewModel")
    public abstract ViewModel binds(TambahBpSuksesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.TambahBpSuksesViewModel";
    }
  }
}
