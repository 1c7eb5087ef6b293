/*
 * Registers PilihDbViewModel with Dagger multibindings. BindsModule puts the view model into a
 * String-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified name to a
 * set of Strings.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PilihDbViewModel_HiltModules {
  private PilihDbViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.PilihDbViewModel")
    public abstract ViewModel binds(PilihDbViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must match the StringKey above exactly, or a key taken from the set will not
     * find its map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.PilihDbViewModel";
    }
  }
}
