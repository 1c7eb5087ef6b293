/*
 * Builds a FilterTagihanViewModel from six dependencies, each held as a provider. create wraps the
 * providers in a factory, and get pulls one value from each provider in a fixed order and hands
 * them to newInstance, which calls the constructor directly. The providers are stored unresolved,
 * so no dependency is obtained until get runs.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.repository.SrepRepository;
import com.galdenix.bee.som.domain.usecase.common.GetActiveListBranchUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetActiveSrepListUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetSrepByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterTagihanViewModel_Factory implements Factory<FilterTagihanViewModel> {
  /**
   * One final field per view model dependency, in the same order as the constructor parameters, so
   * a factory always draws from the same six sources.
   */
  private final Provider<GetActiveListBranchUseCase> getActiveBranchListUseCaseProvider;

  private final Provider<GetActiveSrepListUseCase> getActiveSrepListUseCaseProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider;

  private final Provider<SrepRepository> srepRepositoryProvider;

  public FilterTagihanViewModel_Factory(
      Provider<GetActiveListBranchUseCase> getActiveBranchListUseCaseProvider,
      Provider<GetActiveSrepListUseCase> getActiveSrepListUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider,
      Provider<SrepRepository> srepRepositoryProvider) {
    this.getActiveBranchListUseCaseProvider = getActiveBranchListUseCaseProvider;
    this.getActiveSrepListUseCaseProvider = getActiveSrepListUseCaseProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.getSrepByIdUseCaseProvider = getSrepByIdUseCaseProvider;
    this.srepRepositoryProvider = srepRepositoryProvider;
  }

  @Override
  public FilterTagihanViewModel get() {
    // Each call resolves all six providers again; whether that yields fresh or shared objects
    // depends on how each provider was bound, not on this class. The arguments are positional and
    // must follow newInstance's parameters, which mirror the view model constructor, so adding or
    // reordering a constructor parameter means changing both.
    return newInstance(getActiveBranchListUseCaseProvider.get(), getActiveSrepListUseCaseProvider.get(), privilegeHelperProvider.get(), getRegNewUseCaseProvider.get(), getSrepByIdUseCaseProvider.get(), srepRepositoryProvider.get());
  }

  /**
   * A static entry point equal to the constructor; it checks nothing, so a null provider fails
   * only later, when get calls it.
   */
  public static FilterTagihanViewModel_Factory create(
      Provider<GetActiveListBranchUseCase> getActiveBranchListUseCaseProvider,
      Provider<GetActiveSrepListUseCase> getActiveSrepListUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider,
      Provider<SrepRepository> srepRepositoryProvider) {
    return new FilterTagihanViewModel_Factory(getActiveBranchListUseCaseProvider, getActiveSrepListUseCaseProvider, privilegeHelperProvider, getRegNewUseCaseProvider, getSrepByIdUseCaseProvider, srepRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the view model without providers;
   * they pass straight through in constructor order.
   */
  public static FilterTagihanViewModel newInstance(
      GetActiveListBranchUseCase getActiveBranchListUseCase,
      GetActiveSrepListUseCase getActiveSrepListUseCase, PrivilegeHelper privilegeHelper,
      GetRegNewUseCase getRegNewUseCase, GetSrepByIdUseCase getSrepByIdUseCase,
      SrepRepository srepRepository) {
    return new FilterTagihanViewModel(getActiveBranchListUseCase, getActiveSrepListUseCase, privilegeHelper, getRegNewUseCase, getSrepByIdUseCase, srepRepository);
  }
}
