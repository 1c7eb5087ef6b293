/*
 * Builds SettingListViewModel instances for Dagger by keeping one Provider for each constructor
 * dependency and resolving them only when a view model is requested. The constructor and create
 * only store the eleven providers. Each get() asks every provider for a value in
 * constructor-parameter order and passes the results to newInstance, which calls the view model
 * constructor directly. Nothing is cached, so every get() yields a separate view model. Whether
 * two view models share a dependency object depends on how that provider is scoped, not on this
 * class.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import android.content.Context;

import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;
import com.galdenix.bee.som.domain.helper.LicenseHelper;
import com.galdenix.bee.som.domain.repository.LicenseRepository;
import com.galdenix.bee.som.domain.usecase.common.CheckNotUploadedUseCase;
import com.galdenix.bee.som.domain.usecase.common.DetachLicenseUseCase;
import com.galdenix.bee.som.domain.usecase.common.DeviceLoginBC3UseCase;
import com.galdenix.bee.som.domain.usecase.common.PostLicenseBC3UseCase;
import com.galdenix.bee.som.domain.usecase.common.RefreshTokenBC3UseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Serves as the graph's Provider of SettingListViewModel. Its only state is the final provider
 * references, so one factory instance can answer any number of requests.
 */
public final class SettingListViewModel_Factory implements Factory<SettingListViewModel> {
  private final Provider<DetachLicenseUseCase> detachLicenseUseCaseProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies whatever CoroutineDispatcher the graph binds here, and it is passed on as
   * defDispatcher. The factory neither chooses nor checks which dispatcher it is.
   */
  private final Provider<CoroutineDispatcher> defDispatcherProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<CheckNotUploadedUseCase> checkNotUploadedUseCaseProvider;

  private final Provider<PostLicenseBC3UseCase> postLicenseBC3UseCaseProvider;

  private final Provider<DeviceLoginBC3UseCase> deviceLoginBC3UseCaseProvider;

  private final Provider<RefreshTokenBC3UseCase> refreshTokenBC3UseCaseProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  private final Provider<LicenseHelper> licenseHelperProvider;

  /**
   * Only assigns the providers and calls none of them, so building the factory creates no
   * dependencies. A binding that fails to resolve fails later, inside get().
   */
  public SettingListViewModel_Factory(Provider<DetachLicenseUseCase> detachLicenseUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> defDispatcherProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<CheckNotUploadedUseCase> checkNotUploadedUseCaseProvider,
      Provider<PostLicenseBC3UseCase> postLicenseBC3UseCaseProvider,
      Provider<DeviceLoginBC3UseCase> deviceLoginBC3UseCaseProvider,
      Provider<RefreshTokenBC3UseCase> refreshTokenBC3UseCaseProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<LicenseHelper> licenseHelperProvider) {
    this.detachLicenseUseCaseProvider = detachLicenseUseCaseProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.contextProvider = contextProvider;
    this.defDispatcherProvider = defDispatcherProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.checkNotUploadedUseCaseProvider = checkNotUploadedUseCaseProvider;
    this.postLicenseBC3UseCaseProvider = postLicenseBC3UseCaseProvider;
    this.deviceLoginBC3UseCaseProvider = deviceLoginBC3UseCaseProvider;
    this.refreshTokenBC3UseCaseProvider = refreshTokenBC3UseCaseProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
    this.licenseHelperProvider = licenseHelperProvider;
  }

  @Override
  public SettingListViewModel get() {
    // Resolves the providers strictly left to right. If, for example, the fourth provider (the
    // dispatcher) throws, the first three objects have already been created and no view model is
    // built. All eleven parameter types are distinct, so a misordered argument fails to compile
    // instead of passing the wrong object.
    return newInstance(detachLicenseUseCaseProvider.get(), beePreferenceManagerProvider.get(), contextProvider.get(), defDispatcherProvider.get(), dbHelperProvider.get(), checkNotUploadedUseCaseProvider.get(), postLicenseBC3UseCaseProvider.get(), deviceLoginBC3UseCaseProvider.get(), refreshTokenBC3UseCaseProvider.get(), licenseRepositoryProvider.get(), licenseHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a fresh factory for the given providers,
   * with no validation.
   */
  public static SettingListViewModel_Factory create(
      Provider<DetachLicenseUseCase> detachLicenseUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> defDispatcherProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<CheckNotUploadedUseCase> checkNotUploadedUseCaseProvider,
      Provider<PostLicenseBC3UseCase> postLicenseBC3UseCaseProvider,
      Provider<DeviceLoginBC3UseCase> deviceLoginBC3UseCaseProvider,
      Provider<RefreshTokenBC3UseCase> refreshTokenBC3UseCaseProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<LicenseHelper> licenseHelperProvider) {
    return new SettingListViewModel_Factory(detachLicenseUseCaseProvider, beePreferenceManagerProvider, contextProvider, defDispatcherProvider, dbHelperProvider, checkNotUploadedUseCaseProvider, postLicenseBC3UseCaseProvider, deviceLoginBC3UseCaseProvider, refreshTokenBC3UseCaseProvider, licenseRepositoryProvider, licenseHelperProvider);
  }

  /**
   * Builds the view model from objects that are already resolved, so callers that hold them need
   * no providers. Because get() goes through here, there is a single construction path. Arguments,
   * including nulls, are passed on unchecked.
   */
  public static SettingListViewModel newInstance(DetachLicenseUseCase detachLicenseUseCase,
      BeePreferenceManager beePreferenceManager, Context context,
      CoroutineDispatcher defDispatcher, DbHelper dbHelper,
      CheckNotUploadedUseCase checkNotUploadedUseCase,
      PostLicenseBC3UseCase postLicenseBC3UseCase,
      DeviceLoginBC3UseCase deviceLoginBC3UseCase,
      RefreshTokenBC3UseCase refreshTokenBC3UseCase, LicenseRepository licenseRepository,
      LicenseHelper licenseHelper) {
    return new SettingListViewModel(detachLicenseUseCase, beePreferenceManager, context, defDispatcher, dbHelper, checkNotUploadedUseCase, postLicenseBC3UseCase, deviceLoginBC3UseCase, refreshTokenBC3UseCase, licenseRepository, licenseHelper);
  }
}
