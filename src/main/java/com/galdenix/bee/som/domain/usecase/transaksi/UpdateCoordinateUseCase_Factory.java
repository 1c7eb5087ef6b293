/*
 * Builds UpdateCoordinateUseCase objects from two providers, one for the business-partner
 * repository and one for the business-partner address repository. get() resolves both providers on
 * every call and creates a fresh instance through newInstance.
 */
package com.galdenix.bee.som.domain.usecase.transaksi;

import com.galdenix.bee.som.domain.repository.BpAddrRepository;
import com.galdenix.bee.som.domain.repository.BpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class UpdateCoordinateUseCase_Factory implements Factory<UpdateCoordinateUseCase> {
  private final Provider<BpRepository> bpRepositoryProvider;

  private final Provider<BpAddrRepository> bpAddrRepositoryProvider;

  public UpdateCoordinateUseCase_Factory(Provider<BpRepository> bpRepositoryProvider,
      Provider<BpAddrRepository> bpAddrRepositoryProvider) {
    this.bpRepositoryProvider = bpRepositoryProvider;
    this.bpAddrRepositoryProvider = bpAddrRepositoryProvider;
  }

  @Override
  public UpdateCoordinateUseCase get() {
    // Queries the bp repository provider first, then the address provider. If the first throws,
    // the second is never called.
    return newInstance(bpRepositoryProvider.get(), bpAddrRepositoryProvider.get());
  }

  public static UpdateCoordinateUseCase_Factory create(Provider<BpRepository> bpRepositoryProvider,
      Provider<BpAddrRepository> bpAddrRepositoryProvider) {
    return new UpdateCoordinateUseCase_Factory(bpRepositoryProvider, bpAddrRepositoryProvider);
  }

  // Direct construction path for callers that already hold both repositories, with no provider
  // lookup involved.
  public static UpdateCoordinateUseCase newInstance(BpRepository bpRepository,
      BpAddrRepository bpAddrRepository) {
    return new UpdateCoordinateUseCase(bpRepository, bpAddrRepository);
  }
}
