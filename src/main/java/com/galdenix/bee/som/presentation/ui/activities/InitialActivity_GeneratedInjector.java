/*
 * Declares one method that injects dependencies into an InitialActivity instance.
 */
package com.galdenix.bee.som.presentation.ui.activities;

public interface InitialActivity_GeneratedInjector {
  void injectInitialActivity(InitialActivity initialActivity);
}
