/*
 * Supplies LaporanViewModel to Dagger, combining a BeePreferenceManager and a PrinterHelper that
 * are fetched from their providers only when get is called.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.printer.PrinterHelper;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaporanViewModel_Factory implements Factory<LaporanViewModel> {
  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<PrinterHelper> printerHelperProvider;

  public LaporanViewModel_Factory(Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<PrinterHelper> printerHelperProvider) {
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.printerHelperProvider = printerHelperProvider;
  }

  @Override
  public LaporanViewModel get() {
    // The preference manager is resolved before the printer helper; every call yields a separate
    // view model instance.
    return newInstance(beePreferenceManagerProvider.get(), printerHelperProvider.get());
  }

  public static LaporanViewModel_Factory create(
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<PrinterHelper> printerHelperProvider) {
    return new LaporanViewModel_Factory(beePreferenceManagerProvider, printerHelperProvider);
  }

  /**
   * Static path that builds the view model from already available dependencies, skipping the
   * providers; get also routes through it.
   */
  public static LaporanViewModel newInstance(BeePreferenceManager beePreferenceManager,
      PrinterHelper printerHelper) {
    return new LaporanViewModel(beePreferenceManager, printerHelper);
  }
}
