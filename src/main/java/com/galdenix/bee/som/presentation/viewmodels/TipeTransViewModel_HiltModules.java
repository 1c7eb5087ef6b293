/*
 * Registers TipeTransViewModel with Hilt. KeyModule adds the class's fully qualified name to a
 * string set, and BindsModule binds the view model into a ViewModel map under the identical key.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TipeTransViewModel_HiltModules {
  private TipeTransViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.TipeTransViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must stay identical, or the two
     * registrations no longer refer to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.TipeTransViewModel")
    public abstract ViewModel binds(TipeTransViewModel vm);
  }
}
