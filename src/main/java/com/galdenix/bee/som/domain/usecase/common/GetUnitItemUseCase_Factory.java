/*
 * Supplies GetUnitItemUseCase objects from a UnitRepository. GetActiveItemUseCase_Factory requests
 * this use case as one of its five dependencies.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.UnitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitItemUseCase_Factory implements Factory<GetUnitItemUseCase> {
  private final Provider<UnitRepository> unitRepositoryProvider;

  public GetUnitItemUseCase_Factory(Provider<UnitRepository> unitRepositoryProvider) {
    this.unitRepositoryProvider = unitRepositoryProvider;
  }

  @Override
  public GetUnitItemUseCase get() {
    // The unit repository is requested on each call, so the scope of that binding decides whether
    // separate use cases share one repository.
    return newInstance(unitRepositoryProvider.get());
  }

  public static GetUnitItemUseCase_Factory create(
      Provider<UnitRepository> unitRepositoryProvider) {
    return new GetUnitItemUseCase_Factory(unitRepositoryProvider);
  }

  public static GetUnitItemUseCase newInstance(UnitRepository unitRepository) {
    return new GetUnitItemUseCase(unitRepository);
  }
}
