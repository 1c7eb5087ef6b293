/*
 * Builds PilihDbViewModel instances for Dagger by keeping one Provider per constructor dependency
 * and resolving them only when asked. The constructor, or create, stores the eleven providers
 * without calling any of them. Each get call asks every provider for a value and hands the results
 * to newInstance, which calls the PilihDbViewModel constructor directly. Providers are asked again
 * on every get, so whether two view models share a use case, helper, Context or dispatcher depends
 * on how each provider is bound.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;
import com.galdenix.bee.som.domain.usecase.common.AddLicenseBC3UseCase;
import com.galdenix.bee.som.domain.usecase.common.DeviceLoginBC3UseCase;
import com.galdenix.bee.som.domain.usecase.common.PostDbUseCase;
import com.galdenix.bee.som.domain.usecase.common.PostLicenseBC3UseCase;
import com.galdenix.bee.som.domain.usecase.common.PostLicenseUseCase;
import com.galdenix.bee.som.domain.usecase.login.LoginUseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PilihDbViewModel_Factory implements Factory<PilihDbViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get, so no dependency
   * is resolved while the factory itself is being built.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<PostDbUseCase> postDbUseCaseProvider;

  private final Provider<PostLicenseUseCase> postLicenseUseCaseProvider;

  private final Provider<AddLicenseBC3UseCase> addLicenseBC3UseCaseProvider;

  private final Provider<PostLicenseBC3UseCase> postLicenseBC3UseCaseProvider;

  private final Provider<DeviceLoginBC3UseCase> deviceLoginBC3UseCaseProvider;

  /**
   * Context and SavedStateHandle arrive through providers like the use cases, so get passes
   * whatever instance each provider returns at that call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<DbHelper> dbHelperProvider;

  /**
   * Supplies the CoroutineDispatcher that becomes the last constructor argument, defDispatcher.
   */
  private final Provider<CoroutineDispatcher> defDispatcherProvider;

  /**
   * Parameter order matches newInstance and the PilihDbViewModel constructor. All eleven parameter
   * types differ, so passing providers in the wrong order fails to compile instead of silently
   * mixing up dependencies.
   */
  public PilihDbViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PostDbUseCase> postDbUseCaseProvider,
      Provider<PostLicenseUseCase> postLicenseUseCaseProvider,
      Provider<AddLicenseBC3UseCase> addLicenseBC3UseCaseProvider,
      Provider<PostLicenseBC3UseCase> postLicenseBC3UseCaseProvider,
      Provider<DeviceLoginBC3UseCase> deviceLoginBC3UseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<DbHelper> dbHelperProvider, Provider<CoroutineDispatcher> defDispatcherProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.postDbUseCaseProvider = postDbUseCaseProvider;
    this.postLicenseUseCaseProvider = postLicenseUseCaseProvider;
    this.addLicenseBC3UseCaseProvider = addLicenseBC3UseCaseProvider;
    this.postLicenseBC3UseCaseProvider = postLicenseBC3UseCaseProvider;
    this.deviceLoginBC3UseCaseProvider = deviceLoginBC3UseCaseProvider;
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.defDispatcherProvider = defDispatcherProvider;
  }

  @Override
  public PilihDbViewModel get() {
    // Providers are called left to right while the argument list is evaluated. If one throws, the
    // providers after it are not called and no view model is created.
    return newInstance(loginUseCaseProvider.get(), postDbUseCaseProvider.get(), postLicenseUseCaseProvider.get(), addLicenseBC3UseCaseProvider.get(), postLicenseBC3UseCaseProvider.get(), deviceLoginBC3UseCaseProvider.get(), contextProvider.get(), savedStateHandleProvider.get(), beePreferenceManagerProvider.get(), dbHelperProvider.get(), defDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on every call, unlike the
   * no-argument factories below, which hand out one shared instance.
   */
  public static PilihDbViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<PostDbUseCase> postDbUseCaseProvider,
      Provider<PostLicenseUseCase> postLicenseUseCaseProvider,
      Provider<AddLicenseBC3UseCase> addLicenseBC3UseCaseProvider,
      Provider<PostLicenseBC3UseCase> postLicenseBC3UseCaseProvider,
      Provider<DeviceLoginBC3UseCase> deviceLoginBC3UseCaseProvider,
      Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<DbHelper> dbHelperProvider, Provider<CoroutineDispatcher> defDispatcherProvider) {
    return new PilihDbViewModel_Factory(loginUseCaseProvider, postDbUseCaseProvider, postLicenseUseCaseProvider, addLicenseBC3UseCaseProvider, postLicenseBC3UseCaseProvider, deviceLoginBC3UseCaseProvider, contextProvider, savedStateHandleProvider, beePreferenceManagerProvider, dbHelperProvider, defDispatcherProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, bypassing the providers. get
   * routes through here, so this is the only place in the file that calls the PilihDbViewModel
   * constructor.
   */
  public static PilihDbViewModel newInstance(LoginUseCase loginUseCase,
      PostDbUseCase postDbUseCase, PostLicenseUseCase postLicenseUseCase,
      AddLicenseBC3UseCase addLicenseBC3UseCase, PostLicenseBC3UseCase postLicenseBC3UseCase,
      DeviceLoginBC3UseCase deviceLoginBC3UseCase, Context context,
      SavedStateHandle savedStateHandle, BeePreferenceManager beePreferenceManager,
      DbHelper dbHelper, CoroutineDispatcher defDispatcher) {
    return new PilihDbViewModel(loginUseCase, postDbUseCase, postLicenseUseCase, addLicenseBC3UseCase, postLicenseBC3UseCase, deviceLoginBC3UseCase, context, savedStateHandle, beePreferenceManager, dbHelper, defDispatcher);
  }
}
