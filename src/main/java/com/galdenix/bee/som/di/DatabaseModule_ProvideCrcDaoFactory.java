/*
 * Supplies CrcDao for injection: a DbHelper obtained through the stored provider is passed to
 * DatabaseModule.INSTANCE.provideCrcDao, and the result must be non-null.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.CrcDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCrcDaoFactory implements Factory<CrcDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideCrcDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CrcDao get() {
    return provideCrcDao(dbHelperProvider.get());
  }

  // Stores the provider only; nothing is resolved yet.
  public static DatabaseModule_ProvideCrcDaoFactory create(Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideCrcDaoFactory(dbHelperProvider);
  }

  public static CrcDao provideCrcDao(DbHelper dbHelper) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCrcDao(dbHelper));
  }
}
