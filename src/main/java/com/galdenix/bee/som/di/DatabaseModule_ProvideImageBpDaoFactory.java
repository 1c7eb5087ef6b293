/*
 * Creates ImageBpDao objects on request, pulling a DbHelper from the stored provider and passing
 * it to DatabaseModule.INSTANCE.provideImageBpDao under a null check.
 */
package com.galdenix.bee.som.di;

import com.galdenix.bee.som.data.data_source.local.dao.ImageBpDao;
import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideImageBpDaoFactory implements Factory<ImageBpDao> {
  // Supplies the DbHelper lazily, only when get() runs.
  private final Provider<DbHelper> dbHelperProvider;

  public DatabaseModule_ProvideImageBpDaoFactory(Provider<DbHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public ImageBpDao get() {
    // Nothing is kept between calls; each get() resolves the helper and calls the module again.
    return provideImageBpDao(dbHelperProvider.get());
  }

  public static DatabaseModule_ProvideImageBpDaoFactory create(
      Provider<DbHelper> dbHelperProvider) {
    return new DatabaseModule_ProvideImageBpDaoFactory(dbHelperProvider);
  }

  public static ImageBpDao provideImageBpDao(DbHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideImageBpDao(dbHelper));
  }
}
