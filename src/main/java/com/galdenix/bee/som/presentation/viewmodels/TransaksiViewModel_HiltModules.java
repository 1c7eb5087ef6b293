/*
 * Registers TransaksiViewModel with Hilt. KeyModule contributes the class's fully qualified name
 * to a string set, and BindsModule maps that same name to the view model as a ViewModel.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransaksiViewModel_HiltModules {
  private TransaksiViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.TransaksiViewModel")
    public abstract ViewModel binds(TransaksiViewModel vm);
  }
}
