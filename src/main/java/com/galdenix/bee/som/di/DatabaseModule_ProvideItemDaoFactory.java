/*
 * Produces ItemDao values: get() resolves a DbHelper and calls the static provideItemDao, which
 * delegates to the module singleton and enforces a non-null result.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.ItemDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideItemDaoFactory implements Factory<ItemDao> {
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideItemDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ItemDao get() {
    // The provider lookup repeats on each call, and this class keeps no ItemDao or DbHelper.
    return provideItemDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideItemDaoFactory create(Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideItemDaoFactory(dbHelperProvider);
  }

  public static ItemDao provideItemDao(DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideItemDao(dbHelper));
  }
}
