/*
 * Produces CityDao instances: get() looks up a DbHelper and delegates to the static
 * provideCityDao, which calls the module singleton and enforces a non-null result.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.CityDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCityDaoFactory implements Factory<CityDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideCityDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CityDao get() {
    return provideCityDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideCityDaoFactory create(Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideCityDaoFactory(dbHelperProvider);
  }

  // Usable without a provider when a DbHelper is already at hand; it follows the same path as
  // get() apart from the lookup.
  public static CityDao provideCityDao(DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCityDao(dbHelper));
  }
}
