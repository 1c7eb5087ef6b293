/*
 * Builds InitialViewModel instances for Dagger, holding a provider for its single use-case
 * dependency rather than the dependency itself.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialViewModel_Factory implements Factory<InitialViewModel> {
  private final Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider;

  public InitialViewModel_Factory(Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider) {
    this.getActiveUserUseCaseProvider = getActiveUserUseCaseProvider;
  }

  @Override
  public InitialViewModel get() {
    // The provider is queried on every get, so each call constructs a new view model with whatever
    // instance that provider hands back at that moment.
    return newInstance(getActiveUserUseCaseProvider.get());
  }

  public static InitialViewModel_Factory create(
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider) {
    return new InitialViewModel_Factory(getActiveUserUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case; get also routes through it.
   */
  public static InitialViewModel newInstance(GetActiveUserUseCase getActiveUserUseCase) {
    return new InitialViewModel(getActiveUserUseCase);
  }
}
