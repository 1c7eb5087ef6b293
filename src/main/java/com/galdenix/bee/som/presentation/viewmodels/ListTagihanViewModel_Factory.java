/*
 * Supplies ListTagihanViewModel to Dagger from six providers: four use cases, PrinterHelper and
 * PrivilegeHelper. The graph calls create once with the providers. Every get then resolves all six
 * in declaration order and passes them to newInstance, which calls the view model constructor.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.printer.PrinterHelper;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.tagihan.AddTagihanUseCase;
import com.galdenix.bee.som.domain.usecase.tagihan.GetTagihanUseCase;
import com.galdenix.bee.som.domain.usecase.tagihan.PostTagihanUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListTagihanViewModel_Factory implements Factory<ListTagihanViewModel> {
  /**
   * Provider fields are final and fixed at construction; their order matches the view model's
   * constructor parameters.
   */
  private final Provider<GetTagihanUseCase> getTagihanUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<PostTagihanUseCase> postTagihanUseCaseProvider;

  private final Provider<AddTagihanUseCase> addTagihanUseCaseProvider;

  private final Provider<PrinterHelper> printerHelperProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  /**
   * Only stores the providers; nothing is resolved here, so an unusable binding shows up only when
   * get is called.
   */
  public ListTagihanViewModel_Factory(Provider<GetTagihanUseCase> getTagihanUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<PostTagihanUseCase> postTagihanUseCaseProvider,
      Provider<AddTagihanUseCase> addTagihanUseCaseProvider,
      Provider<PrinterHelper> printerHelperProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    this.getTagihanUseCaseProvider = getTagihanUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.postTagihanUseCaseProvider = postTagihanUseCaseProvider;
    this.addTagihanUseCaseProvider = addTagihanUseCaseProvider;
    this.printerHelperProvider = printerHelperProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
  }

  @Override
  public ListTagihanViewModel get() {
    // Every call resolves all six providers anew, left to right; if any throws, construction is
    // skipped and the rest are not asked.
    return newInstance(getTagihanUseCaseProvider.get(), getRegNewUseCaseProvider.get(), postTagihanUseCaseProvider.get(), addTagihanUseCaseProvider.get(), printerHelperProvider.get(), privilegeHelperProvider.get());
  }

  public static ListTagihanViewModel_Factory create(
      Provider<GetTagihanUseCase> getTagihanUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<PostTagihanUseCase> postTagihanUseCaseProvider,
      Provider<AddTagihanUseCase> addTagihanUseCaseProvider,
      Provider<PrinterHelper> printerHelperProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    return new ListTagihanViewModel_Factory(getTagihanUseCaseProvider, getRegNewUseCaseProvider, postTagihanUseCaseProvider, addTagihanUseCaseProvider, printerHelperProvider, privilegeHelperProvider);
  }

  /**
   * Public and static, so code holding concrete dependencies can build the view model directly;
   * keep its parameter order in step with the constructor.
   */
  public static ListTagihanViewModel newInstance(GetTagihanUseCase getTagihanUseCase,
      GetRegNewUseCase getRegNewUseCase, PostTagihanUseCase postTagihanUseCase,
      AddTagihanUseCase addTagihanUseCase, PrinterHelper printerHelper,
      PrivilegeHelper privilegeHelper) {
    return new ListTagihanViewModel(getTagihanUseCase, getRegNewUseCase, postTagihanUseCase, addTagihanUseCase, printerHelper, privilegeHelper);
  }
}
