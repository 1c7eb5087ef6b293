/*
 * Builds GetActiveBranchListUseCase instances for Dagger from three providers: a BranchRepository,
 * a UsrGrpRepository and a GetActiveUserUseCase. GetActiveUserUseCase_Factory in this package can
 * supply that last dependency. The constructor and create only store the providers. Each get call
 * resolves all three and hands the results to newInstance, the one place that calls the use-case
 * constructor.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.BranchRepository;
import com.galdenix.bee.som.domain.repository.UsrGrpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveBranchListUseCase_Factory implements Factory<GetActiveBranchListUseCase> {
  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider;

  private final Provider<UsrGrpRepository> usrGrpRepositoryProvider;

  public GetActiveBranchListUseCase_Factory(
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<UsrGrpRepository> usrGrpRepositoryProvider) {
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.getActiveUserUseCaseProvider = getActiveUserUseCaseProvider;
    this.usrGrpRepositoryProvider = usrGrpRepositoryProvider;
  }

  @Override
  public GetActiveBranchListUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in the order branch,
    // active user, user group. A provider that throws stops the call before any use case is built.
    return newInstance(branchRepositoryProvider.get(), getActiveUserUseCaseProvider.get(), usrGrpRepositoryProvider.get());
  }

  public static GetActiveBranchListUseCase_Factory create(
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<UsrGrpRepository> usrGrpRepositoryProvider) {
    return new GetActiveBranchListUseCase_Factory(branchRepositoryProvider, getActiveUserUseCaseProvider, usrGrpRepositoryProvider);
  }

  public static GetActiveBranchListUseCase newInstance(BranchRepository branchRepository,
      GetActiveUserUseCase getActiveUserUseCase, UsrGrpRepository usrGrpRepository) {
    return new GetActiveBranchListUseCase(branchRepository, getActiveUserUseCase, usrGrpRepository);
  }
}
