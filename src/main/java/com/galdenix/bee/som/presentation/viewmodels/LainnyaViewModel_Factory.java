/*
 * Assembles LainnyaViewModel from four injected dependencies, a BpRepository plus the GetSrepById,
 * GetWhById and GetRegNew use cases. The constructor and create only store providers; nothing is
 * resolved until get, which pulls each dependency and passes them to newInstance, the single place
 * that calls the view model constructor.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.repository.BpRepository;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetSrepByIdUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.GetWhByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LainnyaViewModel_Factory implements Factory<LainnyaViewModel> {
  /**
   * Providers are kept instead of values so that each get resolves its dependencies lazily, at the
   * moment of construction.
   */
  private final Provider<BpRepository> bpRepositoryProvider;

  private final Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider;

  private final Provider<GetWhByIdUseCase> getWhByIdUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  public LainnyaViewModel_Factory(Provider<BpRepository> bpRepositoryProvider,
      Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider,
      Provider<GetWhByIdUseCase> getWhByIdUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    this.bpRepositoryProvider = bpRepositoryProvider;
    this.getSrepByIdUseCaseProvider = getSrepByIdUseCaseProvider;
    this.getWhByIdUseCaseProvider = getWhByIdUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
  }

  @Override
  public LainnyaViewModel get() {
    // Dependencies are resolved left to right, so the repository provider runs first and the
    // registration use case provider last.
    return newInstance(bpRepositoryProvider.get(), getSrepByIdUseCaseProvider.get(), getWhByIdUseCaseProvider.get(), getRegNewUseCaseProvider.get());
  }

  public static LainnyaViewModel_Factory create(Provider<BpRepository> bpRepositoryProvider,
      Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider,
      Provider<GetWhByIdUseCase> getWhByIdUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    return new LainnyaViewModel_Factory(bpRepositoryProvider, getSrepByIdUseCaseProvider, getWhByIdUseCaseProvider, getRegNewUseCaseProvider);
  }

  /**
   * Used by get and callable directly with ready-made dependencies; any change to the
   * LainnyaViewModel constructor signature must be mirrored here.
   */
  public static LainnyaViewModel newInstance(BpRepository bpRepository,
      GetSrepByIdUseCase getSrepByIdUseCase, GetWhByIdUseCase getWhByIdUseCase,
      GetRegNewUseCase getRegNewUseCase) {
    return new LainnyaViewModel(bpRepository, getSrepByIdUseCase, getWhByIdUseCase, getRegNewUseCase);
  }
}
