/*
 * Creates GetActiveLicenseUseCase from a LicenseRepository, a CmpRepository and a kotlinx
 * CoroutineDispatcher. The providers are kept untouched until get is called. get then resolves
 * each one and forwards the results to newInstance, which invokes the use-case constructor.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.CmpRepository;
import com.galdenix.bee.som.domain.repository.LicenseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetActiveLicenseUseCase_Factory implements Factory<GetActiveLicenseUseCase> {
  private final Provider<LicenseRepository> licenseRepositoryProvider;

  private final Provider<CmpRepository> cmpRepositoryProvider;

  /**
   * Supplies the dispatcher the use case receives; which dispatcher that is depends entirely on
   * how this provider is bound.
   */
  private final Provider<CoroutineDispatcher> defDispatcherProvider;

  public GetActiveLicenseUseCase_Factory(Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<CmpRepository> cmpRepositoryProvider,
      Provider<CoroutineDispatcher> defDispatcherProvider) {
    this.licenseRepositoryProvider = licenseRepositoryProvider;
    this.cmpRepositoryProvider = cmpRepositoryProvider;
    this.defDispatcherProvider = defDispatcherProvider;
  }

  @Override
  public GetActiveLicenseUseCase get() {
    // Each call yields a separate use case object. The dispatcher and repositories it receives may
    // still be shared if their providers return the same instance.
    return newInstance(licenseRepositoryProvider.get(), cmpRepositoryProvider.get(), defDispatcherProvider.get());
  }

  public static GetActiveLicenseUseCase_Factory create(
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<CmpRepository> cmpRepositoryProvider,
      Provider<CoroutineDispatcher> defDispatcherProvider) {
    return new GetActiveLicenseUseCase_Factory(licenseRepositoryProvider, cmpRepositoryProvider, defDispatcherProvider);
  }

  public static GetActiveLicenseUseCase newInstance(LicenseRepository licenseRepository,
      CmpRepository cmpRepository, CoroutineDispatcher defDispatcher) {
    return new GetActiveLicenseUseCase(licenseRepository, cmpRepository, defDispatcher);
  }
}
