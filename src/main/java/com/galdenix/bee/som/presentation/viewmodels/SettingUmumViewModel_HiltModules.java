package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holder for the two modules that register SettingUmumViewModel. The private constructor blocks
 * instantiation.
 */
public final class SettingUmumViewModel_HiltModules {
  private SettingUmumViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its fully qualified class name. This key
     * must equal the KeyModule string.
     */
    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.SettingUmumViewModel")
    public abstract ViewModel binds(SettingUmumViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to the key set. It must change together with the map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.SettingUmumViewModel";
    }
  }
}
