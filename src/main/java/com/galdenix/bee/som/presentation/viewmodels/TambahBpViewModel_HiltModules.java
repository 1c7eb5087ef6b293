/*
 * Lists TambahBpViewModel in Hilt's view model registry. BindsModule maps the class-name string to
 * the view model as a ViewModel, and KeyModule contributes that same string to a string set.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TambahBpViewModel_HiltModules {
  private TambahBpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.TambahBpViewModel")
    public abstract ViewModel binds(TambahBpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the StringKey above; the two must stay equal for the map
     * entry and the key to match.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.TambahBpViewModel";
    }
  }
}
