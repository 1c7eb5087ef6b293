/*
 * Builds a CheckinRepository for Dagger. The constructor stores four providers, get() resolves
 * them in parameter order and calls the static provide method, and that method delegates to
 * AppModule.INSTANCE, throwing if the module returns null. No result is stored, so repeated get()
 * calls each resolve the providers and invoke the module method again.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.CheckinDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;
import com.galdenix.bee.som.data.data_source.remote.bc3.Api3Utils;
import com.galdenix.bee.som.domain.repository.CheckinRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProivdeCheckinRepositoryFactory implements Factory<CheckinRepository> {
  private final Provider<Api2Utils> api2UtilsProvider;

  private final Provider<Api3Utils> api3UtilsProvider;

  private final Provider<CheckinDao> daoProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Storing providers instead of values defers creating the API utilities, DAO and dispatcher
   * until get() is called.
   */
  public AppModule_ProivdeCheckinRepositoryFactory(Provider<Api2Utils> api2UtilsProvider,
      Provider<Api3Utils> api3UtilsProvider, Provider<CheckinDao> daoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.api2UtilsProvider = api2UtilsProvider;
    this.api3UtilsProvider = api3UtilsProvider;
    this.daoProvider = daoProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CheckinRepository get() {
    // Api2Utils is resolved before Api3Utils; if any provider throws, the remaining ones are not
    // resolved and no repository is built.
    return proivdeCheckinRepository(api2UtilsProvider.get(), api3UtilsProvider.get(), daoProvider.get(), defaultDispatcherProvider.get());
  }

  public static AppModule_ProivdeCheckinRepositoryFactory create(
      Provider<Api2Utils> api2UtilsProvider, Provider<Api3Utils> api3UtilsProvider,
      Provider<CheckinDao> daoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Same parameters, same order as the constructor; exists so callers need not use new directly.
    return new AppModule_ProivdeCheckinRepositoryFactory(api2UtilsProvider, api3UtilsProvider, daoProvider, defaultDispatcherProvider);
  }

  public static CheckinRepository proivdeCheckinRepository(Api2Utils api2Utils, Api3Utils api3Utils,
      CheckinDao dao, CoroutineDispatcher defaultDispatcher) {
    // Dagger's not-null check turns a null repository from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.proivdeCheckinRepository(api2Utils, api3Utils, dao, defaultDispatcher));
  }
}
