/*
 * Creates WhRepositoryImpl for Dagger from providers of Api2Utils, WhDao, WhPrvDao and a
 * CoroutineDispatcher. The providers are stored once, through the constructor or create. Each
 * get() resolves all four in that order and passes them to newInstance, which calls the repository
 * constructor, so every get() returns a new repository.
 */
package com.galdenix.bee.som.data.repository;

import com.galdenix.bee.som.data.data_source.local.dao.WhDao;
import com.galdenix.bee.som.data.data_source.local.dao.WhPrvDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WhRepositoryImpl_Factory implements Factory<WhRepositoryImpl> {
  private final Provider<Api2Utils> apiUtilsProvider;

  private final Provider<WhDao> whDaoProvider;

  private final Provider<WhPrvDao> whPrvDaoProvider;

  private final Provider<CoroutineDispatcher> defDispatcherProvider;

  public WhRepositoryImpl_Factory(Provider<Api2Utils> apiUtilsProvider,
      Provider<WhDao> whDaoProvider, Provider<WhPrvDao> whPrvDaoProvider,
      Provider<CoroutineDispatcher> defDispatcherProvider) {
    this.apiUtilsProvider = apiUtilsProvider;
    this.whDaoProvider = whDaoProvider;
    this.whPrvDaoProvider = whPrvDaoProvider;
    this.defDispatcherProvider = defDispatcherProvider;
  }

  @Override
  public WhRepositoryImpl get() {
    // The four providers are asked in field order. If one throws, the exception propagates, the
    // remaining providers are not asked and no repository is built.
    return newInstance(apiUtilsProvider.get(), whDaoProvider.get(), whPrvDaoProvider.get(), defDispatcherProvider.get());
  }

  public static WhRepositoryImpl_Factory create(Provider<Api2Utils> apiUtilsProvider,
      Provider<WhDao> whDaoProvider, Provider<WhPrvDao> whPrvDaoProvider,
      Provider<CoroutineDispatcher> defDispatcherProvider) {
    return new WhRepositoryImpl_Factory(apiUtilsProvider, whDaoProvider, whPrvDaoProvider, defDispatcherProvider);
  }

  /**
   * Static construction path for callers already holding the four dependencies. The arguments
   * reach WhRepositoryImpl unchanged and in the same order.
   */
  public static WhRepositoryImpl newInstance(Api2Utils apiUtils, WhDao whDao, WhPrvDao whPrvDao,
      CoroutineDispatcher defDispatcher) {
    return new WhRepositoryImpl(apiUtils, whDao, whPrvDao, defDispatcher);
  }
}
