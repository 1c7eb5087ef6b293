/*
 * Turns KeyModule.provide into a Dagger Factory of String. get calls the static provide, which
 * passes the class name through checkNotNullFromProvides, and create returns the one instance that
 * InstanceHolder initializes on first access.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProdukViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditProdukViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditProdukViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditProdukViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditProdukViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
