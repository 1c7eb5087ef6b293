/*
 * Builds VoidTransactionUseCase objects from five providers: sale, sale-detail, stock and so
 * repositories, plus GetRegNewUseCase. The constructor and create only store the providers. get()
 * resolves all five in field order and passes them to newInstance, which always calls the
 * VoidTransactionUseCase constructor, so each get() yields a new object.
 */
package com.galdenix.bee.som.domain.usecase.transaksi;

import com.galdenix.bee.som.domain.repository.SaleRepository;
import com.galdenix.bee.som.domain.repository.SaledRepository;
import com.galdenix.bee.som.domain.repository.SoRepository;
import com.galdenix.bee.som.domain.repository.StockRepository;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class VoidTransactionUseCase_Factory implements Factory<VoidTransactionUseCase> {
  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<SaledRepository> saledRepositoryProvider;

  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<SoRepository> soRepositoryProvider;

  // Assigns the providers in the same order newInstance expects them, without resolving any of
  // them or checking them for null.
  public VoidTransactionUseCase_Factory(Provider<SaleRepository> saleRepositoryProvider,
      Provider<SaledRepository> saledRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<SoRepository> soRepositoryProvider) {
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.saledRepositoryProvider = saledRepositoryProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.soRepositoryProvider = soRepositoryProvider;
  }

  @Override
  public VoidTransactionUseCase get() {
    // Arguments are evaluated left to right, so an exception from, say, the stock provider means
    // the GetRegNewUseCase and so providers are never queried.
    return newInstance(saleRepositoryProvider.get(), saledRepositoryProvider.get(), stockRepositoryProvider.get(), getRegNewUseCaseProvider.get(), soRepositoryProvider.get());
  }

  public static VoidTransactionUseCase_Factory create(
      Provider<SaleRepository> saleRepositoryProvider,
      Provider<SaledRepository> saledRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<SoRepository> soRepositoryProvider) {
    return new VoidTransactionUseCase_Factory(saleRepositoryProvider, saledRepositoryProvider, stockRepositoryProvider, getRegNewUseCaseProvider, soRepositoryProvider);
  }

  // All five parameter types differ, so a mismatch between this order and the
  // VoidTransactionUseCase constructor is caught at compile time.
  public static VoidTransactionUseCase newInstance(SaleRepository saleRepository,
      SaledRepository saledRepository, StockRepository stockRepository,
      GetRegNewUseCase getRegNewUseCase, SoRepository soRepository) {
    return new VoidTransactionUseCase(saleRepository, saledRepository, stockRepository, getRegNewUseCase, soRepository);
  }
}
