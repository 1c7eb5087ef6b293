package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Namespace for the two modules that register CheckinViewModel. The private constructor keeps it
 * from being instantiated.
 */
public final class CheckinViewModel_HiltModules {
  private CheckinViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the view model's class name to the set of view model keys.
    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule and the view model's full class name, or the key
      // set and the binding map disagree.
      return "com.galdenix.bee.som.presentation.viewmodels.CheckinViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Maps the view model's class name to the view model instance.
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.CheckinViewModel")
    public abstract ViewModel binds(CheckinViewModel vm);
  }
}
