/*
 * Declares one method that injects dependencies into a RadioListFilterDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface RadioListFilterDialog_GeneratedInjector {
  void injectRadioListFilterDialog(RadioListFilterDialog radioListFilterDialog);
}
