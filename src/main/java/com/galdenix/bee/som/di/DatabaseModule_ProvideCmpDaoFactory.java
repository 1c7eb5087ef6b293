/*
 * Creates CmpDao values by getting a DbHelper and handing it to the module singleton's
 * provideCmpDao, with the result checked for null.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.CmpDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCmpDaoFactory implements Factory<CmpDao> {
  // Holds the means of obtaining the helper, not the helper itself.
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideCmpDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CmpDao get() {
    // Calls the static method, so direct callers and the Factory interface share one construction
    // path.
    return provideCmpDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideCmpDaoFactory create(Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideCmpDaoFactory(dbHelperProvider);
  }

  public static CmpDao provideCmpDao(DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCmpDao(dbHelper));
  }
}
