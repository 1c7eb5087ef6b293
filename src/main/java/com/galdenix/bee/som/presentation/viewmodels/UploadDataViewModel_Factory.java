/*
 * Builds UploadDataViewModel instances for Dagger from providers of three use cases:
 * GetDataSyncUseCase, UpdatePendingTransUseCase and ResetPendingTransUseCase. The constructor and
 * create() only store the providers. Each get() call reads all three providers and forwards the
 * values to newInstance, which calls the UploadDataViewModel constructor in the same order.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.upload.GetDataSyncUseCase;
import com.galdenix.bee.som.domain.usecase.upload.ResetPendingTransUseCase;
import com.galdenix.bee.som.domain.usecase.upload.UpdatePendingTransUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDataViewModel_Factory implements Factory<UploadDataViewModel> {
  /**
   * These final fields are set once, so every view model this factory builds draws on the same
   * three providers.
   */
  private final Provider<GetDataSyncUseCase> getDataSyncUseCaseProvider;

  private final Provider<UpdatePendingTransUseCase> updatePendingTransUseCaseProvider;

  private final Provider<ResetPendingTransUseCase> resetPendingTransUseCaseProvider;

  public UploadDataViewModel_Factory(Provider<GetDataSyncUseCase> getDataSyncUseCaseProvider,
      Provider<UpdatePendingTransUseCase> updatePendingTransUseCaseProvider,
      Provider<ResetPendingTransUseCase> resetPendingTransUseCaseProvider) {
    this.getDataSyncUseCaseProvider = getDataSyncUseCaseProvider;
    this.updatePendingTransUseCaseProvider = updatePendingTransUseCaseProvider;
    this.resetPendingTransUseCaseProvider = resetPendingTransUseCaseProvider;
  }

  @Override
  public UploadDataViewModel get() {
    // The providers are read again on each call, so whether separate view models share a use case
    // instance depends on how each provider is scoped. If any provider throws, no view model is
    // returned.
    return newInstance(getDataSyncUseCaseProvider.get(), updatePendingTransUseCaseProvider.get(), resetPendingTransUseCaseProvider.get());
  }

  public static UploadDataViewModel_Factory create(
      Provider<GetDataSyncUseCase> getDataSyncUseCaseProvider,
      Provider<UpdatePendingTransUseCase> updatePendingTransUseCaseProvider,
      Provider<ResetPendingTransUseCase> resetPendingTransUseCaseProvider) {
    return new UploadDataViewModel_Factory(getDataSyncUseCaseProvider, updatePendingTransUseCaseProvider, resetPendingTransUseCaseProvider);
  }

  /**
   * The parameter order matches the constructor. The three types are distinct, so a swapped
   * argument is a compile error.
   */
  public static UploadDataViewModel newInstance(GetDataSyncUseCase getDataSyncUseCase,
      UpdatePendingTransUseCase updatePendingTransUseCase,
      ResetPendingTransUseCase resetPendingTransUseCase) {
    return new UploadDataViewModel(getDataSyncUseCase, updatePendingTransUseCase, resetPendingTransUseCase);
  }
}
