/*
 * Supplies ItemBranchDao for injection by getting a DbHelper from its provider and passing it to
 * DatabaseModule.INSTANCE.provideItemBranchDao, which must not return null.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.ItemBranchDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideItemBranchDaoFactory implements Factory<ItemBranchDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideItemBranchDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ItemBranchDao get() {
    return provideItemBranchDao(dbHelperProvider.get());
  }

  // This static factory method stores the provider and makes no lookup.
  public static DatabaseModule_ProvideItemBranchDaoFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideItemBranchDaoFactory(dbHelperProvider);
  }

  public static ItemBranchDao provideItemBranchDao(DbHelper dbHelper) {
    // The Preconditions check turns a null return into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideItemBranchDao(dbHelper));
  }
}
