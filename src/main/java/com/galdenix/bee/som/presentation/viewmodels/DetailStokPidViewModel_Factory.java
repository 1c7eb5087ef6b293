/*
 * Builds DetailStokPidViewModel from three providers: a price-by-item-list lookup, a PID item use
 * case and a BeePreferenceManager. Construction waits until get is called, which resolves each
 * provider and forwards the values to newInstance. The static newInstance keeps one construction
 * path for both Dagger and direct callers.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.usecase.stock.GetPidItemUseCase;
import com.galdenix.bee.som.domain.usecase.stock.GetPriceByItemlist;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailStokPidViewModel_Factory implements Factory<DetailStokPidViewModel> {
  private final Provider<GetPriceByItemlist> getPriceByItemlistProvider;

  private final Provider<GetPidItemUseCase> getPidItemUseCaseProvider;

  /**
   * The preference manager is injected through a Provider, so it is not obtained until get is
   * called.
   */
  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  public DetailStokPidViewModel_Factory(
      Provider<GetPriceByItemlist> getPriceByItemlistProvider,
      Provider<GetPidItemUseCase> getPidItemUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    this.getPriceByItemlistProvider = getPriceByItemlistProvider;
    this.getPidItemUseCaseProvider = getPidItemUseCaseProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
  }

  @Override
  public DetailStokPidViewModel get() {
    // Resolves the three providers in constructor order on every call. No view model is reused
    // between calls.
    return newInstance(getPriceByItemlistProvider.get(), getPidItemUseCaseProvider.get(), beePreferenceManagerProvider.get());
  }

  /**
   * Stores the providers without resolving them, so building the factory has no side effects on
   * its dependencies.
   */
  public static DetailStokPidViewModel_Factory create(
      Provider<GetPriceByItemlist> getPriceByItemlistProvider,
      Provider<GetPidItemUseCase> getPidItemUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    return new DetailStokPidViewModel_Factory(getPriceByItemlistProvider, getPidItemUseCaseProvider, beePreferenceManagerProvider);
  }

  /**
   * Direct construction path, which skips the providers entirely.
   */
  public static DetailStokPidViewModel newInstance(GetPriceByItemlist getPriceByItemlist,
      GetPidItemUseCase getPidItemUseCase, BeePreferenceManager beePreferenceManager) {
    return new DetailStokPidViewModel(getPriceByItemlist, getPidItemUseCase, beePreferenceManager);
  }
}
