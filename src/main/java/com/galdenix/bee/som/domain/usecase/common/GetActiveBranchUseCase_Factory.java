/*
 * Supplies GetActiveBranchUseCase objects by pulling a BranchRepository from the held provider on
 * each get call and passing it to newInstance.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.BranchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveBranchUseCase_Factory implements Factory<GetActiveBranchUseCase> {
  private final Provider<BranchRepository> branchRepositoryProvider;

  public GetActiveBranchUseCase_Factory(Provider<BranchRepository> branchRepositoryProvider) {
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  @Override
  public GetActiveBranchUseCase get() {
    // Nothing is cached: every call constructs a new use case, while whether the repository is
    // shared depends on the provider's own scope.
    return newInstance(branchRepositoryProvider.get());
  }

  public static GetActiveBranchUseCase_Factory create(
      Provider<BranchRepository> branchRepositoryProvider) {
    return new GetActiveBranchUseCase_Factory(branchRepositoryProvider);
  }

  public static GetActiveBranchUseCase newInstance(BranchRepository branchRepository) {
    return new GetActiveBranchUseCase(branchRepository);
  }
}
