/*
 * Supplies GetActiveSrepListUseCase objects, each built around the SrepRepository obtained from
 * the held provider at the moment get is called.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.SrepRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveSrepListUseCase_Factory implements Factory<GetActiveSrepListUseCase> {
  private final Provider<SrepRepository> srepRepositoryProvider;

  public GetActiveSrepListUseCase_Factory(Provider<SrepRepository> srepRepositoryProvider) {
    this.srepRepositoryProvider = srepRepositoryProvider;
  }

  @Override
  public GetActiveSrepListUseCase get() {
    return newInstance(srepRepositoryProvider.get());
  }

  public static GetActiveSrepListUseCase_Factory create(
      Provider<SrepRepository> srepRepositoryProvider) {
    // create and the public constructor are interchangeable: both only store the provider and
    // resolve nothing until get.
    return new GetActiveSrepListUseCase_Factory(srepRepositoryProvider);
  }

  public static GetActiveSrepListUseCase newInstance(SrepRepository srepRepository) {
    return new GetActiveSrepListUseCase(srepRepository);
  }
}
