/*
 * Builds a DbHelper for injection from two inputs, an Android Context and a
 * DbHelper.DecoratorHelperFactory, each pulled from its own provider when get() runs. The static
 * provideDbHelper passes both to DatabaseModule.INSTANCE and rejects a null result. The DAO
 * factories alongside it take their DbHelper through a Provider of this type.
 */
package com.galdenix.bee.som.di;

import android.content.Context;

import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDbHelperFactory implements Factory<DbHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper.DecoratorHelperFactory> decoratorHelperFactoryProvider;

  public DatabaseModule_ProvideDbHelperFactory(Provider<Context> contextProvider,
      Provider<DbHelper.DecoratorHelperFactory> decoratorHelperFactoryProvider) {
    this.contextProvider = contextProvider;
    this.decoratorHelperFactoryProvider = decoratorHelperFactoryProvider;
  }

  @Override
  public DbHelper get() {
    // Both providers are queried on every call, context first, so each use of get() makes a new
    // lookup.
    return provideDbHelper(contextProvider.get(), decoratorHelperFactoryProvider.get());
  }

  public static DatabaseModule_ProvideDbHelperFactory create(Provider<Context> contextProvider,
      Provider<DbHelper.DecoratorHelperFactory> decoratorHelperFactoryProvider) {
    return new DatabaseModule_ProvideDbHelperFactory(contextProvider, decoratorHelperFactoryProvider);
  }

  public static DbHelper provideDbHelper(Context context,
      DbHelper.DecoratorHelperFactory decoratorHelperFactory) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDbHelper(context, decoratorHelperFactory));
  }
}
