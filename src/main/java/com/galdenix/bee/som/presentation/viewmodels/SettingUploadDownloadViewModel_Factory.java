/*
 * Creates SettingUploadDownloadViewModel instances whose only dependency is a
 * BeePreferenceManager. get() resolves the provider on each call and passes the result to
 * newInstance, so every call gives a new view model.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.utils.BeePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingUploadDownloadViewModel_Factory implements Factory<SettingUploadDownloadViewModel> {
  private final Provider<BeePreferenceManager> beePreferenceManagerProvider;

  public SettingUploadDownloadViewModel_Factory(
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    this.beePreferenceManagerProvider = beePreferenceManagerProvider;
  }

  @Override
  public SettingUploadDownloadViewModel get() {
    // Reads the provider at each call. Whether view models share one preference manager depends on
    // that provider's scope.
    return newInstance(beePreferenceManagerProvider.get());
  }

  public static SettingUploadDownloadViewModel_Factory create(
      Provider<BeePreferenceManager> beePreferenceManagerProvider) {
    return new SettingUploadDownloadViewModel_Factory(beePreferenceManagerProvider);
  }

  public static SettingUploadDownloadViewModel newInstance(
      BeePreferenceManager beePreferenceManager) {
    return new SettingUploadDownloadViewModel(beePreferenceManager);
  }
}
