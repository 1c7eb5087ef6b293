/*
 * Supplies GetPriceUnitUseCase instances from a PriceRepository, a GetRegUseCase and an
 * ItemRepository. It requests the same PriceRepository and GetRegUseCase types as
 * GetPriceItemUseCase_Factory. Both use cases reach the same objects only when those providers
 * return one shared instance.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.ItemRepository;
import com.galdenix.bee.som.domain.repository.PriceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceUnitUseCase_Factory implements Factory<GetPriceUnitUseCase> {
  private final Provider<PriceRepository> priceRepositoryProvider;

  private final Provider<GetRegUseCase> getRegUseCaseProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  public GetPriceUnitUseCase_Factory(Provider<PriceRepository> priceRepositoryProvider,
      Provider<GetRegUseCase> getRegUseCaseProvider,
      Provider<ItemRepository> itemRepositoryProvider) {
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.getRegUseCaseProvider = getRegUseCaseProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  @Override
  public GetPriceUnitUseCase get() {
    // The three provider results are passed in the order price repository, GetRegUseCase, item
    // repository. Because all three types differ, a mistaken reordering fails to compile rather
    // than silently mixing them up.
    return newInstance(priceRepositoryProvider.get(), getRegUseCaseProvider.get(), itemRepositoryProvider.get());
  }

  public static GetPriceUnitUseCase_Factory create(
      Provider<PriceRepository> priceRepositoryProvider,
      Provider<GetRegUseCase> getRegUseCaseProvider,
      Provider<ItemRepository> itemRepositoryProvider) {
    return new GetPriceUnitUseCase_Factory(priceRepositoryProvider, getRegUseCaseProvider, itemRepositoryProvider);
  }

  public static GetPriceUnitUseCase newInstance(PriceRepository priceRepository,
      GetRegUseCase getRegUseCase, ItemRepository itemRepository) {
    return new GetPriceUnitUseCase(priceRepository, getRegUseCase, itemRepository);
  }
}
