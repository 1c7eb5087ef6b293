/*
 * Creates DetailPenagihanTerbayarViewModel from a single GetDefaultCrcUseCase provider. The
 * provider is kept unresolved until get is called, and get then passes the resolved value to
 * newInstance.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.common.GetDefaultCrcUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPenagihanTerbayarViewModel_Factory implements Factory<DetailPenagihanTerbayarViewModel> {
  private final Provider<GetDefaultCrcUseCase> getDefaultCrcUseCaseProvider;

  public DetailPenagihanTerbayarViewModel_Factory(
      Provider<GetDefaultCrcUseCase> getDefaultCrcUseCaseProvider) {
    this.getDefaultCrcUseCaseProvider = getDefaultCrcUseCaseProvider;
  }

  @Override
  public DetailPenagihanTerbayarViewModel get() {
    // Resolves the use case anew on each call and returns a new view model each time.
    return newInstance(getDefaultCrcUseCaseProvider.get());
  }

  public static DetailPenagihanTerbayarViewModel_Factory create(
      Provider<GetDefaultCrcUseCase> getDefaultCrcUseCaseProvider) {
    return new DetailPenagihanTerbayarViewModel_Factory(getDefaultCrcUseCaseProvider);
  }

  /**
   * The static constructor path, kept separate so code holding a concrete use case can bypass the
   * provider.
   */
  public static DetailPenagihanTerbayarViewModel newInstance(
      GetDefaultCrcUseCase getDefaultCrcUseCase) {
    return new DetailPenagihanTerbayarViewModel(getDefaultCrcUseCase);
  }
}
