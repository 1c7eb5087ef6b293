/*
 * Supplies a BpRepository to Dagger. The factory holds six providers, and get() resolves each one
 * and passes the results to the static provide method, which forwards them to AppModule.INSTANCE
 * and rejects a null result. create() and the static provide method let callers build the factory
 * or the repository without the constructor. Nothing is cached here, so every get() call resolves
 * all six providers and calls the module method again.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.BpAddrDao;
import com.galdenix.bee.som.data.data_source.local.dao.BpDao;
import com.galdenix.bee.som.data.data_source.local.dao.CityDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils;
import com.galdenix.bee.som.domain.repository.BpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProivdeBpRepositoryFactory implements Factory<BpRepository> {
  private final Provider<Api2Utils> api2UtilsProvider;

  private final Provider<Api3Utils> api3UtilsProvider;

  private final Provider<BpDao> daoProvider;

  private final Provider<BpAddrDao> bpAddrProvider;

  private final Provider<CityDao> cityDaoProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Only stores the providers; none is resolved until get() runs, so building the factory creates
   * no dependency.
   */
  public AppModule_ProivdeBpRepositoryFactory(Provider<Api2Utils> api2UtilsProvider,
      Provider<Api3Utils> api3UtilsProvider, Provider<BpDao> daoProvider,
      Provider<BpAddrDao> bpAddrProvider, Provider<CityDao> cityDaoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.api2UtilsProvider = api2UtilsProvider;
    this.api3UtilsProvider = api3UtilsProvider;
    this.daoProvider = daoProvider;
    this.bpAddrProvider = bpAddrProvider;
    this.cityDaoProvider = cityDaoProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public BpRepository get() {
    // Arguments are resolved left to right in the order the module method expects. A provider that
    // throws stops the call before the module method runs.
    return proivdeBpRepository(api2UtilsProvider.get(), api3UtilsProvider.get(), daoProvider.get(), bpAddrProvider.get(), cityDaoProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order.
   */
  public static AppModule_ProivdeBpRepositoryFactory create(Provider<Api2Utils> api2UtilsProvider,
      Provider<Api3Utils> api3UtilsProvider, Provider<BpDao> daoProvider,
      Provider<BpAddrDao> bpAddrProvider, Provider<CityDao> cityDaoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppModule_ProivdeBpRepositoryFactory(api2UtilsProvider, api3UtilsProvider, daoProvider, bpAddrProvider, cityDaoProvider, defaultDispatcherProvider);
  }

  public static BpRepository proivdeBpRepository(Api2Utils api2Utils, Api3Utils api3Utils,
      BpDao dao, BpAddrDao bpAddr, CityDao cityDao, CoroutineDispatcher defaultDispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands back null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.proivdeBpRepository(api2Utils, api3Utils, dao, bpAddr, cityDao, defaultDispatcher));
  }
}
