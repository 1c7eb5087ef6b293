/*
 * Registers RekomBpViewModel with Dagger multibindings. BindsModule maps its fully qualified name
 * to the view model as a ViewModel, and KeyModule adds the same name to a String set.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RekomBpViewModel_HiltModules {
  private RekomBpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.RekomBpViewModel")
    public abstract ViewModel binds(RekomBpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Keep this string identical to the StringKey on binds, since the set entry is used as the key
     * into the map.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.RekomBpViewModel";
    }
  }
}
