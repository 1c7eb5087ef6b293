/*
 * Declares one method that injects dependencies into a SplashScreenActivity instance.
 */
package com.galdenix.bee.som.presentation.ui.activities;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
