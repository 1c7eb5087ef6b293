/*
 * Creates PilihPidViewModel instances from three providers: GetPidByItemUseCase, GetRegNewUseCase
 * and CekAvailableStockUseCase. The providers are stored at construction and resolved only inside
 * get. The constructor, create and newInstance all take their arguments in the same order the view
 * model constructor expects.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.CekAvailableStockUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.GetPidByItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PilihPidViewModel_Factory implements Factory<PilihPidViewModel> {
  /**
   * Read only in get and never called during construction.
   */
  private final Provider<GetPidByItemUseCase> getPidByItemUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider;

  public PilihPidViewModel_Factory(Provider<GetPidByItemUseCase> getPidByItemUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider) {
    this.getPidByItemUseCaseProvider = getPidByItemUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.cekAvailableStockUseCaseProvider = cekAvailableStockUseCaseProvider;
  }

  @Override
  public PilihPidViewModel get() {
    // Each call asks all three providers again. Each new view model therefore gets whatever the
    // provider yields, shared or fresh depending on its binding. An exception from any provider
    // stops creation.
    return newInstance(getPidByItemUseCaseProvider.get(), getRegNewUseCaseProvider.get(), cekAvailableStockUseCaseProvider.get());
  }

  public static PilihPidViewModel_Factory create(
      Provider<GetPidByItemUseCase> getPidByItemUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider) {
    // Returns a new factory on each call; nothing is cached here.
    return new PilihPidViewModel_Factory(getPidByItemUseCaseProvider, getRegNewUseCaseProvider, cekAvailableStockUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved use cases, and get delegates to it.
   */
  public static PilihPidViewModel newInstance(GetPidByItemUseCase getPidByItemUseCase,
      GetRegNewUseCase getRegNewUseCase, CekAvailableStockUseCase cekAvailableStockUseCase) {
    return new PilihPidViewModel(getPidByItemUseCase, getRegNewUseCase, cekAvailableStockUseCase);
  }
}
