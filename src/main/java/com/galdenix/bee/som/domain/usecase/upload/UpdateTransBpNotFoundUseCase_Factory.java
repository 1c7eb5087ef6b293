/*
 * Builds UpdateTransBpNotFoundUseCase objects for Dagger from five javax.inject Providers, one for
 * each constructor argument: the Bp, So, Sale, Checkin and Logd repositories. get() resolves all
 * five Providers in field order and forwards them to newInstance, which calls the constructor. The
 * static create() builds the factory from Providers. newInstance serves callers that already hold
 * the repositories.
 */
package com.galdenix.bee.som.domain.usecase.upload;

import com.galdenix.bee.som.domain.repository.BpRepository;
import com.galdenix.bee.som.domain.repository.CheckinRepository;
import com.galdenix.bee.som.domain.repository.LogdRepository;
import com.galdenix.bee.som.domain.repository.SaleRepository;
import com.galdenix.bee.som.domain.repository.SoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTransBpNotFoundUseCase_Factory implements Factory<UpdateTransBpNotFoundUseCase> {
  private final Provider<BpRepository> bpRepositoryProvider;

  private final Provider<SoRepository> soRepositoryProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<CheckinRepository> checkinRepositoryProvider;

  private final Provider<LogdRepository> logdRepositoryProvider;

  public UpdateTransBpNotFoundUseCase_Factory(Provider<BpRepository> bpRepositoryProvider,
      Provider<SoRepository> soRepositoryProvider, Provider<SaleRepository> saleRepositoryProvider,
      Provider<CheckinRepository> checkinRepositoryProvider,
      Provider<LogdRepository> logdRepositoryProvider) {
    this.bpRepositoryProvider = bpRepositoryProvider;
    this.soRepositoryProvider = soRepositoryProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.checkinRepositoryProvider = checkinRepositoryProvider;
    this.logdRepositoryProvider = logdRepositoryProvider;
  }

  @Override
  public UpdateTransBpNotFoundUseCase get() {
    // The Providers are queried on each get(), so repeated calls may or may not receive the same
    // repository instances, depending on each Provider's scope. This argument list and the one in
    // newInstance must stay in the same order as the use case's constructor, because the types
    // differ and a mismatch would not compile.
    return newInstance(bpRepositoryProvider.get(), soRepositoryProvider.get(), saleRepositoryProvider.get(), checkinRepositoryProvider.get(), logdRepositoryProvider.get());
  }

  public static UpdateTransBpNotFoundUseCase_Factory create(
      Provider<BpRepository> bpRepositoryProvider, Provider<SoRepository> soRepositoryProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<CheckinRepository> checkinRepositoryProvider,
      Provider<LogdRepository> logdRepositoryProvider) {
    return new UpdateTransBpNotFoundUseCase_Factory(bpRepositoryProvider, soRepositoryProvider, saleRepositoryProvider, checkinRepositoryProvider, logdRepositoryProvider);
  }

  /**
   * Performs no checks of its own and passes all five arguments straight to the constructor.
   */
  public static UpdateTransBpNotFoundUseCase newInstance(BpRepository bpRepository,
      SoRepository soRepository, SaleRepository saleRepository,
      CheckinRepository checkinRepository, LogdRepository logdRepository) {
    return new UpdateTransBpNotFoundUseCase(bpRepository, soRepository, saleRepository, checkinRepository, logdRepository);
  }
}
