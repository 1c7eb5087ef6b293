/*
 * Assembles GetRegNewUseCase from RegNewRepository, BranchRepository, SrepRepository, WhRepository
 * and CashRepository, plus a CoroutineDispatcher. The factory holds six providers and resolves
 * each on every get. It then hands all six to newInstance in constructor order.
 * GetActiveItemUseCase_Factory takes this use case through a provider, so this whole construction
 * runs whenever an active-item use case is built that way.
 */
package com.galdenix.bee.som.domain.usecase.common;

import com.galdenix.bee.som.domain.repository.BranchRepository;
import com.galdenix.bee.som.domain.repository.CashRepository;
import com.galdenix.bee.som.domain.repository.RegNewRepository;
import com.galdenix.bee.som.domain.repository.SrepRepository;
import com.galdenix.bee.som.domain.repository.WhRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetRegNewUseCase_Factory implements Factory<GetRegNewUseCase> {
  /**
   * This provider is typed for RegNewRepository even though its name is regRepositoryProvider. It
   * is distinct from the RegRepository that GetRegUseCase_Factory uses.
   */
  private final Provider<RegNewRepository> regRepositoryProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<SrepRepository> srepRepositoryProvider;

  private final Provider<WhRepository> whRepositoryProvider;

  private final Provider<CashRepository> cashRepositoryProvider;

  /**
   * The dispatcher handed to the use case. This factory only passes it through and neither chooses
   * nor starts any coroutine context.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetRegNewUseCase_Factory(Provider<RegNewRepository> regRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<SrepRepository> srepRepositoryProvider, Provider<WhRepository> whRepositoryProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.regRepositoryProvider = regRepositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.srepRepositoryProvider = srepRepositoryProvider;
    this.whRepositoryProvider = whRepositoryProvider;
    this.cashRepositoryProvider = cashRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetRegNewUseCase get() {
    // The six provider calls run left to right. An exception from any of them, such as a failing
    // repository binding, aborts the call before a GetRegNewUseCase exists.
    return newInstance(regRepositoryProvider.get(), branchRepositoryProvider.get(), srepRepositoryProvider.get(), whRepositoryProvider.get(), cashRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetRegNewUseCase_Factory create(Provider<RegNewRepository> regRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<SrepRepository> srepRepositoryProvider, Provider<WhRepository> whRepositoryProvider,
      Provider<CashRepository> cashRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetRegNewUseCase_Factory(regRepositoryProvider, branchRepositoryProvider, srepRepositoryProvider, whRepositoryProvider, cashRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetRegNewUseCase newInstance(RegNewRepository regRepository,
      BranchRepository branchRepository, SrepRepository srepRepository,
      WhRepository whRepository, CashRepository cashRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetRegNewUseCase(regRepository, branchRepository, srepRepository, whRepository, cashRepository, coroutineDispatcher);
  }
}
