/*
 * Declares one method that injects dependencies into a MainActivity instance.
 */
package com.galdenix.bee.som.presentation.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
