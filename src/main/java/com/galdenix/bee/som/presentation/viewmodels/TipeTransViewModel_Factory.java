/*
 * Builds TipeTransViewModel instances for Dagger from one PrivilegeHelper provider. get() reads
 * that provider on every call and then delegates to newInstance.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipeTransViewModel_Factory implements Factory<TipeTransViewModel> {
  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  public TipeTransViewModel_Factory(Provider<PrivilegeHelper> privilegeHelperProvider) {
    this.privilegeHelperProvider = privilegeHelperProvider;
  }

  @Override
  public TipeTransViewModel get() {
    return newInstance(privilegeHelperProvider.get());
  }

  public static TipeTransViewModel_Factory create(
      Provider<PrivilegeHelper> privilegeHelperProvider) {
    return new TipeTransViewModel_Factory(privilegeHelperProvider);
  }

  /**
   * This static entry point is for callers that already hold a PrivilegeHelper and need no
   * provider.
   */
  public static TipeTransViewModel newInstance(PrivilegeHelper privilegeHelper) {
    return new TipeTransViewModel(privilegeHelper);
  }
}
