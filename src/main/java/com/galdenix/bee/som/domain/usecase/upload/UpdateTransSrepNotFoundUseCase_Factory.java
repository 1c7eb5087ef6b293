/*
 * Builds UpdateTransSrepNotFoundUseCase objects for Dagger. Three of its four dependencies are
 * repositories (So, Sale, RegNew), and one is another use case, GetRegNewUseCase, which reaches it
 * through its own Provider. get() resolves the four Providers and passes them to newInstance,
 * which calls the constructor. create() only wraps Providers, and newInstance accepts
 * already-built dependencies.
 */
package com.galdenix.bee.som.domain.usecase.upload;

import com.galdenix.bee.som.domain.repository.RegNewRepository;
import com.galdenix.bee.som.domain.repository.SaleRepository;
import com.galdenix.bee.som.domain.repository.SoRepository;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTransSrepNotFoundUseCase_Factory implements Factory<UpdateTransSrepNotFoundUseCase> {
  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<SoRepository> soRepositoryProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<RegNewRepository> regNewRepositoryProvider;

  public UpdateTransSrepNotFoundUseCase_Factory(
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<SoRepository> soRepositoryProvider, Provider<SaleRepository> saleRepositoryProvider,
      Provider<RegNewRepository> regNewRepositoryProvider) {
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.soRepositoryProvider = soRepositoryProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.regNewRepositoryProvider = regNewRepositoryProvider;
  }

  @Override
  public UpdateTransSrepNotFoundUseCase get() {
    // The GetRegNewUseCase Provider is resolved here on every call, so a new GetRegNewUseCase may
    // be built each time unless that Provider is scoped. Arguments must follow the constructor
    // order.
    return newInstance(getRegNewUseCaseProvider.get(), soRepositoryProvider.get(), saleRepositoryProvider.get(), regNewRepositoryProvider.get());
  }

  public static UpdateTransSrepNotFoundUseCase_Factory create(
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<SoRepository> soRepositoryProvider, Provider<SaleRepository> saleRepositoryProvider,
      Provider<RegNewRepository> regNewRepositoryProvider) {
    return new UpdateTransSrepNotFoundUseCase_Factory(getRegNewUseCaseProvider, soRepositoryProvider, saleRepositoryProvider, regNewRepositoryProvider);
  }

  public static UpdateTransSrepNotFoundUseCase newInstance(GetRegNewUseCase getRegNewUseCase,
      SoRepository soRepository, SaleRepository saleRepository,
      RegNewRepository regNewRepository) {
    return new UpdateTransSrepNotFoundUseCase(getRegNewUseCase, soRepository, saleRepository, regNewRepository);
  }
}
