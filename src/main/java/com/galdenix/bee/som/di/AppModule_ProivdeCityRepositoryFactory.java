/*
 * Provides a CityRepository to Dagger by resolving three providers in get() and passing them to
 * the static provide method, which calls AppModule.INSTANCE and rejects null. Each get() call
 * resolves the providers and calls the module method afresh.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.CityDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;
import com.galdenix.bee.som.domain.repository.CityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProivdeCityRepositoryFactory implements Factory<CityRepository> {
  private final Provider<Api2Utils> api2UtilsProvider;

  private final Provider<CityDao> daoProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Providers are held, not resolved, so nothing is created until get().
   */
  public AppModule_ProivdeCityRepositoryFactory(Provider<Api2Utils> api2UtilsProvider,
      Provider<CityDao> daoProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.api2UtilsProvider = api2UtilsProvider;
    this.daoProvider = daoProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CityRepository get() {
    // Resolution order follows the module method's parameters: API utility, DAO, dispatcher.
    return proivdeCityRepository(api2UtilsProvider.get(), daoProvider.get(), defaultDispatcherProvider.get());
  }

  public static AppModule_ProivdeCityRepositoryFactory create(Provider<Api2Utils> api2UtilsProvider,
      Provider<CityDao> daoProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppModule_ProivdeCityRepositoryFactory(api2UtilsProvider, daoProvider, defaultDispatcherProvider);
  }

  public static CityRepository proivdeCityRepository(Api2Utils api2Utils, CityDao dao,
      CoroutineDispatcher defaultDispatcher) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.proivdeCityRepository(api2Utils, dao, defaultDispatcher));
  }
}
