/*
 * Adds GantiDataDialogViewModel to a ViewModel map under its full class name through BindsModule,
 * and contributes that same name to a string set through KeyModule, so the view model can be found
 * by name.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GantiDataDialogViewModel_HiltModules {
  private GantiDataDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.GantiDataDialogViewModel")
    public abstract ViewModel binds(GantiDataDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.galdenix.bee.som.presentation.viewmodels.GantiDataDialogViewModel";
    }
  }
}
