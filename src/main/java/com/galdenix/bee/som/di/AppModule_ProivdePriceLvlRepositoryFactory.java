/*
 * Provides a PriceLvlRepository to Dagger from just two providers, an API utility and a DAO, with
 * no dispatcher. get() resolves both and calls the static provide method, which delegates to
 * AppModule.INSTANCE and rejects null; nothing is cached between calls.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.PriceLvlDao;
import com.galdenix.bee.som.data.data_source.remote.bc2.Api2Utils;
import com.galdenix.bee.som.domain.repository.PriceLvlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProivdePriceLvlRepositoryFactory implements Factory<PriceLvlRepository> {
  private final Provider<Api2Utils> api2UtilsProvider;

  private final Provider<PriceLvlDao> daoProvider;

  public AppModule_ProivdePriceLvlRepositoryFactory(Provider<Api2Utils> api2UtilsProvider,
      Provider<PriceLvlDao> daoProvider) {
    this.api2UtilsProvider = api2UtilsProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public PriceLvlRepository get() {
    // Resolves the API utility first, then the DAO, matching the module method's parameter order.
    return proivdePriceLvlRepository(api2UtilsProvider.get(), daoProvider.get());
  }

  public static AppModule_ProivdePriceLvlRepositoryFactory create(
      Provider<Api2Utils> api2UtilsProvider, Provider<PriceLvlDao> daoProvider) {
    return new AppModule_ProivdePriceLvlRepositoryFactory(api2UtilsProvider, daoProvider);
  }

  public static PriceLvlRepository proivdePriceLvlRepository(Api2Utils api2Utils, PriceLvlDao dao) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.proivdePriceLvlRepository(api2Utils, dao));
  }
}
