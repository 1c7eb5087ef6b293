/*
 * Builds ListBpViewModel instances for Dagger from three use-case providers. The graph calls
 * create once to wrap the providers. Each later get asks every provider for a value and passes the
 * three results to newInstance, which calls the view model constructor.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.bp.GetListBpCoordinateUseCase;
import com.galdenix.bee.som.domain.usecase.bp.GetListBpUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListBpViewModel_Factory implements Factory<ListBpViewModel> {
  /**
   * Each provider field matches one constructor parameter of ListBpViewModel, in the same
   * position.
   */
  private final Provider<GetListBpUseCase> getListBpUseCaseProvider;

  private final Provider<GetListBpCoordinateUseCase> getListBpCoordinateUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  public ListBpViewModel_Factory(Provider<GetListBpUseCase> getListBpUseCaseProvider,
      Provider<GetListBpCoordinateUseCase> getListBpCoordinateUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    this.getListBpUseCaseProvider = getListBpUseCaseProvider;
    this.getListBpCoordinateUseCaseProvider = getListBpCoordinateUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
  }

  @Override
  public ListBpViewModel get() {
    // Providers are resolved left to right on every call, so whether two view models share a use
    // case depends on that binding's scope, not on this factory.
    return newInstance(getListBpUseCaseProvider.get(), getListBpCoordinateUseCaseProvider.get(), getRegNewUseCaseProvider.get());
  }

  public static ListBpViewModel_Factory create(
      Provider<GetListBpUseCase> getListBpUseCaseProvider,
      Provider<GetListBpCoordinateUseCase> getListBpCoordinateUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    return new ListBpViewModel_Factory(getListBpUseCaseProvider, getListBpCoordinateUseCaseProvider, getRegNewUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the use cases can build the view model without
   * providers; argument order must match the constructor.
   */
  public static ListBpViewModel newInstance(GetListBpUseCase getListBpUseCase,
      GetListBpCoordinateUseCase getListBpCoordinateUseCase, GetRegNewUseCase getRegNewUseCase) {
    return new ListBpViewModel(getListBpUseCase, getListBpCoordinateUseCase, getRegNewUseCase);
  }
}
