package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Namespace for the modules that register DetailBpViewModel. The private constructor prevents
 * instances.
 */
public final class DetailBpViewModel_HiltModules {
  private DetailBpViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the view model's class name to the set of view model keys.
    @Provides
    @IntoSet
    public static String provide() {
      // Must match both the @StringKey below and the class's full name, so the key set and the
      // binding map stay aligned.
      return "com.galdenix.bee.som.presentation.viewmodels.DetailBpViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Maps the view model's class name to the view model instance.
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.DetailBpViewModel")
    public abstract ViewModel binds(DetailBpViewModel vm);
  }
}
