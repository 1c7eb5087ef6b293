/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create returns a single instance held in
 * a nested class, and get simply calls the static provide.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListTagihanTerbayarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListTagihanTerbayarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; it returns a literal, so this passes.
    return Preconditions.checkNotNullFromProvides(ListTagihanTerbayarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized lazily and once by the JVM the first time InstanceHolder is touched.
     */
    private static final ListTagihanTerbayarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListTagihanTerbayarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
