/*
 * Supplies BranchPrvDao through the Factory interface: get() obtains a DbHelper and routes it to
 * the static provideBranchPrvDao, which wraps the module call in a null check.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.BranchPrvDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideBranchPrvDaoFactory implements Factory<BranchPrvDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideBranchPrvDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public BranchPrvDao get() {
    return provideBranchPrvDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideBranchPrvDaoFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideBranchPrvDaoFactory(dbHelperProvider);
  }

  // Can be called directly with an existing DbHelper, skipping the provider; a null return from
  // the module raises NullPointerException.
  public static BranchPrvDao provideBranchPrvDao(DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBranchPrvDao(dbHelper));
  }
}
