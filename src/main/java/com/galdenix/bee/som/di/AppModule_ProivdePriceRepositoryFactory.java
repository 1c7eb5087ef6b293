/*
 * Builds a PriceRepository for Dagger. The constructor stores four providers, get() resolves them
 * and calls the static provide method, and that method forwards to AppModule.INSTANCE and rejects
 * a null result. Unlike the other repository factories here, the DAO provider comes first, ahead
 * of the two API utilities. Every get() call resolves all providers and calls the module method
 * again.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.PriceDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils;
import com.galdenix.bee.som.domain.repository.PriceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProivdePriceRepositoryFactory implements Factory<PriceRepository> {
  private final Provider<PriceDao> daoProvider;

  private final Provider<Api2Utils> api2UtilsProvider;

  private final Provider<Api3Utils> api3UtilsProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Providers are typed, so passing them in any order other than DAO, Api2Utils, Api3Utils,
   * dispatcher fails to compile.
   */
  public AppModule_ProivdePriceRepositoryFactory(Provider<PriceDao> daoProvider,
      Provider<Api2Utils> api2UtilsProvider, Provider<Api3Utils> api3UtilsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.daoProvider = daoProvider;
    this.api2UtilsProvider = api2UtilsProvider;
    this.api3UtilsProvider = api3UtilsProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public PriceRepository get() {
    // Resolution follows the constructor order, so PriceDao is obtained before either API utility.
    return proivdePriceRepository(daoProvider.get(), api2UtilsProvider.get(), api3UtilsProvider.get(), defaultDispatcherProvider.get());
  }

  public static AppModule_ProivdePriceRepositoryFactory create(Provider<PriceDao> daoProvider,
      Provider<Api2Utils> api2UtilsProvider, Provider<Api3Utils> api3UtilsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppModule_ProivdePriceRepositoryFactory(daoProvider, api2UtilsProvider, api3UtilsProvider, defaultDispatcherProvider);
  }

  public static PriceRepository proivdePriceRepository(PriceDao dao, Api2Utils api2Utils,
      Api3Utils api3Utils, CoroutineDispatcher defaultDispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.proivdePriceRepository(dao, api2Utils, api3Utils, defaultDispatcher));
  }
}
