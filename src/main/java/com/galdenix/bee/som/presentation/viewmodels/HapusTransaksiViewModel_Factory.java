/*
 * Builds a HapusTransaksiViewModel from a privilege helper and a void-transaction use case, both
 * kept as providers until get resolves them. create wraps the providers, while newInstance takes
 * resolved objects and calls the constructor directly.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.usecase.transaksi.VoidTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HapusTransaksiViewModel_Factory implements Factory<HapusTransaksiViewModel> {
  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  private final Provider<VoidTransactionUseCase> voidTransactionUseCaseProvider;

  public HapusTransaksiViewModel_Factory(Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<VoidTransactionUseCase> voidTransactionUseCaseProvider) {
    this.privilegeHelperProvider = privilegeHelperProvider;
    this.voidTransactionUseCaseProvider = voidTransactionUseCaseProvider;
  }

  @Override
  public HapusTransaksiViewModel get() {
    // Resolves the privilege helper first, then the use case, on every call; the order matches
    // newInstance and the view model constructor.
    return newInstance(privilegeHelperProvider.get(), voidTransactionUseCaseProvider.get());
  }

  public static HapusTransaksiViewModel_Factory create(
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<VoidTransactionUseCase> voidTransactionUseCaseProvider) {
    // No null checks here; a null provider fails only once get calls it.
    return new HapusTransaksiViewModel_Factory(privilegeHelperProvider, voidTransactionUseCaseProvider);
  }

  public static HapusTransaksiViewModel newInstance(PrivilegeHelper privilegeHelper,
      VoidTransactionUseCase voidTransactionUseCase) {
    return new HapusTransaksiViewModel(privilegeHelper, voidTransactionUseCase);
  }
}
