/*
 * Creates GetRegUseCase objects from a RegRepository. GetPriceItemUseCase_Factory and
 * GetPriceUnitUseCase_Factory both request this use case through providers.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.RegRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegUseCase_Factory implements Factory<GetRegUseCase> {
  private final Provider<RegRepository> regRepositoryProvider;

  public GetRegUseCase_Factory(Provider<RegRepository> regRepositoryProvider) {
    this.regRepositoryProvider = regRepositoryProvider;
  }

  @Override
  public GetRegUseCase get() {
    // Resolves the repository at call time and returns a brand-new use case, so repeated calls
    // never hand back the same object.
    return newInstance(regRepositoryProvider.get());
  }

  public static GetRegUseCase_Factory create(Provider<RegRepository> regRepositoryProvider) {
    return new GetRegUseCase_Factory(regRepositoryProvider);
  }

  public static GetRegUseCase newInstance(RegRepository regRepository) {
    return new GetRegUseCase(regRepository);
  }
}
