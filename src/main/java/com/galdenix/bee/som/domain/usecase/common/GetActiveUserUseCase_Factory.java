/*
 * Builds GetActiveUserUseCase from a UsrRepository. The resulting use case is itself a dependency
 * of GetActiveBranchListUseCase, whose factory takes it through a provider.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.UsrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveUserUseCase_Factory implements Factory<GetActiveUserUseCase> {
  private final Provider<UsrRepository> usrRepositoryProvider;

  public GetActiveUserUseCase_Factory(Provider<UsrRepository> usrRepositoryProvider) {
    this.usrRepositoryProvider = usrRepositoryProvider;
  }

  @Override
  public GetActiveUserUseCase get() {
    // The repository is fetched on every call rather than at construction, so the provider's
    // current binding is what each new use case receives.
    return newInstance(usrRepositoryProvider.get());
  }

  public static GetActiveUserUseCase_Factory create(
      Provider<UsrRepository> usrRepositoryProvider) {
    return new GetActiveUserUseCase_Factory(usrRepositoryProvider);
  }

  public static GetActiveUserUseCase newInstance(UsrRepository usrRepository) {
    return new GetActiveUserUseCase(usrRepository);
  }
}
