/*
 * Creates SettingBantuanViewModel, which takes no dependencies, so get just calls newInstance.
 * create returns one shared factory from a nested holder class, while each get still builds a new
 * view model.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;

public final class SettingBantuanViewModel_Factory implements Factory<SettingBantuanViewModel> {
  @Override
  public SettingBantuanViewModel get() {
    return newInstance();
  }

  public static SettingBantuanViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingBantuanViewModel newInstance() {
    return new SettingBantuanViewModel();
  }

  private static final class InstanceHolder {
    private static final SettingBantuanViewModel_Factory INSTANCE = new SettingBantuanViewModel_Factory();
  }
}
