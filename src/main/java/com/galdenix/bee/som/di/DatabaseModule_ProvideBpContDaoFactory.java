/*
 * Supplies BpContDao objects for injection by getting a DbHelper through the stored provider and
 * passing it to DatabaseModule.INSTANCE.provideBpContDao, with a null check on the result.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.BpContDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideBpContDaoFactory implements Factory<BpContDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideBpContDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BpContDao get() {
    // Each get() makes a new provider lookup, so whether callers share one DbHelper is decided by
    // the provider, not here.
    return provideBpContDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideBpContDaoFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideBpContDaoFactory(dbHelperProvider);
  }

  public static BpContDao provideBpContDao(DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBpContDao(dbHelper));
  }
}
