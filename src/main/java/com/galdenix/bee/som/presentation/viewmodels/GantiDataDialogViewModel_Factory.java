/*
 * Builds a GantiDataDialogViewModel from eleven dependencies, five repositories and six use cases,
 * each kept as a provider. The constructor or create stores the providers without resolving them.
 * get resolves every one in a fixed order and passes the results to newInstance, which calls the
 * view model constructor directly. Nothing is taken from a provider until get runs, so a factory
 * can exist before its dependencies can be produced.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.repository.BpRepository;
import com.galdenix.bee.som.domain.repository.BranchRepository;
import com.galdenix.bee.som.domain.repository.ItemRepository;
import com.galdenix.bee.som.domain.repository.SrepRepository;
import com.galdenix.bee.som.domain.repository.WhRepository;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.UpdateUsrSetUseCase;
import com.galdenix.bee.som.domain.usecase.upload.PostUsrSetBC3UseCase;
import com.galdenix.bee.som.domain.usecase.upload.UpdateTransBpNotFoundUseCase;
import com.galdenix.bee.som.domain.usecase.upload.UpdateTransItemNotFoundUseCase;
import com.galdenix.bee.som.domain.usecase.upload.UpdateTransSrepNotFoundUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GantiDataDialogViewModel_Factory implements Factory<GantiDataDialogViewModel> {
  /**
   * One final field per dependency, listed in the same order as the view model's constructor
   * parameters; that order matters because every call below passes arguments by position.
   */
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<SrepRepository> srepRepositoryProvider;

  private final Provider<WhRepository> whRepositoryProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<BpRepository> bpRepositoryProvider;

  /**
   * The three not-found providers carry three distinct use case types, so swapping two of them in
   * a call would fail to compile rather than silently wire the wrong object.
   */
  private final Provider<UpdateTransBpNotFoundUseCase> updateTransBpNotFoundUseCaseProvider;

  private final Provider<UpdateTransItemNotFoundUseCase> updateTransItemNotFoundUseCaseProvider;

  private final Provider<UpdateTransSrepNotFoundUseCase> updateTransSrepNotFoundUseCaseProvider;

  private final Provider<PostUsrSetBC3UseCase> postUsrSetBC3UseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<UpdateUsrSetUseCase> updateUsrSetUseCaseProvider;

  public GantiDataDialogViewModel_Factory(Provider<ItemRepository> itemRepositoryProvider,
      Provider<SrepRepository> srepRepositoryProvider,
      Provider<WhRepository> whRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<BpRepository> bpRepositoryProvider,
      Provider<UpdateTransBpNotFoundUseCase> updateTransBpNotFoundUseCaseProvider,
      Provider<UpdateTransItemNotFoundUseCase> updateTransItemNotFoundUseCaseProvider,
      Provider<UpdateTransSrepNotFoundUseCase> updateTransSrepNotFoundUseCaseProvider,
      Provider<PostUsrSetBC3UseCase> postUsrSetBC3UseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<UpdateUsrSetUseCase> updateUsrSetUseCaseProvider) {
    // Stores the providers exactly as given, with no null checks; a missing provider shows up only
    // when get calls it.
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.srepRepositoryProvider = srepRepositoryProvider;
    this.whRepositoryProvider = whRepositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.bpRepositoryProvider = bpRepositoryProvider;
    this.updateTransBpNotFoundUseCaseProvider = updateTransBpNotFoundUseCaseProvider;
    this.updateTransItemNotFoundUseCaseProvider = updateTransItemNotFoundUseCaseProvider;
    this.updateTransSrepNotFoundUseCaseProvider = updateTransSrepNotFoundUseCaseProvider;
    this.postUsrSetBC3UseCaseProvider = postUsrSetBC3UseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.updateUsrSetUseCaseProvider = updateUsrSetUseCaseProvider;
  }

  @Override
  public GantiDataDialogViewModel get() {
    // Resolves all eleven providers on every call, left to right. If any provider throws, no view
    // model is built and the exception reaches the caller. Whether repeated calls share repository
    // or use case instances depends on each provider's binding, not on this class.
    return newInstance(itemRepositoryProvider.get(), srepRepositoryProvider.get(), whRepositoryProvider.get(), branchRepositoryProvider.get(), bpRepositoryProvider.get(), updateTransBpNotFoundUseCaseProvider.get(), updateTransItemNotFoundUseCaseProvider.get(), updateTransSrepNotFoundUseCaseProvider.get(), postUsrSetBC3UseCaseProvider.get(), getRegNewUseCaseProvider.get(), updateUsrSetUseCaseProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point so callers need not use new.
   */
  public static GantiDataDialogViewModel_Factory create(
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<SrepRepository> srepRepositoryProvider,
      Provider<WhRepository> whRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<BpRepository> bpRepositoryProvider,
      Provider<UpdateTransBpNotFoundUseCase> updateTransBpNotFoundUseCaseProvider,
      Provider<UpdateTransItemNotFoundUseCase> updateTransItemNotFoundUseCaseProvider,
      Provider<UpdateTransSrepNotFoundUseCase> updateTransSrepNotFoundUseCaseProvider,
      Provider<PostUsrSetBC3UseCase> postUsrSetBC3UseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<UpdateUsrSetUseCase> updateUsrSetUseCaseProvider) {
    return new GantiDataDialogViewModel_Factory(itemRepositoryProvider, srepRepositoryProvider, whRepositoryProvider, branchRepositoryProvider, bpRepositoryProvider, updateTransBpNotFoundUseCaseProvider, updateTransItemNotFoundUseCaseProvider, updateTransSrepNotFoundUseCaseProvider, postUsrSetBC3UseCaseProvider, getRegNewUseCaseProvider, updateUsrSetUseCaseProvider);
  }

  /**
   * Passes the eleven already-resolved arguments straight through in constructor order, with no
   * checks of its own.
   */
  public static GantiDataDialogViewModel newInstance(ItemRepository itemRepository,
      SrepRepository srepRepository, WhRepository whRepository, BranchRepository branchRepository,
      BpRepository bpRepository, UpdateTransBpNotFoundUseCase updateTransBpNotFoundUseCase,
      UpdateTransItemNotFoundUseCase updateTransItemNotFoundUseCase,
      UpdateTransSrepNotFoundUseCase updateTransSrepNotFoundUseCase,
      PostUsrSetBC3UseCase postUsrSetBC3UseCase, GetRegNewUseCase getRegNewUseCase,
      UpdateUsrSetUseCase updateUsrSetUseCase) {
    // Adding a dependency to GantiDataDialogViewModel needs matching changes to the field list,
    // the constructor, create, get and this call.
    return new GantiDataDialogViewModel(itemRepository, srepRepository, whRepository, branchRepository, bpRepository, updateTransBpNotFoundUseCase, updateTransItemNotFoundUseCase, updateTransSrepNotFoundUseCase, postUsrSetBC3UseCase, getRegNewUseCase, updateUsrSetUseCase);
  }
}
