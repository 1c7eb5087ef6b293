/*
 * Produces CashDao objects by combining the DbHelper from the stored provider with
 * DatabaseModule.INSTANCE.provideCashDao, and rejects a null result before returning it.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.CashDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCashDaoFactory implements Factory<CashDao> {
  // Held as a Provider rather than a DbHelper, so the helper is resolved at each get() instead of
  // at construction.
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideCashDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CashDao get() {
    return provideCashDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideCashDaoFactory create(Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideCashDaoFactory(dbHelperProvider);
  }

  public static CashDao provideCashDao(DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCashDao(dbHelper));
  }
}
