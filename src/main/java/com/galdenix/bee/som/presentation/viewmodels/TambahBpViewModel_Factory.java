/*
 * Builds TambahBpViewModel for Dagger from thirteen providers: use cases, city and regency
 * repositories, a PrivilegeHelper and an Android Context. create only stores the providers. Each
 * get call resolves all thirteen and passes them to newInstance, which calls the view model
 * constructor. The constructor, create, get and newInstance share one parameter order, so adding,
 * removing or moving a dependency means changing all four together, plus a field.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import android.content.Context;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;
import com.galdenix.bee.som.domain.repository.CityRepository;
import com.galdenix.bee.som.domain.repository.RegencyRepository;
import com.galdenix.bee.som.domain.usecase.bp.AddBpUseCase;
import com.galdenix.bee.som.domain.usecase.bp.GetActivePriceLvlUseCase;
import com.galdenix.bee.som.domain.usecase.bp.GetBpByCodeUseCase;
import com.galdenix.bee.som.domain.usecase.bp.GetBpByPhoneUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetActiveUserUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegNewUseCase;
import com.galdenix.bee.som.domain.usecase.common.GetRegUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.GetCityUseCase;
import com.galdenix.bee.som.domain.usecase.setting.umum.GetRegencyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TambahBpViewModel_Factory implements Factory<TambahBpViewModel> {
  /**
   * Each field holds a Provider, not the dependency itself. Nothing is resolved while the factory
   * is built, and every get asks each provider again.
   */
  private final Provider<AddBpUseCase> addBpUseCaseProvider;

  private final Provider<GetBpByPhoneUseCase> getBpByPhoneUseCaseProvider;

  private final Provider<GetBpByCodeUseCase> getBpByCodeUseCaseProvider;

  private final Provider<GetRegUseCase> getRegUseCaseProvider;

  private final Provider<GetCityUseCase> getCityUseCaseProvider;

  /**
   * CityRepository is injected alongside GetCityUseCase, and RegencyRepository alongside
   * GetRegencyUseCase. Each is passed on as a separate constructor argument.
   */
  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<GetActivePriceLvlUseCase> getActivePriceLvlUseCaseProvider;

  private final Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  private final Provider<GetRegencyUseCase> getRegencyUseCaseProvider;

  private final Provider<RegencyRepository> regencyRepositoryProvider;

  /**
   * Like the other dependencies, Context comes through a provider. Which Context arrives is
   * decided by the binding that supplies it.
   */
  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the thirteen references and checks none of them. A null provider
   * therefore surfaces later, as a NullPointerException inside get.
   */
  public TambahBpViewModel_Factory(Provider<AddBpUseCase> addBpUseCaseProvider,
      Provider<GetBpByPhoneUseCase> getBpByPhoneUseCaseProvider,
      Provider<GetBpByCodeUseCase> getBpByCodeUseCaseProvider,
      Provider<GetRegUseCase> getRegUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<GetActivePriceLvlUseCase> getActivePriceLvlUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<GetRegencyUseCase> getRegencyUseCaseProvider,
      Provider<RegencyRepository> regencyRepositoryProvider,
      Provider<Context> contextProvider) {
    this.addBpUseCaseProvider = addBpUseCaseProvider;
    this.getBpByPhoneUseCaseProvider = getBpByPhoneUseCaseProvider;
    this.getBpByCodeUseCaseProvider = getBpByCodeUseCaseProvider;
    this.getRegUseCaseProvider = getRegUseCaseProvider;
    this.getCityUseCaseProvider = getCityUseCaseProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.getActivePriceLvlUseCaseProvider = getActivePriceLvlUseCaseProvider;
    this.getActiveUserUseCaseProvider = getActiveUserUseCaseProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.privilegeHelperProvider = privilegeHelperProvider;
    this.getRegencyUseCaseProvider = getRegencyUseCaseProvider;
    this.regencyRepositoryProvider = regencyRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TambahBpViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from addBpUseCaseProvider to contextProvider. If one of them throws, the later ones are not
    // called and no view model is built. Two get calls yield two separate TambahBpViewModel
    // objects.
    return newInstance(addBpUseCaseProvider.get(), getBpByPhoneUseCaseProvider.get(), getBpByCodeUseCaseProvider.get(), getRegUseCaseProvider.get(), getCityUseCaseProvider.get(), cityRepositoryProvider.get(), getActivePriceLvlUseCaseProvider.get(), getActiveUserUseCaseProvider.get(), getRegNewUseCaseProvider.get(), privilegeHelperProvider.get(), getRegencyUseCaseProvider.get(), regencyRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Does the same as calling the constructor and returns a new factory on every call. The
   * factories without dependencies instead share a single instance.
   */
  public static TambahBpViewModel_Factory create(
      Provider<AddBpUseCase> addBpUseCaseProvider,
      Provider<GetBpByPhoneUseCase> getBpByPhoneUseCaseProvider,
      Provider<GetBpByCodeUseCase> getBpByCodeUseCaseProvider,
      Provider<GetRegUseCase> getRegUseCaseProvider,
      Provider<GetCityUseCase> getCityUseCaseProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<GetActivePriceLvlUseCase> getActivePriceLvlUseCaseProvider,
      Provider<GetActiveUserUseCase> getActiveUserUseCaseProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<PrivilegeHelper> privilegeHelperProvider,
      Provider<GetRegencyUseCase> getRegencyUseCaseProvider,
      Provider<RegencyRepository> regencyRepositoryProvider,
      Provider<Context> contextProvider) {
    return new TambahBpViewModel_Factory(addBpUseCaseProvider, getBpByPhoneUseCaseProvider, getBpByCodeUseCaseProvider, getRegUseCaseProvider, getCityUseCaseProvider, cityRepositoryProvider, getActivePriceLvlUseCaseProvider, getActiveUserUseCaseProvider, getRegNewUseCaseProvider, privilegeHelperProvider, getRegencyUseCaseProvider, regencyRepositoryProvider, contextProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with no providers
   * involved. The arguments go to the constructor unchanged and in the same order, with Context
   * last.
   */
  public static TambahBpViewModel newInstance(AddBpUseCase addBpUseCase,
      GetBpByPhoneUseCase getBpByPhoneUseCase, GetBpByCodeUseCase getBpByCodeUseCase,
      GetRegUseCase getRegUseCase, GetCityUseCase getCityUseCase, CityRepository cityRepository,
      GetActivePriceLvlUseCase getActivePriceLvlUseCase, GetActiveUserUseCase getActiveUserUseCase,
      GetRegNewUseCase getRegNewUseCase, PrivilegeHelper privilegeHelper,
      GetRegencyUseCase getRegencyUseCase, RegencyRepository regencyRepository, Context context) {
    return new TambahBpViewModel(addBpUseCase, getBpByPhoneUseCase, getBpByCodeUseCase, getRegUseCase, getCityUseCase, cityRepository, getActivePriceLvlUseCase, getActiveUserUseCase, getRegNewUseCase, privilegeHelper, getRegencyUseCase, regencyRepository, context);
  }
}
