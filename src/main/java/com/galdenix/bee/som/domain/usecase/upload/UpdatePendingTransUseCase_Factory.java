/*
 * Builds UpdatePendingTransUseCase objects for Dagger from four javax.inject Providers, one for
 * each repository the use case's constructor takes. On the instance path, get() resolves every
 * Provider and passes the results to newInstance, which calls the constructor. create() only wraps
 * the given Providers in a new factory. Callers that already hold the four repositories can call
 * newInstance directly and skip the Providers.
 */
package com.galdenix.bee.som.domain.usecase.upload;

import com.galdenix.bee.som.domain.repository.BpRepository;
import com.galdenix.bee.som.domain.repository.CheckinRepository;
import com.galdenix.bee.som.domain.repository.SaleRepository;
import com.galdenix.bee.som.domain.repository.SoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePendingTransUseCase_Factory implements Factory<UpdatePendingTransUseCase> {
  private final Provider<SoRepository> soRepositoryProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<CheckinRepository> checkinRepositoryProvider;

  private final Provider<BpRepository> bpRepositoryProvider;

  public UpdatePendingTransUseCase_Factory(Provider<SoRepository> soRepositoryProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<CheckinRepository> checkinRepositoryProvider,
      Provider<BpRepository> bpRepositoryProvider) {
    this.soRepositoryProvider = soRepositoryProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.checkinRepositoryProvider = checkinRepositoryProvider;
    this.bpRepositoryProvider = bpRepositoryProvider;
  }

  @Override
  public UpdatePendingTransUseCase get() {
    // Every call asks each Provider again, so whether two use cases share a repository object
    // depends on how that Provider is scoped. The argument order must match the constructor's
    // order: so, sale, checkin, bp.
    return newInstance(soRepositoryProvider.get(), saleRepositoryProvider.get(), checkinRepositoryProvider.get(), bpRepositoryProvider.get());
  }

  public static UpdatePendingTransUseCase_Factory create(
      Provider<SoRepository> soRepositoryProvider, Provider<SaleRepository> saleRepositoryProvider,
      Provider<CheckinRepository> checkinRepositoryProvider,
      Provider<BpRepository> bpRepositoryProvider) {
    return new UpdatePendingTransUseCase_Factory(soRepositoryProvider, saleRepositoryProvider, checkinRepositoryProvider, bpRepositoryProvider);
  }

  public static UpdatePendingTransUseCase newInstance(SoRepository soRepository,
      SaleRepository saleRepository, CheckinRepository checkinRepository,
      BpRepository bpRepository) {
    return new UpdatePendingTransUseCase(soRepository, saleRepository, checkinRepository, bpRepository);
  }
}
