/*
 * Creates DetailPenagihanViewModel from a lazily held GetDefaultCrcUseCase provider. It resolves
 * that provider on each get and passes the result to newInstance, which is the only call to the
 * view model constructor.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.common.GetDefaultCrcUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPenagihanViewModel_Factory implements Factory<DetailPenagihanViewModel> {
  private final Provider<GetDefaultCrcUseCase> getDefaultCrcUseCaseProvider;

  public DetailPenagihanViewModel_Factory(
      Provider<GetDefaultCrcUseCase> getDefaultCrcUseCaseProvider) {
    this.getDefaultCrcUseCaseProvider = getDefaultCrcUseCaseProvider;
  }

  @Override
  public DetailPenagihanViewModel get() {
    // One provider resolution and one new view model result from each call.
    return newInstance(getDefaultCrcUseCaseProvider.get());
  }

  public static DetailPenagihanViewModel_Factory create(
      Provider<GetDefaultCrcUseCase> getDefaultCrcUseCaseProvider) {
    return new DetailPenagihanViewModel_Factory(getDefaultCrcUseCaseProvider);
  }

  /**
   * Lets callers build the view model from a concrete use case without a Provider.
   */
  public static DetailPenagihanViewModel newInstance(GetDefaultCrcUseCase getDefaultCrcUseCase) {
    return new DetailPenagihanViewModel(getDefaultCrcUseCase);
  }
}
