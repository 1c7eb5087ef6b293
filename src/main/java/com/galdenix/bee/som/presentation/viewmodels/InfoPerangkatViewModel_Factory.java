/*
 * Builds an InfoPerangkatViewModel from a single license use case: the constructor or create
 * stores its provider, get resolves it on each call, and newInstance invokes the view model
 * constructor.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.common.GetActiveLicenseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoPerangkatViewModel_Factory implements Factory<InfoPerangkatViewModel> {
  private final Provider<GetActiveLicenseUseCase> getActiveLicenseUseCaseProvider;

  public InfoPerangkatViewModel_Factory(
      Provider<GetActiveLicenseUseCase> getActiveLicenseUseCaseProvider) {
    this.getActiveLicenseUseCaseProvider = getActiveLicenseUseCaseProvider;
  }

  @Override
  public InfoPerangkatViewModel get() {
    // Returns a new view model on every call, though the use case inside may be shared if its
    // provider hands back the same object.
    return newInstance(getActiveLicenseUseCaseProvider.get());
  }

  public static InfoPerangkatViewModel_Factory create(
      Provider<GetActiveLicenseUseCase> getActiveLicenseUseCaseProvider) {
    return new InfoPerangkatViewModel_Factory(getActiveLicenseUseCaseProvider);
  }

  public static InfoPerangkatViewModel newInstance(
      GetActiveLicenseUseCase getActiveLicenseUseCase) {
    return new InfoPerangkatViewModel(getActiveLicenseUseCase);
  }
}
