/*
 * Builds DetailTransaksiViewModel instances for Dagger. The constructor stores one Provider per
 * dependency. Each get call asks every provider for a value and passes the six results to
 * newInstance, which calls the view model constructor in a fixed argument order. create is the
 * static entry point that wraps the providers, and newInstance can be called directly when the
 * dependencies are already in hand.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.printer.PrinterHelper;
import com.galdenix.bee.som.domain.usecase.common.GetDefaultCrcUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.GetDetailByMasterUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.GetMasterByIdUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.VoidTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailTransaksiViewModel_Factory implements Factory<DetailTransaksiViewModel> {
  /**
   * The factory holds providers rather than their values, so each get call fetches its
   * dependencies afresh. Whether that yields new or shared objects depends on how each provider is
   * scoped.
   */
  private final Provider<GetDetailByMasterUseCase> getDetailByMasterUseCaseProvider;

  private final Provider<GetMasterByIdUseCase> getMasterByIdUseCaseProvider;

  private final Provider<GetDefaultCrcUseCase> getDefaultCrcUseCaseProvider;

  private final Provider<VoidTransactionUseCase> voidTransactionUseCaseProvider;

  private final Provider<PrinterHelper> printerHelperProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  public DetailTransaksiViewModel_Factory(
      Provider<GetDetailByMasterUseCase> getDetailByMasterUseCaseProvider,
      Provider<GetMasterByIdUseCase> getMasterByIdUseCaseProvider,
      Provider<GetDefaultCrcUseCase> getDefaultCrcUseCaseProvider,
      Provider<VoidTransactionUseCase> voidTransactionUseCaseProvider,
      Provider<PrinterHelper> printerHelperProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    this.getDetailByMasterUseCaseProvider = getDetailByMasterUseCaseProvider;
    this.getMasterByIdUseCaseProvider = getMasterByIdUseCaseProvider;
    this.getDefaultCrcUseCaseProvider = getDefaultCrcUseCaseProvider;
    this.voidTransactionUseCaseProvider = voidTransactionUseCaseProvider;
    this.printerHelperProvider = printerHelperProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
  }

  @Override
  public DetailTransaksiViewModel get() {
    // Providers are resolved in constructor parameter order, from the detail use case first to the
    // privilege helper last. newInstance requires the same order, so adding or reordering a
    // dependency means changing the fields, both constructors, create and this call together.
    return newInstance(getDetailByMasterUseCaseProvider.get(), getMasterByIdUseCaseProvider.get(), getDefaultCrcUseCaseProvider.get(), voidTransactionUseCaseProvider.get(), printerHelperProvider.get(), privilegeHelperProvider.get());
  }

  public static DetailTransaksiViewModel_Factory create(
      Provider<GetDetailByMasterUseCase> getDetailByMasterUseCaseProvider,
      Provider<GetMasterByIdUseCase> getMasterByIdUseCaseProvider,
      Provider<GetDefaultCrcUseCase> getDefaultCrcUseCaseProvider,
      Provider<VoidTransactionUseCase> voidTransactionUseCaseProvider,
      Provider<PrinterHelper> printerHelperProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    // Returns a new factory on every call rather than a shared instance, because each factory
    // carries the supplied providers.
    return new DetailTransaksiViewModel_Factory(getDetailByMasterUseCaseProvider, getMasterByIdUseCaseProvider, getDefaultCrcUseCaseProvider, voidTransactionUseCaseProvider, printerHelperProvider, privilegeHelperProvider);
  }

  public static DetailTransaksiViewModel newInstance(
      GetDetailByMasterUseCase getDetailByMasterUseCase, GetMasterByIdUseCase getMasterByIdUseCase,
      GetDefaultCrcUseCase getDefaultCrcUseCase, VoidTransactionUseCase voidTransactionUseCase,
      PrinterHelper printerHelper, PrivilegeHelper privilegeHelper) {
    return new DetailTransaksiViewModel(getDetailByMasterUseCase, getMasterByIdUseCase, getDefaultCrcUseCase, voidTransactionUseCase, printerHelper, privilegeHelper);
  }
}
