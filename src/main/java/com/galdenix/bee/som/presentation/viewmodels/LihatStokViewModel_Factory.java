/*
 * Creates LihatStokViewModel for Dagger from a GetItemStockUseCase and a BeePreferenceManager; the
 * providers are stored at construction and resolved on each get.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.stock.GetItemStockUseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LihatStokViewModel_Factory implements Factory<LihatStokViewModel> {
  private final Provider<GetItemStockUseCase> getItemStockUseCaseProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  /**
   * Takes providers rather than the objects themselves, so building the factory does not yet
   * create any dependency.
   */
  public LihatStokViewModel_Factory(
      Provider<GetItemStockUseCase> getItemStockUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    this.getItemStockUseCaseProvider = getItemStockUseCaseProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
  }

  @Override
  public LihatStokViewModel get() {
    // The stock use case is resolved before the preference manager, and each call yields a new
    // view model.
    return newInstance(getItemStockUseCaseProvider.get(), beePreferenceManagerProvider.get());
  }

  public static LihatStokViewModel_Factory create(
      Provider<GetItemStockUseCase> getItemStockUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    return new LihatStokViewModel_Factory(getItemStockUseCaseProvider, beePreferenceManagerProvider);
  }

  /**
   * Argument order must match the LihatStokViewModel constructor exactly.
   */
  public static LihatStokViewModel newInstance(GetItemStockUseCase getItemStockUseCase,
      BeePreferenceManager beePreferenceManager) {
    return new LihatStokViewModel(getItemStockUseCase, beePreferenceManager);
  }
}
