/*
 * Presents KeyModule.provide as a Factory of String that returns the
 * SettingUploadDownloadViewModel key.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingUploadDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingUploadDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built lazily by the holder class's static initialiser on first
    // use. The factory keeps no state, so sharing it changes nothing.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the wrapped provide method yields null, which its constant return value does not.
    return Preconditions.checkNotNullFromProvides(SettingUploadDownloadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingUploadDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingUploadDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
