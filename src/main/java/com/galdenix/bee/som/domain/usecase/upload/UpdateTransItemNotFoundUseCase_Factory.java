/*
 * Builds UpdateTransItemNotFoundUseCase objects for Dagger from Providers of the Item, Unit, Sod
 * and Saled repositories. get() takes one value from each Provider and hands all four to
 * newInstance, which calls the constructor. create() returns a factory wrapping the supplied
 * Providers. newInstance is the direct route for callers that already have the repositories.
 */
package com.galdenix.bee.som.domain.usecase.upload;

import com.galdenix.bee.som.domain.repository.ItemRepository;
import com.galdenix.bee.som.domain.repository.SaledRepository;
import com.galdenix.bee.som.domain.repository.SodRepository;
import com.galdenix.bee.som.domain.repository.UnitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTransItemNotFoundUseCase_Factory implements Factory<UpdateTransItemNotFoundUseCase> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<UnitRepository> unitRepositoryProvider;

  private final Provider<SodRepository> sodRepositoryProvider;

  private final Provider<SaledRepository> saledRepositoryProvider;

  public UpdateTransItemNotFoundUseCase_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<UnitRepository> unitRepositoryProvider, Provider<SodRepository> sodRepositoryProvider,
      Provider<SaledRepository> saledRepositoryProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.unitRepositoryProvider = unitRepositoryProvider;
    this.sodRepositoryProvider = sodRepositoryProvider;
    this.saledRepositoryProvider = saledRepositoryProvider;
  }

  @Override
  public UpdateTransItemNotFoundUseCase get() {
    // Resolves every Provider on each call, so a fresh use case is built each time, while the
    // sharing of repository instances follows each Provider's scope.
    return newInstance(itemRepositoryProvider.get(), unitRepositoryProvider.get(), sodRepositoryProvider.get(), saledRepositoryProvider.get());
  }

  public static UpdateTransItemNotFoundUseCase_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<UnitRepository> unitRepositoryProvider, Provider<SodRepository> sodRepositoryProvider,
      Provider<SaledRepository> saledRepositoryProvider) {
    return new UpdateTransItemNotFoundUseCase_Factory(itemRepositoryProvider, unitRepositoryProvider, sodRepositoryProvider, saledRepositoryProvider);
  }

  /**
   * Parameter order must mirror the use case constructor: item, unit, sod, saled.
   */
  public static UpdateTransItemNotFoundUseCase newInstance(ItemRepository itemRepository,
      UnitRepository unitRepository, SodRepository sodRepository, SaledRepository saledRepository) {
    return new UpdateTransItemNotFoundUseCase(itemRepository, unitRepository, sodRepository, saledRepository);
  }
}
