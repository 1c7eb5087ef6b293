/*
 * Builds ResetPendingTransUseCase objects from three repository providers: so, sale and checkin.
 * get() resolves each provider once per call, in that order, and newInstance wraps them in a fresh
 * ResetPendingTransUseCase. The factory keeps no instance of its own between calls.
 */
package com.galdenix.bee.som.domain.usecase.upload;

import com.galdenix.bee.som.domain.repository.CheckinRepository;
import com.galdenix.bee.som.domain.repository.SaleRepository;
import com.galdenix.bee.som.domain.repository.SoRepository;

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
public final class ResetPendingTransUseCase_Factory implements Factory<ResetPendingTransUseCase> {
  private final Provider<SoRepository> soRepositoryProvider;

  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<CheckinRepository> checkinRepositoryProvider;

  // Stores the three providers without resolving them, so constructing the factory triggers no
  // repository creation.
  public ResetPendingTransUseCase_Factory(Provider<SoRepository> soRepositoryProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<CheckinRepository> checkinRepositoryProvider) {
    this.soRepositoryProvider = soRepositoryProvider;
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.checkinRepositoryProvider = checkinRepositoryProvider;
  }

  @Override
  public ResetPendingTransUseCase get() {
    // If the so provider throws, the sale and checkin providers are never queried and nothing is
    // returned.
    return newInstance(soRepositoryProvider.get(), saleRepositoryProvider.get(), checkinRepositoryProvider.get());
  }

  public static ResetPendingTransUseCase_Factory create(
      Provider<SoRepository> soRepositoryProvider,
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<CheckinRepository> checkinRepositoryProvider) {
    return new ResetPendingTransUseCase_Factory(soRepositoryProvider, saleRepositoryProvider, checkinRepositoryProvider);
  }

  // Used when the three repositories are already at hand. It bypasses the providers entirely.
  public static ResetPendingTransUseCase newInstance(SoRepository soRepository,
      SaleRepository saleRepository, CheckinRepository checkinRepository) {
    return new ResetPendingTransUseCase(soRepository, saleRepository, checkinRepository);
  }
}
