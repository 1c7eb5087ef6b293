package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Namespace for the modules that register DetailPenagihanViewModel. The private constructor blocks
 * instantiation.
 */
public final class DetailPenagihanViewModel_HiltModules {
  private DetailPenagihanViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the view model's class name to the set of view model keys.
    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey in BindsModule and the view model's full class name, keeping
      // the key set and the binding map consistent.
      return "com.galdenix.bee.som.presentation.viewmodels.DetailPenagihanViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Maps the view model's class name to the view model instance.
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.DetailPenagihanViewModel")
    public abstract ViewModel binds(DetailPenagihanViewModel vm);
  }
}
