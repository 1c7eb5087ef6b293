/*
 * Builds TambahSrepViewModel for Dagger from ten providers: city, regency and Srep repositories,
 * and use cases for cities, regencies, adding a Srep, the active user and UsrSet retrieval and
 * posting. create stores the providers. Each get call resolves all ten and passes them to
 * newInstance, which calls the constructor. The field list, constructor, create, get and
 * newInstance keep one parameter order, so a change to the view model's constructor has to be
 * mirrored in each of them.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.repository.CityRepository;
import com.galdenix.bee.som.domain.repository.RegencyRepository;
import com.galdenix.bee.som.domain.repository.SrepRepository;
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase;
import com.galdenix.bee.som.domain.usecase.download.GetLatestUsrSetUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.AddSrepUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.GetCityUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.GetRegencyUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.PostUsrSetUseCase;
import com.galdenix.bee.som.domain.usecase.upload.PostUsrSetBC3UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TambahSrepViewModel_Factory implements Factory<TambahSrepViewModel> {
  /**
   * Providers are stored unresolved, and each get call asks every provider again. Reuse of the
   * returned objects depends on each provider's own scope.
   */
  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  private final Provider<AddSrepUseCase> addSrepUseCaseProvider;

  private final Provider<SrepRepository> srepRepositoryProvider;

  private final Provider<PostUsrSetUseCase> postUsrSetUseCaseProvider;

  private final Provider<GetLatestUsrSetUseCase> getLatestUsrSetUseCaseProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<GetRegencyUseCase> getRegencyUseCaseProvider;

  private final Provider<RegencyRepository> regencyRepositoryProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider;

  /**
   * PostUsrSetBC3UseCase is a separate dependency from PostUsrSetUseCase, and both reach the
   * constructor as distinct arguments.
   */
  private final Provider<PostUsrSetBC3UseCase> postUsrSetBC3UseCaseProvider;

  /**
   * No argument is checked here. A null provider only fails once get calls it.
   */
  public TambahSrepViewModel_Factory(Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<AddSrepUseCase> addSrepUseCaseProvider,
      Provider<SrepRepository> srepRepositoryProvider,
      Provider<PostUsrSetUseCase> postUsrSetUseCaseProvider,
      Provider<GetLatestUsrSetUseCase> getLatestUsrSetUseCaseProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<GetRegencyUseCase> getRegencyUseCaseProvider,
      Provider<RegencyRepository> regencyRepositoryProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<PostUsrSetBC3UseCase> postUsrSetBC3UseCaseProvider) {
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.addSrepUseCaseProvider = addSrepUseCaseProvider;
    this.srepRepositoryProvider = srepRepositoryProvider;
    this.postUsrSetUseCaseProvider = postUsrSetUseCaseProvider;
    this.getLatestUsrSetUseCaseProvider = getLatestUsrSetUseCaseProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.getRegencyUseCaseProvider = getRegencyUseCaseProvider;
    this.regencyRepositoryProvider = regencyRepositoryProvider;
    this.getActiveUserUseCaseProvider = getActiveUserUseCaseProvider;
    this.postUsrSetBC3UseCaseProvider = postUsrSetBC3UseCaseProvider;
  }

  @Override
  public TambahSrepViewModel get() {
    // The arguments are evaluated left to right, from getCityUseCaseProvider to
    // postUsrSetBC3UseCaseProvider. An exception from one provider stops the later ones from being
    // asked and leaves no view model. Each successful call returns a new TambahSrepViewModel.
    return newInstance(getCityUseCaseProvider.get(), addSrepUseCaseProvider.get(), srepRepositoryProvider.get(), postUsrSetUseCaseProvider.get(), getLatestUsrSetUseCaseProvider.get(), cityRepositoryProvider.get(), getRegencyUseCaseProvider.get(), regencyRepositoryProvider.get(), getActiveUserUseCaseProvider.get(), postUsrSetBC3UseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; a new factory is created on every call.
   */
  public static TambahSrepViewModel_Factory create(Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<AddSrepUseCase> addSrepUseCaseProvider,
      Provider<SrepRepository> srepRepositoryProvider,
      Provider<PostUsrSetUseCase> postUsrSetUseCaseProvider,
      Provider<GetLatestUsrSetUseCase> getLatestUsrSetUseCaseProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<GetRegencyUseCase> getRegencyUseCaseProvider,
      Provider<RegencyRepository> regencyRepositoryProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<PostUsrSetBC3UseCase> postUsrSetBC3UseCaseProvider) {
    return new TambahSrepViewModel_Factory(getCityUseCaseProvider, addSrepUseCaseProvider, srepRepositoryProvider, postUsrSetUseCaseProvider, getLatestUsrSetUseCaseProvider, cityRepositoryProvider, getRegencyUseCaseProvider, regencyRepositoryProvider, getActiveUserUseCaseProvider, postUsrSetBC3UseCaseProvider);
  }

  /**
   * Constructs the view model from ready dependencies without any providers. The arguments are
   * forwarded unchanged in the same order the constructor declares.
   */
  public static TambahSrepViewModel newInstance(GetCityUseCase getCityUseCase,
      AddSrepUseCase addSrepUseCase, SrepRepository srepRepository,
      PostUsrSetUseCase postUsrSetUseCase, GetLatestUsrSetUseCase getLatestUsrSetUseCase,
      CityRepository cityRepository, GetRegencyUseCase getRegencyUseCase,
      RegencyRepository regencyRepository, GetActiveUserUseCase getActiveUserUseCase,
      PostUsrSetBC3UseCase postUsrSetBC3UseCase) {
    return new TambahSrepViewModel(getCityUseCase, addSrepUseCase, srepRepository, postUsrSetUseCase, getLatestUsrSetUseCase, cityRepository, getRegencyUseCase, regencyRepository, getActiveUserUseCase, postUsrSetBC3UseCase);
  }
}
