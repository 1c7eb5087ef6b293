/*
 * Serves the DetailPenagihanTerbayarViewModel key string as a stateless Factory. The key comes
 * from KeyModule.provide, and a single shared instance is handed out by the holder class.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPenagihanTerbayarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailPenagihanTerbayarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No new object is allocated per call, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here instead of becoming a set entry.
    return Preconditions.checkNotNullFromProvides(DetailPenagihanTerbayarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailPenagihanTerbayarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailPenagihanTerbayarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
