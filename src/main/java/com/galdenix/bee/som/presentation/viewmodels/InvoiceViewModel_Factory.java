/*
 * Creates InvoiceViewModel objects for Dagger from a PrivilegeHelper provider, resolving the
 * helper only when get runs.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import com.galdenix.bee.som.domain.helper.PrivilegeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  private final Provider<PrivilegeHelper> privilegeHelperProvider;

  public InvoiceViewModel_Factory(Provider<PrivilegeHelper> privilegeHelperProvider) {
    this.privilegeHelperProvider = privilegeHelperProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // Each call builds a fresh view model; whether the helper is shared across them depends on how
    // its provider is bound.
    return newInstance(privilegeHelperProvider.get());
  }

  public static InvoiceViewModel_Factory create(Provider<PrivilegeHelper> privilegeHelperProvider) {
    return new InvoiceViewModel_Factory(privilegeHelperProvider);
  }

  public static InvoiceViewModel newInstance(PrivilegeHelper privilegeHelper) {
    return new InvoiceViewModel(privilegeHelper);
  }
}
