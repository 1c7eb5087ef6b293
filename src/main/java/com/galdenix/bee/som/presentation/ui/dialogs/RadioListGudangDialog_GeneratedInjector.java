/*
 * Declares one method that injects dependencies into a RadioListGudangDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface RadioListGudangDialog_GeneratedInjector {
  void injectRadioListGudangDialog(RadioListGudangDialog radioListGudangDialog);
}
