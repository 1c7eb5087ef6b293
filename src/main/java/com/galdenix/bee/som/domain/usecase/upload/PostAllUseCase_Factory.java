/*
 * Builds PostAllUseCase objects from eleven providers. Ten of them supply repositories: sync, bp,
 * bp address and contact, sale detail, sod, city, unit, sale crcv and reg. The eleventh supplies
 * GetRegNewUseCase. The providers are stored untouched at construction and are only resolved
 * inside get(), which passes the eleven results positionally to newInstance. Every get() creates a
 * separate PostAllUseCase, and any sharing of repositories between those objects comes only from
 * the providers themselves.
 */
package com.galdenix.bee.som.domain.usecase.upload;

import com.galdenix.bee.som.domain.repository.BpAddrRepository;
import com.galdenix.bee.som.domain.repository.BpContRepository;
import com.galdenix.bee.som.domain.repository.BpRepository;
import com.galdenix.bee.som.domain.repository.CityRepository;
import com.galdenix.bee.som.domain.repository.RegRepository;
import com.galdenix.bee.som.domain.repository.SaleCrcvRepository;
import com.galdenix.bee.som.domain.repository.SaledRepository;
import com.galdenix.bee.som.domain.repository.SodRepository;
import com.galdenix.bee.som.domain.repository.SyncRepository;
import com.galdenix.bee.som.domain.repository.UnitRepository;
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
public final class PostAllUseCase_Factory implements Factory<PostAllUseCase> {
  // Each field feeds the argument at the same position in newInstance. The fields are final, so
  // the set of providers cannot change after construction.
  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<BpRepository> bpRepositoryProvider;

  private final Provider<SaledRepository> saledRepositoryProvider;

  private final Provider<SodRepository> sodRepositoryProvider;

  private final Provider<GetRegNewUseCase> getRegNewUseCaseProvider;

  private final Provider<BpAddrRepository> bpAddrRepositoryProvider;

  private final Provider<BpContRepository> bpContRepositoryProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<UnitRepository> unitRepositoryProvider;

  private final Provider<SaleCrcvRepository> saleCrcvRepositoryProvider;

  private final Provider<RegRepository> regRepositoryProvider;

  // Takes the providers in exactly the order the fields are declared and stores each one without
  // calling it. A null provider is not detected until get().
  public PostAllUseCase_Factory(Provider<SyncRepository> syncRepositoryProvider,
      Provider<BpRepository> bpRepositoryProvider,
      Provider<SaledRepository> saledRepositoryProvider,
      Provider<SodRepository> sodRepositoryProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<BpAddrRepository> bpAddrRepositoryProvider,
      Provider<BpContRepository> bpContRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<UnitRepository> unitRepositoryProvider,
      Provider<SaleCrcvRepository> saleCrcvRepositoryProvider,
      Provider<RegRepository> regRepositoryProvider) {
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.bpRepositoryProvider = bpRepositoryProvider;
    this.saledRepositoryProvider = saledRepositoryProvider;
    this.sodRepositoryProvider = sodRepositoryProvider;
    this.getRegNewUseCaseProvider = getRegNewUseCaseProvider;
    this.bpAddrRepositoryProvider = bpAddrRepositoryProvider;
    this.bpContRepositoryProvider = bpContRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.unitRepositoryProvider = unitRepositoryProvider;
    this.saleCrcvRepositoryProvider = saleCrcvRepositoryProvider;
    this.regRepositoryProvider = regRepositoryProvider;
  }

  @Override
  public PostAllUseCase get() {
    // Resolves all eleven providers in order, from sync through reg. A provider that throws stops
    // the remaining lookups, and no PostAllUseCase is produced.
    return newInstance(syncRepositoryProvider.get(), bpRepositoryProvider.get(), saledRepositoryProvider.get(), sodRepositoryProvider.get(), getRegNewUseCaseProvider.get(), bpAddrRepositoryProvider.get(), bpContRepositoryProvider.get(), cityRepositoryProvider.get(), unitRepositoryProvider.get(), saleCrcvRepositoryProvider.get(), regRepositoryProvider.get());
  }

  // Static wrapper around the constructor, with identical parameters and order.
  public static PostAllUseCase_Factory create(Provider<SyncRepository> syncRepositoryProvider,
      Provider<BpRepository> bpRepositoryProvider,
      Provider<SaledRepository> saledRepositoryProvider,
      Provider<SodRepository> sodRepositoryProvider,
      Provider<GetRegNewUseCase> getRegNewUseCaseProvider,
      Provider<BpAddrRepository> bpAddrRepositoryProvider,
      Provider<BpContRepository> bpContRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<UnitRepository> unitRepositoryProvider,
      Provider<SaleCrcvRepository> saleCrcvRepositoryProvider,
      Provider<RegRepository> regRepositoryProvider) {
    return new PostAllUseCase_Factory(syncRepositoryProvider, bpRepositoryProvider, saledRepositoryProvider, sodRepositoryProvider, getRegNewUseCaseProvider, bpAddrRepositoryProvider, bpContRepositoryProvider, cityRepositoryProvider, unitRepositoryProvider, saleCrcvRepositoryProvider, regRepositoryProvider);
  }

  // The eleven parameter types are all distinct, so swapping two arguments between this method and
  // the PostAllUseCase constructor cannot compile. The method performs no lookups and simply
  // forwards its arguments.
  public static PostAllUseCase newInstance(SyncRepository syncRepository, BpRepository bpRepository,
      SaledRepository saledRepository, SodRepository sodRepository,
      GetRegNewUseCase getRegNewUseCase, BpAddrRepository bpAddrRepository,
      BpContRepository bpContRepository, CityRepository cityRepository,
      UnitRepository unitRepository, SaleCrcvRepository saleCrcvRepository,
      RegRepository regRepository) {
    return new PostAllUseCase(syncRepository, bpRepository, saledRepository, sodRepository, getRegNewUseCase, bpAddrRepository, bpContRepository, cityRepository, unitRepository, saleCrcvRepository, regRepository);
  }
}
