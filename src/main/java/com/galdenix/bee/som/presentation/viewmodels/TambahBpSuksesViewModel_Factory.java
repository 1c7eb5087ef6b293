/*
 * Supplies TambahBpSuksesViewModel, which takes no dependencies. One shared factory therefore
 * serves every caller, and each get builds a new view model.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;

public final class TambahBpSuksesViewModel_Factory implements Factory<TambahBpSuksesViewModel> {
  @Override
  public TambahBpSuksesViewModel get() {
    return newInstance();
  }

  public static TambahBpSuksesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TambahBpSuksesViewModel newInstance() {
    return new TambahBpSuksesViewModel();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create call, even with several
   * threads.
   */
  private static final class InstanceHolder {
    private static final TambahBpSuksesViewModel_Factory INSTANCE = new TambahBpSuksesViewModel_Factory();
  }
}
