/*
 * Builds GetSrepByIdUseCase from an SrepRepository and a CoroutineDispatcher, both taken from
 * providers on each get. GetActiveSrepListUseCase_Factory requests only the repository, whereas
 * this factory also passes a dispatcher into the use case.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.SrepRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSrepByIdUseCase_Factory implements Factory<GetSrepByIdUseCase> {
  private final Provider<SrepRepository> srepRepositoryProvider;

  /**
   * Whichever dispatcher this provider yields is handed over unchanged.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetSrepByIdUseCase_Factory(Provider<SrepRepository> srepRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.srepRepositoryProvider = srepRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetSrepByIdUseCase get() {
    return newInstance(srepRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetSrepByIdUseCase_Factory create(Provider<SrepRepository> srepRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetSrepByIdUseCase_Factory(srepRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes the repository first and the dispatcher second, matching the GetSrepByIdUseCase
   * constructor, and skips the providers altogether.
   */
  public static GetSrepByIdUseCase newInstance(SrepRepository srepRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetSrepByIdUseCase(srepRepository, coroutineDispatcher);
  }
}
