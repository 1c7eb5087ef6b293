/*
 * Builds GetPriceItemUseCase from PriceRepository, ItemTaxRepository and CrcRepository, plus a
 * GetRegUseCase. The dependencies arrive as providers and are resolved only when get runs. They
 * are then forwarded through newInstance in constructor order. Because
 * GetActiveItemUseCase_Factory requests this use case through a provider, each active-item use
 * case built that way triggers one call here.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.CrcRepository;
import com.galdenix.bee.som.domain.repository.ItemTaxRepository;
import com.galdenix.bee.som.domain.repository.PriceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceItemUseCase_Factory implements Factory<GetPriceItemUseCase> {
  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<ItemTaxRepository> itemTaxRepositoryProvider;

  private final Provider<CrcRepository> crcRepositoryProvider;

  /**
   * This dependency is another use case rather than a repository. GetRegUseCase_Factory can back
   * it, so building this price use case also depends on that construction succeeding.
   */
  private final Provider<GetRegUseCase> getRegUseCaseProvider;

  public GetPriceItemUseCase_Factory(Provider<PriceRepository> priceRepositoryProvider,
      Provider<ItemTaxRepository> itemTaxRepositoryProvider,
      Provider<CrcRepository> crcRepositoryProvider,
      Provider<GetRegUseCase> getRegUseCaseProvider) {
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.itemTaxRepositoryProvider = itemTaxRepositoryProvider;
    this.crcRepositoryProvider = crcRepositoryProvider;
    this.getRegUseCaseProvider = getRegUseCaseProvider;
  }

  @Override
  public GetPriceItemUseCase get() {
    // The four providers are called in declaration order. If GetRegUseCase construction throws,
    // the three repositories have already been obtained but no price use case results.
    return newInstance(priceRepositoryProvider.get(), itemTaxRepositoryProvider.get(), crcRepositoryProvider.get(), getRegUseCaseProvider.get());
  }

  public static GetPriceItemUseCase_Factory create(
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<ItemTaxRepository> itemTaxRepositoryProvider,
      Provider<CrcRepository> crcRepositoryProvider,
      Provider<GetRegUseCase> getRegUseCaseProvider) {
    return new GetPriceItemUseCase_Factory(priceRepositoryProvider, itemTaxRepositoryProvider, crcRepositoryProvider, getRegUseCaseProvider);
  }

  public static GetPriceItemUseCase newInstance(PriceRepository priceRepository,
      ItemTaxRepository itemTaxRepository, CrcRepository crcRepository,
      GetRegUseCase getRegUseCase) {
    return new GetPriceItemUseCase(priceRepository, itemTaxRepository, crcRepository, getRegUseCase);
  }
}
