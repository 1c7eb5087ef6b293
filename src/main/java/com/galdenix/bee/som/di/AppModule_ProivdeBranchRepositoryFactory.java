/*
 * Produces a BranchRepository for Dagger from four providers: get() resolves the API utility, both
 * DAOs and the dispatcher, then hands them to the static provide method, which delegates to
 * AppModule.INSTANCE and refuses a null result. Each get() call repeats the whole resolution,
 * since this class keeps no instance of its own.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.BranchDao;
import com.galdenix.bee.som.data.data_source.local.dao.BranchPrvDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;
import com.galdenix.bee.som.domain.repository.BranchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProivdeBranchRepositoryFactory implements Factory<BranchRepository> {
  private final Provider<Api2Utils> api2UtilsProvider;

  private final Provider<BranchDao> daoProvider;

  private final Provider<BranchPrvDao> prvdaoProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Keeps the providers unresolved; dependencies are only obtained when get() is called.
   */
  public AppModule_ProivdeBranchRepositoryFactory(Provider<Api2Utils> api2UtilsProvider,
      Provider<BranchDao> daoProvider, Provider<BranchPrvDao> prvdaoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.api2UtilsProvider = api2UtilsProvider;
    this.daoProvider = daoProvider;
    this.prvdaoProvider = prvdaoProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public BranchRepository get() {
    // Both BranchDao and BranchPrvDao come from separate providers and are passed in that order to
    // match the module method's parameters.
    return proivdeBranchRepository(api2UtilsProvider.get(), daoProvider.get(), prvdaoProvider.get(), defaultDispatcherProvider.get());
  }

  public static AppModule_ProivdeBranchRepositoryFactory create(
      Provider<Api2Utils> api2UtilsProvider, Provider<BranchDao> daoProvider,
      Provider<BranchPrvDao> prvdaoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new AppModule_ProivdeBranchRepositoryFactory(api2UtilsProvider, daoProvider, prvdaoProvider, defaultDispatcherProvider);
  }

  public static BranchRepository proivdeBranchRepository(Api2Utils api2Utils, BranchDao dao,
      BranchPrvDao prvdao, CoroutineDispatcher defaultDispatcher) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching injected code.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.proivdeBranchRepository(api2Utils, dao, prvdao, defaultDispatcher));
  }
}
