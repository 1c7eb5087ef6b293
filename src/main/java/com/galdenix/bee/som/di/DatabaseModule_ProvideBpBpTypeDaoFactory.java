/*
 * Supplies BpBpTypeDao objects for injection: get() pulls a DbHelper from the stored provider and
 * hands it to the static provideBpBpTypeDao, which delegates to DatabaseModule.INSTANCE and
 * rejects a null result.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.BpBpTypeDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideBpBpTypeDaoFactory implements Factory<BpBpTypeDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideBpBpTypeDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BpBpTypeDao get() {
    // The provider is asked for a DbHelper on every call, and this class keeps no DAO between
    // calls.
    return provideBpBpTypeDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideBpBpTypeDaoFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideBpBpTypeDaoFactory(dbHelperProvider);
  }

  public static BpBpTypeDao provideBpBpTypeDao(DbHelper dbHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBpBpTypeDao(dbHelper));
  }
}
