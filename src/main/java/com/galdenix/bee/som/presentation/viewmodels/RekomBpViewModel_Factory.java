/*
 * Creates RekomBpViewModel instances from a GetRekomBpUseCase provider and a PrivilegeHelper
 * provider. Both are stored when the factory is built and resolved on each get, in the order the
 * view model constructor takes them. create returns a new factory per call, and newInstance
 * accepts values that are already resolved.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.usecase.bp.GetRekomBpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RekomBpViewModel_Factory implements Factory<RekomBpViewModel> {
  private final Provider<GetRekomBpUseCase> getRekomBpUseCaseProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  public RekomBpViewModel_Factory(Provider<GetRekomBpUseCase> getRekomBpUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    this.getRekomBpUseCaseProvider = getRekomBpUseCaseProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
  }

  @Override
  public RekomBpViewModel get() {
    // Both providers are queried on every call, so each view model receives whatever instances
    // those bindings yield at that moment. If either provider throws, no view model is built.
    return newInstance(getRekomBpUseCaseProvider.get(), privilegeHelperProvider.get());
  }

  public static RekomBpViewModel_Factory create(
      Provider<GetRekomBpUseCase> getRekomBpUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    return new RekomBpViewModel_Factory(getRekomBpUseCaseProvider, privilegeHelperProvider);
  }

  public static RekomBpViewModel newInstance(GetRekomBpUseCase getRekomBpUseCase,
      PrivilegeHelper privilegeHelper) {
    return new RekomBpViewModel(getRekomBpUseCase, privilegeHelper);
  }
}
