/*
 * Supplies DbHelper.DecoratorHelperFactory, the second input that the DbHelper factory takes,
 * built from a Context and a BeePreferenceManager. get() resolves both providers and passes them
 * to the static provideDecoratorHelperFactory, which delegates to DatabaseModule.INSTANCE and
 * throws NullPointerException on a null result.
 */
package com.galdenix.bee.som.di;

import android.content.Context;

import com.galdenix.bee.som.data.data_source.local.helper.DbHelper;
import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideDecoratorHelperFactoryFactory implements Factory<DbHelper.DecoratorHelperFactory> {
  private final Provider<Context> contextProvider;

  // Held as a Provider, so the preference manager is resolved at each get() rather than when this
  // factory is built.
  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  public DatabaseModule_ProvideDecoratorHelperFactoryFactory(Provider<Context> contextProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
  }

  @Override
  public DbHelper.DecoratorHelperFactory get() {
    return provideDecoratorHelperFactory(contextProvider.get(), beePreferenceManagerProvider.get());
  }

  public static DatabaseModule_ProvideDecoratorHelperFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    // The argument order must match the constructor: the context provider comes first and the
    // preference manager provider second.
    return new DatabaseModule_ProvideDecoratorHelperFactoryFactory(contextProvider, beePreferenceManagerProvider);
  }

  public static DbHelper.DecoratorHelperFactory provideDecoratorHelperFactory(Context context,
      BeePreferenceManager beePreferenceManager) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDecoratorHelperFactory(context, beePreferenceManager));
  }
}
