/*
 * Builds CariProdukViewModel instances for Dagger from six providers: GetActiveItemUseCase,
 * MasterTrans, GetRegUseCase, GetRegNewUseCase, CekAvailableStockUseCase and SavedStateHandle.
 * get() reads each provider once, in constructor order, and passes the values to newInstance(),
 * which calls the ViewModel constructor. Every get() builds a new ViewModel.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.galdenix.bee.som.domain.trans.MasterTrans;
import com.galdenix.bee.som.domain.usecase.common.GetActiveItemUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegUseCase;
import com.galdenix.bee.som.domain.usecase.transaksi.CekAvailableStockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CariProdukViewModel_Factory implements Factory<CariProdukViewModel> {
  /**
   * All six providers are final and set once in the constructor, in the order the ViewModel
   * constructor takes its arguments.
   */
  private final Provider<GetActiveItemUseCase> getActiveItemUseCaseProvider;

  private final Provider<MasterTrans> masterTransProvider;

  private final Provider<GetRegUseCase> getRegUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider;

  /**
   * Read at get() time like the others, so the ViewModel receives whatever SavedStateHandle this
   * provider returns at that moment, not one fixed when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CariProdukViewModel_Factory(
      Provider<GetActiveItemUseCase> getActiveItemUseCaseProvider,
      Provider<MasterTrans> masterTransProvider, Provider<GetRegUseCase> getRegUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getActiveItemUseCaseProvider = getActiveItemUseCaseProvider;
    this.masterTransProvider = masterTransProvider;
    this.getRegUseCaseProvider = getRegUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.cekAvailableStockUseCaseProvider = cekAvailableStockUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CariProdukViewModel get() {
    // If any provider throws, the later providers are not read and no ViewModel is created.
    return newInstance(getActiveItemUseCaseProvider.get(), masterTransProvider.get(), getRegUseCaseProvider.get(), getRegNewUseCaseProvider.get(), cekAvailableStockUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CariProdukViewModel_Factory create(
      Provider<GetActiveItemUseCase> getActiveItemUseCaseProvider,
      Provider<MasterTrans> masterTransProvider, Provider<GetRegUseCase> getRegUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<CekAvailableStockUseCase> cekAvailableStockUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each call wraps the given providers in a new factory.
    return new CariProdukViewModel_Factory(getActiveItemUseCaseProvider, masterTransProvider, getRegUseCaseProvider, getRegNewUseCaseProvider, cekAvailableStockUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the ViewModel from dependencies the caller already has, without providers; the six
   * arguments must keep the CariProdukViewModel constructor's order, with GetRegUseCase before
   * GetRegNewUseCase.
   */
  public static CariProdukViewModel newInstance(GetActiveItemUseCase getActiveItemUseCase,
      MasterTrans masterTrans, GetRegUseCase getRegUseCase, GetRegNewUseCase getRegNewUseCase,
      CekAvailableStockUseCase cekAvailableStockUseCase, SavedStateHandle savedStateHandle) {
    return new CariProdukViewModel(getActiveItemUseCase, masterTrans, getRegUseCase, getRegNewUseCase, cekAvailableStockUseCase, savedStateHandle);
  }
}
