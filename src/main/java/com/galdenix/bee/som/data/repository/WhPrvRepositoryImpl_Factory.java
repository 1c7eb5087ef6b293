/*
 * Dagger factory for WhPrvRepositoryImpl that holds a provider for WhPrvDao and one for a
 * CoroutineDispatcher. get() resolves both and hands them to newInstance, which constructs a fresh
 * repository on each call.
 */
package com.galdenix.bee.som.data.repository;

import com.galdenix.bee.som.data.data_source.local.dao.WhPrvDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WhPrvRepositoryImpl_Factory implements Factory<WhPrvRepositoryImpl> {
  private final Provider<WhPrvDao> whPrvDaoProvider;

  private final Provider<CoroutineDispatcher> defDispatcherProvider;

  public WhPrvRepositoryImpl_Factory(Provider<WhPrvDao> whPrvDaoProvider,
      Provider<CoroutineDispatcher> defDispatcherProvider) {
    this.whPrvDaoProvider = whPrvDaoProvider;
    this.defDispatcherProvider = defDispatcherProvider;
  }

  @Override
  public WhPrvRepositoryImpl get() {
    // Both providers are queried on every call, dao first, so the repository receives whatever the
    // providers return at that moment.
    return newInstance(whPrvDaoProvider.get(), defDispatcherProvider.get());
  }

  public static WhPrvRepositoryImpl_Factory create(Provider<WhPrvDao> whPrvDaoProvider,
      Provider<CoroutineDispatcher> defDispatcherProvider) {
    return new WhPrvRepositoryImpl_Factory(whPrvDaoProvider, defDispatcherProvider);
  }

  /**
   * Lets a caller that already has the dao and dispatcher build the repository without any
   * provider.
   */
  public static WhPrvRepositoryImpl newInstance(WhPrvDao whPrvDao,
      CoroutineDispatcher defDispatcher) {
    return new WhPrvRepositoryImpl(whPrvDao, defDispatcher);
  }
}
