/*
 * Builds LoginViewModel objects for Dagger. The constructor only stores one Provider for each of
 * the three dependencies. Each get() then pulls a value from every Provider and hands them to
 * newInstance, which calls the LoginViewModel constructor.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import android.content.Context;

import com.galdenix.bee.som.domain.usecase.login.LoginUseCase;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every call reads all three Providers in constructor-argument order and returns a new
    // LoginViewModel. Whether the use case or preference manager is shared between view models
    // depends on how their bindings are scoped, not on this class.
    return newInstance(loginUseCaseProvider.get(), beePreferenceManagerProvider.get(), contextProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider,
      Provider<Context> contextProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, beePreferenceManagerProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the objects build the view model without any Providers.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      BeePreferenceManager beePreferenceManager, Context context) {
    return new LoginViewModel(loginUseCase, beePreferenceManager, context);
  }
}
