/*
 * Builds TransaksiViewModel instances for Dagger from eight providers, one for each constructor
 * parameter, from MasterTrans through PrinterHelper. The constructor only stores the providers.
 * get() asks each provider for a value at call time and passes all eight to newInstance, which
 * calls the TransaksiViewModel constructor in the same order. create() does exactly what the
 * public constructor does, in static form. The factory holds no other state, so it can serve any
 * number of get() calls, and each call yields a distinct view model.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.printer.PrinterHelper;
import com.galdenix.bee.som.domain.repository.CrcRepository;
import com.galdenix.bee.som.domain.trans.MasterTrans;
import com.galdenix.bee.som.domain.usecase.bp.GetBpByIdUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.GetDetailByMasterUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.SubmitOrderUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.SubmitSaleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransaksiViewModel_Factory implements Factory<TransaksiViewModel> {
  /**
   * Each field is final and set once by the constructor, so the factory always draws from the same
   * eight providers for its whole lifetime.
   */
  private final Provider<MasterTrans> masterTransProvider;

  private final Provider<CrcRepository> crcRepositoryProvider;

  private final Provider<SubmitOrderUseCase> submitOrderUseCaseProvider;

  private final Provider<SubmitSaleUseCase> submitSaleUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<GetDetailByMasterUseCase> getDetailByMasterUseCaseProvider;

  private final Provider<GetBpByIdUseCase> getBpByIdUseCaseProvider;

  private final Provider<PrinterHelper> printerHelperProvider;

  /**
   * The parameters arrive in the same order as the TransaksiViewModel constructor. Each one is
   * kept as a provider rather than resolved, so nothing is built until get() runs.
   */
  public TransaksiViewModel_Factory(Provider<MasterTrans> masterTransProvider,
      Provider<CrcRepository> crcRepositoryProvider,
      Provider<SubmitOrderUseCase> submitOrderUseCaseProvider,
      Provider<SubmitSaleUseCase> submitSaleUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<GetDetailByMasterUseCase> getDetailByMasterUseCaseProvider,
      Provider<GetBpByIdUseCase> getBpByIdUseCaseProvider,
      Provider<PrinterHelper> printerHelperProvider) {
    this.masterTransProvider = masterTransProvider;
    this.crcRepositoryProvider = crcRepositoryProvider;
    this.submitOrderUseCaseProvider = submitOrderUseCaseProvider;
    this.submitSaleUseCaseProvider = submitSaleUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.getDetailByMasterUseCaseProvider = getDetailByMasterUseCaseProvider;
    this.getBpByIdUseCaseProvider = getBpByIdUseCaseProvider;
    this.printerHelperProvider = printerHelperProvider;
  }

  @Override
  public TransaksiViewModel get() {
    // Providers are queried left to right on each call. If, for example, getRegNewUseCaseProvider
    // throws, the first four dependencies have already been obtained but no view model is created.
    // Whether repeated calls share instances such as the CrcRepository depends on each provider's
    // scope.
    return newInstance(masterTransProvider.get(), crcRepositoryProvider.get(), submitOrderUseCaseProvider.get(), submitSaleUseCaseProvider.get(), getRegNewUseCaseProvider.get(), getDetailByMasterUseCaseProvider.get(), getBpByIdUseCaseProvider.get(), printerHelperProvider.get());
  }

  public static TransaksiViewModel_Factory create(Provider<MasterTrans> masterTransProvider,
      Provider<CrcRepository> crcRepositoryProvider,
      Provider<SubmitOrderUseCase> submitOrderUseCaseProvider,
      Provider<SubmitSaleUseCase> submitSaleUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<GetDetailByMasterUseCase> getDetailByMasterUseCaseProvider,
      Provider<GetBpByIdUseCase> getBpByIdUseCaseProvider,
      Provider<PrinterHelper> printerHelperProvider) {
    // This static method returns a new factory each time, unlike the key factories, which reuse a
    // single instance.
    return new TransaksiViewModel_Factory(masterTransProvider, crcRepositoryProvider, submitOrderUseCaseProvider, submitSaleUseCaseProvider, getRegNewUseCaseProvider, getDetailByMasterUseCaseProvider, getBpByIdUseCaseProvider, printerHelperProvider);
  }

  /**
   * Arguments are positional, with MasterTrans first and PrinterHelper last. All eight parameter
   * types differ, so passing them in the wrong order fails to compile instead of silently swapping
   * dependencies.
   */
  public static TransaksiViewModel newInstance(MasterTrans masterTrans, CrcRepository crcRepository,
      SubmitOrderUseCase submitOrderUseCase, SubmitSaleUseCase submitSaleUseCase,
      GetRegNewUseCase getRegNewUseCase, GetDetailByMasterUseCase getDetailByMasterUseCase,
      GetBpByIdUseCase getBpByIdUseCase, PrinterHelper printerHelper) {
    return new TransaksiViewModel(masterTrans, crcRepository, submitOrderUseCase, submitSaleUseCase, getRegNewUseCase, getDetailByMasterUseCase, getBpByIdUseCase, printerHelper);
  }
}
