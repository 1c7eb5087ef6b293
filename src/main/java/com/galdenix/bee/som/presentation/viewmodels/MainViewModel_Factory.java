/*
 * Supplies MainViewModel objects to Dagger from fourteen dependencies: repositories, use cases,
 * helpers, a preference manager and an Android Context. The constructor only stores one Provider
 * for each, so nothing is built until get() runs. get() asks every Provider for a value and passes
 * the results, in one fixed order, to newInstance, which calls the MainViewModel constructor.
 * create takes the same fourteen Providers and returns a factory, and newInstance lets a caller
 * that already holds the objects skip the Providers.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import android.content.Context;

import com.galdenix.bee.som.domain.helper.LicenseHelper;
import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.repository.CmpRepository;
import com.galdenix.bee.som.domain.repository.UsrRepository;
import com.galdenix.bee.som.domain.usecase.bp.GetRekomBpUseCase;
import com.galdenix.bee.som.domain.usecase.common.AddLicenseBC3UseCase;
import com.galdenix.bee.som.domain.usecase.common.CheckLicenseUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetActiveLicenseUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.common.PostLicenseBC3UseCase;
import com.galdenix.bee.som.domain.usecase.common.PostLicenseUseCase;
import com.galdenix.bee.som.domain.usecase.common.RefreshTokenBC3UseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the final Provider fields, so one factory can serve any number of get() calls,
 * and each call returns a separate MainViewModel.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * There is one Provider for each MainViewModel constructor argument, and each field is assigned
   * once in the constructor.
   */
  private final Provider<UsrRepository> usrRepositoryProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<CheckLicenseUseCase> checkLicenseUseCaseProvider;

  private final Provider<PostLicenseUseCase> postLicenseUseCaseProvider;

  private final Provider<GetActiveLicenseUseCase> getActiveLicenseUseCaseProvider;

  private final Provider<GetRekomBpUseCase> getRekomBpUseCaseProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  private final Provider<PostLicenseBC3UseCase> postLicenseBC3UseCaseProvider;

  private final Provider<RefreshTokenBC3UseCase> refreshTokenBC3UseCaseProvider;

  private final Provider<AddLicenseBC3UseCase> addLicenseBC3UseCaseProvider;

  private final Provider<CmpRepository> cmpRepositoryProvider;

  private final Provider<LicenseHelper> licenseHelperProvider;

  /**
   * Context is the last parameter in every list in this class. Its lifetime is set by the binding
   * that supplies it, not here.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores references and asks no Provider for a value. A dependency that cannot be built
   * therefore fails when get() runs, not when the factory is made.
   */
  public MainViewModel_Factory(Provider<UsrRepository> usrRepositoryProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<CheckLicenseUseCase> checkLicenseUseCaseProvider,
      Provider<PostLicenseUseCase> postLicenseUseCaseProvider,
      Provider<GetActiveLicenseUseCase> getActiveLicenseUseCaseProvider,
      Provider<GetRekomBpUseCase> getRekomBpUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<PostLicenseBC3UseCase> postLicenseBC3UseCaseProvider,
      Provider<RefreshTokenBC3UseCase> refreshTokenBC3UseCaseProvider,
      Provider<AddLicenseBC3UseCase> addLicenseBC3UseCaseProvider,
      Provider<CmpRepository> cmpRepositoryProvider,
      Provider<LicenseHelper> licenseHelperProvider, Provider<Context> contextProvider) {
    this.usrRepositoryProvider = usrRepositoryProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.checkLicenseUseCaseProvider = checkLicenseUseCaseProvider;
    this.postLicenseUseCaseProvider = postLicenseUseCaseProvider;
    this.getActiveLicenseUseCaseProvider = getActiveLicenseUseCaseProvider;
    this.getRekomBpUseCaseProvider = getRekomBpUseCaseProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
    this.postLicenseBC3UseCaseProvider = postLicenseBC3UseCaseProvider;
    this.refreshTokenBC3UseCaseProvider = refreshTokenBC3UseCaseProvider;
    this.addLicenseBC3UseCaseProvider = addLicenseBC3UseCaseProvider;
    this.cmpRepositoryProvider = cmpRepositoryProvider;
    this.licenseHelperProvider = licenseHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModel get() {
    // Each Provider is asked exactly once per call, in constructor-parameter order. An unscoped
    // Provider may build a new object each time, so two MainViewModels can receive different
    // use-case objects. If any Provider throws, no MainViewModel is created.
    return newInstance(usrRepositoryProvider.get(), beePreferenceManagerProvider.get(), getRegNewUseCaseProvider.get(), checkLicenseUseCaseProvider.get(), postLicenseUseCaseProvider.get(), getActiveLicenseUseCaseProvider.get(), getRekomBpUseCaseProvider.get(), privilegeHelperProvider.get(), postLicenseBC3UseCaseProvider.get(), refreshTokenBC3UseCaseProvider.get(), addLicenseBC3UseCaseProvider.get(), cmpRepositoryProvider.get(), licenseHelperProvider.get(), contextProvider.get());
  }

  /**
   * Does the same as the public constructor and caches nothing, so each call returns a new factory
   * around the given Providers.
   */
  public static MainViewModel_Factory create(Provider<UsrRepository> usrRepositoryProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<CheckLicenseUseCase> checkLicenseUseCaseProvider,
      Provider<PostLicenseUseCase> postLicenseUseCaseProvider,
      Provider<GetActiveLicenseUseCase> getActiveLicenseUseCaseProvider,
      Provider<GetRekomBpUseCase> getRekomBpUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<PostLicenseBC3UseCase> postLicenseBC3UseCaseProvider,
      Provider<RefreshTokenBC3UseCase> refreshTokenBC3UseCaseProvider,
      Provider<AddLicenseBC3UseCase> addLicenseBC3UseCaseProvider,
      Provider<CmpRepository> cmpRepositoryProvider, Provider<LicenseHelper> licenseHelperProvider,
      Provider<Context> contextProvider) {
    return new MainViewModel_Factory(usrRepositoryProvider, beePreferenceManagerProvider, getRegNewUseCaseProvider, checkLicenseUseCaseProvider, postLicenseUseCaseProvider, getActiveLicenseUseCaseProvider, getRekomBpUseCaseProvider, privilegeHelperProvider, postLicenseBC3UseCaseProvider, refreshTokenBC3UseCaseProvider, addLicenseBC3UseCaseProvider, cmpRepositoryProvider, licenseHelperProvider, contextProvider);
  }

  /**
   * Arguments are passed by position in the order of the MainViewModel constructor. When that
   * constructor changes, the parameter order here, in create, in the constructor and in get() has
   * to stay aligned.
   */
  public static MainViewModel newInstance(UsrRepository usrRepository,
      BeePreferenceManager beePreferenceManager, GetRegNewUseCase getRegNewUseCase,
      CheckLicenseUseCase checkLicenseUseCase, PostLicenseUseCase postLicenseUseCase,
      GetActiveLicenseUseCase getActiveLicenseUseCase, GetRekomBpUseCase getRekomBpUseCase,
      PrivilegeHelper privilegeHelper, PostLicenseBC3UseCase postLicenseBC3UseCase,
      RefreshTokenBC3UseCase refreshTokenBC3UseCase, AddLicenseBC3UseCase addLicenseBC3UseCase,
      CmpRepository cmpRepository, LicenseHelper licenseHelper, Context context) {
    return new MainViewModel(usrRepository, beePreferenceManager, getRegNewUseCase, checkLicenseUseCase, postLicenseUseCase, getActiveLicenseUseCase, getRekomBpUseCase, privilegeHelper, postLicenseBC3UseCase, refreshTokenBC3UseCase, addLicenseBC3UseCase, cmpRepository, licenseHelper, context);
  }
}
