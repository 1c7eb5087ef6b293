/*
 * Resolves CashPrvDao for injection; the instance method get() and the static provideCashPrvDao
 * form a two-step path from the provider lookup to the module method and its null check.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.CashPrvDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideCashPrvDaoFactory implements Factory<CashPrvDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideCashPrvDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public CashPrvDao get() {
    // The DbHelper is fetched on each call, and the resulting DAO is not stored in this class.
    return provideCashPrvDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideCashPrvDaoFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideCashPrvDaoFactory(dbHelperProvider);
  }

  public static CashPrvDao provideCashPrvDao(DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCashPrvDao(dbHelper));
  }
}
