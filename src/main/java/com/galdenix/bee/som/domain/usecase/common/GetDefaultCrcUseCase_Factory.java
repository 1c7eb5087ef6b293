/*
 * Provides GetDefaultCrcUseCase objects built from a CrcRepository, the same repository type that
 * GetPriceItemUseCase_Factory also requests.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.CrcRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDefaultCrcUseCase_Factory implements Factory<GetDefaultCrcUseCase> {
  private final Provider<CrcRepository> crcRepositoryProvider;

  public GetDefaultCrcUseCase_Factory(Provider<CrcRepository> crcRepositoryProvider) {
    this.crcRepositoryProvider = crcRepositoryProvider;
  }

  @Override
  public GetDefaultCrcUseCase get() {
    return newInstance(crcRepositoryProvider.get());
  }

  public static GetDefaultCrcUseCase_Factory create(
      Provider<CrcRepository> crcRepositoryProvider) {
    return new GetDefaultCrcUseCase_Factory(crcRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a CrcRepository. It builds a new use case each time
   * and never consults the provider.
   */
  public static GetDefaultCrcUseCase newInstance(CrcRepository crcRepository) {
    return new GetDefaultCrcUseCase(crcRepository);
  }
}
