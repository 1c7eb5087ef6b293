/*
 * Produces LaporKendalaViewModel for Dagger from three providers: a CmpRepository, a
 * BeePreferenceManager and GetActiveUserUseCase. The constructor and create only store the
 * providers; get resolves them and hands the results to newInstance, which calls the view model
 * constructor.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.repository.CmpRepository;
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaporKendalaViewModel_Factory implements Factory<LaporKendalaViewModel> {
  private final Provider<CmpRepository> cmpRepositoryProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider;

  /**
   * Reachable directly or through create; either path yields a factory holding the same three
   * providers.
   */
  public LaporKendalaViewModel_Factory(Provider<CmpRepository> cmpRepositoryProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider) {
    this.cmpRepositoryProvider = cmpRepositoryProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.getActiveUserUseCaseProvider = getActiveUserUseCaseProvider;
  }

  @Override
  public LaporKendalaViewModel get() {
    // Resolution order is repository, preferences, then the active-user use case; each get repeats
    // all three lookups and returns a new view model.
    return newInstance(cmpRepositoryProvider.get(), beePreferenceManagerProvider.get(), getActiveUserUseCaseProvider.get());
  }

  public static LaporKendalaViewModel_Factory create(
      Provider<CmpRepository> cmpRepositoryProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider) {
    return new LaporKendalaViewModel_Factory(cmpRepositoryProvider, beePreferenceManagerProvider, getActiveUserUseCaseProvider);
  }

  /**
   * Keep this parameter order in step with the LaporKendalaViewModel constructor, since get relies
   * on newInstance to forward arguments unchanged.
   */
  public static LaporKendalaViewModel newInstance(CmpRepository cmpRepository,
      BeePreferenceManager beePreferenceManager, GetActiveUserUseCase getActiveUserUseCase) {
    return new LaporKendalaViewModel(cmpRepository, beePreferenceManager, getActiveUserUseCase);
  }
}
