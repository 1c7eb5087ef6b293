/*
 * Supplies ListTagihanTerbayarViewModel to Dagger from six providers: four use cases,
 * BillRepository and PrinterHelper. create captures the providers when the graph is built. Each
 * get resolves all six and forwards them to newInstance, which invokes the constructor. The only
 * state kept is the final provider references, so one factory can serve repeated requests.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.printer.PrinterHelper;
import com.galdenix.bee.som.domain.repository.BillRepository;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.tagihan.GetTagihanTerbayarUseCase;
import com.galdenix.bee.som.domain.usecase.tagihan.GetTagihanUseCase;
import com.galdenix.bee.som.domain.usecase.tagihan.PostTagihanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListTagihanTerbayarViewModel_Factory implements Factory<ListTagihanTerbayarViewModel> {
  /**
   * Fields are final and set only in the constructor; each maps one-to-one, in order, to a
   * constructor parameter of the view model.
   */
  private final Provider<GetTagihanTerbayarUseCase> getTagihanTerbayarUseCaseProvider;

  private final Provider<GetTagihanUseCase> getTagihanUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<PostTagihanUseCase> postTagihanUseCaseProvider;

  private final Provider<BillRepository> billRepositoryProvider;

  private final Provider<PrinterHelper> printerHelperProvider;

  /**
   * Providers are stored without being called, so no dependency is created until get runs; a null
   * provider only fails there, with a NullPointerException.
   */
  public ListTagihanTerbayarViewModel_Factory(
      Provider<GetTagihanTerbayarUseCase> getTagihanTerbayarUseCaseProvider,
      Provider<GetTagihanUseCase> getTagihanUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<PostTagihanUseCase> postTagihanUseCaseProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<PrinterHelper> printerHelperProvider) {
    this.getTagihanTerbayarUseCaseProvider = getTagihanTerbayarUseCaseProvider;
    this.getTagihanUseCaseProvider = getTagihanUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.postTagihanUseCaseProvider = postTagihanUseCaseProvider;
    this.billRepositoryProvider = billRepositoryProvider;
    this.printerHelperProvider = printerHelperProvider;
  }

  @Override
  public ListTagihanTerbayarViewModel get() {
    // The six provider calls run left to right before construction; if one throws, no view model
    // is built and later providers are not asked.
    return newInstance(getTagihanTerbayarUseCaseProvider.get(), getTagihanUseCaseProvider.get(), getRegNewUseCaseProvider.get(), postTagihanUseCaseProvider.get(), billRepositoryProvider.get(), printerHelperProvider.get());
  }

  public static ListTagihanTerbayarViewModel_Factory create(
      Provider<GetTagihanTerbayarUseCase> getTagihanTerbayarUseCaseProvider,
      Provider<GetTagihanUseCase> getTagihanUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<PostTagihanUseCase> postTagihanUseCaseProvider,
      Provider<BillRepository> billRepositoryProvider,
      Provider<PrinterHelper> printerHelperProvider) {
    return new ListTagihanTerbayarViewModel_Factory(getTagihanTerbayarUseCaseProvider, getTagihanUseCaseProvider, getRegNewUseCaseProvider, postTagihanUseCaseProvider, billRepositoryProvider, printerHelperProvider);
  }

  /**
   * Used by get and callable directly with hand-made dependencies; parameter order mirrors the
   * view model constructor, so changing one side means changing both.
   */
  public static ListTagihanTerbayarViewModel newInstance(
      GetTagihanTerbayarUseCase getTagihanTerbayarUseCase, GetTagihanUseCase getTagihanUseCase,
      GetRegNewUseCase getRegNewUseCase, PostTagihanUseCase postTagihanUseCase,
      BillRepository billRepository, PrinterHelper printerHelper) {
    return new ListTagihanTerbayarViewModel(getTagihanTerbayarUseCase, getTagihanUseCase, getRegNewUseCase, postTagihanUseCase, billRepository, printerHelper);
  }
}
