/*
 * Builds EditProdukViewModel instances for Dagger from seven dependencies: four use cases, a
 * PrivilegeHelper, a BeePreferenceManager and a SaledRepository. The constructor stores each
 * dependency as a Provider. get resolves them all on every call and hands them to newInstance,
 * which invokes the view model constructor with the same argument order. create returns a new
 * factory around the given providers.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.repository.SaledRepository;
import com.galdenix.bee.som.domain.usecase.common.GetPriceUnitUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetUnitItemUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.CekAvailableStockUseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProdukViewModel_Factory implements Factory<EditProdukViewModel> {
  /**
   * Providers are stored instead of instances so that each get call obtains its dependencies at
   * creation time; the factory itself keeps no other state.
   */
  private final Provider<GetUnitItemUseCase> getUnitItemUseCaseProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  private final Provider<GetPriceUnitUseCase> getPriceUnitUseCaseProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider;

  private final Provider<SaledRepository> saledRepositoryProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public EditProdukViewModel_Factory(Provider<GetUnitItemUseCase> getUnitItemUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<GetPriceUnitUseCase> getPriceUnitUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider,
      Provider<SaledRepository> saledRepositoryProvider) {
    this.getUnitItemUseCaseProvider = getUnitItemUseCaseProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
    this.getPriceUnitUseCaseProvider = getPriceUnitUseCaseProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.cekAvailableStockUseCaseProvider = cekAvailableStockUseCaseProvider;
    this.saledRepositoryProvider = saledRepositoryProvider;
  }

  @Override
  public EditProdukViewModel get() {
    // The order is getUnitItem, privilege helper, getPriceUnit, preference manager, getRegNew,
    // cekAvailableStock, then the repository. It matches newInstance and the constructor, and all
    // three must be kept in step when a dependency is added or moved.
    return newInstance(getUnitItemUseCaseProvider.get(), privilegeHelperProvider.get(), getPriceUnitUseCaseProvider.get(), beePreferenceManagerProvider.get(), getRegNewUseCaseProvider.get(), cekAvailableStockUseCaseProvider.get(), saledRepositoryProvider.get());
  }

  public static EditProdukViewModel_Factory create(
      Provider<GetUnitItemUseCase> getUnitItemUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<GetPriceUnitUseCase> getPriceUnitUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider,
      Provider<SaledRepository> saledRepositoryProvider) {
    // There is no cached instance here: each call wraps the supplied providers in a new factory.
    return new EditProdukViewModel_Factory(getUnitItemUseCaseProvider, privilegeHelperProvider, getPriceUnitUseCaseProvider, beePreferenceManagerProvider, getRegNewUseCaseProvider, cekAvailableStockUseCaseProvider, saledRepositoryProvider);
  }

  public static EditProdukViewModel newInstance(GetUnitItemUseCase getUnitItemUseCase,
      PrivilegeHelper privilegeHelper, GetPriceUnitUseCase getPriceUnitUseCase,
      BeePreferenceManager beePreferenceManager, GetRegNewUseCase getRegNewUseCase,
      CekAvailableStockUseCase cekAvailableStockUseCase, SaledRepository saledRepository) {
    // Can be used without Dagger when all seven objects are already available; the arguments pass
    // through unchanged.
    return new EditProdukViewModel(getUnitItemUseCase, privilegeHelper, getPriceUnitUseCase, beePreferenceManager, getRegNewUseCase, cekAvailableStockUseCase, saledRepository);
  }
}
