/*
 * Creates SplashViewModel objects for Dagger from two providers, one for UsrRepository and one for
 * BeePreferenceManager. create wraps the providers in a new factory. Each get call pulls a value
 * from both providers and hands them to newInstance, which calls the constructor.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.repository.UsrRepository;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UsrRepository> usrRepositoryProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  public SplashViewModel_Factory(Provider<UsrRepository> usrRepositoryProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    this.usrRepositoryProvider = usrRepositoryProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call builds a new SplashViewModel. Whether the two dependencies are shared between
    // calls depends on how their providers are scoped, not on this factory.
    return newInstance(usrRepositoryProvider.get(), beePreferenceManagerProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<UsrRepository> usrRepositoryProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    return new SplashViewModel_Factory(usrRepositoryProvider, beePreferenceManagerProvider);
  }

  public static SplashViewModel newInstance(UsrRepository usrRepository,
      BeePreferenceManager beePreferenceManager) {
    return new SplashViewModel(usrRepository, beePreferenceManager);
  }
}
