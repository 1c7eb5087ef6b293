/*
 * Builds PostUsrSetBC3UseCase objects from three providers: the user-settings repository,
 * GetActiveUserUseCase and GetRegNewUseCase. The providers are stored at construction. get()
 * resolves all three in that order and passes them to newInstance, which always constructs a new
 * object.
 */
package com.galdenix.bee.som.domain.usecase.upload;

import com.galdenix.bee.som.domain.repository.UsrSetRepository;
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;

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
public final class PostUsrSetBC3UseCase_Factory implements Factory<PostUsrSetBC3UseCase> {
  // The field order here matches the argument order of newInstance and the PostUsrSetBC3UseCase
  // constructor.
  private final Provider<UsrSetRepository> usrSetRepositoryProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  public PostUsrSetBC3UseCase_Factory(Provider<UsrSetRepository> usrSetRepositoryProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    this.usrSetRepositoryProvider = usrSetRepositoryProvider;
    this.getActiveUserUseCaseProvider = getActiveUserUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
  }

  @Override
  public PostUsrSetBC3UseCase get() {
    // Left-to-right evaluation means the repository is fetched first. A failure there skips both
    // use-case providers.
    return newInstance(usrSetRepositoryProvider.get(), getActiveUserUseCaseProvider.get(), getRegNewUseCaseProvider.get());
  }

  public static PostUsrSetBC3UseCase_Factory create(
      Provider<UsrSetRepository> usrSetRepositoryProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider) {
    return new PostUsrSetBC3UseCase_Factory(usrSetRepositoryProvider, getActiveUserUseCaseProvider, getRegNewUseCaseProvider);
  }

  // The three parameter types are distinct, so an argument mix-up with the constructor fails at
  // compile time.
  public static PostUsrSetBC3UseCase newInstance(UsrSetRepository usrSetRepository,
      GetActiveUserUseCase getActiveUserUseCase, GetRegNewUseCase getRegNewUseCase) {
    return new PostUsrSetBC3UseCase(usrSetRepository, getActiveUserUseCase, getRegNewUseCase);
  }
}
