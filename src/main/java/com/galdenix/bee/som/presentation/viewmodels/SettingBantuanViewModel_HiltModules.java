/*
 * Registers SettingBantuanViewModel with Dagger multibindings. BindsModule puts it into a
 * String-keyed ViewModel map, and KeyModule adds the same fully qualified name to a String set.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingBantuanViewModel_HiltModules {
  private SettingBantuanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galdenix.bee.som.presentation.viewmodels.SettingBantuanViewModel")
    public abstract ViewModel binds(SettingBantuanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned string must match the StringKey on binds exactly, or a lookup using this set
     * entry misses the map binding.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdenix.bee.som.presentation.viewmodels.SettingBantuanViewModel";
    }
  }
}
