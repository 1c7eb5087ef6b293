/*
 * Builds SubmitSaleUseCase objects for Dagger from thirteen dependency providers: repositories for
 * sales, sale details, currency, sales reps and stock, several use cases, and the preference
 * manager. The providers are stored at construction, either directly or through create, and are
 * only queried when get() runs. get() resolves every provider once and hands the results to
 * newInstance, which calls the SubmitSaleUseCase constructor. Every call to get() returns a new
 * SubmitSaleUseCase, because this class never caches a result.
 */
package com.galdenix.bee.som.domain.usecase.transaksi;

import com.galdenix.bee.som.domain.repository.CrcRepository;
import com.galdenix.bee.som.domain.repository.SaleRepository;
import com.galdenix.bee.som.domain.repository.SaledRepository;
import com.galdenix.bee.som.domain.repository.SrepRepository;
import com.galdenix.bee.som.domain.repository.StockRepository;
import com.galdenix.bee.som.domain.usecase.checkin.AddCheckinUseCase;
import com.galdenix.bee.som.domain.usecase.common.AddLogdUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetUnitItemUseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences checker warnings about unchecked casts, raw types, deprecation and uninitialized fields
 * so the factory compiles quietly. It has no effect on runtime behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SubmitSaleUseCase_Factory implements Factory<SubmitSaleUseCase> {
  // Every field holds one provider for one constructor argument of SubmitSaleUseCase, in the same
  // order. The fields are final and set once, so the factory itself holds no changing state
  // between get() calls.
  private final Provider<SaleRepository> saleRepositoryProvider;

  private final Provider<SaledRepository> saledRepositoryProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider;

  private final Provider<CrcRepository> crcRepositoryProvider;

  private final Provider<GetUnitItemUseCase> getUnitItemUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<SrepRepository> srepRepositoryProvider;

  private final Provider<AddCheckinUseCase> addCheckinUseCaseProvider;

  private final Provider<AddLogdUseCase> addLogdUseCaseProvider;

  // This supplies the same UpdateCoordinateUseCase type that UpdateCoordinateUseCase_Factory in
  // this package builds. SubmitSaleUseCase therefore depends on another use case, not only on
  // repositories.
  private final Provider<UpdateCoordinateUseCase> updateCoordinateUseCaseProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<AddPaymentUseCase> addPaymentUseCaseProvider;

  private final Provider<StockRepository> stockRepositoryProvider;

  // Stores the providers without null checks or calls to get(). A null provider only surfaces as a
  // NullPointerException when get() later dereferences it, and building the factory constructs no
  // dependency.
  public SubmitSaleUseCase_Factory(Provider<SaleRepository> saleRepositoryProvider,
      Provider<SaledRepository> saledRepositoryProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<CrcRepository> crcRepositoryProvider,
      Provider<GetUnitItemUseCase> getUnitItemUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<SrepRepository> srepRepositoryProvider,
      Provider<AddCheckinUseCase> addCheckinUseCaseProvider,
      Provider<AddLogdUseCase> addLogdUseCaseProvider,
      Provider<UpdateCoordinateUseCase> updateCoordinateUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<AddPaymentUseCase> addPaymentUseCaseProvider,
      Provider<StockRepository> stockRepositoryProvider) {
    this.saleRepositoryProvider = saleRepositoryProvider;
    this.saledRepositoryProvider = saledRepositoryProvider;
    this.getActiveUserUseCaseProvider = getActiveUserUseCaseProvider;
    this.crcRepositoryProvider = crcRepositoryProvider;
    this.getUnitItemUseCaseProvider = getUnitItemUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.srepRepositoryProvider = srepRepositoryProvider;
    this.addCheckinUseCaseProvider = addCheckinUseCaseProvider;
    this.addLogdUseCaseProvider = addLogdUseCaseProvider;
    this.updateCoordinateUseCaseProvider = updateCoordinateUseCaseProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.addPaymentUseCaseProvider = addPaymentUseCaseProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
  }

  @Override
  public SubmitSaleUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // from the sale repository through to the stock repository. If any provider throws, the
    // providers after it are never called and no SubmitSaleUseCase is built. Whether repeated
    // calls share dependency instances depends only on what each provider returns.
    return newInstance(saleRepositoryProvider.get(), saledRepositoryProvider.get(), getActiveUserUseCaseProvider.get(), crcRepositoryProvider.get(), getUnitItemUseCaseProvider.get(), getRegNewUseCaseProvider.get(), srepRepositoryProvider.get(), addCheckinUseCaseProvider.get(), addLogdUseCaseProvider.get(), updateCoordinateUseCaseProvider.get(), beePreferenceManagerProvider.get(), addPaymentUseCaseProvider.get(), stockRepositoryProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order.
  // Callers can obtain the factory without naming the constructor.
  public static SubmitSaleUseCase_Factory create(Provider<SaleRepository> saleRepositoryProvider,
      Provider<SaledRepository> saledRepositoryProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<CrcRepository> crcRepositoryProvider,
      Provider<GetUnitItemUseCase> getUnitItemUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<SrepRepository> srepRepositoryProvider,
      Provider<AddCheckinUseCase> addCheckinUseCaseProvider,
      Provider<AddLogdUseCase> addLogdUseCaseProvider,
      Provider<UpdateCoordinateUseCase> updateCoordinateUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<AddPaymentUseCase> addPaymentUseCaseProvider,
      Provider<StockRepository> stockRepositoryProvider) {
    return new SubmitSaleUseCase_Factory(saleRepositoryProvider, saledRepositoryProvider, getActiveUserUseCaseProvider, crcRepositoryProvider, getUnitItemUseCaseProvider, getRegNewUseCaseProvider, srepRepositoryProvider, addCheckinUseCaseProvider, addLogdUseCaseProvider, updateCoordinateUseCaseProvider, beePreferenceManagerProvider, addPaymentUseCaseProvider, stockRepositoryProvider);
  }

  // Builds one SubmitSaleUseCase directly from already resolved dependencies, passing them
  // straight to the constructor. The thirteen parameter types are all distinct, so reordering the
  // arguments here or in the constructor would fail to compile rather than silently swapping
  // dependencies.
  public static SubmitSaleUseCase newInstance(SaleRepository saleRepository,
      SaledRepository saledRepository, GetActiveUserUseCase getActiveUserUseCase,
      CrcRepository crcRepository, GetUnitItemUseCase getUnitItemUseCase,
      GetRegNewUseCase getRegNewUseCase, SrepRepository srepRepository,
      AddCheckinUseCase addCheckinUseCase, AddLogdUseCase addLogdUseCase,
      UpdateCoordinateUseCase updateCoordinateUseCase, BeePreferenceManager beePreferenceManager,
      AddPaymentUseCase addPaymentUseCase, StockRepository stockRepository) {
    return new SubmitSaleUseCase(saleRepository, saledRepository, getActiveUserUseCase, crcRepository, getUnitItemUseCase, getRegNewUseCase, srepRepository, addCheckinUseCase, addLogdUseCase, updateCoordinateUseCase, beePreferenceManager, addPaymentUseCase, stockRepository);
  }
}
