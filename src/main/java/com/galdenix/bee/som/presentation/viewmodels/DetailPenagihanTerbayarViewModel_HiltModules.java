package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Namespace for the modules that register DetailPenagihanTerbayarViewModel. Its private
 * constructor prevents instantiation.
 */
public final class DetailPenagihanTerbayarViewModel_HiltModules {
  private DetailPenagihanTerbayarViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the view model's class name to the set of view model keys.
    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule and to the class's full name;
      // otherwise the key set and the map diverge.
      return "com.galdenix.bee.som.presentation.viewmodels.DetailPenagihanTerbayarViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Maps the view model's class name to the view model instance.
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.DetailPenagihanTerbayarViewModel")
    public abstract ViewModel binds(DetailPenagihanTerbayarViewModel vm);
  }
}
