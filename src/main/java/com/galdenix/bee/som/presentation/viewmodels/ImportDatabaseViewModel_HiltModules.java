/*
 * Binds ImportDatabaseViewModel into a ViewModel map under its full class name through
 * BindsModule, and adds that name to a string set through KeyModule. The two strings must stay
 * identical for the entries to line up.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImportDatabaseViewModel_HiltModules {
  private ImportDatabaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.ImportDatabaseViewModel")
    public abstract ViewModel binds(ImportDatabaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep this string in step with the StringKey on BindsModule.binds.
      return "com.galdenix.bee.som.presentation.viewmodels.ImportDatabaseViewModel";
    }
  }
}
