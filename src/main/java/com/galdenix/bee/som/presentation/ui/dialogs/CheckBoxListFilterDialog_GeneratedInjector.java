/*
 * Declares one method that injects dependencies into a CheckBoxListFilterDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface CheckBoxListFilterDialog_GeneratedInjector {
  void injectCheckBoxListFilterDialog(CheckBoxListFilterDialog checkBoxListFilterDialog);
}
