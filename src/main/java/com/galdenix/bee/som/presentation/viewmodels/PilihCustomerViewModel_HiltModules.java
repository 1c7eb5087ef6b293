/*
 * Registers PilihCustomerViewModel through two Dagger modules. BindsModule puts the injected
 * instance into a ViewModel map keyed by the full class name, and KeyModule adds that same name to
 * a string set.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PilihCustomerViewModel_HiltModules {
  private PilihCustomerViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.PilihCustomerViewModel")
    public abstract ViewModel binds(PilihCustomerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey string above exactly, because both strings name the same view
      // model and a mismatch splits them into two entries.
      return "com.galdenix.bee.som.presentation.viewmodels.PilihCustomerViewModel";
    }
  }
}
