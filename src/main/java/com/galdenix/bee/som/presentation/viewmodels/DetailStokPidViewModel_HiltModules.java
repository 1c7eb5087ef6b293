package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Namespace for the modules that register DetailStokPidViewModel. The private constructor prevents
 * instances.
 */
public final class DetailStokPidViewModel_HiltModules {
  private DetailStokPidViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the view model's class name to the set of view model keys.
    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule and the class's full name; otherwise the key set
      // and the binding map no longer correspond.
      return "com.galdenix.bee.som.presentation.viewmodels.DetailStokPidViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Maps the view model's class name to the view model instance.
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.DetailStokPidViewModel")
    public abstract ViewModel binds(DetailStokPidViewModel vm);
  }
}
