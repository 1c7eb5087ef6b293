/*
 * Declares one method that injects dependencies into a RadioListSrepDialog instance.
 */
package com.galdenix.bee.som.presentation.ui.dialogs;

public interface RadioListSrepDialog_GeneratedInjector {
  void injectRadioListSrepDialog(RadioListSrepDialog radioListSrepDialog);
}
