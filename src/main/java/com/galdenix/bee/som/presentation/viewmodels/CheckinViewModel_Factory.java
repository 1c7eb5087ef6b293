/*
 * Builds CheckinViewModel objects for Dagger by keeping one Provider for each constructor argument
 * and resolving them only on demand. The create method wraps the five providers in a factory. Each
 * get then pulls one value from every provider and hands them to newInstance, the only place that
 * calls the view model constructor. Whether those dependencies are shared or new on each call
 * depends on how each provider is bound elsewhere, not on this class.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import android.content.Context;

import com.galdenix.bee.som.domain.usecase.bp.GetListBpCoordinateUseCase;
import com.galdenix.bee.som.domain.usecase.checkin.AddCheckinUseCase;
import com.galdenix.bee.som.domain.usecase.checkin.GetCheckinByBpUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinViewModel_Factory implements Factory<CheckinViewModel> {
  private final Provider<AddCheckinUseCase> addCheckinUseCaseProvider;

  private final Provider<GetListBpCoordinateUseCase> getListBpCoordinateUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<GetCheckinByBpUseCase> getCheckinByBpUseCaseProvider;

  /**
   * The Context arrives through a Provider like the use cases, so no Context is resolved until get
   * runs.
   */
  private final Provider<Context> contextProvider;

  public CheckinViewModel_Factory(Provider<AddCheckinUseCase> addCheckinUseCaseProvider,
      Provider<GetListBpCoordinateUseCase> getListBpCoordinateUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<GetCheckinByBpUseCase> getCheckinByBpUseCaseProvider,
      Provider<Context> contextProvider) {
    // The fields are final and set once here, so a factory instance always resolves the same
    // providers for its whole lifetime.
    this.addCheckinUseCaseProvider = addCheckinUseCaseProvider;
    this.getListBpCoordinateUseCaseProvider = getListBpCoordinateUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.getCheckinByBpUseCaseProvider = getCheckinByBpUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckinViewModel get() {
    // Every call resolves all five providers again and constructs a new view model, so the factory
    // caches nothing itself. Providers are read left to right in constructor parameter order.
    return newInstance(addCheckinUseCaseProvider.get(), getListBpCoordinateUseCaseProvider.get(), getRegNewUseCaseProvider.get(), getCheckinByBpUseCaseProvider.get(), contextProvider.get());
  }

  public static CheckinViewModel_Factory create(
      Provider<AddCheckinUseCase> addCheckinUseCaseProvider,
      Provider<GetListBpCoordinateUseCase> getListBpCoordinateUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<GetCheckinByBpUseCase> getCheckinByBpUseCaseProvider,
      Provider<Context> contextProvider) {
    return new CheckinViewModel_Factory(addCheckinUseCaseProvider, getListBpCoordinateUseCaseProvider, getRegNewUseCaseProvider, getCheckinByBpUseCaseProvider, contextProvider);
  }

  /**
   * Static so callers holding concrete objects, such as tests, can build the view model without
   * wrapping each argument in a Provider.
   */
  public static CheckinViewModel newInstance(AddCheckinUseCase addCheckinUseCase,
      GetListBpCoordinateUseCase getListBpCoordinateUseCase, GetRegNewUseCase getRegNewUseCase,
      GetCheckinByBpUseCase getCheckinByBpUseCase, Context context) {
    return new CheckinViewModel(addCheckinUseCase, getListBpCoordinateUseCase, getRegNewUseCase, getCheckinByBpUseCase, context);
  }
}
