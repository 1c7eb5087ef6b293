/*
 * Declares one method that injects dependencies into a RadioListDialogBuilder instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface RadioListDialogBuilder_GeneratedInjector {
  void injectRadioListDialogBuilder(RadioListDialogBuilder radioListDialogBuilder);
}
