/*
 * Assembles GetActiveItemUseCase from an ItemRepository and four collaborators:
 * GetPriceItemUseCase, GetUnitItemUseCase and GetRegNewUseCase from this package, plus
 * GetUnitStokUseCase from the stock package. The five providers are stored once. Each get resolves
 * all of them and passes them to newInstance in one fixed order. When the providers are backed by
 * GetPriceItemUseCase_Factory, GetUnitItemUseCase_Factory and GetRegNewUseCase_Factory, one get
 * call builds the whole dependency tree beneath this use case.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.ItemRepository;
import com.galdenix.bee.som.domain.usecase.stock.GetUnitStokUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveItemUseCase_Factory implements Factory<GetActiveItemUseCase> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<GetPriceItemUseCase> getPriceItemUseCaseProvider;

  private final Provider<GetUnitItemUseCase> getUnitItemUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<GetUnitStokUseCase> getUnitStokUseCaseProvider;

  public GetActiveItemUseCase_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<GetPriceItemUseCase> getPriceItemUseCaseProvider,
      Provider<GetUnitItemUseCase> getUnitItemUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<GetUnitStokUseCase> getUnitStokUseCaseProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.getPriceItemUseCaseProvider = getPriceItemUseCaseProvider;
    this.getUnitItemUseCaseProvider = getUnitItemUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.getUnitStokUseCaseProvider = getUnitStokUseCaseProvider;
  }

  @Override
  public GetActiveItemUseCase get() {
    // The five provider calls run left to right on every get. An item use case built through
    // nested factories therefore also constructs fresh nested use cases, unless their providers
    // are scoped to return one instance.
    return newInstance(itemRepositoryProvider.get(), getPriceItemUseCaseProvider.get(), getUnitItemUseCaseProvider.get(), getRegNewUseCaseProvider.get(), getUnitStokUseCaseProvider.get());
  }

  public static GetActiveItemUseCase_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<GetPriceItemUseCase> getPriceItemUseCaseProvider,
      Provider<GetUnitItemUseCase> getUnitItemUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<GetUnitStokUseCase> getUnitStokUseCaseProvider) {
    return new GetActiveItemUseCase_Factory(itemRepositoryProvider, getPriceItemUseCaseProvider, getUnitItemUseCaseProvider, getRegNewUseCaseProvider, getUnitStokUseCaseProvider);
  }

  /**
   * Parameter order matches the GetActiveItemUseCase constructor. Callers that already hold
   * ready-made objects can call this directly and skip the providers entirely.
   */
  public static GetActiveItemUseCase newInstance(ItemRepository itemRepository,
      GetPriceItemUseCase getPriceItemUseCase, GetUnitItemUseCase getUnitItemUseCase,
      GetRegNewUseCase getRegNewUseCase, GetUnitStokUseCase getUnitStokUseCase) {
    return new GetActiveItemUseCase(itemRepository, getPriceItemUseCase, getUnitItemUseCase, getRegNewUseCase, getUnitStokUseCase);
  }
}
