/*
 * Builds TambahTransaksiViewModel instances for Dagger. The factory keeps one Provider for each
 * constructor dependency. Each get() call takes a value from all three providers and hands them to
 * newInstance in constructor order. create() and the public constructor both just wrap the same
 * three providers.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetSrepByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TambahTransaksiViewModel_Factory implements Factory<TambahTransaksiViewModel> {
  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  private final Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  /**
   * The providers are only stored here and are not asked for values, so building the factory
   * creates none of the view model's dependencies.
   */
  public TambahTransaksiViewModel_Factory(Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    this.privilegeHelperProvider = privilegeHelperProvider;
    this.getSrepByIdUseCaseProvider = getSrepByIdUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
  }

  @Override
  public TambahTransaksiViewModel get() {
    // Providers are read on every call, so whether two view models share a PrivilegeHelper or use
    // case depends on how each provider is scoped. If any provider throws, no view model is built.
    return newInstance(privilegeHelperProvider.get(), getSrepByIdUseCaseProvider.get(), getRegNewUseCaseProvider.get());
  }

  public static TambahTransaksiViewModel_Factory create(
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<GetSrepByIdUseCase> getSrepByIdUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    return new TambahTransaksiViewModel_Factory(privilegeHelperProvider, getSrepByIdUseCaseProvider, getRegNewUseCaseProvider);
  }

  /**
   * This static method lets a caller that already holds the three dependencies build the view
   * model without wrapping them in providers.
   */
  public static TambahTransaksiViewModel newInstance(PrivilegeHelper privilegeHelper,
      GetSrepByIdUseCase getSrepByIdUseCase, GetRegNewUseCase getRegNewUseCase) {
    return new TambahTransaksiViewModel(privilegeHelper, getSrepByIdUseCase, getRegNewUseCase);
  }
}
