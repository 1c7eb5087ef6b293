/*
 * Builds UsrRepositoryImpl instances for Dagger. The three providers, given to the constructor or
 * to the static create, are stored once. Each get() then pulls one value from every provider and
 * passes them to newInstance, which calls the repository constructor. Because newInstance uses
 * new, every get() returns a separate repository.
 */
package com.galdenix.bee.som.data.repository;

import com.galdenix.bee.som.data.data_source.local.dao.UsrDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UsrRepositoryImpl_Factory implements Factory<UsrRepositoryImpl> {
  /**
   * Kept as a provider so the dao is resolved when get() runs, not when the factory is built.
   */
  private final Provider<UsrDao> userDaoProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<Api2Utils> api2UtilsProvider;

  public UsrRepositoryImpl_Factory(Provider<UsrDao> userDaoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<Api2Utils> api2UtilsProvider) {
    this.userDaoProvider = userDaoProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.api2UtilsProvider = api2UtilsProvider;
  }

  @Override
  public UsrRepositoryImpl get() {
    // Every provider is asked again on each call, in the order dao, dispatcher, Api2Utils, which
    // matches newInstance's parameters. If one provider throws, the later ones are not asked and
    // no repository is built.
    return newInstance(userDaoProvider.get(), defaultDispatcherProvider.get(), api2UtilsProvider.get());
  }

  public static UsrRepositoryImpl_Factory create(Provider<UsrDao> userDaoProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<Api2Utils> api2UtilsProvider) {
    return new UsrRepositoryImpl_Factory(userDaoProvider, defaultDispatcherProvider, api2UtilsProvider);
  }

  /**
   * Static path that skips the providers, so a caller that already holds the three dependencies
   * can build the repository directly with the same constructor call that get() uses.
   */
  public static UsrRepositoryImpl newInstance(UsrDao userDao,
      CoroutineDispatcher defaultDispatcher, Api2Utils api2Utils) {
    return new UsrRepositoryImpl(userDao, defaultDispatcher, api2Utils);
  }
}
