/*
 * Supplies DiscoverPrinterViewModel, which takes no dependencies, so a single stateless factory
 * from InstanceHolder is shared and every get builds a fresh view model through newInstance.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;

public final class DiscoverPrinterViewModel_Factory implements Factory<DiscoverPrinterViewModel> {
  @Override
  public DiscoverPrinterViewModel get() {
    return newInstance();
  }

  public static DiscoverPrinterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverPrinterViewModel newInstance() {
    return new DiscoverPrinterViewModel();
  }

  private static final class InstanceHolder {
    private static final DiscoverPrinterViewModel_Factory INSTANCE = new DiscoverPrinterViewModel_Factory();
  }
}
