/*
 * Declares one method that injects dependencies into a RadioListBranchDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface RadioListBranchDialog_GeneratedInjector {
  void injectRadioListBranchDialog(RadioListBranchDialog radioListBranchDialog);
}
