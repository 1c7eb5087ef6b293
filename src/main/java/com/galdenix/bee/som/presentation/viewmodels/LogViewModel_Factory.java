/*
 * Builds LogViewModel for Dagger from a single GetListLogdUseCase provider. Each get resolves the
 * provider and passes the result to newInstance.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.logd.GetListLogdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogViewModel_Factory implements Factory<LogViewModel> {
  private final Provider<GetListLogdUseCase> getListLogdUseCaseProvider;

  /**
   * Keeps the provider unresolved until get is called.
   */
  public LogViewModel_Factory(Provider<GetListLogdUseCase> getListLogdUseCaseProvider) {
    this.getListLogdUseCaseProvider = getListLogdUseCaseProvider;
  }

  @Override
  public LogViewModel get() {
    return newInstance(getListLogdUseCaseProvider.get());
  }

  public static LogViewModel_Factory create(
      Provider<GetListLogdUseCase> getListLogdUseCaseProvider) {
    return new LogViewModel_Factory(getListLogdUseCaseProvider);
  }

  /**
   * Lets callers holding the use case build the view model directly.
   */
  public static LogViewModel newInstance(GetListLogdUseCase getListLogdUseCase) {
    return new LogViewModel(getListLogdUseCase);
  }
}
