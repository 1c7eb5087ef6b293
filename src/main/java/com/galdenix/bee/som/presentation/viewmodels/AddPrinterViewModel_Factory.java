/*
 * Builds AddPrinterViewModel instances for Dagger from five providers: BeePreferenceManager,
 * SavePrinterUseCase, DeletePrinterUseCase, PrinterFactory and PrivilegeHelper. The constructor or
 * create() stores the providers. get() reads one value from each and hands them to newInstance(),
 * which calls the ViewModel constructor directly. Nothing is cached, so each get() returns a new
 * ViewModel.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.printer.PrinterFactory;
import com.galdenix.bee.som.domain.usecase.printer.DeletePrinterUseCase;
import com.galdenix.bee.som.domain.usecase.printer.SavePrinterUseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPrinterViewModel_Factory implements Factory<AddPrinterViewModel> {
  /**
   * There is one provider per ViewModel constructor argument; each is final and set once, so the
   * factory never changes which sources it reads.
   */
  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<SavePrinterUseCase> savePrinterUseCaseProvider;

  private final Provider<DeletePrinterUseCase> deletePrinterUseCaseProvider;

  private final Provider<PrinterFactory> printerFactoryProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  public AddPrinterViewModel_Factory(
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<SavePrinterUseCase> savePrinterUseCaseProvider,
      Provider<DeletePrinterUseCase> deletePrinterUseCaseProvider,
      Provider<PrinterFactory> printerFactoryProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.savePrinterUseCaseProvider = savePrinterUseCaseProvider;
    this.deletePrinterUseCaseProvider = deletePrinterUseCaseProvider;
    this.printerFactoryProvider = printerFactoryProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
  }

  @Override
  public AddPrinterViewModel get() {
    // Providers are read left to right in the same order as newInstance's parameters; if one
    // throws, construction stops before any ViewModel exists.
    return newInstance(beePreferenceManagerProvider.get(), savePrinterUseCaseProvider.get(), deletePrinterUseCaseProvider.get(), printerFactoryProvider.get(), privilegeHelperProvider.get());
  }

  /**
   * Same result as the constructor; each call returns a separate factory around the given
   * providers.
   */
  public static AddPrinterViewModel_Factory create(
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<SavePrinterUseCase> savePrinterUseCaseProvider,
      Provider<DeletePrinterUseCase> deletePrinterUseCaseProvider,
      Provider<PrinterFactory> printerFactoryProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    return new AddPrinterViewModel_Factory(beePreferenceManagerProvider, savePrinterUseCaseProvider, deletePrinterUseCaseProvider, printerFactoryProvider, privilegeHelperProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the ViewModel without providers;
   * the argument order must match the AddPrinterViewModel constructor.
   */
  public static AddPrinterViewModel newInstance(BeePreferenceManager beePreferenceManager,
      SavePrinterUseCase savePrinterUseCase, DeletePrinterUseCase deletePrinterUseCase,
      PrinterFactory printerFactory, PrivilegeHelper privilegeHelper) {
    return new AddPrinterViewModel(beePreferenceManager, savePrinterUseCase, deletePrinterUseCase, printerFactory, privilegeHelper);
  }
}
