/*
 * Builds BerandaViewModel instances for Dagger from providers of GetDataBerandaUseCase,
 * BeePreferenceManager, GetRegNewUseCase and PrivilegeHelper. get() reads each provider once and
 * passes the values to newInstance(), which calls the ViewModel constructor. No ViewModel is
 * cached, so every get() returns a new one.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.usecase.beranda.GetDataBerandaUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BerandaViewModel_Factory implements Factory<BerandaViewModel> {
  /**
   * Set once in the constructor; the field order mirrors the BerandaViewModel constructor
   * parameters.
   */
  private final Provider<GetDataBerandaUseCase> getDataBerandaUseCaseProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  public BerandaViewModel_Factory(
      Provider<GetDataBerandaUseCase> getDataBerandaUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    this.getDataBerandaUseCaseProvider = getDataBerandaUseCaseProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
  }

  @Override
  public BerandaViewModel get() {
    // Providers are read in parameter order; if any of them throws, no ViewModel is built.
    return newInstance(getDataBerandaUseCaseProvider.get(), beePreferenceManagerProvider.get(), getRegNewUseCaseProvider.get(), privilegeHelperProvider.get());
  }

  public static BerandaViewModel_Factory create(
      Provider<GetDataBerandaUseCase> getDataBerandaUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    // Returns a new factory on each call rather than reusing an earlier one.
    return new BerandaViewModel_Factory(getDataBerandaUseCaseProvider, beePreferenceManagerProvider, getRegNewUseCaseProvider, privilegeHelperProvider);
  }

  /**
   * Skips the providers for callers that already hold the dependencies; the parameter order must
   * match the BerandaViewModel constructor.
   */
  public static BerandaViewModel newInstance(GetDataBerandaUseCase getDataBerandaUseCase,
      BeePreferenceManager beePreferenceManager, GetRegNewUseCase getRegNewUseCase,
      PrivilegeHelper privilegeHelper) {
    return new BerandaViewModel(getDataBerandaUseCase, beePreferenceManager, getRegNewUseCase, privilegeHelper);
  }
}
