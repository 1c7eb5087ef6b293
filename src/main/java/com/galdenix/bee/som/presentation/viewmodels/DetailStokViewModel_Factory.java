/*
 * Constructs DetailStokViewModel for Dagger from four providers: a price lookup by item list, a
 * stock unit use case, a PrivilegeHelper and a BeePreferenceManager. The create method and the
 * constructor only store the providers. The get method resolves all four at call time and passes
 * them to newInstance, which invokes the view model constructor. Nothing is cached, so each get
 * yields a new view model.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.usecase.stock.GetPriceByItemlist;
import com.galdenix.bee.som.domain.usecase.stock.GetUnitStokUseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailStokViewModel_Factory implements Factory<DetailStokViewModel> {
  /**
   * The first two providers share their types with DetailStokPidViewModel_Factory, which shows
   * that both view models depend on the same price lookup use case.
   */
  private final Provider<GetPriceByItemlist> getPriceByItemlistProvider;

  private final Provider<GetUnitStokUseCase> getUnitStokUseCaseProvider;

  /**
   * The helper is resolved per get call, like the other three dependencies.
   */
  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  public DetailStokViewModel_Factory(Provider<GetPriceByItemlist> getPriceByItemlistProvider,
      Provider<GetUnitStokUseCase> getUnitStokUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    this.getPriceByItemlistProvider = getPriceByItemlistProvider;
    this.getUnitStokUseCaseProvider = getUnitStokUseCaseProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
  }

  @Override
  public DetailStokViewModel get() {
    // Resolves the four providers in constructor parameter order. A change to the
    // DetailStokViewModel constructor must be mirrored here, in create and in newInstance.
    return newInstance(getPriceByItemlistProvider.get(), getUnitStokUseCaseProvider.get(), privilegeHelperProvider.get(), beePreferenceManagerProvider.get());
  }

  public static DetailStokViewModel_Factory create(
      Provider<GetPriceByItemlist> getPriceByItemlistProvider,
      Provider<GetUnitStokUseCase> getUnitStokUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    return new DetailStokViewModel_Factory(getPriceByItemlistProvider, getUnitStokUseCaseProvider, privilegeHelperProvider, beePreferenceManagerProvider);
  }

  /**
   * Callers holding concrete dependencies can construct the view model through this method without
   * any Provider wrapping.
   */
  public static DetailStokViewModel newInstance(GetPriceByItemlist getPriceByItemlist,
      GetUnitStokUseCase getUnitStokUseCase, PrivilegeHelper privilegeHelper,
      BeePreferenceManager beePreferenceManager) {
    return new DetailStokViewModel(getPriceByItemlist, getUnitStokUseCase, privilegeHelper, beePreferenceManager);
  }
}
