/*
 * Builds BpViewModel instances for Dagger from a GetNewBpUseCase provider and a PrivilegeHelper
 * provider. get() reads both and passes them to newInstance(), giving a new ViewModel on every
 * call.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.usecase.bp.GetNewBpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BpViewModel_Factory implements Factory<BpViewModel> {
  private final Provider<GetNewBpUseCase> getNewBpUseCaseProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  public BpViewModel_Factory(Provider<GetNewBpUseCase> getNewBpUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    this.getNewBpUseCaseProvider = getNewBpUseCaseProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
  }

  @Override
  public BpViewModel get() {
    // The use case provider is read before the privilege helper provider, matching the constructor
    // order.
    return newInstance(getNewBpUseCaseProvider.get(), privilegeHelperProvider.get());
  }

  /**
   * Each call makes a separate factory around the two providers.
   */
  public static BpViewModel_Factory create(Provider<GetNewBpUseCase> getNewBpUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    return new BpViewModel_Factory(getNewBpUseCaseProvider, privilegeHelperProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies.
   */
  public static BpViewModel newInstance(GetNewBpUseCase getNewBpUseCase,
      PrivilegeHelper privilegeHelper) {
    return new BpViewModel(getNewBpUseCase, privilegeHelper);
  }
}
