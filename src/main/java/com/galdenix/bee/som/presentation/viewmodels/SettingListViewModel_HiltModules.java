/*
 * Registers SettingListViewModel with Hilt. BindsModule maps the class-name string to the view
 * model typed as ViewModel, and KeyModule adds that same string to a set of keys.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingListViewModel_HiltModules {
  private SettingListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.SettingListViewModel")
    public abstract ViewModel binds(SettingListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, so that the key set
      // and the map entry name the same view model.
      return "com.galdenix.bee.som.presentation.viewmodels.SettingListViewModel";
    }
  }
}
