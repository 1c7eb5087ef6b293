/*
 * Builds CheckinSuksesViewModel, which takes no dependencies; create() returns one shared factory,
 * made by the holder class on first use, while get() still builds a new ViewModel on every call.
 */
package com.galdenix.bee.som.presentation.viewmodels;

import dagger.internal.Factory;

public final class CheckinSuksesViewModel_Factory implements Factory<CheckinSuksesViewModel> {
  @Override
  public CheckinSuksesViewModel get() {
    return newInstance();
  }

  public static CheckinSuksesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckinSuksesViewModel newInstance() {
    return new CheckinSuksesViewModel();
  }

  private static final class InstanceHolder {
    private static final CheckinSuksesViewModel_Factory INSTANCE = new CheckinSuksesViewModel_Factory();
  }
}
