/*
 * Constructs DetailBpViewModel for Dagger from four lazily resolved providers: a check-in lookup,
 * a transaction check, a delete use case and a PrivilegeHelper. The create method stores the
 * providers, get resolves all four per call, and newInstance performs the actual construction, so
 * every construction path passes through newInstance.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.usecase.bp.CheckTransactionUseCase;
import com.galdenix.bee.som.domain.usecase.bp.DeleteBpUseCase;
import com.galdenix.bee.som.domain.usecase.checkin.GetCheckinByBpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailBpViewModel_Factory implements Factory<DetailBpViewModel> {
  private final Provider<GetCheckinByBpUseCase> getCheckinByBpUseCaseProvider;

  private final Provider<CheckTransactionUseCase> checkTransactionUseCaseProvider;

  private final Provider<DeleteBpUseCase> deleteBpUseCaseProvider;

  /**
   * The privilege helper is supplied the same way as the use cases and is not resolved when the
   * factory is built.
   */
  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  public DetailBpViewModel_Factory(Provider<GetCheckinByBpUseCase> getCheckinByBpUseCaseProvider,
      Provider<CheckTransactionUseCase> checkTransactionUseCaseProvider,
      Provider<DeleteBpUseCase> deleteBpUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    this.getCheckinByBpUseCaseProvider = getCheckinByBpUseCaseProvider;
    this.checkTransactionUseCaseProvider = checkTransactionUseCaseProvider;
    this.deleteBpUseCaseProvider = deleteBpUseCaseProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
  }

  @Override
  public DetailBpViewModel get() {
    // Providers are read in constructor parameter order and a new DetailBpViewModel comes back on
    // each call. Adding a constructor parameter requires a new field, a constructor argument and
    // an entry here and in create.
    return newInstance(getCheckinByBpUseCaseProvider.get(), checkTransactionUseCaseProvider.get(), deleteBpUseCaseProvider.get(), privilegeHelperProvider.get());
  }

  public static DetailBpViewModel_Factory create(
      Provider<GetCheckinByBpUseCase> getCheckinByBpUseCaseProvider,
      Provider<CheckTransactionUseCase> checkTransactionUseCaseProvider,
      Provider<DeleteBpUseCase> deleteBpUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    return new DetailBpViewModel_Factory(getCheckinByBpUseCaseProvider, checkTransactionUseCaseProvider, deleteBpUseCaseProvider, privilegeHelperProvider);
  }

  /**
   * Usable directly with already built dependencies, because it does not touch any Provider.
   */
  public static DetailBpViewModel newInstance(GetCheckinByBpUseCase getCheckinByBpUseCase,
      CheckTransactionUseCase checkTransactionUseCase, DeleteBpUseCase deleteBpUseCase,
      PrivilegeHelper privilegeHelper) {
    return new DetailBpViewModel(getCheckinByBpUseCase, checkTransactionUseCase, deleteBpUseCase, privilegeHelper);
  }
}
