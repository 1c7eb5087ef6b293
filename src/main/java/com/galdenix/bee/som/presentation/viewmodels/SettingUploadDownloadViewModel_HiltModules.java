/*
 * Registers SettingUploadDownloadViewModel with Hilt. BindsModule adds it to the ViewModel map
 * under its class-name string, and KeyModule adds that same string to the set of view model keys.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingUploadDownloadViewModel_HiltModules {
  private SettingUploadDownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.SettingUploadDownloadViewModel")
    public abstract ViewModel binds(SettingUploadDownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly, so that the key and the map entry
      // refer to the same view model.
      return "com.galdenix.bee.som.presentation.viewmodels.SettingUploadDownloadViewModel";
    }
  }
}
