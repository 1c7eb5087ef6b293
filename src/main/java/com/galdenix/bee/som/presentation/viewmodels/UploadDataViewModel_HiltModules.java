/*
 * Registers UploadDataViewModel with Hilt. KeyModule adds the class's fully qualified name to a
 * set of strings, and BindsModule binds the view model into a ViewModel map keyed by that same
 * string.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadDataViewModel_HiltModules {
  private UploadDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.UploadDataViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.UploadDataViewModel")
    public abstract ViewModel binds(UploadDataViewModel vm);
  }
}
