/*
 * Supplies CityPopulerDao objects for injection, taking the DbHelper from the stored provider and
 * passing it to DatabaseModule.INSTANCE.provideCityPopulerDao behind a null check.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.CityPopulerDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCityPopulerDaoFactory implements Factory<CityPopulerDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideCityPopulerDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CityPopulerDao get() {
    // Each call asks the provider again, so whether callers share one DbHelper is decided by the
    // provider, not here.
    return provideCityPopulerDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideCityPopulerDaoFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideCityPopulerDaoFactory(dbHelperProvider);
  }

  public static CityPopulerDao provideCityPopulerDao(DbHelper dbHelper) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCityPopulerDao(dbHelper));
  }
}
