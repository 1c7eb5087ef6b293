/*
 * Builds GetDataSyncUseCase objects from a sync repository provider and a GetBpByIdUseCase
 * provider. get() resolves both on every call and returns a new instance from newInstance.
 */
package com.galdenix.bee.som.domain.usecase.upload;

import com.galdenix.bee.som.domain.repository.SyncRepository;
import com.galdenix.bee.som.domain.usecase.bp.GetBpByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetDataSyncUseCase_Factory implements Factory<GetDataSyncUseCase> {
  // The field is named syncrepo, unlike the syncRepository naming used elsewhere. It still
  // supplies the first constructor argument.
  private final Provider<SyncRepository> syncrepoProvider;

  private final Provider<GetBpByIdUseCase> getBpByIdUseCaseProvider;

  public GetDataSyncUseCase_Factory(Provider<SyncRepository> syncrepoProvider,
      Provider<GetBpByIdUseCase> getBpByIdUseCaseProvider) {
    this.syncrepoProvider = syncrepoProvider;
    this.getBpByIdUseCaseProvider = getBpByIdUseCaseProvider;
  }

  @Override
  public GetDataSyncUseCase get() {
    // Resolves the sync repository first, then the bp lookup use case. Nothing is cached between
    // calls.
    return newInstance(syncrepoProvider.get(), getBpByIdUseCaseProvider.get());
  }

  public static GetDataSyncUseCase_Factory create(Provider<SyncRepository> syncrepoProvider,
      Provider<GetBpByIdUseCase> getBpByIdUseCaseProvider) {
    return new GetDataSyncUseCase_Factory(syncrepoProvider, getBpByIdUseCaseProvider);
  }

  public static GetDataSyncUseCase newInstance(SyncRepository syncrepo,
      GetBpByIdUseCase getBpByIdUseCase) {
    return new GetDataSyncUseCase(syncrepo, getBpByIdUseCase);
  }
}
