/*
 * Builds PilihCustomerViewModel objects for Dagger from two use cases, a PrivilegeHelper and a
 * GetSrepByIdUseCase. The constructor only stores one Provider for each, so no dependency is built
 * until get() runs. get() reads all four Providers and passes the values to newInstance, which
 * calls the view-model constructor. create returns a new factory around the given Providers.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.usecase.bp.GetRekomBpUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetSrepByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the four final Provider fields, so one factory can serve repeated get() calls.
 */
public final class PilihCustomerViewModel_Factory implements Factory<PilihCustomerViewModel> {
  private final Provider<GetRekomBpUseCase> getRekomBpUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  private final Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider;

  /**
   * Only stores references; a dependency that cannot be built fails later, inside get().
   */
  public PilihCustomerViewModel_Factory(Provider<GetRekomBpUseCase> getRekomBpUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider) {
    this.getRekomBpUseCaseProvider = getRekomBpUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
    this.getSrepByIdUseCaseProvider = getSrepByIdUseCaseProvider;
  }

  @Override
  public PilihCustomerViewModel get() {
    // The four Providers are read once each, in constructor-parameter order, and a new
    // PilihCustomerViewModel is returned every time. Sharing of the helper or use cases depends on
    // how their bindings are scoped.
    return newInstance(getRekomBpUseCaseProvider.get(), getRegNewUseCaseProvider.get(), privilegeHelperProvider.get(), getSrepByIdUseCaseProvider.get());
  }

  /**
   * Does the same as the public constructor and caches nothing, so each call returns a separate
   * factory.
   */
  public static PilihCustomerViewModel_Factory create(
      Provider<GetRekomBpUseCase> getRekomBpUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider) {
    return new PilihCustomerViewModel_Factory(getRekomBpUseCaseProvider, getRegNewUseCaseProvider, privilegeHelperProvider, getSrepByIdUseCaseProvider);
  }

  /**
   * Arguments are passed by position in the order of the PilihCustomerViewModel constructor. When
   * that constructor changes, this method, create, the constructor and get() have to change with
   * it.
   */
  public static PilihCustomerViewModel newInstance(GetRekomBpUseCase getRekomBpUseCase,
      GetRegNewUseCase getRegNewUseCase, PrivilegeHelper privilegeHelper,
      GetSrepByIdUseCase getSrepByIdUseCase) {
    return new PilihCustomerViewModel(getRekomBpUseCase, getRegNewUseCase, privilegeHelper, getSrepByIdUseCase);
  }
}
