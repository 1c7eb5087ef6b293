/*
 * Creates an ItemRepository for Dagger. get() resolves the two API utilities, the ItemDao and the
 * dispatcher from stored providers and passes them to the static provide method, which delegates
 * to AppModule.INSTANCE and rejects a null result. create() mirrors the constructor. This class
 * caches nothing, so every get() call resolves all four providers and invokes the module method
 * again.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.ItemDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils;
import com.galdenix.bee.som.domain.repository.ItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProivdeItemRepositoryFactory implements Factory<ItemRepository> {
  private final Provider<Api2Utils> api2UtilsProvider;

  private final Provider<Api3Utils> api3UtilsProvider;

  private final Provider<ItemDao> itemDaoProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Only keeps the providers; resolution is deferred until get().
   */
  public AppModule_ProivdeItemRepositoryFactory(Provider<Api2Utils> api2UtilsProvider,
      Provider<Api3Utils> api3UtilsProvider, Provider<ItemDao> itemDaoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.api2UtilsProvider = api2UtilsProvider;
    this.api3UtilsProvider = api3UtilsProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ItemRepository get() {
    // Providers are resolved left to right in the module method's parameter order; a throwing
    // provider aborts the call before the module runs.
    return proivdeItemRepository(api2UtilsProvider.get(), api3UtilsProvider.get(), itemDaoProvider.get(), defaultDispatcherProvider.get());
  }

  public static AppModule_ProivdeItemRepositoryFactory create(
      Provider<Api2Utils> api2UtilsProvider, Provider<Api3Utils> api3UtilsProvider,
      Provider<ItemDao> itemDaoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppModule_ProivdeItemRepositoryFactory(api2UtilsProvider, api3UtilsProvider, itemDaoProvider, defaultDispatcherProvider);
  }

  public static ItemRepository proivdeItemRepository(Api2Utils api2Utils, Api3Utils api3Utils,
      ItemDao itemDao, CoroutineDispatcher defaultDispatcher) {
    // Guarantees a non-null ItemRepository by throwing NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.proivdeItemRepository(api2Utils, api3Utils, itemDao, defaultDispatcher));
  }
}
