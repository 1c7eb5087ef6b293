/*
 * Produces DistrictDao instances by asking the stored provider for a DbHelper and passing it to
 * DatabaseModule.INSTANCE.provideDistrictDao, whose result is checked for null.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.DistrictDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDistrictDaoFactory implements Factory<DistrictDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideDistrictDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DistrictDao get() {
    // Nothing is cached here: every get() makes a provider lookup and a module call.
    return provideDistrictDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideDistrictDaoFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideDistrictDaoFactory(dbHelperProvider);
  }

  public static DistrictDao provideDistrictDao(DbHelper dbHelper) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDistrictDao(dbHelper));
  }
}
