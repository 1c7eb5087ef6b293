/*
 * Builds SettingUmumViewModel objects for Dagger from twelve providers, one for each constructor
 * parameter. The constructor and create only keep the providers. get() resolves all twelve in
 * order and hands the results to newInstance, which invokes the view model constructor. Nothing is
 * cached, so each get() produces a separate view model. Whether two view models share a use case
 * or the BeePreferenceManager depends on how those providers are scoped in the graph.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.repository.RegNewRepository;
import com.galdenix.bee.som.domain.usecase.common.GetActiveBranchListUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.download.GetLatestUsrSetUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.GetListCashUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.GetSrepUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.GetWhByIdUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.GetWhUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.PostUsrSetUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.UpdateUsrSetUseCase;
import com.galdenix.bee.som.domain.usecase.upload.PostUsrSetBC3UseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Acts as the graph's Provider for SettingUmumViewModel. It holds nothing but final provider
 * references, so one factory can serve repeated requests.
 */
public final class SettingUmumViewModel_Factory implements Factory<SettingUmumViewModel> {
  private final Provider<GetWhUseCase> getWhUseCaseProvider;

  private final Provider<GetSrepUseCase> getSrepUseCaseProvider;

  private final Provider<GetActiveBranchListUseCase> getActiveBranchListUseCaseProvider;

  private final Provider<GetListCashUseCase> getListCashUseCaseProvider;

  /**
   * The SettingList and SettingUploadDownload factories in this package also receive a
   * BeePreferenceManager provider. This field only forwards whatever instance its provider
   * returns.
   */
  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<PostUsrSetUseCase> postUsrSetUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<GetWhByIdUseCase> getWhByIdUseCaseProvider;

  private final Provider<GetLatestUsrSetUseCase> getLatestUsrSetUseCaseProvider;

  private final Provider<PostUsrSetBC3UseCase> postUsrSetBC3UseCaseProvider;

  /**
   * The view model receives both this repository and GetRegNewUseCase as separate arguments, each
   * from its own provider.
   */
  private final Provider<RegNewRepository> regNewRepositoryProvider;

  private final Provider<UpdateUsrSetUseCase> updateUsrSetUseCaseProvider;

  /**
   * Stores each provider without calling it, so constructing the factory triggers no dependency
   * creation. A misconfigured binding shows up only when get() runs.
   */
  public SettingUmumViewModel_Factory(Provider<GetWhUseCase> getWhUseCaseProvider,
      Provider<GetSrepUseCase> getSrepUseCaseProvider,
      Provider<GetActiveBranchListUseCase> getActiveBranchListUseCaseProvider,
      Provider<GetListCashUseCase> getListCashUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<PostUsrSetUseCase> postUsrSetUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<GetWhByIdUseCase> getWhByIdUseCaseProvider,
      Provider<GetLatestUsrSetUseCase> getLatestUsrSetUseCaseProvider,
      Provider<PostUsrSetBC3UseCase> postUsrSetBC3UseCaseProvider,
      Provider<RegNewRepository> regNewRepositoryProvider,
      Provider<UpdateUsrSetUseCase> updateUsrSetUseCaseProvider) {
    this.getWhUseCaseProvider = getWhUseCaseProvider;
    this.getSrepUseCaseProvider = getSrepUseCaseProvider;
    this.getActiveBranchListUseCaseProvider = getActiveBranchListUseCaseProvider;
    this.getListCashUseCaseProvider = getListCashUseCaseProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.postUsrSetUseCaseProvider = postUsrSetUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.getWhByIdUseCaseProvider = getWhByIdUseCaseProvider;
    this.getLatestUsrSetUseCaseProvider = getLatestUsrSetUseCaseProvider;
    this.postUsrSetBC3UseCaseProvider = postUsrSetBC3UseCaseProvider;
    this.regNewRepositoryProvider = regNewRepositoryProvider;
    this.updateUsrSetUseCaseProvider = updateUsrSetUseCaseProvider;
  }

  @Override
  public SettingUmumViewModel get() {
    // Resolves providers strictly left to right in constructor-parameter order. If, say, the fifth
    // provider (BeePreferenceManager) throws, the first four objects already exist and the view
    // model is never built. Every parameter type differs, so the compiler checks the argument
    // order.
    return newInstance(getWhUseCaseProvider.get(), getSrepUseCaseProvider.get(), getActiveBranchListUseCaseProvider.get(), getListCashUseCaseProvider.get(), beePreferenceManagerProvider.get(), postUsrSetUseCaseProvider.get(), getRegNewUseCaseProvider.get(), getWhByIdUseCaseProvider.get(), getLatestUsrSetUseCaseProvider.get(), postUsrSetBC3UseCaseProvider.get(), regNewRepositoryProvider.get(), updateUsrSetUseCaseProvider.get());
  }

  /**
   * Static way to obtain a new factory over the same twelve providers, identical to calling the
   * constructor. It does no validation.
   */
  public static SettingUmumViewModel_Factory create(Provider<GetWhUseCase> getWhUseCaseProvider,
      Provider<GetSrepUseCase> getSrepUseCaseProvider,
      Provider<GetActiveBranchListUseCase> getActiveBranchListUseCaseProvider,
      Provider<GetListCashUseCase> getListCashUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<PostUsrSetUseCase> postUsrSetUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<GetWhByIdUseCase> getWhByIdUseCaseProvider,
      Provider<GetLatestUsrSetUseCase> getLatestUsrSetUseCaseProvider,
      Provider<PostUsrSetBC3UseCase> postUsrSetBC3UseCaseProvider,
      Provider<RegNewRepository> regNewRepositoryProvider,
      Provider<UpdateUsrSetUseCase> updateUsrSetUseCaseProvider) {
    return new SettingUmumViewModel_Factory(getWhUseCaseProvider, getSrepUseCaseProvider, getActiveBranchListUseCaseProvider, getListCashUseCaseProvider, beePreferenceManagerProvider, postUsrSetUseCaseProvider, getRegNewUseCaseProvider, getWhByIdUseCaseProvider, getLatestUsrSetUseCaseProvider, postUsrSetBC3UseCaseProvider, regNewRepositoryProvider, updateUsrSetUseCaseProvider);
  }

  /**
   * Takes resolved dependencies directly, so code that already holds them can build the view model
   * without providers. get() routes through here, which keeps a single construction path.
   */
  public static SettingUmumViewModel newInstance(GetWhUseCase getWhUseCase,
      GetSrepUseCase getSrepUseCase, GetActiveBranchListUseCase getActiveBranchListUseCase,
      GetListCashUseCase getListCashUseCase, BeePreferenceManager beePreferenceManager,
      PostUsrSetUseCase postUsrSetUseCase, GetRegNewUseCase getRegNewUseCase,
      GetWhByIdUseCase getWhByIdUseCase, GetLatestUsrSetUseCase getLatestUsrSetUseCase,
      PostUsrSetBC3UseCase postUsrSetBC3UseCase, RegNewRepository regNewRepository,
      UpdateUsrSetUseCase updateUsrSetUseCase) {
    // Arguments go through unchanged and unchecked, including nulls.
    return new SettingUmumViewModel(getWhUseCase, getSrepUseCase, getActiveBranchListUseCase, getListCashUseCase, beePreferenceManager, postUsrSetUseCase, getRegNewUseCase, getWhByIdUseCase, getLatestUsrSetUseCase, postUsrSetBC3UseCase, regNewRepository, updateUsrSetUseCase);
  }
}
