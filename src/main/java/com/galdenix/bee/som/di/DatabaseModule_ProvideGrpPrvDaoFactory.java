/*
 * Supplies GrpPrvDao: get() feeds the provider's DbHelper into the static provideGrpPrvDao, which
 * calls the module singleton and refuses a null result.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.GrpPrvDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideGrpPrvDaoFactory implements Factory<GrpPrvDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideGrpPrvDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public GrpPrvDao get() {
    return provideGrpPrvDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideGrpPrvDaoFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideGrpPrvDaoFactory(dbHelperProvider);
  }

  public static GrpPrvDao provideGrpPrvDao(DbHelper dbHelper) {
    // Can be called directly with a ready DbHelper; the null check makes a null DAO fail here with
    // NullPointerException rather than later, when it is used.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideGrpPrvDao(dbHelper));
  }
}
