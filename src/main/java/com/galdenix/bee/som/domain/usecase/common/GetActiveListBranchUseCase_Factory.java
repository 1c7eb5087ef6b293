/*
 * Produces GetActiveListBranchUseCase with a single BranchRepository dependency, the same one
 * GetActiveBranchUseCase takes, resolved from the stored provider on each get.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.BranchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveListBranchUseCase_Factory implements Factory<GetActiveListBranchUseCase> {
  private final Provider<BranchRepository> branchRepositoryProvider;

  public GetActiveListBranchUseCase_Factory(Provider<BranchRepository> branchRepositoryProvider) {
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  @Override
  public GetActiveListBranchUseCase get() {
    // Nothing here checks the provider's result; whatever it returns, including null, goes
    // straight to the constructor.
    return newInstance(branchRepositoryProvider.get());
  }

  public static GetActiveListBranchUseCase_Factory create(
      Provider<BranchRepository> branchRepositoryProvider) {
    return new GetActiveListBranchUseCase_Factory(branchRepositoryProvider);
  }

  public static GetActiveListBranchUseCase newInstance(BranchRepository branchRepository) {
    return new GetActiveListBranchUseCase(branchRepository);
  }
}
