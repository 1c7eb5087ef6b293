/*
 * Supplies ListTransaksiViewModel to Dagger from providers of three use cases. create wraps the
 * providers once when the graph is built. Each get then resolves them in declaration order and
 * hands them to newInstance, which constructs the view model.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.transaksi.GetCountMasterUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.GetLatestMasterUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.GetTotalMasterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListTransaksiViewModel_Factory implements Factory<ListTransaksiViewModel> {
  /**
   * Each final provider field lines up with one view model constructor parameter, in the same
   * order.
   */
  private final Provider<GetLatestMasterUseCase> getLatestMasterUseCaseProvider;

  private final Provider<GetCountMasterUseCase> getCountMasterUseCaseProvider;

  private final Provider<GetTotalMasterUseCase> getTotalMasterUseCaseProvider;

  /**
   * Stores the providers without resolving them, so building the factory creates no use case.
   */
  public ListTransaksiViewModel_Factory(
      Provider<GetLatestMasterUseCase> getLatestMasterUseCaseProvider,
      Provider<GetCountMasterUseCase> getCountMasterUseCaseProvider,
      Provider<GetTotalMasterUseCase> getTotalMasterUseCaseProvider) {
    this.getLatestMasterUseCaseProvider = getLatestMasterUseCaseProvider;
    this.getCountMasterUseCaseProvider = getCountMasterUseCaseProvider;
    this.getTotalMasterUseCaseProvider = getTotalMasterUseCaseProvider;
  }

  @Override
  public ListTransaksiViewModel get() {
    // All three providers are called left to right on each request; a throwing provider stops
    // construction before later ones run.
    return newInstance(getLatestMasterUseCaseProvider.get(), getCountMasterUseCaseProvider.get(), getTotalMasterUseCaseProvider.get());
  }

  public static ListTransaksiViewModel_Factory create(
      Provider<GetLatestMasterUseCase> getLatestMasterUseCaseProvider,
      Provider<GetCountMasterUseCase> getCountMasterUseCaseProvider,
      Provider<GetTotalMasterUseCase> getTotalMasterUseCaseProvider) {
    return new ListTransaksiViewModel_Factory(getLatestMasterUseCaseProvider, getCountMasterUseCaseProvider, getTotalMasterUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the use cases; its parameter order must match the
   * view model constructor.
   */
  public static ListTransaksiViewModel newInstance(
      GetLatestMasterUseCase getLatestMasterUseCase, GetCountMasterUseCase getCountMasterUseCase,
      GetTotalMasterUseCase getTotalMasterUseCase) {
    return new ListTransaksiViewModel(getLatestMasterUseCase, getCountMasterUseCase, getTotalMasterUseCase);
  }
}
