/*
 * Supplies CheckinDao by pulling a DbHelper from its provider and passing it to
 * DatabaseModule.INSTANCE.provideCheckinDao; a null from the module becomes a
 * NullPointerException.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.CheckinDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCheckinDaoFactory implements Factory<CheckinDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideCheckinDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CheckinDao get() {
    return provideCheckinDao(dbHelperProvider.get());
  }

  // Only wraps the provider, so building this factory does not touch the database helper; the
  // helper is first requested when get() is called.
  public static DatabaseModule_ProvideCheckinDaoFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideCheckinDaoFactory(dbHelperProvider);
  }

  public static CheckinDao provideCheckinDao(DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCheckinDao(dbHelper));
  }
}
