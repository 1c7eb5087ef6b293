/*
 * Supplies UsrSetRepositoryImpl to Dagger from eight dependency providers: two remote helpers,
 * Api2Utils and Api3Utils, and six local DAOs. The constructor, or the static create, stores the
 * providers. get() resolves all eight at call time and forwards them to newInstance, which
 * constructs the repository. The only state is the final provider fields, so one factory can serve
 * many get() calls, each returning a new repository.
 */
package com.galdenix.bee.som.data.repository;

import com.galdenix.bee.som.data.data_source.local.dao.BranchDao;
import com.galdenix.bee.som.data.data_source.local.dao.CashDao;
import com.galdenix.bee.som.data.data_source.local.dao.RegNewDao;
import com.galdenix.bee.som.data.data_source.local.dao.SrepDao;
import com.galdenix.bee.som.data.data_source.local.dao.UsrDao;
import com.galdenix.bee.som.data.data_source.local.dao.WhDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsrSetRepositoryImpl_Factory implements Factory<UsrSetRepositoryImpl> {
  private final Provider<Api2Utils> api2UtilsProvider;

  private final Provider<Api3Utils> api3UtilsProvider;

  private final Provider<RegNewDao> regNewDaoProvider;

  private final Provider<UsrDao> usrDaoProvider;

  private final Provider<SrepDao> srepDaoProvider;

  private final Provider<WhDao> whDaoProvider;

  private final Provider<BranchDao> branchDaoProvider;

  private final Provider<CashDao> cashDaoProvider;

  /**
   * Takes providers rather than the objects themselves, so nothing is resolved until get() is
   * called. Storing them has no side effect beyond assignment.
   */
  public UsrSetRepositoryImpl_Factory(Provider<Api2Utils> api2UtilsProvider,
      Provider<Api3Utils> api3UtilsProvider, Provider<RegNewDao> regNewDaoProvider,
      Provider<UsrDao> usrDaoProvider, Provider<SrepDao> srepDaoProvider,
      Provider<WhDao> whDaoProvider, Provider<BranchDao> branchDaoProvider,
      Provider<CashDao> cashDaoProvider) {
    this.api2UtilsProvider = api2UtilsProvider;
    this.api3UtilsProvider = api3UtilsProvider;
    this.regNewDaoProvider = regNewDaoProvider;
    this.usrDaoProvider = usrDaoProvider;
    this.srepDaoProvider = srepDaoProvider;
    this.whDaoProvider = whDaoProvider;
    this.branchDaoProvider = branchDaoProvider;
    this.cashDaoProvider = cashDaoProvider;
  }

  @Override
  public UsrSetRepositoryImpl get() {
    // All eight providers are resolved left to right in field order before the constructor runs.
    // If any provider's get() throws, the exception reaches the caller, the providers after it are
    // not asked, and no repository exists.
    return newInstance(api2UtilsProvider.get(), api3UtilsProvider.get(), regNewDaoProvider.get(), usrDaoProvider.get(), srepDaoProvider.get(), whDaoProvider.get(), branchDaoProvider.get(), cashDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor. The parameter order here, in the constructor and in
   * newInstance is the same, and get() relies on that order to line values up with constructor
   * slots.
   */
  public static UsrSetRepositoryImpl_Factory create(Provider<Api2Utils> api2UtilsProvider,
      Provider<Api3Utils> api3UtilsProvider, Provider<RegNewDao> regNewDaoProvider,
      Provider<UsrDao> usrDaoProvider, Provider<SrepDao> srepDaoProvider,
      Provider<WhDao> whDaoProvider, Provider<BranchDao> branchDaoProvider,
      Provider<CashDao> cashDaoProvider) {
    return new UsrSetRepositoryImpl_Factory(api2UtilsProvider, api3UtilsProvider, regNewDaoProvider, usrDaoProvider, srepDaoProvider, whDaoProvider, branchDaoProvider, cashDaoProvider);
  }

  /**
   * Used by get() and also callable directly with already-built dependencies. The arguments go to
   * the UsrSetRepositoryImpl constructor unchanged and in the same order.
   */
  public static UsrSetRepositoryImpl newInstance(Api2Utils api2Utils, Api3Utils api3Utils,
      RegNewDao regNewDao, UsrDao usrDao, SrepDao srepDao, WhDao whDao, BranchDao branchDao,
      CashDao cashDao) {
    return new UsrSetRepositoryImpl(api2Utils, api3Utils, regNewDao, usrDao, srepDao, whDao, branchDao, cashDao);
  }
}
