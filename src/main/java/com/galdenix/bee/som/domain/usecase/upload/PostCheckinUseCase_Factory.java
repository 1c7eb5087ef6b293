/*
 * Builds PostCheckinUseCase objects from a checkin repository provider and a BeePreferenceManager
 * provider. get() resolves both providers each time and returns a new instance built by
 * newInstance.
 */
package com.galdenix.bee.som.domain.usecase.upload;

import com.galdenix.bee.som.domain.repository.CheckinRepository;
import com.galdenix.bee.som.utils.BeePreferenceManager;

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
public final class PostCheckinUseCase_Factory implements Factory<PostCheckinUseCase> {
  private final Provider<CheckinRepository> checkinRepositoryProvider;

  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  public PostCheckinUseCase_Factory(Provider<CheckinRepository> checkinRepositoryProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    this.checkinRepositoryProvider = checkinRepositoryProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
  }

  @Override
  public PostCheckinUseCase get() {
    // The checkin repository is resolved before the preference manager. If it throws, the
    // preference manager provider is not called.
    return newInstance(checkinRepositoryProvider.get(), beePreferenceManagerProvider.get());
  }

  public static PostCheckinUseCase_Factory create(
      Provider<CheckinRepository> checkinRepositoryProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    return new PostCheckinUseCase_Factory(checkinRepositoryProvider, beePreferenceManagerProvider);
  }

  // Constructs the use case directly from the two resolved dependencies, in the same order get()
  // supplies them.
  public static PostCheckinUseCase newInstance(CheckinRepository checkinRepository,
      BeePreferenceManager beePreferenceManager) {
    return new PostCheckinUseCase(checkinRepository, beePreferenceManager);
  }
}
