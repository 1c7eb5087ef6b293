/*
 * Resolves BpDao for injection: the instance method get() feeds the provider's DbHelper into the
 * static provideBpDao, which calls the module singleton and fails on null.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.BpDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideBpDaoFactory implements Factory<BpDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideBpDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BpDao get() {
    return provideBpDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideBpDaoFactory create(Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideBpDaoFactory(dbHelperProvider);
  }

  public static BpDao provideBpDao(DbHelper dbHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBpDao(dbHelper));
  }
}
