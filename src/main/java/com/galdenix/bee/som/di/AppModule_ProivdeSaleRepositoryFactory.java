/*
 * Supplies a SaleRepository to Dagger: get() resolves the SaleDao, the API utility and the
 * dispatcher from stored providers and hands them to the static provide method, which delegates to
 * AppModule.INSTANCE and rejects null. No instance is kept, so each get() call repeats the
 * resolution and the module call.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.SaleDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;
import com.galdenix.bee.som.domain.repository.SaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProivdeSaleRepositoryFactory implements Factory<SaleRepository> {
  private final Provider<SaleDao> daoProvider;

  private final Provider<Api2Utils> api2UtilsProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * The DAO provider comes first here, before the API utility and the dispatcher.
   */
  public AppModule_ProivdeSaleRepositoryFactory(Provider<SaleDao> daoProvider,
      Provider<Api2Utils> api2UtilsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.daoProvider = daoProvider;
    this.api2UtilsProvider = api2UtilsProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SaleRepository get() {
    // Arguments are resolved left to right in the module method's order; a provider that throws
    // prevents the module call.
    return proivdeSaleRepository(daoProvider.get(), api2UtilsProvider.get(), defaultDispatcherProvider.get());
  }

  public static AppModule_ProivdeSaleRepositoryFactory create(Provider<SaleDao> daoProvider,
      Provider<Api2Utils> api2UtilsProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppModule_ProivdeSaleRepositoryFactory(daoProvider, api2UtilsProvider, defaultDispatcherProvider);
  }

  public static SaleRepository proivdeSaleRepository(SaleDao dao, Api2Utils api2Utils,
      CoroutineDispatcher defaultDispatcher) {
    // A null repository from the module becomes a NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.proivdeSaleRepository(dao, api2Utils, defaultDispatcher));
  }
}
