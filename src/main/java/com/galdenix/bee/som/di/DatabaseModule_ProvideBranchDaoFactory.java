/*
 * Creates BranchDao values on demand by taking a DbHelper from the stored provider and passing it
 * to DatabaseModule.INSTANCE.provideBranchDao, which is checked for a null result.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.BranchDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideBranchDaoFactory implements Factory<BranchDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideBranchDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BranchDao get() {
    return provideBranchDao(dbHelperProvider.get());
  }

  // This static factory method only stores the provider, so no DbHelper is requested until get()
  // runs.
  public static DatabaseModule_ProvideBranchDaoFactory create(Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideBranchDaoFactory(dbHelperProvider);
  }

  public static BranchDao provideBranchDao(DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBranchDao(dbHelper));
  }
}
