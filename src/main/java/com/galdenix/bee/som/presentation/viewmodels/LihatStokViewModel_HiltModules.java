/*
 * Registers LihatStokViewModel with Hilt through a map binding keyed by its fully qualified class
 * name and a set binding carrying that same key.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LihatStokViewModel_HiltModules {
  private LihatStokViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key and the KeyModule string identical to each other and to the class's full name.
     */
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.LihatStokViewModel")
    public abstract ViewModel binds(LihatStokViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.LihatStokViewModel";
    }
  }
}
