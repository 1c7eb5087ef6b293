/*
 * Builds PidProdukSamaViewModel objects for Dagger from two use cases. The constructor only stores
 * their Providers. Each get() reads both Providers and passes the values to newInstance, which
 * calls the view-model constructor, and create returns a new factory around the given Providers.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.CekAvailableStockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PidProdukSamaViewModel_Factory implements Factory<PidProdukSamaViewModel> {
  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider;

  public PidProdukSamaViewModel_Factory(Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider) {
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.cekAvailableStockUseCaseProvider = cekAvailableStockUseCaseProvider;
  }

  @Override
  public PidProdukSamaViewModel get() {
    // Both Providers are read on every call, GetRegNewUseCase first, and a new view model is
    // returned each time. If either Provider throws, nothing is built.
    return newInstance(getRegNewUseCaseProvider.get(), cekAvailableStockUseCaseProvider.get());
  }

  public static PidProdukSamaViewModel_Factory create(
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider) {
    return new PidProdukSamaViewModel_Factory(getRegNewUseCaseProvider, cekAvailableStockUseCaseProvider);
  }

  /**
   * Argument order must match the PidProdukSamaViewModel constructor.
   */
  public static PidProdukSamaViewModel newInstance(GetRegNewUseCase getRegNewUseCase,
      CekAvailableStockUseCase cekAvailableStockUseCase) {
    return new PidProdukSamaViewModel(getRegNewUseCase, cekAvailableStockUseCase);
  }
}
