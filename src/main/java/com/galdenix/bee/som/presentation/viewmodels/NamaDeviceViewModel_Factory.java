/*
 * Creates NamaDeviceViewModel, which takes no dependencies. get() just calls newInstance, and
 * create returns one shared factory that InstanceHolder creates on first use.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;

public final class NamaDeviceViewModel_Factory implements Factory<NamaDeviceViewModel> {
  @Override
  public NamaDeviceViewModel get() {
    return newInstance();
  }

  public static NamaDeviceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NamaDeviceViewModel newInstance() {
    return new NamaDeviceViewModel();
  }

  private static final class InstanceHolder {
    private static final NamaDeviceViewModel_Factory INSTANCE = new NamaDeviceViewModel_Factory();
  }
}
