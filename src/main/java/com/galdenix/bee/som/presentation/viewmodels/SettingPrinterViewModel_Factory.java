/*
 * Creates SettingPrinterViewModel instances from a single GetPrinterListUseCase provider. Each
 * get() resolves the provider and passes the result to newInstance, so every call returns a new
 * view model.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.printer.GetPrinterListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPrinterViewModel_Factory implements Factory<SettingPrinterViewModel> {
  private final Provider<GetPrinterListUseCase> getPrinterListUseCaseProvider;

  public SettingPrinterViewModel_Factory(
      Provider<GetPrinterListUseCase> getPrinterListUseCaseProvider) {
    this.getPrinterListUseCaseProvider = getPrinterListUseCaseProvider;
  }

  @Override
  public SettingPrinterViewModel get() {
    // Asks the provider for the use case on each call. Whether view models share one use case
    // depends on that provider's scoping.
    return newInstance(getPrinterListUseCaseProvider.get());
  }

  public static SettingPrinterViewModel_Factory create(
      Provider<GetPrinterListUseCase> getPrinterListUseCaseProvider) {
    return new SettingPrinterViewModel_Factory(getPrinterListUseCaseProvider);
  }

  public static SettingPrinterViewModel newInstance(
      GetPrinterListUseCase getPrinterListUseCase) {
    return new SettingPrinterViewModel(getPrinterListUseCase);
  }
}
